/*
 * Gives each screen the same start: onCreate sets the subclass's layout, then dark or light status
 * bar text by isStatusTextBlack, and only then calls init, so init can already find its views.
 * onActivityResult passes the return from the permission settings screen on to
 * turnSystemPermissionBack.
 */
package com.brivevik.aksdjfl.camera.ad

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * Base screen: sets the content view, the status bar text colour, then calls [init].
 */
abstract class AdActivity : AppCompatActivity() {

    abstract fun getContentViewId(): Int

    abstract fun isStatusTextBlack(): Boolean

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewId())
        if (isStatusTextBlack()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        }
        init()
    }

    fun showNormalTip(view: View, text: String) {
        val tip = QMUITipDialog.Builder(this).setTipWord(text).create()
        tip.show()
        // The tip closes 1500 ms later through the given view's message queue, not the activity's.
        view.postDelayed({ tip.dismiss() }, 1500)
    }

    /**
     * Called on coming back from the system's permission settings screen.
     */
    open fun turnSystemPermissionBack() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results under XXPermissions.REQUEST_CODE reach the hook, and the result code and
        // data are ignored, so coming back with the back key counts too.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            turnSystemPermissionBack()
        }
    }
}
