/*
 * Answers every query on CalendarContract's authority with a single event-instance row. install
 * stores the title and start time in the companion and registers the provider, and query builds
 * the row from those values. Inserts, updates, deletes and type lookups change nothing. install
 * must run before the code under test queries, and a later install replaces the values that every
 * query sees.
 */
package testsupport

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import org.robolectric.Robolectric

/** The device calendar's instances: one event, event 42 of calendar 1, an hour long from [begin]. */
class OneEventCalendarProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // The uri, selection, arguments and sort are ignored. END is begin plus 3,600,000 ms, one
        // hour, so a begin of 0 gives an end of 3,600,000.
        val values = mapOf(CalendarContract.Instances.EVENT_ID to 42L, CalendarContract.Instances.CALENDAR_ID to 1L, CalendarContract.Instances.TITLE to title,
            CalendarContract.Instances.BEGIN to begin, CalendarContract.Instances.END to begin + 3_600_000L, CalendarContract.Instances.ALL_DAY to 0)
        // Columns follow the caller's projection, and a column missing from the map gets null; a
        // null projection throws at projection!!.
        return MatrixCursor(projection).apply { addRow(projection!!.map { values[it] }) }
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null

    companion object {
        /**
         * Shared by install and by the provider instance that Robolectric creates.
         */
        private var title = ""
        private var begin = 0L

        /** Serves the event [title] at [begin] as the device calendar. */
        fun install(title: String, begin: Long) {
            this.title = title
            this.begin = begin
            Robolectric.setupContentProvider(OneEventCalendarProvider::class.java, CalendarContract.AUTHORITY)
        }
    }
}
