/*
 * Pairs a completeStatus string with a list of OrderContact entries and makes both Parcelable.
 * Unlike in ContactReqBean, the string is written before the list, and the Parcel constructor
 * follows that order.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 获取联系人信息
 */


public class ContactResBean implements Parcelable {

    private String completeStatus;
    private ArrayList<OrderContact> contactInfos;

    public void setCompleteStatus(String completeStatus) {
        this.completeStatus = completeStatus;
    }

    public String getCompleteStatus() {
        return completeStatus;
    }

    public void setContactInfos(ArrayList<OrderContact> contactInfos) {
        this.contactInfos = contactInfos;
    }

    public ArrayList<OrderContact> getContactInfos() {
        return contactInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.completeStatus);
        // A null list is written as -1 and read back as null, while each OrderContact is flattened
        // by its own writeToParcel.
        dest.writeTypedList(this.contactInfos);
    }

    public ContactResBean() {
    }

    protected ContactResBean(Parcel in) {
        this.completeStatus = in.readString();
        // Rebuilds the list through OrderContact.CREATOR. completeStatus must be read first to
        // keep positions aligned with writeToParcel.
        this.contactInfos = in.createTypedArrayList(OrderContact.CREATOR);
    }

    public static final Parcelable.Creator<ContactResBean> CREATOR = new Parcelable.Creator<ContactResBean>() {
        @Override
        public ContactResBean createFromParcel(Parcel source) {
            return new ContactResBean(source);
        }

        @Override
        public ContactResBean[] newArray(int size) {
            return new ContactResBean[size];
        }
    };
}
