/*
 * Fields are set only by deserialisation; T is fixed by each API method's declared return type.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 接口返回的统一外壳 {success, code, msg, data}. On failure msg carries the text to show.
 */
public class BaseResponse<T> {
    private boolean success;
    private String code;
    private String msg;
    /**
     * Null when the reply has no data field; check getSuccess before relying on it.
     */
    private T data;

    public boolean getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
