/*
 * Holds the employer part of a work-info form as nine nullable strings, carries them between
 * Android components through Parcel, and reports how complete the form is. Parcel strings carry no
 * names, so writeToParcel and the Parcel constructor must handle the fields in one shared order.
 * hasEmptyField and hasFilledField mark the two ends of completeness: hasEmptyField is false only
 * when every field is set, and hasFilledField is true as soon as any one is set.
 */
package cn.pritavio.anxinxd.mvp.model.entity.workinfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class WorkInfoCompanyItem implements Parcelable{
    private String companyName;
    private String companyProperty;
    private String industry;
    private String payDay;
    private String companyProvince;
    private String companyCity;
    private String companyCounty;
    private String addressDetail;
    private String companyTell;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyProperty() {
        return companyProperty;
    }

    public void setCompanyProperty(String companyProperty) {
        this.companyProperty = companyProperty;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getPayDay() {
        return payDay;
    }

    public void setPayDay(String payDay) {
        this.payDay = payDay;
    }

    public String getCompanyProvince() {
        return companyProvince;
    }

    public void setCompanyProvince(String companyProvince) {
        this.companyProvince = companyProvince;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public String getCompanyCounty() {
        return companyCounty;
    }

    public void setCompanyCounty(String companyCounty) {
        this.companyCounty = companyCounty;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getCompanyTell() {
        return companyTell;
    }

    public void setCompanyTell(String companyTell) {
        this.companyTell = companyTell;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, since every field is a plain string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. The Parcel constructor reads the fields back in
        // the same sequence, so adding, removing or reordering a field here needs the same change
        // there, or values shift into the wrong fields. Null strings are written and read back as
        // null.
        dest.writeString(this.companyName);
        dest.writeString(this.companyProperty);
        dest.writeString(this.industry);
        dest.writeString(this.payDay);
        dest.writeString(this.companyProvince);
        dest.writeString(this.companyCity);
        dest.writeString(this.companyCounty);
        dest.writeString(this.addressDetail);
        dest.writeString(this.companyTell);
    }

    /**
     * Every field starts null, so a fresh instance reports hasEmptyField true and hasFilledField
     * false.
     */
    public WorkInfoCompanyItem() {
    }

    protected WorkInfoCompanyItem(Parcel in) {
        this.companyName = in.readString();
        this.companyProperty = in.readString();
        this.industry = in.readString();
        this.payDay = in.readString();
        this.companyProvince = in.readString();
        this.companyCity = in.readString();
        this.companyCounty = in.readString();
        this.addressDetail = in.readString();
        this.companyTell = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a parcel.
     * newArray only allocates an array of the given size with null slots.
     */
    public static final Parcelable.Creator<WorkInfoCompanyItem> CREATOR = new Parcelable.Creator<WorkInfoCompanyItem>() {
        @Override
        public WorkInfoCompanyItem createFromParcel(Parcel source) {
            return new WorkInfoCompanyItem(source);
        }

        @Override
        public WorkInfoCompanyItem[] newArray(int size) {
            return new WorkInfoCompanyItem[size];
        }
    };

    /**
     * True when any of the nine fields is null or zero-length. TextUtils.isEmpty does not trim, so
     * a field holding only a space counts as filled. The || chain stops at the first empty field;
     * for example, a null companyName returns true without checking the rest.
     */
    public boolean hasEmptyField(){
        return TextUtils.isEmpty(companyName) || TextUtils.isEmpty(companyProperty) || TextUtils.isEmpty(industry) || TextUtils.isEmpty(payDay) ||
                TextUtils.isEmpty(companyProvince) || TextUtils.isEmpty(companyCity) || TextUtils.isEmpty(companyCounty) || TextUtils.isEmpty(addressDetail) ||
                TextUtils.isEmpty(companyTell);
    }


    /**
     * True when at least one field is non-empty: a form with only the company
     * name filled in returns true, and it is false only when all nine are blank.
     */
    public boolean hasFilledField(){
        // The no-trim rule applies here too, so a form whose fields all hold only spaces counts as
        // filled. This method and hasEmptyField can both be true for a partly filled form.
        return !TextUtils.isEmpty(companyName) || !TextUtils.isEmpty(companyProperty) || !TextUtils.isEmpty(industry) || !TextUtils.isEmpty(payDay) ||
                !TextUtils.isEmpty(companyProvince) || !TextUtils.isEmpty(companyCity) || !TextUtils.isEmpty(companyCounty) || !TextUtils.isEmpty(addressDetail) ||
                !TextUtils.isEmpty(companyTell);
    }

}
