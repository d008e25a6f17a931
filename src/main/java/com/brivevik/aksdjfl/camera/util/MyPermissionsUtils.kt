/*
 * Asks for runtime permissions through the activity's result registry and turns any refusal into a
 * trip to the app's settings screen. The return from that screen comes back to onActivityResult
 * under XXPermissions.REQUEST_CODE.
 */
package com.brivevik.aksdjfl.camera.util

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.permissions.XXPermissions

object MyPermissionsUtils {

    interface HavePermissionListener {
        fun havePermission()
    }

    /**
     * Asks for the permissions; when all are granted calls [HavePermissionListener.havePermission],
     * when any is refused turns to the system's permission settings screen.
     */
    fun requestPermissionsTurn(
        activity: ComponentActivity, listener: HavePermissionListener, vararg permissions: String
    ) {
        // lateinit lets the callback reach the launcher it was registered with, so it can
        // unregister that launcher as soon as the answer arrives.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "requestPermissionsTurn", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // An empty result, as when the request is dismissed, counts as refused.
            if (result.isNotEmpty() && result.values.all { it }) {
                listener.havePermission()
            } else {
                XXPermissions.startPermissionActivity(activity, *permissions)
            }
        }
        launcher.launch(arrayOf(*permissions))
    }
}
