package years

import android.content.Context

/** The years the app has calendar data for. */
object YearHelper {
    /**
     * The years whose calendar data file ("26" for 2026, as the data loaders name them) is shipped in the assets or
     * was downloaded into the files directory, in order.
     */
    @JvmStatic
    fun getAllAvailableYears(context: Context): List<Int> =
        (context.assets.list("").orEmpty().toList() + context.filesDir.list().orEmpty())
            .filter { it.length == 2 && it.all(Char::isDigit) }
            .map { 2000 + it.toInt() }
            .distinct()
            .sorted()
}
