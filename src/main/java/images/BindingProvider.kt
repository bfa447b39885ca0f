package images

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Binding adapters of images: the round image loads its URL (none: the image stays as it is). */
object BindingProvider {
    @JvmStatic
    fun setRoundImageUrl(view: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) return
        Glide.with(view.context).load(url).into(view)
    }
}
