/*
 * Each loader queries one media store collection for the file path and display name. It hands the
 * whole list to the callback on the calling thread, before returning.
 */
package com.brivevik.aksdjfl.camera.util

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import com.brivevik.aksdjfl.camera.entity.MediaModel

/**
 * Reads the device's pictures, videos and audio from the media store, newest first.
 */
object MediaUtils {

    interface LoadMediaCallback {
        fun callback(list: ArrayList<MediaModel>)
    }

    fun loadPictures(activity: Activity, callback: LoadMediaCallback) =
        load(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, callback)

    fun loadVideos(activity: Activity, callback: LoadMediaCallback) =
        load(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, callback)

    fun loadAudios(activity: Activity, callback: LoadMediaCallback) =
        load(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, callback)

    private fun load(activity: Activity, uri: Uri, callback: LoadMediaCallback) {
        val list = ArrayList<MediaModel>()
        // A null cursor leaves the list empty, and the callback still runs, with no items.
        activity.contentResolver.query(
            uri,
            arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME),
            null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC"
        )?.use {
            while (it.moveToNext()) {
                // Columns are read by position, 0 for DATA and 1 for DISPLAY_NAME, in the order
                // the projection lists them.
                list.add(MediaModel(it.getString(0), it.getString(1)))
            }
        }
        callback.callback(list)
    }
}
