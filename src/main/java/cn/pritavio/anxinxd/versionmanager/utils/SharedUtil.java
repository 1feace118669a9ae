/*
 * Keeps the version-update values in one private preferences file named by NAME, reached through a
 * single instance created when the class loads.
 */
package cn.pritavio.anxinxd.versionmanager.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.pritavio.anxinxd.app.utils.third.Utils;

/**
 * 版本更新用的本地存储:服务端版本名、是否有更新、安装包路径
 */
public class SharedUtil {

    private static final String NAME = "version_manager";

    private static final SharedUtil instance = new SharedUtil();

    private SharedUtil() {
    }

    public static SharedUtil getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        // The preferences are looked up through Utils.getContext() on every call rather than held
        // in a field.
        return Utils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // read right after the write sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
