/*
 * Stand-in for the licence side of the megvii ID-card and liveness SDKs, which no registry serves
 * (see Manager): what each SDK's licence manager has in common.
 */
package com.megvii.licensemanager;

import android.content.Context;

/** An SDK's licence: none is cached until the licence server grants one, which it never does. */
public abstract class SdkLicense {
    private final String sdk;

    protected SdkLicense(String sdk) {
        this.sdk = sdk;
    }

    /** The expiry of the cached licence, 0 when there is none: the licence server grants none. */
    public long checkCachedLicense() {
        return 0;
    }

    String requestContext(Context context, String uuid) {
        return sdk + " " + context.getPackageName() + " " + uuid;
    }
}
