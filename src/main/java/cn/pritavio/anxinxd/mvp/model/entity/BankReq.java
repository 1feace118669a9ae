/*
 * Holds the six string values of a bank card request step and makes them Parcelable for passing
 * between Android components. The five-argument constructor fills every field except smsCode,
 * which is added later through setSmsCode, while the no-argument constructor leaves all fields
 * null. writeToParcel and the Parcel constructor share one positional order.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BankReq implements Parcelable {
    /**
     * customerCode : 客户编号
     * origanizeCode : 机构编号
     * outBizNbr : 商户订单号
     * payOrderNo : 支付订单号
     * smsCode : 短信验证码
     * uniqueCode : 唯一键
     */

    private String customerCode;
    private String origanizeCode;
    private String outBizNbr;
    private String payOrderNo;
    private String smsCode;
    private String uniqueCode;

    /**
     * smsCode is not a parameter and stays null here until setSmsCode is called, so parcelling a
     * freshly built instance writes a null in its slot.
     */
    public BankReq(String customerCode, String origanizeCode, String outBizNbr, String payOrderNo, String uniqueCode) {
        this.customerCode = customerCode;
        this.origanizeCode = origanizeCode;
        this.outBizNbr = outBizNbr;
        this.payOrderNo = payOrderNo;
        this.uniqueCode = uniqueCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setOriganizeCode(String origanizeCode) {
        this.origanizeCode = origanizeCode;
    }

    public String getOriganizeCode() {
        return origanizeCode;
    }

    public void setOutBizNbr(String outBizNbr) {
        this.outBizNbr = outBizNbr;
    }

    public String getOutBizNbr() {
        return outBizNbr;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order follows field declaration, with smsCode between payOrderNo and uniqueCode, not
        // the constructor's parameter order, which has no smsCode.
        dest.writeString(this.customerCode);
        dest.writeString(this.origanizeCode);
        dest.writeString(this.outBizNbr);
        dest.writeString(this.payOrderNo);
        dest.writeString(this.smsCode);
        dest.writeString(this.uniqueCode);
    }

    public BankReq() {
    }

    /**
     * Reads the six strings in the order written, with smsCode fifth. A null smsCode written
     * before setSmsCode was called comes back as null.
     */
    protected BankReq(Parcel in) {
        this.customerCode = in.readString();
        this.origanizeCode = in.readString();
        this.outBizNbr = in.readString();
        this.payOrderNo = in.readString();
        this.smsCode = in.readString();
        this.uniqueCode = in.readString();
    }

    /**
     * Rebuilds a BankReq through the protected Parcel constructor. The framework requires the name
     * CREATOR.
     */
    public static final Parcelable.Creator<BankReq> CREATOR = new Parcelable.Creator<BankReq>() {
        @Override
        public BankReq createFromParcel(Parcel source) {
            return new BankReq(source);
        }

        @Override
        public BankReq[] newArray(int size) {
            return new BankReq[size];
        }
    };
}
