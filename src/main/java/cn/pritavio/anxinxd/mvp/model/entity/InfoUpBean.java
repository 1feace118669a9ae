/*
 * Holds a title, a list of InnerUpInfo entries, and a maximum setting made of an InfoMaxType value
 * plus an int. It is neither Serializable nor Parcelable.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import cn.pritavio.anxinxd.mvp.model.entity.emu.InfoMaxType;

import java.util.List;

public class InfoUpBean {
    private String infoTitle;
    private List<InnerUpInfo> contentList;
    private InfoMaxType isMaxNumber;
    private int maxNumber;

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    /**
     * Sets the list but not maxNumber, which stays 0.
     */
    public InfoUpBean(String infoTitle, InfoMaxType isMaxNumber, List<InnerUpInfo> contentList) {
        this.infoTitle = infoTitle;
        this.contentList = contentList;
        this.isMaxNumber = isMaxNumber;
    }

    /**
     * Sets maxNumber but leaves contentList null until setContentList is called.
     */
    public InfoUpBean(String infoTitle, int maxNumber, InfoMaxType isMaxNumber) {
        this.infoTitle = infoTitle;
        this.isMaxNumber = isMaxNumber;
        this.maxNumber = maxNumber;

    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<InnerUpInfo> getContentList() {
        return contentList;
    }

    public void setContentList(List<InnerUpInfo> contentList) {
        this.contentList = contentList;
    }

    public InfoMaxType getIsMaxNumber() {
        return isMaxNumber;
    }

    public void setIsMaxNumber(InfoMaxType isMaxNumber) {
        this.isMaxNumber = isMaxNumber;
    }
}
