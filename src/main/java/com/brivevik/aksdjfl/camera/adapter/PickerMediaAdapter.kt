/*
 * Shows media in a grid and keeps the user's checked selection in checkModels, which is read on
 * confirm. A tap toggles one item and redraws only that cell, and convert draws the check mark
 * from checkModels.
 */
package com.brivevik.aksdjfl.camera.adapter

import android.net.Uri
import android.widget.ImageView
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.entity.MediaModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File

/**
 * Grid of media; a tap checks or unchecks an item, at most [max] at a time.
 */
class PickerMediaAdapter(data: ArrayList<MediaModel>, private val max: Int) :
    BaseQuickAdapter<MediaModel, BaseViewHolder>(R.layout.item_picker_media, data) {

    /** The checked items, in the order they were checked. */
    val checkModels = ArrayList<MediaModel>()

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // remove succeeds only when the item was checked, which unchecks it; otherwise the
            // item is added unless max is reached. Items match by identity, since MediaModel keeps
            // Object's equals. With max 2 and c, b checked, a tap on a changes nothing.
            if (!checkModels.remove(item)) {
                if (checkModels.size >= max) return@setOnItemClickListener
                checkModels.add(item)
            }
            notifyItemChanged(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MediaModel) {
        // Pictures show themselves; a video or audio file gives no image and shows its name.
        val image = holder.getView<ImageView>(R.id.item_picker_media_image)
        image.setImageURI(Uri.fromFile(File(item.path)))
        holder.setText(R.id.item_picker_media_name, item.name)
            .setGone(R.id.item_picker_media_name, image.drawable != null)
            .setVisible(R.id.item_picker_media_check, checkModels.contains(item))
    }
}
