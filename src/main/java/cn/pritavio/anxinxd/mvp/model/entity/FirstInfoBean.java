/*
 * Catalogue entry read through getters; isRequired and attachTypeCode are strings and must be
 * compared as strings, while completeStatus is an int that stays 0 when never set.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 订单的一级资料目录. attachTypeCode "1"/"2"/"3" picks the upload screen; isRequired "D00001"
 * marks a required entry.
 */
public class FirstInfoBean {
    private String attachTypeCode;
    private String resourceName;
    private String resourceCode;
    private int completeStatus;   //1 已完成, 0 未完成
    private String isRequired;

    public String getAttachTypeCode() {
        return attachTypeCode;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    /**
     * completeStatus is the only field with a setter, so it is the one value that can change on an
     * existing entry.
     */
    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    public String getIsRequired() {
        return isRequired;
    }
}
