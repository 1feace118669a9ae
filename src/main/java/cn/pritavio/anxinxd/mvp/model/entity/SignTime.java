/*
 * Holds one signing slot: a date, a start time, an end time and the slot's int id. It has the same
 * four fields as SignDetail, without the signing point. It parcels them as string, string, int,
 * string in the order endTime, signDate, signingPeriodId, startTime, and the Parcel constructor
 * must read them in that same order.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 签约日期与时段
 */

public class SignTime implements Parcelable {
    private String endTime;   //结束时间
    private String signDate;  //签约日期
    private int signingPeriodId; // 预约时间id
    private String startTime;  // 开始时间

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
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
        dest.writeString(this.signDate);
        // The only int sits third; reading it at any other position would misalign the strings
        // around it.
        dest.writeInt(this.signingPeriodId);
        dest.writeString(this.startTime);
    }

    /**
     * Empty constructor for building a slot through setters; the id is 0 until set.
     */
    public SignTime() {
    }

    protected SignTime(Parcel in) {
        this.endTime = in.readString();
        this.signDate = in.readString();
        this.signingPeriodId = in.readInt();
        this.startTime = in.readString();
    }

    public static final Parcelable.Creator<SignTime> CREATOR = new Parcelable.Creator<SignTime>() {
        @Override
        public SignTime createFromParcel(Parcel source) {
            return new SignTime(source);
        }

        @Override
        public SignTime[] newArray(int size) {
            return new SignTime[size];
        }
    };

}
