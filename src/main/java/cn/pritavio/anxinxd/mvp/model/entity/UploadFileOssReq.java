/*
 * Describes one uploaded material file: its third-level and second-level material codes, the
 * material name, and the OSS storage key and URL of the stored file. It can be built in one call
 * or through setters, and it is parceled as five strings. UploadFileReq uses it as the element
 * type of its list. toString produces a tab-separated line of labelled values.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadFileOssReq implements Parcelable {
    private String lastMaterialInfoCode;     // 三级资料编码
    private String materialInfoKey;        // 上传资料的OSS key
    private String materialInfoName;       // 三级资料名称
    private String materialInfoURL;        // 上传资料的OSS url
    private String nextMaterialInfoCode;   // 二级资料编码

    /**
     * The arguments follow the field order: third-level code, OSS key, name, OSS URL, then
     * second-level code. All five are strings, so swapping the key and the URL is not detected.
     */
    public UploadFileOssReq(String lastMaterialInfoCode, String materialInfoKey, String materialInfoName, String materialInfoURL, String nextMaterialInfoCode) {
        this.lastMaterialInfoCode = lastMaterialInfoCode;
        this.materialInfoKey = materialInfoKey;
        this.materialInfoName = materialInfoName;
        this.materialInfoURL = materialInfoURL;
        this.nextMaterialInfoCode = nextMaterialInfoCode;
    }

    public String getLastMaterialInfoCode() {
        return lastMaterialInfoCode;
    }

    public void setLastMaterialInfoCode(String lastMaterialInfoCode) {
        this.lastMaterialInfoCode = lastMaterialInfoCode;
    }

    public String getMaterialInfoKey() {
        return materialInfoKey;
    }

    public void setMaterialInfoKey(String materialInfoKey) {
        this.materialInfoKey = materialInfoKey;
    }

    public String getMaterialInfoName() {
        return materialInfoName;
    }

    public void setMaterialInfoName(String materialInfoName) {
        this.materialInfoName = materialInfoName;
    }

    public String getMaterialInfoURL() {
        return materialInfoURL;
    }

    public void setMaterialInfoURL(String materialInfoURL) {
        this.materialInfoURL = materialInfoURL;
    }

    public String getNextMaterialInfoCode() {
        return nextMaterialInfoCode;
    }

    public void setNextMaterialInfoCode(String nextMaterialInfoCode) {
        this.nextMaterialInfoCode = nextMaterialInfoCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five strings in declaration order, and the Parcel constructor reads them back
        // in the same order.
        dest.writeString(this.lastMaterialInfoCode);
        dest.writeString(this.materialInfoKey);
        dest.writeString(this.materialInfoName);
        dest.writeString(this.materialInfoURL);
        dest.writeString(this.nextMaterialInfoCode);
    }

    /**
     * Empty constructor for setter-based building; every field stays null until set.
     */
    public UploadFileOssReq() {
    }

    protected UploadFileOssReq(Parcel in) {
        this.lastMaterialInfoCode = in.readString();
        this.materialInfoKey = in.readString();
        this.materialInfoName = in.readString();
        this.materialInfoURL = in.readString();
        this.nextMaterialInfoCode = in.readString();
    }

    public static final Creator<UploadFileOssReq> CREATOR = new Creator<UploadFileOssReq>() {
        @Override
        public UploadFileOssReq createFromParcel(Parcel source) {
            return new UploadFileOssReq(source);
        }

        @Override
        public UploadFileOssReq[] newArray(int size) {
            return new UploadFileOssReq[size];
        }
    };

    @Override
    public String toString() {
        // Each field is preceded by a tab and a Chinese label, so the result starts with a tab.
        // With lastMaterialInfoCode "A1" and everything else unset, the output is a tab, a label
        // and "A1", then a tab, a label and "null" for each of the other four fields.
        return "\t三级资料编码->" + lastMaterialInfoCode +
                "\t上传资料OSSKEY->" + materialInfoKey +
                "\t上传三级资料名称->" + materialInfoName +
                "\t上传资料OSSURL->" + materialInfoURL +
                "\t二级资料编码->" + nextMaterialInfoCode;
    }
}
