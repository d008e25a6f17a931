/*
 * Shows a four-column grid of local pictures, videos or audio for the user to pick from, and
 * returns the picked items to the caller. A caller uses one of the companion show overloads, which
 * pass type, min and max as intent extras and wait for the result. init reads those extras and
 * checks storage permission. It then either loads media through MediaUtils or shows an empty view
 * that leads to a permission request. Each load callback fills the adapter and refreshes the empty
 * view. nextStep enforces the minimum, puts the adapter's checked models in the result and
 * finishes, and show hands that list to the PickerListener.
 */
package com.brivevik.aksdjfl.camera.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.adapter.PickerMediaAdapter
import com.brivevik.aksdjfl.camera.entity.MediaModel
import com.brivevik.aksdjfl.camera.util.MediaUtils
import com.brivevik.aksdjfl.camera.util.MyPermissionsUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import kotlinx.android.synthetic.main.activity_picker_media.*

class PickerMediaActivity : AdActivity() {

    // These defaults hold until init overwrites them with the intent extras. An intent without
    // extras gives a picture picker with min and max of 1.
    private var type = typePicture
    private var max = 1
    private var min = 1

    private lateinit var adapter: PickerMediaAdapter
    private lateinit var title: String

    override fun getContentViewId(): Int = R.layout.activity_picker_media

    override fun isStatusTextBlack(): Boolean = false

    override fun init() {
        topBar.addLeftBackImageButton().run {
            setColorFilter(Color.parseColor("#7FBCFC"))
            setOnClickListener { finish() }
        }
        topBar.addRightImageButton(R.mipmap.ic_watermark_sure,R.id.top_bar_right_image).run {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setOnClickListener {
                nextStep()
            }
        }

        type = intent.getIntExtra(paramsType, type)
        // Any type other than typePicture or typeVideo gets the audio title, matching the audio
        // fallback in loadData.
        title = when (type) {
            typePicture -> {
                "图片"
            }
            typeVideo -> {
                "视频"
            }
            else -> {
                "音频"
            }
        }
        topBar.setTitle(title)
        max = intent.getIntExtra(paramsMax, max)
        min = intent.getIntExtra(paramsMin, min)

        // max is used only here, so any upper limit on checked items is up to the adapter.
        adapter = PickerMediaAdapter(ArrayList(), max)
        // The list starts empty; one of the load callbacks fills it later.
        recycler_picker_media.layoutManager = GridLayoutManager(this, 4)
        recycler_picker_media.adapter = adapter
        (recycler_picker_media.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Either permission is enough to load at once. Without one, the empty view offers a button
        // that opens an explanation dialog before any system request.
        if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)
            || XXPermissions.isGranted(
                this,
                Permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            loadData()
        } else {
            empty_picker_media.show(
                false, "未授予访问存储权限，无法访问本地$title！",
                "", "去授权",
            ) {
                // Inside run, this is the dialog builder, so the activity's title has to be
                // reached through the labelled this.
                QMUIDialog.MessageDialogBuilder(this).run {
                    setTitle("授权提醒：使用该功能需要以下权限：")
                    setMessage("存储:用于选择本地${this@PickerMediaActivity.title}！")
                    addAction("取消") { dialog, _ -> dialog.dismiss() }
                    addAction(0, "授权", QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, _ ->
                        MyPermissionsUtils.requestPermissionsTurn(
                            this@PickerMediaActivity,
                            object : MyPermissionsUtils.HavePermissionListener {
                                override fun havePermission() {
                                    // The loading state shows until the load callback calls
                                    // updateEmptyView.
                                    empty_picker_media.show(true, "正在加载...", null, null, null)
                                    loadData()
                                }
                            }, Permission.MANAGE_EXTERNAL_STORAGE
                        )
                        // The dialog is dismissed right after the request starts; havePermission
                        // is the only path here that loads data.
                        dialog.dismiss()
                    }
                    show()
                }
            }
        }
    }

    fun loadData() {
        // Any value other than 1 or 2, including typeAudio, loads audio.
        when (type) {
            typePicture -> {
                loadPic()
            }
            typeVideo -> {
                loadVideo()
            }
            else -> {
                loadAudio()
            }
        }
    }

    private fun noPermission() {
        empty_picker_media.show(
            false, "未授予访问存储权限，无法访问本地$title！",
            "", "去授权",
        ) {
            XXPermissions.startPermissionActivity(
                this,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    // super runs first, then loading goes ahead only when both WRITE and READ storage permissions
    // are granted. If either is missing, the current empty view stays as it is.
    override fun turnSystemPermissionBack() {
        super.turnSystemPermissionBack()
        if (XXPermissions.isGranted(
                this,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE
            )
        ) {
            empty_picker_media.show(true, "正在加载...", null, null, null)
            loadData()
        }
    }

    private fun loadPic() {
        MediaUtils.loadPictures(this, object : MediaUtils.LoadMediaCallback {
            override fun callback(list: ArrayList<MediaModel>) {
                // setNewInstance replaces any earlier list. updateEmptyView runs after it so the
                // empty view matches the new count.
                adapter.setNewInstance(list)
                updateEmptyView()
            }
        })
    }

    private fun loadVideo() {
        MediaUtils.loadVideos(this, object : MediaUtils.LoadMediaCallback {
            override fun callback(list: ArrayList<MediaModel>) {
                adapter.setNewInstance(list)
                updateEmptyView()
            }
        })
    }

    private fun loadAudio() {
        MediaUtils.loadAudios(this, object : MediaUtils.LoadMediaCallback {
            override fun callback(list: ArrayList<MediaModel>) {
                adapter.setNewInstance(list)
                updateEmptyView()
            }
        })
    }

    // Runs after every load, so a zero-item result replaces the loading or permission message with
    // the no-media message.
    private fun updateEmptyView() {
        if (adapter.itemCount > 0) {
            empty_picker_media.hide()
        } else {
            empty_picker_media.show(false, "暂无$title", null, null, null)
        }
    }

    private fun nextStep() {
        // The empty check comes first, so with the default min of 1 the minimum check below never
        // fires. For min = 3 and 2 checked items, the second tip is shown and nothing is returned.
        if (adapter.checkModels.isEmpty()) {
            showNormalTip(topBar, "请选择$title")
            return
        }
        if (adapter.checkModels.size < min) {
            // The measure word for pictures differs from the one used for videos and audio.
            val suffix = if (type == typePicture) "张" else "个"
            showNormalTip(topBar, "最少$min${suffix}$title")
            return
        }
        Intent().run {
            // The checked models go under the pickerMedia key, which the result callback in show
            // reads back as a serializable ArrayList.
            putExtra(pickerMedia, adapter.checkModels)
            setResult(RESULT_OK, this)
            finish()
        }
    }

    companion object {

        const val typePicture = 1
        const val typeVideo = 2
        const val typeAudio = 3

        private const val paramsType = "type"
        private const val paramsMax = "max"
        private const val paramsMin = "min"
        private const val pickerMedia = "pickerMedia"

        @JvmStatic
        fun show(context: ComponentActivity?, type: Int, listener: PickerListener) {
            // A single pick: min and max are both 1.
            show(context, type, 1, 1, listener)
        }

        @JvmStatic
        fun show(context: ComponentActivity?, type: Int, max: Int, listener: PickerListener) {
            // min is fixed at 1 and only the maximum is set.
            show(context, type, 1, max, listener)
        }

        @JvmStatic
        fun show(
            context: ComponentActivity?, type: Int, min: Int, max: Int, listener: PickerListener
        ) {
            // A null caller makes show do nothing, and the listener is never called.
            if (context == null) return
            val intent = Intent(context, PickerMediaActivity::class.java)
            intent.putExtra(paramsType, type)
            intent.putExtra(paramsMax, max)
            intent.putExtra(paramsMin, min)
            // A result callback is registered with the caller's registry for every call, launched
            // at once and unregistered when the result comes back, so show works at any point of
            // the caller's lifecycle. Only RESULT_OK with a readable list reaches the listener, so
            // a cancel or back press never calls onPicker.
            lateinit var launcher: ActivityResultLauncher<Intent>
            // launcher is declared lateinit before this assignment so the callback body can
            // unregister the same launcher it belongs to.
            launcher = context.activityResultRegistry.register(
                pickerMedia, ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher.unregister()
                // Hand the picked media back to the caller
                if (result.resultCode == Activity.RESULT_OK) {
                    // The safe cast gives null when the extra is missing or not an ArrayList, and
                    // the null check then skips the listener.
                    val list = result.data?.getSerializableExtra(pickerMedia) as? ArrayList<MediaModel>
                    if (list != null) {
                        listener.onPicker(list)
                    }
                }
            }
            launcher.launch(intent)
        }
    }

    // Only called with a non-null list after RESULT_OK; the list holds the models that were
    // checked when the confirm button was tapped.
    interface PickerListener {
        fun onPicker(mediaList: ArrayList<MediaModel>)
    }
}
