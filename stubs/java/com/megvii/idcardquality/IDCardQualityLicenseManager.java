/*
 * Stand-in for the megvii ID-card SDK's licence manager, which no registry serves (see
 * com.megvii.licensemanager.Manager): its licence is always refused.
 */
package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.SdkLicense;

public class IDCardQualityLicenseManager extends SdkLicense {

    public IDCardQualityLicenseManager(Context context) {
        super("idcard");
    }
}
