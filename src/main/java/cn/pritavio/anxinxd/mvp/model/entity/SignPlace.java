/*
 * Read-only service point that can be passed between Android components: it has getters only, and
 * its state crosses a Parcel as one int followed by three strings.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 面签网点, nested in SignDetail and passed between the signing screens.
 */
public class SignPlace implements Parcelable {
    private int id;              //网点id
    private String orgName;      //网点名称
    private String orgAddress;   //网点地址
    private String orgPhone;     //网点电话

    public int getId() {
        return id;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public String getOrgPhone() {
        return orgPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, name, address, phone; the Parcel constructor reads in the same order,
        // so any change must be made on both sides.
        dest.writeInt(this.id);
        dest.writeString(this.orgName);
        dest.writeString(this.orgAddress);
        dest.writeString(this.orgPhone);
    }

    /**
     * No-argument constructor leaves id at 0 and the three strings null.
     */
    public SignPlace() {
    }

    protected SignPlace(Parcel in) {
        this.id = in.readInt();
        this.orgName = in.readString();
        this.orgAddress = in.readString();
        this.orgPhone = in.readString();
    }

    public static final Parcelable.Creator<SignPlace> CREATOR = new Parcelable.Creator<SignPlace>() {
        @Override
        public SignPlace createFromParcel(Parcel source) {
            return new SignPlace(source);
        }

        @Override
        public SignPlace[] newArray(int size) {
            return new SignPlace[size];
        }
    };
}
