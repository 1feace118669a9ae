/*
 * Handles broadcast intents from the JPush SDK and logs each one with all of its extras. For the
 * registration, custom message, notification received, rich push callback and connection actions,
 * it only logs the extra that action carries. Only the notification-opened action leads to
 * navigation: with no extra payload it brings MainActivity forward, otherwise it forwards the
 * whole extras bundle to MessageDetailActivity marked as coming from a push. Any Exception thrown
 * while handling, including one caused by a missing bundle, is caught and logged at info level
 * rather than propagated.
 */
package cn.pritavio.anxinxd.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MessageDetailActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {

    private static final String TAG = "Jpush";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras() is null for an intent without extras; printBundle then throws on
            // keySet(), the catch below absorbs it, and no action branch runs.
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "[PushReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // Comparing against the constant keeps a null action from throwing here.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "收到自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                //收到自定义消息，内容为透传内容

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "收到通知: " + notifactionId);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection flag defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                String extra = intent.getExtras().getString("cn.jpush.android.EXTRA");
                Log.d(TAG, "user open with extra:" + extra);
                // isEmpty treats null and "" alike, so a notification without an EXTRA payload
                // just opens the app.
                if(TextUtils.isEmpty(extra)){
                    openApp(context);
                } else {
                    openMessage(context,bundle);
                }

            }
        } catch (Exception e){
            Log.i(TAG,e.toString());
        }

    }

    /**
     * 推送的消息为文本消息,直接打开app
     * @param context
     */
    private void openApp(Context context){
        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an Activity;
        // CLEAR_TOP removes activities stacked above an existing MainActivity.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 推送的消息为可点击消息,直接打开消息页面
     * @param context
     * @param bundle
     */
    private void openMessage(Context context,Bundle bundle){
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // The received bundle is changed in place, so isPush=true travels alongside every original
        // JPush extra, including the EXTRA JSON.
        bundle.putBoolean("isPush",true);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per key, using getInt and getBoolean for the id and connection keys
        // because those extras are stored as int and boolean, not strings.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }else if(key.equals("cn.jpush.android.EXTRA")){
                // An empty EXTRA key adds no line at all.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.d(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key gets its own line, e.g. {"id":"5"} gives
                    // "key:cn.jpush.android.EXTRA, value: [id - 5]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON fails in the constructor, so the EXTRA key is left out of the
                    // output.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key is read as a string; a non-string value prints as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
