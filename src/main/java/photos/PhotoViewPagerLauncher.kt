package photos

import androidx.fragment.app.FragmentActivity
import com.velrobex.yunocalendar.activity.FullScreenImageActivity
import com.velrobex.yunocalendar.model.GalleryItem

/**
 * Shows the gallery's image at [index] full screen. The first commit has no photo pager (PhotoViewPagerActivity), so
 * the image opens in FullScreenImageActivity; the pager's flags (zoom, share, title) are not used there.
 */
object PhotoViewPagerLauncher {
    @JvmStatic
    fun open(activity: FragmentActivity, items: ArrayList<GalleryItem>, index: Int, zoom: Boolean, share: Boolean, showTitle: Boolean) =
        FullScreenImageActivity.start(activity, items[index].imageUrl)
}
