/*
 * Carries the phone number and verification code from the code-check step to the password step,
 * plus a flag for which flow is running.
 */
package cn.pritavio.anxinxd.app.tag;

import java.io.Serializable;

/**
 * 设置密码所需的手机号和验证码. Posted with tag "setPassword" and passed in an Intent to the
 * reset-password screen, hence Serializable.
 */
public class SetPasswordTag implements Serializable {
    /**
     * Both strings are copied as plain values when the object is serialized into the Intent.
     */
    private String mobile;
    private String code;
    private boolean changePassword;  //true: 修改密码, false: 注册或找回密码

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isChangePassword() {
        return changePassword;
    }

    public void setChangePassword(boolean changePassword) {
        this.changePassword = changePassword;
    }
}
