/*
 * Makes single calls on the data manager built by AppDataManagerTestBase. The calls cover loading
 * the shipped calendar data, month lists with and without other festivals, reading a shipped file,
 * region info, stored sync times and home flags, airport names, and the refresh checks. Some tests
 * first save March and April through the base class; the others use only what the manager loads
 * itself. loadWithContext takes a continuation directly, so it is called through
 * suspendCoroutineUninterceptedOrReturn.
 */
package app.calendar.sync

import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import java.time.LocalDate
import java.time.Month
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data manager's methods that run through the continuation files of app/calendar/sync, from AppDataManager as ServiceProvider builds it. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class AppDataManagerFramesTest : AppDataManagerTestBase() {

    @Test
    fun shippedCalendarDataIsSavedOnceAndItsMonthsLoad() = runBlocking {
        // The first call saves the shipped data and returns true. The second finds it already
        // saved and returns false.
        assertEquals(true, manager.loadCalendar())
        assertEquals(false, manager.loadCalendar())

        val march = manager.loadMonth(Month.MARCH, 2026, false, false, true, false) as List<CalendarCellItem>
        // One cell for each day of March, in day order, 1 to 31.
        assertEquals((1..31).toList(), march.map { it.calCell.day })
        // isWeekend is true exactly where the ISO day of week is 6 or 7.
        assertEquals(march.map { LocalDate.of(2026, 3, it.calCell.day).dayOfWeek.value >= 6 }, march.map { it.isWeekend })
    }

    @Test
    fun monthOptionsAreTheSavedMonthsAndOtherFestivalsShowOnlyWhenAsked() = runBlocking {
        saveCalendarData()
        // The options are (year, month) pairs for the months saved by saveCalendarData, and
        // nothing more.
        assertEquals(listOf(year to 3, year to 4), manager.loadMonthOptions())

        // Returns the festival ids on the given day. first throws NoSuchElementException if that
        // day has no cell.
        fun List<CalendarCellItem>.labels(day: Int) = first { it.calCell.day == day }.festDays.map { it.id }
        val holidaysOnly = manager.loadMonth(Month.MARCH, year, true, false, false, false) as List<CalendarCellItem>
        val all = manager.loadMonth(Month.MARCH, year, true, false, true, false) as List<CalendarCellItem>
        // Only the third argument differs between the two calls. The public holiday (id 2, on the
        // 17th) shows either way. Festival 3 on the 25th, neither public nor optional, shows only
        // with that argument true.
        assertEquals(listOf(2), holidaysOnly.labels(17))
        assertEquals(emptyList<Int>(), holidaysOnly.labels(25))
        assertEquals(listOf(3), all.labels(25))
    }

    @Test
    fun aShippedFileIsReadThroughItsFrameOnTheIoDispatcher() = runBlocking {
        // The continuation is handed over directly. The call returns the text at once, or
        // COROUTINE_SUSPENDED and resumes later with it.
        val text = suspendCoroutineUninterceptedOrReturn<Any?> { manager.loadWithContext(it, null, "regions") } as String
        // The text is also the failure message, so a mismatch prints what was read.
        assertTrue(text, text.contains("nl:Nederland"))
    }

    @Test
    fun theRegionShownHasItsMoreInfo() = runBlocking {
        val info = manager.loadMoreInfo() as com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo.RegionInfo
        assertEquals("Netherlands", info.title)
        // loadByName resolves to the same region entry as loadMoreInfo.
        assertEquals(info.id, (manager.loadByName() as com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo.RegionInfo).id)
    }

    @Test
    fun syncTimesAndHomeFlagsAreStored() = runBlocking {
        // saveString writes the note sync time. saveSetting, called in its static form with the
        // manager, writes the birthday sync time. Both strings come back as Longs.
        manager.saveString("1700000000000")
        AppDataManager.saveSetting(manager, "1700000000999")
        assertEquals(1700000000000L, manager.notesRepository.getLastNoteSync())
        assertEquals(1700000000999L, manager.notesRepository.getLastBirthdaySync())

        // updateTime returns the time it was given and publishes it on lastNoteBirthdaySyncTime.
        assertEquals(1234L, manager.updateTime(1234L))
        assertEquals(1234L, manager.lastNoteBirthdaySyncTime.first())

        // The flag starts false. The !! throws if the state has no value yet.
        assertFalse(manager.bannerDismissed.state.value!!)
        manager.updateHomeState("homeBannerDismissed", true)
        assertTrue(manager.bannerDismissed.state.value!!)
    }

    @Test
    fun anAirportCodeIsNamedFromTheLastSelectedAirports() = runBlocking {
        manager.saveLastSelectedInboundAirport(Airport("RTM", "Rotterdam The Hague Airport", "Rotterdam"))
        // The lookup ignores case: "rtm" finds the saved "RTM". An unknown code comes back
        // unchanged.
        assertEquals("Rotterdam The Hague Airport", manager.getAirportName("rtm"))
        assertEquals("BRU", manager.getAirportName("BRU"))
    }

    @Test
    fun theCalendarDataCheckRunsOncePerInterval() = runBlocking {
        val hour = 3_600_000L
        // The first check runs and records its time. A second check within the hour returns false.
        // An interval of 0 lets it run again.
        assertEquals(true, manager.scheduleRefresh(hour))
        assertTrue(manager.getLastCalendarDataCheckTime() > 0)
        assertEquals(false, manager.scheduleRefresh(hour))
        assertEquals(true, manager.scheduleRefresh(0L))
    }

    @Test
    fun theDeviceCalendarIsReadAgainOnlyWhenItChangedOrWhenForced() = runBlocking {
        // Nothing is dirty, so the state refresh reports false.
        assertEquals(false, manager.refreshCalendarState())
        manager.calendarDirty = true
        // Invoking RefreshCalendarData with false on a dirty manager reloads, returns true and
        // clears the dirty flag. Passing true to refreshCalendar forces a reload.
        assertEquals(true, RefreshCalendarData(manager, false)())
        assertFalse(manager.calendarDirty)
        assertEquals(true, manager.refreshCalendar(true))
    }
}
