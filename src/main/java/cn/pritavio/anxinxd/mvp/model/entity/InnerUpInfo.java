/*
 * Pairs a name with a picture path. The one-argument constructor leaves picPath null until
 * setPicPath is called.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

public class InnerUpInfo {
    private String innerName;
    private String picPath;

    public String getInnerName() {
        return innerName;
    }

    /**
     * The parameter is named titleName but is stored in innerName.
     */
    public void setInnerName(String titleName) {
        this.innerName = titleName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public InnerUpInfo(String innerName, String picPath) {
        this.innerName = innerName;
        this.picPath = picPath;
    }

    public InnerUpInfo(String innerName) {
        this.innerName = innerName;
    }
}
