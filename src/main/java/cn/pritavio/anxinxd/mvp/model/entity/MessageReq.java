/*
 * Holds the paging and filter parameters of a message-list request and lets them pass between
 * Android components as a Parcelable. Callers fill it through the setters. writeToParcel and the
 * Parcel constructor must keep the same field order, because a Parcel is read back by position,
 * not by name.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息列表 -> 请求参数
 */

public class MessageReq implements Parcelable {
    /**
     * Free-form filter string, stored and parceled as given with no parsing here.
     */
    private String criteria;
    private String orderBy;     // 表示排列顺序
    private int pageNum;        // 第几页
    private int pageSize;       // 每页多少条
    private String smsFreeSign;
    private String uniqueId;

    /**
     * Empty constructor so callers can build the request field by field; the ints start at 0 and
     * the strings at null until set.
     */
    public MessageReq() {
    }

    // Get or Set
    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setSmsFreeSign(String smsFreeSign) {
        this.smsFreeSign = smsFreeSign;
    }

    public String getSmsFreeSign() {
        return smsFreeSign;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is criteria, orderBy, pageNum, pageSize, smsFreeSign, uniqueId. Null
        // strings are written as null and read back as null.
        dest.writeString(this.criteria);
        dest.writeString(this.orderBy);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.smsFreeSign);
        dest.writeString(this.uniqueId);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping the two int reads
     * would hand pageSize to pageNum, and misplacing a string read would shift every later value.
     */
    protected MessageReq(Parcel in) {
        this.criteria = in.readString();
        this.orderBy = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.smsFreeSign = in.readString();
        this.uniqueId = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so the name and the static
     * final modifiers must stay.
     */
    public static final Creator<MessageReq> CREATOR = new Creator<MessageReq>() {
        @Override
        public MessageReq createFromParcel(Parcel source) {
            return new MessageReq(source);
        }

        @Override
        public MessageReq[] newArray(int size) {
            return new MessageReq[size];
        }
    };
}
