/*
 * Read-only upload target that can travel between Android components as a Parcelable; its four
 * strings are written and read in one fixed order: bucket, endpoint, fileName, unique.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * OSS 上传配置: the object goes to bucket at endpoint under fileName plus the extension;
 * unique is the key committed back to the server.
 */
public class UpInfoBean implements Parcelable {
    private String bucket;
    private String endpoint;
    private String fileName;
    private String unique;

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUnique() {
        return unique;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this exact order; changing one side alone would, for
        // example, put the endpoint value into bucket.
        dest.writeString(this.bucket);
        dest.writeString(this.endpoint);
        dest.writeString(this.fileName);
        dest.writeString(this.unique);
    }

    /**
     * Empty constructor leaves all four fields null, so every getter returns null until the fields
     * are filled.
     */
    public UpInfoBean() {
    }

    protected UpInfoBean(Parcel in) {
        this.bucket = in.readString();
        this.endpoint = in.readString();
        this.fileName = in.readString();
        this.unique = in.readString();
    }

    /**
     * FileSectionDirectory reads these back through readParcelable.
     */
    public static final Parcelable.Creator<UpInfoBean> CREATOR = new Parcelable.Creator<UpInfoBean>() {
        @Override
        public UpInfoBean createFromParcel(Parcel source) {
            // Rebuilds through the Parcel constructor, so it also depends on the shared field
            // order.
            return new UpInfoBean(source);
        }

        @Override
        public UpInfoBean[] newArray(int size) {
            return new UpInfoBean[size];
        }
    };
}
