/*
 * Describes a booked signing: the date, a start and end time, a period id, and the reserved
 * signing point as a nested SignPlace. The nested object is written with writeParcelable and read
 * back with SignPlace's class loader. The other fields are flat strings and one int. The field
 * order on write and read must stay identical.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 签约详情
 */

public class SignDetail implements Parcelable {
    private String endTime;
    /**
     * Nested Parcelable; a null value is written as null and read back as null.
     */
    private SignPlace reservationSigningPointBO;  //预约签约网点
    private String signDate; //签约日期
    private int signingPeriodId;
    private String startTime;

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setReservationSigningPointBO(SignPlace reservationSigningPointBO) {
        this.reservationSigningPointBO = reservationSigningPointBO;
    }

    public SignPlace getReservationSigningPointBO() {
        return reservationSigningPointBO;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSigningPeriodId(int signingPeriodId) {
        this.signingPeriodId = signingPeriodId;
    }

    public int getSigningPeriodId() {
        return signingPeriodId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.endTime);
        // Passes flags through so the nested object is written under the same conditions as its
        // parent.
        dest.writeParcelable(this.reservationSigningPointBO, flags);
        dest.writeString(this.signDate);
        dest.writeInt(this.signingPeriodId);
        dest.writeString(this.startTime);
    }

    public SignDetail() {
    }

    protected SignDetail(Parcel in) {
        this.endTime = in.readString();
        // Uses SignPlace's class loader so the recorded class can be resolved when the Parcel
        // comes from another component. The result stays null when null was written.
        this.reservationSigningPointBO = in.readParcelable(SignPlace.class.getClassLoader());
        this.signDate = in.readString();
        this.signingPeriodId = in.readInt();
        this.startTime = in.readString();
    }

    public static final Creator<SignDetail> CREATOR = new Creator<SignDetail>() {
        @Override
        public SignDetail createFromParcel(Parcel source) {
            return new SignDetail(source);
        }

        @Override
        public SignDetail[] newArray(int size) {
            return new SignDetail[size];
        }
    };
}
