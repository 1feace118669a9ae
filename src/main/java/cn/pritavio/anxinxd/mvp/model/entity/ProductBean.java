/*
 * Describes one product in a product list: its name and code, two descriptive texts, and the
 * minimum and maximum amounts as ints. It has no public empty constructor, so code outside the
 * Parcel path must supply all six values at once. It round-trips through a Parcel with the two
 * ints first and the four strings after.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 产品列表
 */

public class ProductBean implements Parcelable {
    /**
     * The amounts are ints here, not strings, and the class does not check that amountMin is at
     * most amountMax.
     */
    private int amountMax; //最大金额
    private int amountMin; //最小金额
    private String applyDesc;
    private String featureDesc;
    private String productCode;
    private String productName;

    /**
     * The argument order puts max before min. Passing (1000, 50000, ...) stores 1000 as the
     * maximum and 50000 as the minimum.
     */
    public ProductBean(int amountMax, int amountMin, String applyDesc, String featureDesc, String productCode, String productName) {
        this.amountMax = amountMax;
        this.amountMin = amountMin;
        this.applyDesc = applyDesc;
        this.featureDesc = featureDesc;
        this.productCode = productCode;
        this.productName = productName;
    }

    public void setAmountMax(int amountMax) {
        this.amountMax = amountMax;
    }

    public int getAmountMax() {
        return amountMax;
    }

    public void setAmountMin(int amountMin) {
        this.amountMin = amountMin;
    }

    public int getAmountMin() {
        return amountMin;
    }

    public void setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
    }

    public String getApplyDesc() {
        return applyDesc;
    }

    public void setFeatureDesc(String featureDesc) {
        this.featureDesc = featureDesc;
    }

    public String getFeatureDesc() {
        return featureDesc;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.amountMax);
        dest.writeInt(this.amountMin);
        dest.writeString(this.applyDesc);
        dest.writeString(this.featureDesc);
        dest.writeString(this.productCode);
        dest.writeString(this.productName);
    }

    /**
     * Reads both ints before the strings to mirror writeToParcel; any mismatch would read string
     * data as ints.
     */
    protected ProductBean(Parcel in) {
        this.amountMax = in.readInt();
        this.amountMin = in.readInt();
        this.applyDesc = in.readString();
        this.featureDesc = in.readString();
        this.productCode = in.readString();
        this.productName = in.readString();
    }

    /**
     * Required static creator. newArray only allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<ProductBean> CREATOR = new Parcelable.Creator<ProductBean>() {
        @Override
        public ProductBean createFromParcel(Parcel source) {
            return new ProductBean(source);
        }

        @Override
        public ProductBean[] newArray(int size) {
            return new ProductBean[size];
        }
    };
}
