/*
 * Wraps one loanStatus String and makes it Parcelable, so it can travel in an Intent or Bundle and
 * be rebuilt through CREATOR.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LoanStatus implements Parcelable{
    String loanStatus;

    public String getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written; the Parcel constructor reads it back, and a null status
        // comes back as null.
        dest.writeString(this.loanStatus);
    }

    public LoanStatus() {
    }

    protected LoanStatus(Parcel in) {
        this.loanStatus = in.readString();
    }

    public static final Parcelable.Creator<LoanStatus> CREATOR = new Parcelable.Creator<LoanStatus>() {
        @Override
        public LoanStatus createFromParcel(Parcel source) {
            return new LoanStatus(source);
        }

        @Override
        public LoanStatus[] newArray(int size) {
            return new LoanStatus[size];
        }
    };
}
