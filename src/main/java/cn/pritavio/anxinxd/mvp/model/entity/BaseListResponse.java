/*
 * Gson fills these fields by reflection and exposes them read-only.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import java.util.List;

/**
 * 列表接口的返回外壳, the same envelope as BaseResponse with a list as data.
 */
public class BaseListResponse<T> {
    private boolean success;
    private String code;
    private String msg;
    /**
     * A field missing from the reply keeps its default, so an absent success reads as false and an
     * absent data as null.
     */
    private List<T> data;

    public boolean getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
