/*
 * Enumerates SMS verification purposes, each bound to a fixed string that value() returns.
 */
package cn.pritavio.anxinxd.app.constants;

public enum SmsType {
    //注册
    REG("Reg"),
    //修改登录密码
    MERGEPASSWORD("MergePassword"),
    //修改支付密码
    MERGEPAYCODE("MergePayCode"),
    //忘记密码
    FORGETPWD("ForgetPassword"),
    VERIFIED("Verified");

    private String value;

    SmsType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
