/*
 * Labels the identity images to upload: ID card front, back and portrait, best face, panoramic
 * photo, and others. Each label comes with an int code.
 */
package cn.pritavio.anxinxd.mvp.model.entity.emu;

/**
 * desc   : 上传身份证类型
 */
public enum  UploadIdType {
    IdentityFont("身份证正面",0),
    IdentityBack("身份证反面",1),
    IdentityHead("身份证头像",2),
    BestFace("最佳的人脸",3),
    PanoramicFace("全景照片",4),
    Others("其他",4);
    private String idDes;
    private int value;
     UploadIdType(String idDes, int value) {
        this.idDes = idDes;
        this.value = value;
    }

    public String getIdDes() {
        return idDes;
    }

    public void setIdDes(String idDes) {
        this.idDes = idDes;
    }

    public int getValue() {
        return value;
    }

    /**
     * Setters modify the shared constant for the whole process.
     */
    public void setValue(int value) {
        this.value = value;
    }
}
