/*
 * Contact slot that starts with only its slot type and gets the picked contact's details through
 * setters, then travels between Android components as a Parcelable. Writing and reading use the
 * same six strings in the same order, and that order is the only thing tying the two sides
 * together.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单联系人槽位. relationTypeCode "1" is the direct-family slot, "0" an other-contact slot;
 * name, mobile and relation are filled once a contact is picked.
 */
public class OrderContact implements Parcelable {
    private String relationTypeCode;  //槽位类型编码
    private String relationTypeName;  //槽位类型名称
    private String name;
    private String mobile;
    private String relationCode;      //关系编码
    private String relationName;      //关系描述

    /**
     * Fills only the slot type; name, mobile, relationCode and relationName stay null until a
     * contact is picked and the setters run.
     */
    public OrderContact(String relationTypeCode, String relationTypeName) {
        this.relationTypeCode = relationTypeCode;
        this.relationTypeName = relationTypeName;
    }

    public String getRelationTypeCode() {
        return relationTypeCode;
    }

    public String getRelationTypeName() {
        return relationTypeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRelationCode() {
        return relationCode;
    }

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor below exactly; a Parcel stores no
        // field names, so adding or reordering a field on one side only would shift every later
        // value.
        dest.writeString(this.relationTypeCode);
        dest.writeString(this.relationTypeName);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.relationCode);
        dest.writeString(this.relationName);
    }

    protected OrderContact(Parcel in) {
        // Reads back in write order; a null string written above comes back as null.
        this.relationTypeCode = in.readString();
        this.relationTypeName = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.relationCode = in.readString();
        this.relationName = in.readString();
    }

    /**
     * Also used by ContactResBean through createTypedArrayList.
     */
    public static final Parcelable.Creator<OrderContact> CREATOR = new Parcelable.Creator<OrderContact>() {
        @Override
        public OrderContact createFromParcel(Parcel source) {
            // Rebuilds through the Parcel constructor, so it relies on the same field order.
            return new OrderContact(source);
        }

        @Override
        public OrderContact[] newArray(int size) {
            return new OrderContact[size];
        }
    };
}
