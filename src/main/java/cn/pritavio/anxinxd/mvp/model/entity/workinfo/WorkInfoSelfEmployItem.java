/*
 * Holds the seven string fields of the self-employed branch of a work-info form, passes them
 * between components through Parcel, and checks how complete they are. Parcel writes and reads
 * follow one fixed field order. Amounts and counts are kept as strings and never parsed, so the
 * checks only test for emptiness, never for value.
 */
package cn.pritavio.anxinxd.mvp.model.entity.workinfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class WorkInfoSelfEmployItem implements Parcelable {
    private String place;
    private String estDate;
    private String monRent;
    private String empNum;
    private String monAvgTurnover;
    private String monProfit;
    private String costPayment;

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getEstDate() {
        return estDate;
    }

    public void setEstDate(String estDate) {
        this.estDate = estDate;
    }

    public String getMonRent() {
        return monRent;
    }

    public void setMonRent(String monRent) {
        this.monRent = monRent;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getMonAvgTurnover() {
        return monAvgTurnover;
    }

    public void setMonAvgTurnover(String monAvgTurnover) {
        this.monAvgTurnover = monAvgTurnover;
    }

    public String getMonProfit() {
        return monProfit;
    }

    public void setMonProfit(String monProfit) {
        this.monProfit = monProfit;
    }

    public String getCostPayment() {
        return costPayment;
    }

    public void setCostPayment(String costPayment) {
        this.costPayment = costPayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor's read order, or values land in the wrong
        // fields after unparcelling.
        dest.writeString(this.place);
        dest.writeString(this.estDate);
        dest.writeString(this.monRent);
        dest.writeString(this.empNum);
        dest.writeString(this.monAvgTurnover);
        dest.writeString(this.monProfit);
        dest.writeString(this.costPayment);
    }

    /**
     * Every field starts null, which both completeness checks treat as empty.
     */
    public WorkInfoSelfEmployItem() {
    }

    protected WorkInfoSelfEmployItem(Parcel in) {
        this.place = in.readString();
        this.estDate = in.readString();
        this.monRent = in.readString();
        this.empNum = in.readString();
        this.monAvgTurnover = in.readString();
        this.monProfit = in.readString();
        this.costPayment = in.readString();
    }

    /**
     * Creator here is Parcelable.Creator, which can be named without qualification because the
     * class implements Parcelable.
     */
    public static final Creator<WorkInfoSelfEmployItem> CREATOR = new Creator<WorkInfoSelfEmployItem>() {
        @Override
        public WorkInfoSelfEmployItem createFromParcel(Parcel source) {
            return new WorkInfoSelfEmployItem(source);
        }

        @Override
        public WorkInfoSelfEmployItem[] newArray(int size) {
            return new WorkInfoSelfEmployItem[size];
        }
    };

    /**
     * True if any of the seven fields is null or zero-length. Unlike in the person form, no field
     * is conditional. Only emptiness is tested, so empNum "0" counts as filled.
     */
    public boolean hasEmptyField() {
        return TextUtils.isEmpty(place) || TextUtils.isEmpty(estDate) || TextUtils.isEmpty(monRent) || TextUtils.isEmpty(empNum) ||
                TextUtils.isEmpty(monAvgTurnover) || TextUtils.isEmpty(monProfit) || TextUtils.isEmpty(costPayment);
    }

    /**
     * True as soon as one field is non-empty. If hasEmptyField is false, every field is set and
     * this returns true, so both methods can never be false together.
     */
    public boolean hasFilledField() {
        return !TextUtils.isEmpty(place) || !TextUtils.isEmpty(estDate) || !TextUtils.isEmpty(monRent) || !TextUtils.isEmpty(empNum) ||
                !TextUtils.isEmpty(monAvgTurnover) || !TextUtils.isEmpty(monProfit) || !TextUtils.isEmpty(costPayment);
    }
}
