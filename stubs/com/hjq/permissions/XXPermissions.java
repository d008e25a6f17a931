/*
 * Checks permissions and opens settings; unlike the real library, startPermissionActivity ignores
 * its permissions and always opens the app details screen.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for the XXPermissions library (not served here), with only the calls this app makes:
 * checks permissions and opens the system's permission settings screen for this app.
 */
public final class XXPermissions {

    /** Request code of the settings screen; its result comes back under this code. */
    public static final int REQUEST_CODE = 1025;

    /** True when every one of the permissions is granted. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's settings screen, where the user grants the permissions by hand. */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
