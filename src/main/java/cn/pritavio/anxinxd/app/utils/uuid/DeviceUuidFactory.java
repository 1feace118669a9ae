/*
 * Produces one device UUID per process and stores it in the app's private preferences so later
 * launches reuse it. The first constructor call fills a static field, and getUuid returns that
 * field. Until an instance has been constructed, getUuid returns null.
 */
package cn.pritavio.anxinxd.app.utils.uuid;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * 自定义设备标识:由 ANDROID_ID 生成(取不到时随机生成),保存后每次启动都相同
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";
    /**
     * volatile lets the unlocked first check see a value fully set by another thread.
     */
    private static volatile UUID uuid;

    public DeviceUuidFactory(Context context) {
        if (uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                // Checked again under the lock, so two threads that both pass the outer check do
                // not both compute and store a value.
                if (uuid == null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id != null) {
                        // A stored value always wins. A malformed stored string makes fromString
                        // throw IllegalArgumentException.
                        uuid = UUID.fromString(id);
                    } else {
                        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        // nameUUIDFromBytes hashes the ANDROID_ID, so clearing the preferences
                        // still gives the same UUID for the same ANDROID_ID. Only the random
                        // fallback changes after a wipe.
                        uuid = TextUtils.isEmpty(androidId)
                                ? UUID.randomUUID()
                                : UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8")));
                        // apply writes in the background; the field is already set, so this
                        // process does not wait for the write.
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                    }
                }
            }
        }
    }

    public static UUID getUuid() {
        return uuid;
    }
}
