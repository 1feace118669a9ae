/*
 * Stand-in for the JPush client SDK (cn.jpush.android.api), which no registry serves; the push
 * service behind it is a server this app cannot have. The members this app calls, written from
 * its callers: init starts the (absent) service, setAlias keeps the alias the app gives. Nothing
 * is sent anywhere; a test plays the service by broadcasting the JPush intents PushReceiver
 * handles.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debugMode;
    private static String alias = "";

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias == null ? "" : alias;
        if (debugMode) {
            Log.d(TAG, "alias " + sequence + ": " + JPushInterface.alias);
        }
    }
}
