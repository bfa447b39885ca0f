package com.velrobex.yunocalendar.model

/** An image shown full screen: from a URL, or from a drawable of the app. */
data class GalleryItem(val title: String, val imageUrl: String? = null, val imageResId: Int = 0) {
    constructor(title: String, imageResId: Int) : this(title, null, imageResId)
}
