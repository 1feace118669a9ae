/*
 * Holds the loan-disbursement summary: contract amount, annual rate, term, repayment amount and
 * method, totals, and the schedule as a list of RepayPlan. The money and rate values are strings
 * and only the term is an int. Nothing here derives totals from the plans, so totalAmount and the
 * plan amounts are independent values. The list is parceled with writeTypedList and rebuilt
 * through RepayPlan.CREATOR, in the middle of an otherwise flat sequence of fields.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 放款单信息
 */

public class SignInfo implements Parcelable {
    private String contractAmountLower;  //合同金额小写
    private String interestRate;   //年利率
    private int period;
    private String repayAmountLower;   //还款金额
    /**
     * The list is stored by reference. The setter keeps the caller's list and the getter returns
     * it, so changes made through either are seen by this object.
     */
    private List<RepayPlan> repayPlans;  //还款计划
    /**
     * Method code paired with a separate name field; each is set on its own.
     */
    private String repaymentWay;
    private String repaymentWayName;

    private String totalAmount;  //总金额
    private String totalInterest; //总利息

    public void setContractAmountLower(String contractAmountLower) {
        this.contractAmountLower = contractAmountLower;
    }

    public String getContractAmountLower() {
        return contractAmountLower;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPeriod() {
        return period;
    }

    public void setRepayAmountLower(String repayAmountLower) {
        this.repayAmountLower = repayAmountLower;
    }

    public String getRepayAmountLower() {
        return repayAmountLower;
    }

    public void setRepayPlans(List<RepayPlan> repayPlans) {
        this.repayPlans = repayPlans;
    }

    public List<RepayPlan> getRepayPlans() {
        return repayPlans;
    }

    public void setRepaymentWay(String repaymentWay) {
        this.repaymentWay = repaymentWay;
    }

    public String getRepaymentWay() {
        return repaymentWay;
    }

    public void setRepaymentWayName(String repaymentWayName) {
        this.repaymentWayName = repaymentWayName;
    }

    public String getRepaymentWayName() {
        return repaymentWayName;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contractAmountLower);
        dest.writeString(this.interestRate);
        dest.writeInt(this.period);
        dest.writeString(this.repayAmountLower);
        // writeTypedList writes the element count, then each RepayPlan's own fields. A null list
        // comes back as null rather than as an empty list.
        dest.writeTypedList(this.repayPlans);
        dest.writeString(this.repaymentWay);
        dest.writeString(this.repaymentWayName);
        dest.writeString(this.totalAmount);
        dest.writeString(this.totalInterest);
    }

    public SignInfo() {
    }

    protected SignInfo(Parcel in) {
        this.contractAmountLower = in.readString();
        this.interestRate = in.readString();
        this.period = in.readInt();
        this.repayAmountLower = in.readString();
        // Rebuilds the list as a new ArrayList using RepayPlan.CREATOR. This read must sit between
        // repayAmountLower and repaymentWay to match the write order.
        this.repayPlans = in.createTypedArrayList(RepayPlan.CREATOR);
        this.repaymentWay = in.readString();
        this.repaymentWayName = in.readString();
        this.totalAmount = in.readString();
        this.totalInterest = in.readString();
    }

    public static final Parcelable.Creator<SignInfo> CREATOR = new Parcelable.Creator<SignInfo>() {
        @Override
        public SignInfo createFromParcel(Parcel source) {
            return new SignInfo(source);
        }

        @Override
        public SignInfo[] newArray(int size) {
            return new SignInfo[size];
        }
    };
}
