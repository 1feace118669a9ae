/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: the members
 * this app calls, written from its callers.
 */
package com.tbruyelle.rxpermissions2;

/**
 * The answer for one permission.
 */
public class Permission {
    /**
     * No equals or hashCode, unlike the library's Permission: answers compare by identity.
     */
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
