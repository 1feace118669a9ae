/*
 * Holds one contact's relationName, relationPhone and relationType and makes it Parcelable, so a
 * list of them can be carried inside ContactReqBean.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 每个联系人信息实体
 */


public class ContactAddReq implements Parcelable {
    private String relationName;
    private String relationPhone;
    private   String relationType;

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getRelationPhone() {
        return relationPhone;
    }

    public void setRelationPhone(String relationPhone) {
        this.relationPhone = relationPhone;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    /**
     * The only public constructor needs all three values. With no no-argument constructor, an
     * instance is never created empty outside the Parcel path.
     */
    public ContactAddReq(String relationName, String relationPhone, String relationType) {
        this.relationName = relationName;
        this.relationPhone = relationPhone;
        this.relationType = relationType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes three strings in field order. ContactReqBean's writeTypedList calls this once for
        // each element, so the same order governs every contact in that list.
        dest.writeString(this.relationName);
        dest.writeString(this.relationPhone);
        dest.writeString(this.relationType);
    }

    /**
     * Reads the three values back in the order they were written. createTypedArrayList in
     * ContactReqBean reaches this constructor through CREATOR.
     */
    protected ContactAddReq(Parcel in) {
        this.relationName = in.readString();
        this.relationPhone = in.readString();
        this.relationType = in.readString();
    }

    public static final Parcelable.Creator<ContactAddReq> CREATOR = new Parcelable.Creator<ContactAddReq>() {
        @Override
        public ContactAddReq createFromParcel(Parcel source) {
            return new ContactAddReq(source);
        }

        @Override
        public ContactAddReq[] newArray(int size) {
            return new ContactAddReq[size];
        }
    };
}
