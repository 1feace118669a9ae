/*
 * Bundles a material upload submission: the first-level material code, the uploaded files as a
 * list of UploadFileOssReq, the order and reservation codes, and the reservation password. The
 * list is parceled with writeTypedList and rebuilt through UploadFileOssReq.CREATOR. Each entry's
 * own write and read order therefore applies inside this object's sequence.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UploadFileReq implements Parcelable {
    private String firstMaterialInfoCode; //一级资料编码
    /**
     * Stored by reference; the getter returns the same list the setter received.
     */
    private List<UploadFileOssReq> materialInfos; //上传的资料列表
    private String orderCode;   //订单编号
    private String reservedCode; //预约单号
    private String reservedPassword; //预约单密码

    public String getFirstMaterialInfoCode() {
        return firstMaterialInfoCode;
    }

    public void setFirstMaterialInfoCode(String firstMaterialInfoCode) {
        this.firstMaterialInfoCode = firstMaterialInfoCode;
    }

    public List<UploadFileOssReq> getMaterialInfos() {
        return materialInfos;
    }

    public void setMaterialInfos(List<UploadFileOssReq> materialInfos) {
        this.materialInfos = materialInfos;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstMaterialInfoCode);
        // Written second, between two strings. A null list comes back as null, and an empty list
        // comes back as an empty ArrayList.
        dest.writeTypedList(this.materialInfos);
        dest.writeString(this.orderCode);
        dest.writeString(this.reservedCode);
        dest.writeString(this.reservedPassword);
    }

    public UploadFileReq() {
    }

    protected UploadFileReq(Parcel in) {
        this.firstMaterialInfoCode = in.readString();
        // Reads the list at the same position it was written, creating each entry with
        // UploadFileOssReq.CREATOR.
        this.materialInfos = in.createTypedArrayList(UploadFileOssReq.CREATOR);
        this.orderCode = in.readString();
        this.reservedCode = in.readString();
        this.reservedPassword = in.readString();
    }

    /**
     * Static creator that Android uses to unparcel instances of this request.
     */
    public static final Creator<UploadFileReq> CREATOR = new Creator<UploadFileReq>() {
        @Override
        public UploadFileReq createFromParcel(Parcel source) {
            return new UploadFileReq(source);
        }

        @Override
        public UploadFileReq[] newArray(int size) {
            return new UploadFileReq[size];
        }
    };
}
