/*
 * Holds the job-detail part of a work-info form as eight nullable strings, carries them through
 * Parcel, and checks how far they are filled in. Writes and reads share one fixed field order.
 * Unlike the other fields, payer only matters to hasEmptyField when socialSecurity holds "1", and
 * hasFilledField ignores it entirely.
 */
package cn.pritavio.anxinxd.mvp.model.entity.workinfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class WorkInfoPersonItem implements Parcelable {
    private String dep;
    private String post;
    private String entryTime;
    private String workPeriod;
    private String paySalaryWay;
    private String wages;
    private String socialSecurity;
    private String payer;

    public String getDep() {
        return dep;
    }

    public void setDep(String dep) {
        this.dep = dep;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getWorkPeriod() {
        return workPeriod;
    }

    public void setWorkPeriod(String workPeriod) {
        this.workPeriod = workPeriod;
    }

    public String getPaySalaryWay() {
        return paySalaryWay;
    }

    public void setPaySalaryWay(String paySalaryWay) {
        this.paySalaryWay = paySalaryWay;
    }

    public String getWages() {
        return wages;
    }

    public void setWages(String wages) {
        this.wages = wages;
    }

    public String getSocialSecurity() {
        return socialSecurity;
    }

    public void setSocialSecurity(String socialSecurity) {
        this.socialSecurity = socialSecurity;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor below. Changing one without the other shifts every
        // later field into the wrong slot.
        dest.writeString(this.dep);
        dest.writeString(this.post);
        dest.writeString(this.entryTime);
        dest.writeString(this.workPeriod);
        dest.writeString(this.paySalaryWay);
        dest.writeString(this.wages);
        dest.writeString(this.socialSecurity);
        dest.writeString(this.payer);
    }

    /**
     * All fields start null, so a fresh instance reports hasEmptyField true and hasFilledField
     * false.
     */
    public WorkInfoPersonItem() {
    }

    protected WorkInfoPersonItem(Parcel in) {
        this.dep = in.readString();
        this.post = in.readString();
        this.entryTime = in.readString();
        this.workPeriod = in.readString();
        this.paySalaryWay = in.readString();
        this.wages = in.readString();
        this.socialSecurity = in.readString();
        this.payer = in.readString();
    }

    /**
     * Android rebuilds instances through this CREATOR, and newArray only allocates an array with
     * null slots.
     */
    public static final Parcelable.Creator<WorkInfoPersonItem> CREATOR = new Parcelable.Creator<WorkInfoPersonItem>() {
        @Override
        public WorkInfoPersonItem createFromParcel(Parcel source) {
            return new WorkInfoPersonItem(source);
        }

        @Override
        public WorkInfoPersonItem[] newArray(int size) {
            return new WorkInfoPersonItem[size];
        }
    };

    /**
     * The first seven fields are always required. payer is required only when socialSecurity
     * equals "1", ignoring case. The equalsIgnoreCase call cannot hit a null, because the earlier
     * TextUtils.isEmpty(socialSecurity) already returned true in that case. For example,
     * socialSecurity "1" with payer null returns true, while socialSecurity "0" with payer null
     * returns false once the other six are set.
     */
    public boolean hasEmptyField(){
        return TextUtils.isEmpty(dep) || TextUtils.isEmpty(post) || TextUtils.isEmpty(entryTime) || TextUtils.isEmpty(workPeriod) ||
                TextUtils.isEmpty(paySalaryWay) || TextUtils.isEmpty(wages) || TextUtils.isEmpty(socialSecurity) || (socialSecurity.equalsIgnoreCase("1") && TextUtils.isEmpty(payer));
    }

    /**
     * True when any field from dep through socialSecurity is non-empty. payer is not checked, so
     * an instance with only payer set returns false.
     */
    public boolean hasFilledField() {
        return !TextUtils.isEmpty(dep) || !TextUtils.isEmpty(post) || !TextUtils.isEmpty(entryTime) || !TextUtils.isEmpty(workPeriod) ||
                !TextUtils.isEmpty(paySalaryWay) || !TextUtils.isEmpty(wages) || !TextUtils.isEmpty(socialSecurity);
    }
}
