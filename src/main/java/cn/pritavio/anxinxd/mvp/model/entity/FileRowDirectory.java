/*
 * Describes one file row: upload counts, codes, a name, several URL strings and a local path, with
 * a getter and setter per field. It implements Parcelable so it can be passed between Android
 * components. FileSectionDirectory uses its CREATOR to rebuild its list of rows. writeToParcel and
 * the Parcel constructor must visit the fields in the same order, because a Parcel stores values
 * without names.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FileRowDirectory implements Parcelable {
    //上传的数量
    private int attachAmount;


    //最大期望数
    private int maxAmount;


    //材料Id
    private String parentCode;
    //业务编号
    private String resourceCode;
    //材料名
    private String resourceName;
    //路由
    private String childUrl;
    //服务器
    private String remoteUrl;
    //地址
    private String localPath;


    /**
     * attachAmount and maxAmount are independent ints; nothing here keeps attachAmount at or below
     * maxAmount.
     */
    public int getAttachAmount() {
        return attachAmount;
    }

    public void setAttachAmount(int attachAmount) {
        this.attachAmount = attachAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getChildUrl() {
        return childUrl;
    }

    public void setChildUrl(String childUrl) {
        this.childUrl = childUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getCommitUrl() {
        return commitUrl;
    }

    public void setCommitUrl(String commitUrl) {
        this.commitUrl = commitUrl;
    }

    //提交的路由
    private String commitUrl;
    /**
     * commitKey is the last value written and read. A new field must be appended at the same
     * position in both writeToParcel and the Parcel constructor.
     */
    private String commitKey;

    public String getCommitKey() {
        return commitKey;
    }

    public void setCommitKey(String commitKey) {
        this.commitKey = commitKey;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints go first, then eight Strings. writeString accepts null, so unset Strings
        // come back as null.
        dest.writeInt(this.attachAmount);
        dest.writeInt(this.maxAmount);
        dest.writeString(this.parentCode);
        dest.writeString(this.resourceCode);
        dest.writeString(this.resourceName);
        dest.writeString(this.childUrl);
        dest.writeString(this.remoteUrl);
        dest.writeString(this.localPath);
        dest.writeString(this.commitUrl);
        dest.writeString(this.commitKey);
    }

    public FileRowDirectory() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. Moving one line here without moving the
     * matching write shifts every later String into the wrong field.
     */
    protected FileRowDirectory(Parcel in) {
        this.attachAmount = in.readInt();
        this.maxAmount = in.readInt();
        this.parentCode = in.readString();
        this.resourceCode = in.readString();
        this.resourceName = in.readString();
        this.childUrl = in.readString();
        this.remoteUrl = in.readString();
        this.localPath = in.readString();
        this.commitUrl = in.readString();
        this.commitKey = in.readString();
    }

    /**
     * Parcel calls createFromParcel to rebuild a row, and newArray when it needs a typed array of
     * rows.
     */
    public static final Parcelable.Creator<FileRowDirectory> CREATOR = new Parcelable.Creator<FileRowDirectory>() {
        @Override
        public FileRowDirectory createFromParcel(Parcel source) {
            return new FileRowDirectory(source);
        }

        @Override
        public FileRowDirectory[] newArray(int size) {
            return new FileRowDirectory[size];
        }
    };
}
