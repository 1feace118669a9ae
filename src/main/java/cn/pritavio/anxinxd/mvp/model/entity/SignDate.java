/*
 * Pairs a signing date string with the int id of a signing point and parcels them as a string
 * followed by an int. The fields have package visibility, so other classes in this package can
 * read or write them directly without the setters.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 签约日期
 */

public class SignDate implements Parcelable {
    String signDate;
    int signingPointId;

    public SignDate(){
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public int getSigningPointId() {
        return signingPointId;
    }

    public void setSigningPointId(int signingPointId) {
        this.signingPointId = signingPointId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.signDate);
        dest.writeInt(this.signingPointId);
    }

    /**
     * Reads the date first and the id second, matching writeToParcel; an id that was never set
     * comes back as 0.
     */
    protected SignDate(Parcel in) {
        this.signDate = in.readString();
        this.signingPointId = in.readInt();
    }

    public static final Parcelable.Creator<SignDate> CREATOR = new Parcelable.Creator<SignDate>() {
        @Override
        public SignDate createFromParcel(Parcel source) {
            return new SignDate(source);
        }

        @Override
        public SignDate[] newArray(int size) {
            return new SignDate[size];
        }
    };
}
