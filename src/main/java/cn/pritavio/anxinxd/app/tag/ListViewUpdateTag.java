/*
 * Mutable event payload. The sender sets only the fields its case needs, and the receiver reads
 * the flags to choose between refreshing a cell, refreshing the whole list, or showing a message.
 */
package cn.pritavio.anxinxd.app.tag;

/**
 * Event for the upload screens: refresh one (section, row) cell or the whole list
 * ("ListViewUpdateTag"), show the saved account ("showFound") or the upload limit ("showMaxNum").
 */
public class ListViewUpdateTag {
    /**
     * Boxed so a whole-list event can leave section and row null; unboxing them in that case
     * throws NullPointerException.
     */
    private Integer section;
    private Integer row;
    private boolean notifyAll;
    private boolean showFound;
    /**
     * Stays 0 unless the sender sets it.
     */
    private int maxNum;
    private boolean req;

    public Integer getSection() {
        return section;
    }

    public void setSection(Integer section) {
        this.section = section;
    }

    public Integer getRow() {
        return row;
    }

    public void setRow(Integer row) {
        this.row = row;
    }

    public boolean isNotifyAll() {
        return notifyAll;
    }

    public void setNotifyAll(boolean notifyAll) {
        this.notifyAll = notifyAll;
    }

    public boolean isShowFound() {
        return showFound;
    }

    public void setShowFound(boolean showFound) {
        this.showFound = showFound;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public boolean isReq() {
        return req;
    }

    public void setReq(boolean req) {
        this.req = req;
    }
}
