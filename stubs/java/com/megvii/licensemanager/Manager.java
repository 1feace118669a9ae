/*
 * Stand-in for the licence manager of the megvii ID-card and liveness SDKs, which no registry
 * serves: the members this app calls, written from its callers. The SDKs' licences come from the
 * maker's licence server; this stand-in's licence server always refuses, so no licence is ever
 * stored and each registered manager's cached licence stays at 0 (none).
 */
package com.megvii.licensemanager;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Takes the licences of the registered SDK licence managers for a device. */
public class Manager {
    private static final String TAG = "LicenseManager";
    private final Context context;
    private final List<SdkLicense> managers = new ArrayList<>();

    public Manager(Context context) {
        this.context = context;
    }

    public void registerLicenseManager(SdkLicense manager) {
        managers.add(manager);
    }

    /** Asks the licence server for each registered SDK's licence; the server refuses every request. */
    public void takeLicenseFromNetwork(String uuid) {
        for (SdkLicense manager : managers) {
            Log.w(TAG, "licence server refused " + manager.requestContext(context, uuid));
        }
    }

    /** What a licence request for this device carries, one line per registered SDK. */
    public String getContext(String uuid) {
        StringBuilder request = new StringBuilder();
        for (SdkLicense manager : managers) {
            request.append(manager.requestContext(context, uuid)).append('\n');
        }
        return request.toString();
    }
}
