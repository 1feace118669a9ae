/*
 * Stand-in for the megvii liveness SDK's licence manager, which no registry serves (see
 * com.megvii.licensemanager.Manager): its licence is always refused.
 */
package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licensemanager.SdkLicense;

public class LivenessLicenseManager extends SdkLicense {

    public LivenessLicenseManager(Context context) {
        super("liveness");
    }
}
