/*
 * Stores the signed-in user's session and profile in one private SharedPreferences file. Each key
 * is wrapped as an RxSharedPreferences Preference, so callers can read, write or observe it. A
 * single lazily built instance is shared by the whole app, and Utils must already hold a context
 * before first use. setLoginData brings login data in and clearLoginData wipes it, while isLogin
 * treats a non-empty token as signed in. The sales-man and work-info values are kept as JSON text
 * and converted with Gson on the way in and out.
 */
package cn.pritavio.anxinxd.app;

import android.content.Context;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.utils.third.GsonUtil;
import cn.pritavio.anxinxd.app.utils.third.Utils;
import cn.pritavio.anxinxd.mvp.model.entity.LoginData;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class AppPreferences {

    public final static String SP_NAME = "cn.pritavio.anxinxd";

    /**
     * Built on the first shareInstance call and then reused.
     */
    private static AppPreferences appPreferences;
    private RxSharedPreferences globalPreference;
    private Preference<String> userToken;
    private Preference<String> userMobile;
    private Preference<String> userId;
    private Preference<String> userOldToken;
    private Preference<String> userName;
    private Preference<String> userHeadImg;
    private Preference<String> userCustomerCode;
    private Preference<String> userNickName;
    private Preference<String> province;
    /**
     * Backed by the key "salesMan"; holds the Gson-serialised SalesManBean.
     */
    private Preference<String> samlesMan;
    private Preference<String> metaData;
    private Preference<String> orgCode;
    private Preference<String> idNum;
    //持久化存储用户信息部分内容
    private Preference<String> userWorkInfoCache;

    private AppPreferences() {
        // Every Preference below reads and writes this same file, so a value set through one
        // getter is seen by all the others.
        globalPreference = RxSharedPreferences.create(Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE));
        userToken = globalPreference.getString("userToken");
        userMobile = globalPreference.getString("userMobile");
        userId = globalPreference.getString("userId");
        userOldToken = globalPreference.getString("userOldToken");
        userName = globalPreference.getString("userName");
        userHeadImg = globalPreference.getString("userHeadImg");
        userCustomerCode = globalPreference.getString("userCustomerCode");
        userNickName = globalPreference.getString("userNickName");
        province = globalPreference.getString("province");
        samlesMan = globalPreference.getString("salesMan");
        metaData = globalPreference.getString("metaData");
        orgCode = globalPreference.getString("orgCode");
        idNum = globalPreference.getString("idNum");
        userWorkInfoCache = globalPreference.getString("userWorkInfoCache");
    }

    /**
     * The instance is created only while the field is still null, so later calls return the same
     * object.
     */
    public static AppPreferences shareInstance() {
        if (appPreferences == null) {
            synchronized (AppPreferences.class) {
                appPreferences = new AppPreferences();
            }
        }
        return appPreferences;
    }

    /**
     * The getters hand out the live Preference, so a caller's set changes the stored value
     * directly.
     */
    public Preference<String> getUserToken() {
        return userToken;
    }

    public Preference<String> getUserOldToken() {
        return userOldToken;
    }

    public Preference<String> getUserMobile() {
        return userMobile;
    }

    public Preference<String> getUserId() {
        return userId;
    }

    public Preference<String> getUserName() {
        return userName;
    }

    public Preference<String> getUserNickName() {
        return userNickName;
    }

    public Preference<String> getUserHeadImg() {
        return userHeadImg;
    }
    public Preference<String> getUserCustomerCode() {
        return userCustomerCode;
    }

    public Preference<String> getMetaData() {
        return metaData;
    }

    public Preference<String> getOrgCode() {
        return orgCode;
    }

    public void setMetaData(String metaDataString) {
        metaData.set(metaDataString);
    }

    public void setProvince(String provinceString) {
        province.set(provinceString);
    }

    public Preference<String> getProvince() {
        return province;
    }


    /**
     * Each null field is stored as an empty string. The server's name goes to userNickName and
     * getUserName goes to userName. Province, sales man, metadata, org code and id number are left
     * untouched.
     */
    public void setLoginData(LoginData loginData) {
        userToken.set(loginData.getToken() == null ? "" : loginData.getToken());
        userOldToken.set(loginData.getOldToken() == null ? "" : loginData.getOldToken());
        userName.set(loginData.getUserName() == null ? "" : loginData.getUserName());
        userNickName.set(loginData.getName() == null ? "" : loginData.getName());
        userMobile.set(loginData.getPhone() == null ? "" : loginData.getPhone());
        userId.set(loginData.getUserId() == null ? "" : loginData.getUserId());
        userHeadImg.set(loginData.getHeadImg() == null ? "" : loginData.getHeadImg());
        userCustomerCode.set(loginData.getCustomerCode() == null ? "" : loginData.getCustomerCode());
    }

    /**
     * Blanking the token makes isLogin return false. The work-info cache is not reset here;
     * clearUserWorkInfo does that separately.
     */
    public void clearLoginData() {
        userToken.set("");
        userOldToken.set("");
        userName.set("");
        userNickName.set("");
        userMobile.set("");
        userId.set("");
        userHeadImg.set("");
        userCustomerCode.set("");
        province.set("");
        samlesMan.set("");
        metaData.set("");
        orgCode.set("");
        idNum.set("");
    }

    public void setSalesMan(SalesManBean salesMan) {
        String salesString = GsonUtil.GsonString(salesMan);
        // A null result from serialisation is stored as an empty string.
        samlesMan.set(salesString == null ? "" : salesString);
    }

    public SalesManBean getSalesMan() {
        String salesString = samlesMan.get();
        SalesManBean salesManBean = GsonUtil.GsonToBean(salesString, SalesManBean.class);
        return salesManBean;
    }

    /**
     * A null token and an empty token both count as logged out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(userToken.get());
    }

    /**
     * 获取UserId 数据
     */
    public String getUserIdString() {
        String userIdString = userId.get();
        return userIdString;
    }

    /**
     * 获取客户编码
     */
    public String getCustomerCodeString() {
        String customerCodeString = userCustomerCode.get();
        return customerCodeString;
    }

    /**
     * 设置机构代码
     */
    public void setOrgCodeString(String orgCodeString) {
        orgCode.set(orgCodeString == null ? "" : orgCodeString);
    }

    /**
     * 设置姓名和证件号信息
     */
    public void setNameAndIdNum(String name,String idNumber){
        // Overwrites the same userName entry that setLoginData fills.
        userName.set(name == null?"":name);
        idNum.set(idNumber == null?"":idNumber);
    }

    /**
     * 获取机构代码
     */
    public String getOrgCodeString() {
        String orgCodeString = orgCode.get();
        return orgCodeString;
    }

    /**
     * 缓存用户信息（部分）
     */
    public void cacheUserWorkInfo(JsonObject obj){
        // Stores the object's JSON text, so an object {"a":1} is saved as the string {"a":1}. A
        // null object is stored as empty.
        userWorkInfoCache.set(obj == null?"":obj.toString());
    }

    public void clearUserWorkInfo(){
        userWorkInfoCache.set("");
    }

    /**
     * 获取缓存的用户信息
     */
    public JsonObject getUserWorkInfo(){
        String str = userWorkInfoCache.get();
        // Empty text yields null. Otherwise the text is parsed and cast to JsonObject, which
        // matches what cacheUserWorkInfo writes.
        return TextUtils.isEmpty(str)?null:(JsonObject) new JsonParser().parse(str);
    }
}
