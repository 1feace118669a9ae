/*
 * Describes one uploaded file as a Parcelable element: previous image code and name, storage URL,
 * and three material info strings. It is nested inside the attachment list of UploadFileRes. It is
 * flattened and rebuilt through writeToParcel, the protected Parcel constructor and CREATOR, with
 * all six strings in the same fixed order.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UploanFileOssRes implements Parcelable {

    private String lastImageCode;
    private  String lastImageName;
    private  String ossUrl;

    private String materialInfoKey;
    private String materialInfoName;
    private String materialInfoURL;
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
    public String getLastImageCode() {
        return lastImageCode;
    }

    public void setLastImageCode(String lastImageCode) {
        this.lastImageCode = lastImageCode;
    }

    public String getLastImageName() {
        return lastImageName;
    }

    public void setLastImageName(String lastImageName) {
        this.lastImageName = lastImageName;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public UploanFileOssRes() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six strings are written with no count or tag, so only their position identifies each
        // field when it is read back.
        dest.writeString(this.lastImageCode);
        dest.writeString(this.lastImageName);
        dest.writeString(this.ossUrl);

        dest.writeString(this.materialInfoKey);
        dest.writeString(this.materialInfoName);
        dest.writeString(this.materialInfoURL);
    }

    protected UploanFileOssRes(Parcel in) {
        // Reads must follow the write order above. This object sits inside the typed list of
        // UploadFileRes, so a different number of reads here also shifts the cursor for the outer
        // object's remaining fields.
        this.lastImageCode = in.readString();
        this.lastImageName = in.readString();
        this.ossUrl = in.readString();

        this.materialInfoKey = in.readString();
        this.materialInfoName = in.readString();
        this.materialInfoURL = in.readString();
    }

    /**
     * UploadFileRes passes this CREATOR to createTypedArrayList to rebuild each list element.
     */
    public static final Parcelable.Creator<UploanFileOssRes> CREATOR = new Parcelable.Creator<UploanFileOssRes>() {
        @Override
        public UploanFileOssRes createFromParcel(Parcel source) {
            return new UploanFileOssRes(source);
        }

        @Override
        public UploanFileOssRes[] newArray(int size) {
            return new UploanFileOssRes[size];
        }
    };
}
