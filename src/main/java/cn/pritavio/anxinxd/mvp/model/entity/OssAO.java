/*
 * Wraps one UploadIdType in a Serializable object so an upload type can be passed as a single
 * argument. It is set at construction and can be replaced later.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import cn.pritavio.anxinxd.mvp.model.entity.emu.UploadIdType;

import java.io.Serializable;

/**
 * 包含上传类型枚举，可序列化传参
 */

public class OssAO implements Serializable {
    private UploadIdType uploadEnums;

    public OssAO(UploadIdType uploadEnums) {
        this.uploadEnums = uploadEnums;
    }

    public UploadIdType getUploadEnums() {
        return uploadEnums;
    }

    public void setUploadEnums(UploadIdType uploadEnums) {
        this.uploadEnums = uploadEnums;
    }
}
