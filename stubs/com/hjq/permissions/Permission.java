/*
 * Storage permission names the tests grant and deny.
 */
package com.hjq.permissions;

/**
 * Stand-in for the XXPermissions library (not served here): the permission names this app uses.
 */
public final class Permission {

    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
}
