/*
 * Read-only verification result with getters only; because the unverified case is an instance
 * rather than null, a non-null instance says nothing about verification by itself.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 实名信息. An instance with all fields null stands for "not verified".
 */
public class IdentifyInfo {
    private String realName;
    private String idCardNo;
    private String customerCode;

    public String getRealName() {
        return realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getCustomerCode() {
        return customerCode;
    }
}
