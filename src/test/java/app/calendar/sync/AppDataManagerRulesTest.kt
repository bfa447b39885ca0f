/*
 * Checks the rules the data manager's jobs rely on, over the database and DataStores built by
 * AppDataManagerTestBase. The rules are: settings survive a rebuilt manager; grid layout for each
 * first day of the week and for schedule mode; an error for unsaved months; long-weekend language
 * fallback; which festivals count as upcoming; export failure; no upload queue while signed out;
 * and the fallback for the referral text. Flows are awaited with a timeout, like in the jobs
 * tests. The remote config is global, so it is restored after every test.
 */
package app.calendar.sync

import android.net.Uri
import app.calendar.data2.remoteConfigInstance
import calendar.data.repository.SyncStore
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.calendardatamodel.model.longweekend.LongWeekend
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedYear
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear
import com.velrobex.remoteconfig.RemoteConfig
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import java.io.File
import java.time.LocalDate
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import message.MessageSource
import message.MessageText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the data manager's jobs rest on: grid layout, missing data, language fallback, failures, defaults. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class AppDataManagerRulesTest : AppDataManagerTestBase() {

    /**
     * Waits, for at most ten seconds, for the first emission that passes check. withTimeout throws
     * if none does.
     */
    private suspend fun <T> Flow<T>.await(check: (T) -> Boolean = { true }): T = withTimeout(10_000) { first(check) }

    @After
    fun resetRemoteConfig() {
        // The referral test changes and nulls the shared config. Without this reset, later tests
        // in the same process would see that change.
        remoteConfigInstance = RemoteConfig()
    }

    /** The account settings last across starts: a new data manager (the next start) reads what the last one stored. */
    @Test
    fun accountSettingsLastAcrossStarts() = runBlocking {
        // Only the festival-label setting is changed; every other field keeps its current value.
        val changed = manager.observeSettings().first().copy(enableFestivalLabel = false)
        manager.updateAccountSettings(changed)

        // Builds a new manager over the same named DataStores, so the settings read next can only
        // come from storage.
        buildManager()

        assertEquals(changed, manager.observeSettings().first())
    }

    @Test
    fun monthGridStartsOnTheFirstDayOfTheWeekAndEndsWithWholeWeeks() {
        // February 2021 starts on a Monday and has exactly four weeks.
        val february = manager.getMonthCells(2021, 1, 1, false)
        assertEquals(28, february.size)
        assertEquals("20210201", february.first())
        // With Sunday first, the grid starts on the Sunday before and ends on the Saturday after.
        val sundayFirst = manager.getMonthCells(2021, 1, 7, false)
        // Sunday first adds one day before the month and six after it: 1 + 28 + 6 = 35 cells.
        assertEquals("20210131", sundayFirst.first())
        assertEquals("20210306", sundayFirst.last())
        assertEquals(35, sundayFirst.size)
        // Schedule mode lists only the days of the month.
        assertEquals((1..30).map { "202406%02d".format(it) }, manager.getMonthCells(2024, 5, 1, true))
    }

    @Test
    fun aMonthWithoutSavedDataIsAnErrorAndAnEmptyGrid() = runBlocking {
        saveCalendarData()

        // Only March and April were saved, so month 5 has no data.
        val result = manager.observeCalMonthResult(year, 5).await()
        assertEquals(LoadState.ERROR, result.status)
        // The message comes from the string resource, read through the test context.
        assertEquals(context.getString(R.string.err_month_not_found), result.exception!!.message)
        assertEquals(LoadState.SUCCESS, manager.observeCalMonthResult(year, 4).await().status)

        // An unsaved month gives an empty title and only blank cells below the headers.
        val grid = manager.getMonthCalendar(year, 5).await().first.data as Triple<String, List<CalendarCellItem>, Any?>
        assertEquals("", grid.first)
        assertTrue(grid.second.drop(7).all { it.calCell.id == null })
    }

    @Test
    fun longWeekendsFallBackToTheFirstLanguageAndWaitForData() = runBlocking {
        // With no data saved yet, the flow reports LOADING rather than an error.
        assertEquals(LoadState.LOADING, manager.observeLongWeekends("nl", year).await().status)

        // Neither language is English. Title "Pasen" is expected, which is the first entry in the
        // list.
        val data = LongWeekendLocalisedData("$year.1", year, false, "nl", null, listOf(
            LongWeekendLocalisedYear("nl", LongWeekendYear(year, listOf(LongWeekend("Pasen", null, null, 4)))),
            LongWeekendLocalisedYear("de", LongWeekendYear(year, listOf(LongWeekend("Ostern", null, null, 4)))),
        ))
        suspendCoroutineUninterceptedOrReturn<Any?> { dao.saveLongWeekendLocalisedData(data, "nl", false, SyncStore(it)) }

        // The wait is for SUCCESS, because LOADING may be emitted before the new data arrives.
        val result = manager.observeLongWeekends("nl", year).await { it.status == LoadState.SUCCESS }
        assertEquals("Pasen", (result.data as LongWeekendYear).longWeekends.single().title)
    }

    @Test
    fun passedAndHiddenFestivalsAreNotUpcoming() = runBlocking {
        val yesterday = LocalDate.now().minusDays(1)
        val thisYear = yesterday.year
        fun day(id: Int, date: LocalDate, visible: Boolean = true) = FestDay(id, "1", listOf("en:Day $id"), isVisible = visible,
            isPublicHoliday = true, year = date.year, month = date.monthValue, day = date.dayOfMonth)
        // Normally the last day of the year. If yesterday is itself that day, later equals
        // yesterday, every festival has passed or is hidden, and the list is expected to be empty.
        val later = LocalDate.of(thisYear, 12, 31).let { if (it.isAfter(yesterday)) it else yesterday }
        // Day 1 has passed, day 2 is hidden, and only day 3 is upcoming.
        val days = listOf(day(1, yesterday), day(2, later, visible = false), day(3, later))
        suspendCoroutineUninterceptedOrReturn<Any?> { dao.saveFestYear(FestYear(thisYear, "1", days), "nl", SyncStore(it)) }

        val items = manager.observeFestDayItems(thisYear).await()

        assertEquals(if (later == yesterday) emptyList() else listOf("Day 3"), items.map { it.title })
    }

    @Test
    fun aFailedExportGivesNullAndKeepsTheNotes() = runBlocking {
        manager.saveCalendarNotes("%04d0314".format(year), "Dentist", false)
        // The directory does not exist, so opening the output fails and export returns null.
        val unwritable = Uri.fromFile(File(context.filesDir, "missing/dir/notes.json"))

        assertNull(manager.exportNotesToUri(unwritable))

        // The failed export leaves the note in the database.
        assertEquals(listOf(CalendarNotesRoom("%04d0314".format(year), "Dentist")),
            (dao.getCalendarNotesByMonth(year, 3) as Flow<List<CalendarNotesRoom>>).first())
    }

    @Test
    fun aNoteSavedWhileSignedOutIsNotQueuedForUpload() = runBlocking {
        // No currentAccount is set, so the manager treats the user as signed out.
        manager.saveCalendarNotes("%04d0314".format(year), "Dentist", false)

        assertEquals(emptyList<Any?>(), dao.getAllNotesUploadCaches())
        assertFalse(manager.notesUploadPending)
        // The sync flags are still set even though nothing was queued.
        assertTrue(manager.notesSynced && manager.notesDone)
    }

    @Test
    fun referralButtonTextComesFromRemoteConfigElseTheStringResource() = runBlocking {
        // With no value configured, the referral text falls back to the string resource.
        assertEquals(MessageSource(R.string.referral), referralButtonTextCoroutine())

        remoteConfigInstance!!.setDefaults(mapOf("referral_button_text" to "Invite and earn"))
        assertEquals(MessageText("Invite and earn"), referralButtonTextCoroutine())

        // A value of "-" also falls back to the resource.
        remoteConfigInstance!!.setDefaults(mapOf("referral_button_text" to "-"))
        assertEquals(MessageSource(R.string.referral), referralButtonTextCoroutine())

        remoteConfigInstance = null
        // With no config instance at all, the resource is still used.
        assertEquals(MessageSource(R.string.referral), referralButtonTextCoroutine())
    }
}
