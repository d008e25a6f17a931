/*
 * Drives the picker under Robolectric the way the app reaches it. A Caller starts it for a result,
 * and started builds the queued intent into a real PickerMediaActivity. Taps and confirm act on
 * its views, and returnToCaller feeds the result back, so picked shows what the listener got.
 * insert must run before open, because the list is expected as soon as the picker is set up.
 */
package com.brivevik.aksdjfl.camera.activity

import android.app.Activity
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaProvider
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.adapter.PickerMediaAdapter
import com.brivevik.aksdjfl.camera.entity.MediaModel
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PickerMediaActivityTest {

    /** Another screen of the app, opening the picker from its onCreate. */
    class Caller : ComponentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            open(this)
        }

        companion object {
            /**
             * A static hook that lets each test choose what Caller does in onCreate; open(show)
             * sets it before building Caller, because the hook runs during that build.
             */
            var open: (Caller) -> Unit = {}
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var caller: Caller
    /**
     * Written only by listener, so it stays null until a result reaches the caller; the back case
     * relies on that.
     */
    private var picked: ArrayList<MediaModel>? = null
    private val listener = object : PickerMediaActivity.PickerListener {
        override fun onPicker(mediaList: ArrayList<MediaModel>) {
            picked = mediaList
        }
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        shadowOf(app).grantPermissions(Permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Stores media as a camera would; the last one is the newest. */
    private fun insert(uri: Uri, vararg names: String) = names.forEachIndexed { i, name ->
        app.contentResolver.insert(uri, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, "/sdcard/DCIM/$name")
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            // Each later name gets a larger date_added, 1000, 1001, 1002, so for a.jpg, b.jpg,
            // c.jpg the newest-first list is c, b, a.
            put(MediaStore.MediaColumns.DATE_ADDED, 1000 + i)
        })
    }

    private fun open(show: (Caller) -> Unit): PickerMediaActivity {
        Caller.open = show
        caller = Robolectric.buildActivity(Caller::class.java).setup().get()
        return started()
    }

    private fun started(): PickerMediaActivity {
        // peek leaves the intent queued, so returnToCaller can still take it with
        // nextStartedActivityForResult.
        val intent = shadowOf(caller).peekNextStartedActivityForResult().intent
        return Robolectric.buildActivity(PickerMediaActivity::class.java, intent).setup().get()
    }

    private fun open(type: Int, min: Int = 1, max: Int = 9) =
        open { PickerMediaActivity.show(it, type, min, max, listener) }

    private fun returnToCaller(picker: Activity) {
        // Passes the picker's result code and data to the caller, standing in for the system
        // delivering them once the picker finishes.
        shadowOf(caller).receiveResult(
            shadowOf(caller).nextStartedActivityForResult.intent,
            shadowOf(picker).resultCode, shadowOf(picker).resultIntent
        )
    }

    private val PickerMediaActivity.barTitle get() = requireViewById<QMUITopBarLayout>(R.id.topBar).topBar.title.toString()
    private val PickerMediaActivity.recycler get() = requireViewById<RecyclerView>(R.id.recycler_picker_media)
    private val PickerMediaActivity.adapter get() = recycler.adapter as PickerMediaAdapter
    private val PickerMediaActivity.names get() = adapter.data.map { it.name }
    private val PickerMediaActivity.empty get() = requireViewById<QMUIEmptyView>(R.id.empty_picker_media)

    /**
     * Flattens a view tree depth first, each parent before its children, so texts and click can
     * search a whole screen or dialog.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun click(view: View, text: String) {
        // first throws when no TextView shows exactly this text; idling the main looper runs
        // whatever the click posted before the test looks again.
        views(view).first { it is TextView && it.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun PickerMediaActivity.tap(vararg positions: Int) = positions.forEach {
        // The cell must be laid out: findViewHolderForAdapterPosition gives null for a position
        // with no bound view, and the !! then throws.
        recycler.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
    }

    private fun PickerMediaActivity.confirm() = requireViewById<View>(R.id.top_bar_right_image).performClick()

    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun openAndReturnTheCheckedMedia() {
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", "b.jpg", "c.jpg")
        // In this overload the number is the max: the intent is expected to carry type 1, min 1
        // and max 2.
        val picker = open { PickerMediaActivity.show(it, PickerMediaActivity.typePicture, 2, listener) }
        assertEquals(1, picker.intent.getIntExtra("type", 0))
        assertEquals(1, picker.intent.getIntExtra("min", 0))
        assertEquals(2, picker.intent.getIntExtra("max", 0))

        // Positions run newest first (c, b, a), so this checks a, then c; the caller gets them in
        // that check order.
        picker.tap(2, 0)
        picker.confirm()
        assertTrue(picker.isFinishing)
        returnToCaller(picker)
        assertEquals(listOf("a.jpg", "c.jpg"), picked!!.map { it.name })
        assertEquals("/sdcard/DCIM/a.jpg", picked!![0].path)

        // Opened again from a click on the started caller: back, with no confirm, reaches
        // nothing; the plain overload asks for one item.
        picked = null
        // Called on the caller after it has started rather than from its onCreate; started picks
        // up the new intent the same way.
        PickerMediaActivity.show(caller, PickerMediaActivity.typeVideo, listener)
        val back = started()
        assertEquals(1, back.intent.getIntExtra("max", 0))
        // Back without a confirm must finish with no list, so the listener never runs and picked
        // stays null.
        back.onBackPressedDispatcher.onBackPressed()
        returnToCaller(back)
        assertNull(picked)
    }

    @Test
    fun picturesNewestFirstInFourColumns() {
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "old.jpg", "new.jpg")
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4")
        val picker = open(PickerMediaActivity.typePicture)
        assertEquals("图片", picker.barTitle)
        assertEquals(listOf("new.jpg", "old.jpg"), picker.names)
        // Both cells are laid out, which tap needs; the video stored above stays out of the
        // picture list.
        assertEquals(2, picker.recycler.childCount)
        assertEquals(4, (picker.recycler.layoutManager as GridLayoutManager).spanCount)
        assertFalse(picker.empty.isShowing)

        // A missing type lists pictures too.
        val plain = Robolectric.buildActivity(PickerMediaActivity::class.java).setup().get()
        assertEquals("图片", plain.barTitle)
        assertEquals(listOf("new.jpg", "old.jpg"), plain.names)
    }

    @Test
    fun videos() {
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg")
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "one.mp4", "two.mp4")
        val picker = open(PickerMediaActivity.typeVideo)
        assertEquals("视频", picker.barTitle)
        assertEquals(listOf("two.mp4", "one.mp4"), picker.names)
    }

    @Test
    fun audioForTypeThreeAndAnyOtherValue() {
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4")
        insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3")
        // 9 is none of the named types; it is expected to fall back to audio, while a missing type
        // falls back to pictures.
        for (type in listOf(PickerMediaActivity.typeAudio, 9)) {
            val picker = open(type)
            assertEquals("音频", picker.barTitle)
            assertEquals(listOf("song.mp3"), picker.names)
        }
    }

    @Test
    fun tapChecksAndUnchecksUpToMax() {
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", "b.jpg", "c.jpg")
        val picker = open(PickerMediaActivity.typePicture, max = 2)
        // With max 2, the third tap, on a.jpg, is ignored, which leaves c and b checked in tap
        // order.
        picker.tap(0, 1, 2)
        assertEquals(listOf("c.jpg", "b.jpg"), picker.adapter.checkModels.map { it.name })
        picker.tap(0)
        // Idling lets the tapped cell redraw before its mark is read; an unchecked mark is
        // INVISIBLE, not GONE, because convert hides it with setVisible.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("b.jpg"), picker.adapter.checkModels.map { it.name })
        val mark = { i: Int -> picker.recycler.findViewHolderForAdapterPosition(i)!!.itemView.requireViewById<View>(R.id.item_picker_media_check) }
        assertEquals(View.INVISIBLE, mark(0).visibility)
        assertEquals(View.VISIBLE, mark(1).visibility)
    }

    @Test
    fun confirmNeedsAtLeastMin() {
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", "b.jpg")
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "a.mp4", "b.mp4")
        val picker = open(PickerMediaActivity.typePicture, min = 3)
        // Nothing checked gives one tip and fewer than min gives another, and neither finishes the
        // picker; only two pictures exist, so min 3 can never be met here.
        picker.confirm()
        assertTrue("请选择图片" in texts(dialog()))
        picker.tap(0, 1)
        picker.confirm()
        assertTrue("最少3张图片" in texts(dialog()))
        assertFalse(picker.isFinishing)

        // Videos word the minimum differently; two are stored so that the list has cells to tap.
        val videos = open(PickerMediaActivity.typeVideo, min = 3)
        videos.tap(0)
        videos.confirm()
        assertTrue("最少3个视频" in texts(dialog()))
        assertFalse(videos.isFinishing)
    }

    @Test
    fun emptyStore() {
        val picker = open(PickerMediaActivity.typeVideo)
        assertTrue(picker.empty.isShowing)
        assertTrue("暂无视频" in texts(picker.empty))
    }

    /** Goes from the empty view through the dialog to the permission request. */
    private fun askForStorage(picker: PickerMediaActivity): ShadowActivity.PermissionsRequest {
        // The empty view offers a grant button, the dialog it opens has cancel and grant, and
        // grant is expected to ask for MANAGE_EXTERNAL_STORAGE alone.
        assertTrue("未授予访问存储权限，无法访问本地图片！" in texts(picker.empty))
        click(picker.empty, "去授权")
        assertTrue("取消" in texts(dialog()))
        click(dialog(), "授权")
        val request = shadowOf(picker).lastRequestedPermission
        assertEquals(listOf(Permission.MANAGE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        return request
    }

    @Test
    fun storagePermission() {
        // With WRITE revoked, the picker is expected to open on the missing-permission empty view
        // even though a.jpg is stored.
        shadowOf(app).denyPermissions(Permission.WRITE_EXTERNAL_STORAGE)
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg")
        val granted = open(PickerMediaActivity.typePicture)
        var request = askForStorage(granted)
        shadowOf(app).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE)
        // Robolectric only records the request, so the test answers it by hand; once granted, the
        // picker lists a.jpg.
        granted.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf("a.jpg"), granted.names)
        assertFalse(granted.empty.isShowing)

        // Refused: the settings screen opens; coming back loads only with WRITE and READ granted.
        shadowOf(app).denyPermissions(Permission.MANAGE_EXTERNAL_STORAGE)
        val refused = open(PickerMediaActivity.typePicture)
        request = askForStorage(refused)
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denial opens the app details screen under XXPermissions.REQUEST_CODE, as
        // XXPermissions.startPermissionActivity does here.
        val settings = shadowOf(refused).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals(XXPermissions.REQUEST_CODE, settings.requestCode)
        // On the first return WRITE and MANAGE are both denied, so nothing loads; the second
        // return loads a.jpg, though MANAGE is still denied.
        shadowOf(refused).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(0, refused.adapter.itemCount)
        shadowOf(app).grantPermissions(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
        shadowOf(refused).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("a.jpg"), refused.names)
    }
}
