/*
 * Holds six string values, among them respCode, respMsg and payOrderNo, and makes them Parcelable
 * so a result can be handed between Android components. The fields are set through setters and
 * copied into and out of a Parcel in one fixed order.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BankPreRes implements Parcelable {

    private String bizStatus;
    private String outBizNbr;
    private String payOrderNo;
    private String respCode;
    private String respMsg;
    private String uniqueCode;

    /**
     * No setter checks its argument, so a null or empty string is stored as given.
     */
    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public String getBizStatus() {
        return bizStatus;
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

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public String getRespMsg() {
        return respMsg;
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
        // Six strings go out in declaration order, and the Parcel constructor reads them back in
        // the same order, so both lists must change together.
        dest.writeString(this.bizStatus);
        dest.writeString(this.outBizNbr);
        dest.writeString(this.payOrderNo);
        dest.writeString(this.respCode);
        dest.writeString(this.respMsg);
        dest.writeString(this.uniqueCode);
    }

    public BankPreRes() {
    }

    /**
     * Each readString call takes the next string in the Parcel, so the sequence here decides which
     * value lands in which field.
     */
    protected BankPreRes(Parcel in) {
        this.bizStatus = in.readString();
        this.outBizNbr = in.readString();
        this.payOrderNo = in.readString();
        this.respCode = in.readString();
        this.respMsg = in.readString();
        this.uniqueCode = in.readString();
    }

    public static final Parcelable.Creator<BankPreRes> CREATOR = new Parcelable.Creator<BankPreRes>() {
        @Override
        public BankPreRes createFromParcel(Parcel source) {
            return new BankPreRes(source);
        }

        @Override
        public BankPreRes[] newArray(int size) {
            return new BankPreRes[size];
        }
    };
}
