/*
 * Holds five string values, among them respCode, respMsg and logicCardNbr, and lets them cross
 * Android component boundaries as a Parcelable. All values come from setters, and writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BankRes implements Parcelable {

    private String bizStatus;
    private String logicCardNbr;
    private String outBizNbr;
    private String respCode;
    private String respMsg;

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public void setLogicCardNbr(String logicCardNbr) {
        this.logicCardNbr = logicCardNbr;
    }

    public String getLogicCardNbr() {
        return logicCardNbr;
    }

    public void setOutBizNbr(String outBizNbr) {
        this.outBizNbr = outBizNbr;
    }

    public String getOutBizNbr() {
        return outBizNbr;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five strings in declaration order. If the reader took outBizNbr before
        // logicCardNbr, each field would receive the other's value.
        dest.writeString(this.bizStatus);
        dest.writeString(this.logicCardNbr);
        dest.writeString(this.outBizNbr);
        dest.writeString(this.respCode);
        dest.writeString(this.respMsg);
    }

    /**
     * Leaves all five fields null.
     */
    public BankRes() {
    }

    /**
     * Reads by position, so its order must match writeToParcel one for one. A null written for any
     * field reads back as null.
     */
    protected BankRes(Parcel in) {
        this.bizStatus = in.readString();
        this.logicCardNbr = in.readString();
        this.outBizNbr = in.readString();
        this.respCode = in.readString();
        this.respMsg = in.readString();
    }

    /**
     * Rebuilds instances for the framework, and newArray gives slots that are all null.
     */
    public static final Parcelable.Creator<BankRes> CREATOR = new Parcelable.Creator<BankRes>() {
        @Override
        public BankRes createFromParcel(Parcel source) {
            return new BankRes(source);
        }

        @Override
        public BankRes[] newArray(int size) {
            return new BankRes[size];
        }
    };
}
