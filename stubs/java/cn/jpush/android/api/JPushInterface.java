/*
 * Stand-in for the JPush client SDK (cn.jpush.android.api), which no registry serves; the push
 * service behind it is a server this app cannot have. The members this app calls, written from
 * its callers: init registers the device with a registration id of its own, setAlias keeps the
 * alias the app gives. Nothing is sent anywhere; a test plays the service by broadcasting the
 * JPush intents PushReceiver handles.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public final class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debugMode;
    private static String registrationId = "";
    private static String alias = "";

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        if (registrationId.isEmpty()) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        if (debugMode) {
            Log.d(TAG, "init " + context.getPackageName() + ", registration id " + registrationId);
        }
    }

    /** The id init gave this device; empty before init. */
    public static synchronized String getRegistrationID(Context context) {
        return registrationId;
    }

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias == null ? "" : alias;
        if (debugMode) {
            Log.d(TAG, "alias " + sequence + ": " + JPushInterface.alias);
        }
    }
}
