/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the members this app calls,
 * written from its callers.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/** Helpers the screens share. */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context == null");
        // An application context that is no App throws ClassCastException here, where MVPArms
        // first checks it with checkState and throws IllegalStateException.
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    private static AppManager appManager() {
        return AppManager.getAppManager();
    }

    /** Shows the text in a Snackbar on the activity in front, or a Toast when there is none. */
    public static void snackbarText(String text) {
        Activity activity = appManager().getCurrentActivity();
        if (activity != null && activity.findViewById(android.R.id.content) != null) {
            Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(appManager().getApplication(), text, Toast.LENGTH_SHORT).show();
        }
    }

    /** Starts the intent from the activity in front, or as a new task when there is none. */
    public static void startActivity(Intent intent) {
        Activity activity = appManager().getCurrentActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appManager().getApplication().startActivity(intent);
        }
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static String[] getStringArray(Context context, int id) {
        return context.getResources().getStringArray(id);
    }

    /** Finishes every activity and ends the process. */
    public static void exitApp() {
        appManager().appExit();
    }
}
