/*
 * Groups a list of FileRowDirectory rows under one section, with its own counts, codes, URL, flags
 * and a map from String keys to UpInfoBean. It implements Parcelable. writeToParcel writes the
 * scalars and the typed row list, then the map as a size followed by key-value pairs. The Parcel
 * constructor reads everything back in that same order and builds a new HashMap.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FileSectionDirectory implements Parcelable {

    private int attachAmount;
    private int maxAmount;
    private String parentCode;
    private int productId;
    private String resourceCode;
    private String resourceName;
    private String url;
    private boolean isFix;
    private String isRequired;

    private ArrayList<FileRowDirectory> materialInfos;
    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public static Parcelable.Creator<FileSectionDirectory> getCREATOR() {
        return CREATOR;
    }

    public int getAttachAmount() {
        return attachAmount;
    }

    public void setAttachAmount(int attachAmount) {
        this.attachAmount = attachAmount;
    }

    /**
     * Returns the list itself, so changes the caller makes show up in this section.
     */
    public ArrayList<FileRowDirectory> getMaterialInfos() {
        return materialInfos;
    }

    public void setMaterialInfos(ArrayList<FileRowDirectory> materialInfos) {
        this.materialInfos = materialInfos;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isFix() {
        return isFix;
    }

    public void setFix(boolean fix) {
        isFix = fix;
    }

    /**
     * The map is also returned by reference, and it must be non-null by the time the section is
     * written to a Parcel.
     */
    public Map<String, UpInfoBean> getUploadInfoMap() {
        return uploadInfoMap;
    }

    public void setUploadInfoMap(Map<String, UpInfoBean> uploadInfoMap) {
        this.uploadInfoMap = uploadInfoMap;
    }

    private Map<String, UpInfoBean> uploadInfoMap;


    public FileSectionDirectory() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // materialInfos is written right after attachAmount, not in field order. The constructor
        // follows this same order, so the two must change together.
        dest.writeInt(this.attachAmount);
        // writeTypedList writes each row through FileRowDirectory.writeToParcel. A null list is
        // written as a marker and comes back as null.
        dest.writeTypedList(this.materialInfos);
        dest.writeInt(this.maxAmount);
        dest.writeString(this.parentCode);
        dest.writeInt(this.productId);
        dest.writeString(this.resourceCode);
        dest.writeString(this.resourceName);
        dest.writeString(this.url);
        dest.writeString(this.isRequired);
        dest.writeByte(this.isFix ? (byte) 1 : (byte) 0);
        // The entry count goes first so the reader knows how many pairs follow. size() is called
        // directly, which needs a non-null map.
        dest.writeInt(uploadInfoMap.size());
        for (Map.Entry<String, UpInfoBean> entry : uploadInfoMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    protected FileSectionDirectory(Parcel in) {
        this.attachAmount = in.readInt();
        this.materialInfos = in.createTypedArrayList(FileRowDirectory.CREATOR);
        this.maxAmount = in.readInt();
        this.parentCode = in.readString();
        this.productId = in.readInt();
        this.resourceCode = in.readString();
        this.resourceName = in.readString();
        this.url = in.readString();
        this.isRequired = in.readString();
        this.isFix = in.readByte() != 0;
        // Reads the count, then that many key and value pairs. For a map with keys A and B, 2 was
        // written, then A and its bean, then B and its bean, so the loop runs twice.
        int uploadInfoMapSize = in.readInt();
        // The map always comes back as a HashMap sized to the count, whatever Map type was set
        // before writing, so entry order is not kept.
        this.uploadInfoMap = new HashMap<>(uploadInfoMapSize);
        for (int i = 0; i < uploadInfoMapSize; i++) {
            String key = in.readString();
            // readParcelable needs UpInfoBean's class loader to find that type's CREATOR. The
            // result is cast, and a null value written earlier reads back as null.
            UpInfoBean value = (UpInfoBean) in.readParcelable(UpInfoBean.class.getClassLoader());
            this.uploadInfoMap.put(key, value);
        }
    }

    public static final Parcelable.Creator<FileSectionDirectory> CREATOR = new Parcelable.Creator<FileSectionDirectory>() {
        @Override
        public FileSectionDirectory createFromParcel(Parcel source) {
            return new FileSectionDirectory(source);
        }

        @Override
        public FileSectionDirectory[] newArray(int size) {
            return new FileSectionDirectory[size];
        }
    };
}
