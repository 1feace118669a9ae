/*
 * Read-only login profile: every field has a getter and none has a setter, so no field changes
 * through this class's own methods and new details mean a new object. token and oldToken are kept
 * side by side, each with its own getter.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 登录返回的用户信息, stored by AppPreferences.setLoginData.
 */
public class LoginData {
    private String token;
    private String oldToken;
    private String userName;
    private String name;
    private String phone;
    private String userId;
    private String headImg;
    private String customerCode;

    public String getToken() {
        return token;
    }

    public String getOldToken() {
        return oldToken;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getCustomerCode() {
        return customerCode;
    }
}
