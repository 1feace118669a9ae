/*
 * Converts between objects and JSON using one shared Gson instance.
 */
package cn.pritavio.anxinxd.app.utils.third;

import com.google.gson.Gson;

/**
 * 对象与 JSON 字符串互转
 */
public final class GsonUtil {

    /**
     * Gson keeps no per-call state, so this one instance serves every caller and thread.
     */
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 空字符串得到 null
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return GSON.fromJson(gsonString, cls);
    }
}
