package rating

import android.content.Context
import app.util.RatingStatus

/** The rating bookkeeping: once the user rated the app, the rating prompt is not offered again. */
object RatingHelper {
    @JvmStatic
    fun recordRating(context: Context) = RatingStatus.setRated(context)
}
