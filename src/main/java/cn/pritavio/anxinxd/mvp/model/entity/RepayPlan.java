/*
 * Holds one row of a repayment schedule: a description, an amount and the installment number, all
 * as strings. It is parceled as three strings in the order remark, repayAmount, sterm. SignInfo
 * uses it as the element type of its repayPlans list.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 还款计划
 */

public class RepayPlan implements Parcelable {
    private String remark; // 还款描述
    private String repayAmount; // 还款金额
    /**
     * The installment number is stored as text, not as an int. Any numeric ordering must parse it
     * first, because as strings "10" sorts before "2".
     */
    private String sterm; // 还款期数

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
    }

    public String getRepayAmount() {
        return repayAmount;
    }

    public void setSterm(String sterm) {
        this.sterm = sterm;
    }

    public String getSterm() {
        return sterm;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.remark);
        dest.writeString(this.repayAmount);
        dest.writeString(this.sterm);
    }

    public RepayPlan() {
    }

    /**
     * Must read the three strings in write order. SignInfo rebuilds its list through
     * RepayPlan.CREATOR, so this constructor runs once for every plan in that list.
     */
    protected RepayPlan(Parcel in) {
        this.remark = in.readString();
        this.repayAmount = in.readString();
        this.sterm = in.readString();
    }

    public static final Parcelable.Creator<RepayPlan> CREATOR = new Parcelable.Creator<RepayPlan>() {
        @Override
        public RepayPlan createFromParcel(Parcel source) {
            return new RepayPlan(source);
        }

        @Override
        public RepayPlan[] newArray(int size) {
            return new RepayPlan[size];
        }
    };
}
