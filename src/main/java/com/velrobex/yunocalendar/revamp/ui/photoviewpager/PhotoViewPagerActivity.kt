/*
 * Shows one GalleryItem full screen. start() turns the item into JSON in an intent extra, and
 * onCreate parses it back. It then loads the image with Glide into a PhotoView and stacks the
 * title above it. If the extra is missing, the screen finishes before showing anything.
 */
package com.velrobex.yunocalendar.revamp.ui.photoviewpager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.google.gson.Gson
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.GalleryItem

/** A festive day's picture full screen under its title: the app drawable or the URL of its gallery item. */
class PhotoViewPagerActivity : Activity() {
    companion object {
        const val GALLERY_ITEM_KEY = "GALLERY_ITEM"

        @JvmStatic
        fun start(context: Context, item: GalleryItem) {
            // The item travels as a JSON string under GALLERY_ITEM_KEY, so GalleryItem needs no
            // Parcelable support. onCreate must parse it back as the same class.
            context.startActivity(Intent(context, PhotoViewPagerActivity::class.java).putExtra(GALLERY_ITEM_KEY, Gson().toJson(item)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getStringExtra(GALLERY_ITEM_KEY)?.let { Gson().fromJson(it, GalleryItem::class.java) }
        // Without the extra, or with JSON that Gson parses to null (such as the text "null"),
        // there is nothing to show, so the screen closes before any view is set.
        if (item == null) {
            finish()
            return
        }
        val photoView = PhotoView(this)
        // A null or empty URL falls back to the bundled drawable id. For example, imageUrl ""
        // loads imageResId. The placeholder shows while either one loads.
        val request = if (item.imageUrl.isNullOrEmpty()) Glide.with(this).load(item.imageResId) else Glide.with(this).load(item.imageUrl)
        request.placeholder(R.drawable.plc_image_gallery).into(photoView)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = item.title })
            // Height 0 with weight 1 gives the photo all the vertical space left below the title.
            addView(photoView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }
}
