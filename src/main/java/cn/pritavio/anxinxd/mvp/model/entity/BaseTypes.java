/*
 * Pairs a parentType string with a sourceType string; the constructor sets both and setters can
 * replace them. Unlike the Parcelable entities beside it, it has no Parcel or serialization
 * support.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

public class BaseTypes {
    private String parentType;
    private String sourceType;

    public BaseTypes(String parentType, String sourceType) {
        this.parentType = parentType;
        this.sourceType = sourceType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getParentType() {
        return parentType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
