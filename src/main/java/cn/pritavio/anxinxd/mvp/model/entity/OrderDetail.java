/*
 * Carries the details of a reserved loan order: its purpose, requested amount and term, product,
 * allowed amount range and identity document type. The amounts are kept as strings, and the
 * requested term is the only int. Nothing here parses, checks or compares them, so minAmount
 * "1000" with maxAmount "500" is stored unchanged. Instances are filled by setters and moved
 * between components through a Parcel, whose write and read sequences must match field for field.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预约订单详情
 */

public class OrderDetail implements Parcelable {
    /**
     * Code and name fields come in pairs (purpose, identity type). Each is set on its own, so
     * nothing keeps a code and its name consistent.
     */
    private String loanPurposeCode; //贷款用途编码
    private String loanPurposeName; //贷款用途描述
    /**
     * The amount strings are passed through as they are; convert them before doing any arithmetic.
     */
    private String applyAmount; //申请金额
    private int applyPeriod; //申请期限
    private String productCode; //贷款产品码
    private String maxAmount; //贷款申请最大金额
    private String minAmount; //贷款申请最小金额
    private String identityTypeCode; //证件类型码
    private String identityTypeName; //证件类型名称

    public void setLoanPurposeCode(String loanPurposeCode) {
        this.loanPurposeCode = loanPurposeCode;
    }

    public String getLoanPurposeCode() {
        return loanPurposeCode;
    }

    public void setLoanPurposeName(String loanPurposeName) {
        this.loanPurposeName = loanPurposeName;
    }

    public String getLoanPurposeName() {
        return loanPurposeName;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyPeriod(int applyPeriod) {
        this.applyPeriod = applyPeriod;
    }

    public int getApplyPeriod() {
        return applyPeriod;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setIdentityTypeCode(String identityTypeCode) {
        this.identityTypeCode = identityTypeCode;
    }

    public String getIdentityTypeCode() {
        return identityTypeCode;
    }

    public void setIdentityTypeName(String identityTypeName) {
        this.identityTypeName = identityTypeName;
    }

    public String getIdentityTypeName() {
        return identityTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine values: loanPurposeCode, loanPurposeName and applyAmount, then the int
        // applyPeriod, then five more strings. The Parcel constructor depends on this exact order.
        dest.writeString(this.loanPurposeCode);
        dest.writeString(this.loanPurposeName);
        dest.writeString(this.applyAmount);
        dest.writeInt(this.applyPeriod);
        dest.writeString(this.productCode);
        dest.writeString(this.maxAmount);
        dest.writeString(this.minAmount);
        dest.writeString(this.identityTypeCode);
        dest.writeString(this.identityTypeName);
    }

    /**
     * Public no-argument constructor used when building the order through setters; applyPeriod
     * defaults to 0.
     */
    public OrderDetail() {
    }

    /**
     * Reads the values back in the same order as writeToParcel. A new field must be added at the
     * same position in both places.
     */
    protected OrderDetail(Parcel in) {
        this.loanPurposeCode = in.readString();
        this.loanPurposeName = in.readString();
        this.applyAmount = in.readString();
        this.applyPeriod = in.readInt();
        this.productCode = in.readString();
        this.maxAmount = in.readString();
        this.minAmount = in.readString();
        this.identityTypeCode = in.readString();
        this.identityTypeName = in.readString();
    }

    /**
     * Static creator that Android uses to rebuild single instances and, through newArray, arrays.
     */
    public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel source) {
            return new OrderDetail(source);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };
}
