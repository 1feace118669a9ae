/*
 * Carries nine string values for a bank card request and flattens them to a Parcel so the object
 * can be passed between Android components. Values are filled by setters after the no-argument
 * constructor. writeToParcel and the protected Parcel constructor use one shared positional order.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BankPreReq implements Parcelable {

    private String bankCardNo;
    private String bankCode;
    private String cityCode;
    private String cityName;
    private String customerCode;
    private String origanizeCode;
    private String phone;
    private String provCode;
    private String provName;

    /**
     * Although its accessors come first, origanizeCode travels sixth in the Parcel, after
     * customerCode and before phone. The order of the accessors has no bearing on the Parcel
     * layout.
     */
    public String getOriganizeCode() {
        return origanizeCode;
    }

    public void setOriganizeCode(String origanizeCode) {
        this.origanizeCode = origanizeCode;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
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

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these nine strings in this same sequence, because a
        // Parcel keeps no field names, only positions.
        dest.writeString(this.bankCardNo);
        dest.writeString(this.bankCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.customerCode);
        dest.writeString(this.origanizeCode);
        dest.writeString(this.phone);
        dest.writeString(this.provCode);
        dest.writeString(this.provName);
    }

    /**
     * Leaves every field null until the setters run.
     */
    public BankPreReq() {
    }

    /**
     * Mirrors writeToParcel with one read per write. Reading a tenth string or skipping one would
     * shift every later value into the wrong field.
     */
    protected BankPreReq(Parcel in) {
        this.bankCardNo = in.readString();
        this.bankCode = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.customerCode = in.readString();
        this.origanizeCode = in.readString();
        this.phone = in.readString();
        this.provCode = in.readString();
        this.provName = in.readString();
    }

    /**
     * Android finds this field by its name to recreate instances, and newArray returns slots that
     * are all null.
     */
    public static final Parcelable.Creator<BankPreReq> CREATOR = new Parcelable.Creator<BankPreReq>() {
        @Override
        public BankPreReq createFromParcel(Parcel source) {
            return new BankPreReq(source);
        }

        @Override
        public BankPreReq[] newArray(int size) {
            return new BankPreReq[size];
        }
    };
}
