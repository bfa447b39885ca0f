package app.calendar.settings

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.TimeZone

/**
 * The calendars and events on the device (CalendarContract), read with the calendar permission: the calendars the
 * user unselected (kept in the user DataStore) are left out, and the time of the last events query is kept.
 */
open class Cursor2(
    @JvmField val context: Context,
    @JvmField val gson: ua.l_2,
    userDataStore: b2.h_2<*>,
    @JvmField val scope: Bi.F_2,
) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val dataStore: DataStore<Preferences> = userDataStore as DataStore<Preferences>

    /** The events last read from the device. */
    @JvmField val eventsState = MutableStateFlow<List<NcCalendarEvent>>(emptyList())

    /** The time of the last events query (0 before the first). */
    val updatesFlow: Flow<Long>
        get() = dataStore.data.map { it[androidx.transition.s_2.O("LAST_CALENDAR_EVENT_LIST_QUERY_TIMESTAMP") as Preferences.Key<Long>] ?: 0L }

    /** Emits a change count at once and again each time the device calendar changes. */
    fun createFlow(): Flow<Int> = callbackFlow {
        var changes = 0
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                trySend(++changes)
            }
        }
        context.contentResolver.registerContentObserver(CalendarContract.CONTENT_URI, true, observer)
        trySend(changes)
        awaitClose { context.contentResolver.unregisterContentObserver(observer) }
    }

    /** The calendars on the device. */
    fun queryAccounts(): List<NcCalendarAccount> {
        val accounts = ArrayList<NcCalendarAccount>()
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(
                CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.ACCOUNT_TYPE,
                CalendarContract.Calendars.CALENDAR_COLOR
            ), null, null, null
        )?.use { c ->
            while (c.moveToNext()) {
                accounts.add(NcCalendarAccount(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4)))
            }
        }
        return accounts
    }

    /** The ids of the calendars the user unselected. */
    suspend fun unselectedAccountIds(): Set<String> {
        val stored = dataStore.data.first()[androidx.transition.s_2.W("UNSELECTED_CALENDAR_ACCOUNTS") as Preferences.Key<String>]
        return stored?.split(",")?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()
    }

    suspend fun saveUnselectedAccounts(ids: Collection<Long>) {
        dataStore.edit(SaveUnselectedAccountsTask(ids.joinToString(","), null))
    }

    /** The calendars that are shown: all but the unselected ones. */
    suspend fun selectedAccounts(): List<NcCalendarAccount> {
        val unselected = unselectedAccountIds()
        return queryAccounts().filter { it.id.toString() !in unselected }
    }

    /** The events of the given calendars, by start; all-day events are shown from local midnight. */
    fun queryEvents(context: Context, accounts: List<NcCalendarAccount>): List<NcCalendarEvent> {
        if (accounts.isEmpty()) return emptyList()
        val events = ArrayList<NcCalendarEvent>()
        val selection = CalendarContract.Events.CALENDAR_ID + " IN (" + accounts.joinToString(",") { "?" } + ") AND " +
            CalendarContract.Events.DELETED + " = 0"
        context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(
                CalendarContract.Events._ID, CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.TITLE,
                CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.ALL_DAY
            ),
            selection, accounts.map { it.id.toString() }.toTypedArray(), CalendarContract.Events.DTSTART + " ASC"
        )?.use { c ->
            while (c.moveToNext()) {
                val start = c.getLong(3)
                val end = if (c.isNull(4)) start else c.getLong(4)
                val allDay = c.getInt(5) == 1
                val displayStart = if (allDay) start - TimeZone.getDefault().getOffset(start) else start
                events.add(NcCalendarEvent(c.getLong(0), c.getLong(1), c.getString(2), start, end, allDay, displayStart))
            }
        }
        return events
    }

    /** Reads the events of the selected calendars into [eventsState] and records the time of the query. */
    suspend fun refreshEvents(): List<NcCalendarEvent> {
        val events = queryEvents(context, selectedAccounts())
        eventsState.value = events
        dataStore.edit(SaveCurrentTimestampTask(this, null))
        return events
    }

    /** The events shown in the given month (1-based). */
    suspend fun eventsOfMonth(year: Int, month: Int, scope: CoroutineScope): Collection<NcCalendarEvent> =
        MonthEventFilter(eventsState.value, year, month)(scope)

    // ads collector kind 6: the events as pages (all in one) and a fingerprint of the first page, so a change shows
    val eventPages: kotlinx.coroutines.flow.StateFlow<List<List<NcCalendarEvent>>>
        get() = MutableStateFlow(listOf(eventsState.value))

    val eventsHash = MutableStateFlow(0L)
}
