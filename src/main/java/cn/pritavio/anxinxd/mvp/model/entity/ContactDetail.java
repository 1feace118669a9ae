/*
 * Carries one chosen contact as four strings between screens; writeToParcel flattens them and
 * CREATOR rebuilds them through the Parcel constructor.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选中的联系人, passed between the contact screens as a Parcelable.
 */
public class ContactDetail implements Parcelable {
    private String name;
    private String relationName;  //关系描述
    private String phone;
    private String relationCode;  //关系编码

    public ContactDetail(String name, String relationName, String phone, String relationCode) {
        this.name = name;
        this.relationName = relationName;
        this.phone = phone;
        this.relationCode = relationCode;
    }

    public String getName() {
        return name;
    }

    public String getRelationName() {
        return relationName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelationCode() {
        return relationCode;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor; reordering one
        // side alone would, for example, put the phone into relationName.
        dest.writeString(this.name);
        dest.writeString(this.relationName);
        dest.writeString(this.phone);
        dest.writeString(this.relationCode);
    }

    protected ContactDetail(Parcel in) {
        this.name = in.readString();
        this.relationName = in.readString();
        this.phone = in.readString();
        this.relationCode = in.readString();
    }

    /**
     * Android looks up this public static field by name to recreate instances; newArray supplies
     * typed arrays.
     */
    public static final Parcelable.Creator<ContactDetail> CREATOR = new Parcelable.Creator<ContactDetail>() {
        @Override
        public ContactDetail createFromParcel(Parcel source) {
            return new ContactDetail(source);
        }

        @Override
        public ContactDetail[] newArray(int size) {
            return new ContactDetail[size];
        }
    };
}
