/*
 * Carries the server's reply to a file upload between Android components as a Parcelable. The
 * reply holds a list of per-file UploanFileOssRes entries, plus top-level strings for the next
 * image, the storage URL, a reserved code and password, and material info. writeToParcel writes
 * the list first and then eight strings in a fixed order. The protected Parcel constructor reads
 * them back in exactly that order, and CREATOR is the entry point Android uses to rebuild
 * instances. Getters and setters store and return references as given.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * desc   : 上传文件响应实体
 */
public class UploadFileRes implements Parcelable {
    /**
     * Per-file entries, written with writeTypedList. Each element is flattened by its own
     * writeToParcel, and a null list comes back as null rather than as an empty list.
     */
    private List<UploanFileOssRes> attachInfos;

    private String nextImageCode;
    private String nextImageName;
    private String ossUrl;
    private String reservedCode;
    private String reservedPassword;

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

    public List<UploanFileOssRes> getAttachInfos() {
        return attachInfos;
    }

    public void setAttachInfos(List<UploanFileOssRes> attachInfos) {
        this.attachInfos = attachInfos;
    }

    public String getNextImageCode() {
        return nextImageCode;
    }

    public void setNextImageCode(String nextImageCode) {
        this.nextImageCode = nextImageCode;
    }

    public String getNextImageName() {
        return nextImageName;
    }

    public void setNextImageName(String nextImageName) {
        this.nextImageName = nextImageName;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public String getReservedCode() {
        return reservedCode;
    }

    public void setReservedCode(String reservedCode) {
        this.reservedCode = reservedCode;
    }

    public String getReservedPassword() {
        return reservedPassword;
    }

    public void setReservedPassword(String reservedPassword) {
        this.reservedPassword = reservedPassword;
    }

    public UploadFileRes() {
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parceled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Adding, removing or reordering a write without the
        // same change in the Parcel constructor shifts every later read onto the wrong field.
        dest.writeTypedList(this.attachInfos);
        dest.writeString(this.nextImageCode);
        dest.writeString(this.nextImageName);
        dest.writeString(this.ossUrl);
        dest.writeString(this.reservedCode);
        dest.writeString(this.reservedPassword);

        dest.writeString(this.materialInfoKey);
        dest.writeString(this.materialInfoName);
        dest.writeString(this.materialInfoURL);
    }

    protected UploadFileRes(Parcel in) {
        // Reads must mirror writeToParcel one for one. The list is rebuilt through
        // UploanFileOssRes.CREATOR, so that class must also keep its own read and write order
        // matched.
        this.attachInfos = in.createTypedArrayList(UploanFileOssRes.CREATOR);
        this.nextImageCode = in.readString();
        this.nextImageName = in.readString();
        this.ossUrl = in.readString();
        this.reservedCode = in.readString();
        this.reservedPassword = in.readString();

        this.materialInfoKey = in.readString();
        this.materialInfoName = in.readString();
        this.materialInfoURL = in.readString();
    }

    public static final Parcelable.Creator<UploadFileRes> CREATOR = new Parcelable.Creator<UploadFileRes>() {
        @Override
        public UploadFileRes createFromParcel(Parcel source) {
            return new UploadFileRes(source);
        }

        @Override
        public UploadFileRes[] newArray(int size) {
            return new UploadFileRes[size];
        }
    };
}
