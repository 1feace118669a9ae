/*
 * Bundles an orderCode with a list of ContactAddReq entries and makes the whole request
 * Parcelable. The list is written with writeTypedList before the order code, and the Parcel
 * constructor rebuilds it with ContactAddReq's CREATOR in that same order.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 获取申请人联系人信息
 */

public class ContactReqBean implements Parcelable {
    private List<ContactAddReq> contactInfos;
    private String orderCode;

    public void setContactInfos(List<ContactAddReq> contactInfos) {
        this.contactInfos = contactInfos;
    }

    public List<ContactAddReq> getContactInfos() {
        return contactInfos;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and comes back null, not empty, while each
        // element is flattened through its own writeToParcel.
        dest.writeTypedList(this.contactInfos);
        dest.writeString(this.orderCode);
    }

    public ContactReqBean() {
    }

    protected ContactReqBean(Parcel in) {
        // createTypedArrayList returns a new ArrayList, so the list read back is a different
        // instance from the one set before writing.
        this.contactInfos = in.createTypedArrayList(ContactAddReq.CREATOR);
        this.orderCode = in.readString();
    }

    public static final Parcelable.Creator<ContactReqBean> CREATOR = new Parcelable.Creator<ContactReqBean>() {
        @Override
        public ContactReqBean createFromParcel(Parcel source) {
            return new ContactReqBean(source);
        }

        @Override
        public ContactReqBean[] newArray(int size) {
            return new ContactReqBean[size];
        }
    };
}
