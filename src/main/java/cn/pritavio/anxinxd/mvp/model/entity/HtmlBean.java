/*
 * Wraps a single htmlStr String and makes it Parcelable by writing and reading that one String,
 * which may be null.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HtmlBean implements Parcelable {
    String htmlStr;

    public String getHtmlStr() {
        return htmlStr;
    }

    public void setHtmlStr(String htmlStr) {
        this.htmlStr = htmlStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.htmlStr);
    }

    public HtmlBean() {
    }

    /**
     * Reads the one String that writeToParcel wrote; CREATOR below calls this to rebuild the
     * object.
     */
    protected HtmlBean(Parcel in) {
        this.htmlStr = in.readString();
    }

    public static final Parcelable.Creator<HtmlBean> CREATOR = new Parcelable.Creator<HtmlBean>() {
        @Override
        public HtmlBean createFromParcel(Parcel source) {
            return new HtmlBean(source);
        }

        @Override
        public HtmlBean[] newArray(int size) {
            return new HtmlBean[size];
        }
    };
}
