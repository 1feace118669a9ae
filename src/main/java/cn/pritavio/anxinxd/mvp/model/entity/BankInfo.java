/*
 * Holds sixteen string values about a bank card record and lets Android pass them between
 * components through the Parcelable mechanism. Callers either fill an instance with the setters or
 * get one rebuilt by CREATOR. writeToParcel and the protected Parcel constructor form a pair that
 * must stay in step, because a Parcel carries values by position, not by name. No field is
 * validated or given a default, so any value may be null.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BankInfo implements Parcelable {

    /**
     * Every field starts as null and each setter stores its argument unchecked, so a getter
     * returns null for any value never set.
     */
    private String areaCode;
    private String bankCardNbr;
    private String bankCode;
    private String bankNo;
    private String bindStatus;
    private String cityCode;
    private String cityName;
    private String custName;
    private String custNbr;
    private String logicCardNbr;
    private String mobile;
    private String openBankName;
    private String openBankNbr;
    private String provCode;
    private String provName;
    private String subBankName;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setBankCardNbr(String bankCardNbr) {
        this.bankCardNbr = bankCardNbr;
    }

    public String getBankCardNbr() {
        return bankCardNbr;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }

    public String getCustNbr() {
        return custNbr;
    }

    public void setLogicCardNbr(String logicCardNbr) {
        this.logicCardNbr = logicCardNbr;
    }

    public String getLogicCardNbr() {
        return logicCardNbr;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankNbr(String openBankNbr) {
        this.openBankNbr = openBankNbr;
    }

    public String getOpenBankNbr() {
        return openBankNbr;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getProvCode() {
        return provCode;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getProvName() {
        return provName;
    }

    public void setSubBankName(String subBankName) {
        this.subBankName = subBankName;
    }

    public String getSubBankName() {
        return subBankName;
    }


    /**
     * Returning 0 tells the framework that the flattened data carries no file descriptors, which
     * holds because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order, from areaCode through subBankName. A new field must
        // be written here and read in the Parcel constructor at the same position.
        dest.writeString(this.areaCode);
        dest.writeString(this.bankCardNbr);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankNo);
        dest.writeString(this.bindStatus);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.custName);
        dest.writeString(this.custNbr);
        dest.writeString(this.logicCardNbr);
        dest.writeString(this.mobile);
        dest.writeString(this.openBankName);
        dest.writeString(this.openBankNbr);
        dest.writeString(this.provCode);
        dest.writeString(this.provName);
        dest.writeString(this.subBankName);
    }

    /**
     * Leaves all sixteen fields null; callers then fill them through the setters.
     */
    public BankInfo() {
    }

    /**
     * Reads the values back in the exact order writeToParcel wrote them, and readString restores a
     * null that was written as null. If bankCode and bankNo were swapped here, a card written with
     * bankCode A and bankNo B would come back with them reversed, and no error would be raised.
     */
    protected BankInfo(Parcel in) {
        this.areaCode = in.readString();
        this.bankCardNbr = in.readString();
        this.bankCode = in.readString();
        this.bankNo = in.readString();
        this.bindStatus = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.custName = in.readString();
        this.custNbr = in.readString();
        this.logicCardNbr = in.readString();
        this.mobile = in.readString();
        this.openBankName = in.readString();
        this.openBankNbr = in.readString();
        this.provCode = in.readString();
        this.provName = in.readString();
        this.subBankName = in.readString();
    }

    /**
     * The framework looks up this static field by the name CREATOR to rebuild a BankInfo from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<BankInfo> CREATOR = new Parcelable.Creator<BankInfo>() {
        @Override
        public BankInfo createFromParcel(Parcel source) {
            return new BankInfo(source);
        }

        // Returns an array of the requested size with every slot null, which the framework fills
        // when it unparcels arrays.
        @Override
        public BankInfo[] newArray(int size) {
            return new BankInfo[size];
        }
    };
}
