/*
 * Collects the flows of the data manager's jobs over the March and April data saved by
 * AppDataManagerTestBase. The jobs tested are the interactive month grid with week labels,
 * festivals, notes and birthdays; the month calendar in its default and schedule styles; festival
 * lists; localised long weekends; JSON export; the upload cache; and the latest-flight text. A job
 * can emit partial or old values before it settles, so each flow is awaited until a predicate
 * holds. DAO writes that take a continuation are called through
 * suspendCoroutineUninterceptedOrReturn.
 */
package app.calendar.sync

import android.net.Uri
import app.calendar.airport.AirportInfo
import app.calendar.flight.Flight
import calendar.data.repository.BirthdaySyncScope
import calendar.data.repository.SyncStore
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.longweekend.LongWeekend
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedYear
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear
import com.velrobex.yunocalendar.data.calendarnotes.NotesAndBirthdayData
import com.velrobex.yunocalendar.data.calendarnotes.notesJson
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.IsoFields
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The data manager's jobs, run from AppDataManager as ServiceProvider builds it, on calendar data saved through the DAO. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class AppDataManagerJobsTest : AppDataManagerTestBase() {

    /**
     * Waits for the first emission that passes check. After ten seconds withTimeout throws
     * TimeoutCancellationException, so a flow that never reaches the expected state fails the test
     * instead of hanging it.
     */
    private suspend fun <T> Flow<T>.await(check: (T) -> Boolean = { true }): T = withTimeout(10_000) { first(check) }

    /**
     * Date key in year-month-day digits for the base year; key(3, 14) gives the year followed by
     * 0314.
     */
    private fun key(month: Int, day: Int) = "%04d%02d%02d".format(year, month, day)

    /**
     * The birthday replaces the birthdays saved for region "local". The continuation is wrapped in
     * BirthdaySyncScope for the DAO.
     */
    private suspend fun addBirthday(dateKey: String, name: String) {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            dao.replaceBirthdaysForRegion(listOf(Birthday(dateKey, name)), "local", BirthdaySyncScope(it))
        }
    }

    @Test
    fun monthCalendarHasCellsWeekLabelsFestivalsNotesBirthdaysAndHolidays() = runBlocking {
        saveCalendarData()
        manager.saveCalendarNotes(key(3, 14), "Dentist", false)
        // The birthday key has a different year. It still appears under key(3, 20) of the base
        // year, so birthdays match on month and day.
        addBirthday("19900320", "Anna")

        // Two entries: the note's day and the birthday's day. Earlier emissions may not have both
        // yet.
        val data = manager.getInteractiveCalendarMonthData(year, 3).await { it.yunoEventListMap.size == 2 }

        val first = LocalDate.of(year, 3, 1)
        val cells = data.calendarCellItems as List<CalendarCellItem>
        // The first row holds seven weekday headers, Monday (1) first by default.
        assertEquals((1..7).toList(), cells.take(7).map { it.calCell.dayOfWeek })
        // Blank cells have a null id and fill the days before the 1st. If the 1st falls on a
        // Wednesday (ISO 3), two blanks follow the headers.
        val leading = first.dayOfWeek.value - 1
        assertTrue(cells.subList(7, 7 + leading).all { it.calCell.id == null })
        val days = cells.filter { it.calCell.id != null }
        assertEquals((1..31).toList(), days.map { it.calCell.day })
        assertEquals(7 + leading, cells.indexOf(days.first()))
        // The grid ends on a whole week, and there is one week label for each row after the header
        // row.
        assertEquals(0, cells.size % 7)
        assertEquals((cells.size - 7) / 7, data.weekNumberLabels.size)
        // Labels are ISO week-of-week-based-year numbers, taken from the 1st and from a week
        // later.
        assertEquals(first.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), data.weekNumberLabels.first())
        assertEquals(first.plusDays(7).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), data.weekNumberLabels[1])
        // days is zero-based, so days[16] is the 17th. Labels look like "en:Liberation", so the
        // text after ':' is compared.
        assertEquals(listOf("Liberation"), days[16].festDays.map { it.festLabels.first().substringAfter(':') })
        // Festival 4 belongs only to region "be", and the data was saved for "nl"; no "be"-only
        // festival reaches the grid.
        assertTrue(days.none { cell -> cell.festDays.any { it.regionKeys == "be" } })
        assertEquals(listOf("Liberation"), manager.observeDayEvents(Ni.w_2(year, 3, 17)).await().map { it.festLabels.first().substringAfter(':') })
        assertEquals(listOf("Dentist"), data.yunoEventListMap[key(3, 14)])
        assertEquals("Anna", ((data.yunoEventListMap[key(3, 20)] as List<*>).single() as Birthday).content)

        // The header carries a Triple of title, cells and festival list. In the default style the
        // list is empty and the title comes from the English label.
        val (header, monthData) = manager.getMonthCalendar(year, 3).await()
        val grid = header.data as Triple<String, List<*>, Any?>
        assertEquals("March $year", grid.first)
        assertEquals(emptyList<Any?>(), grid.third)
        assertEquals(1, monthData.d)

        // Style 2 with first day 7 (Sunday). The flow may first emit under the old settings, so
        // the wait is for a non-empty festival list.
        manager.updateAccountSettings(manager.getAccountSettings().copy(calendarStyle = 2, calendarFirstDayOfWeek = 7))
        val schedule = manager.getMonthCalendar(year, 3).await { (it.first.data as Triple<*, *, *>?)?.third != emptyList<Any?>() }
        val scheduleGrid = schedule.first.data as Triple<String, List<CalendarCellItem>, List<FestDay>>
        // With Sunday first, the headers run 7, then 1 to 6.
        assertEquals(listOf(7, 1, 2, 3, 4, 5, 6), scheduleGrid.second.take(7).map { it.calCell.dayOfWeek })
        // With Sunday first, the blanks before the 1st number the ISO day modulo 7: a 1st on
        // Sunday (7) gives 0 blanks, on Monday (1) one blank.
        assertEquals(first.dayOfWeek.value % 7, scheduleGrid.second.drop(7).indexOfFirst { it.calCell.id != null })
        // The schedule's list holds only the public holiday. The optional and ordinary festivals
        // of March are not in it.
        assertEquals(listOf("Liberation"), scheduleGrid.third.map { it.festLabels.first().substringAfter(':') })
    }

    @Test
    fun upcomingFestivalsAreSortedAndFollowTheOtherFestivalSetting() = runBlocking {
        saveCalendarData()

        val all = manager.observeFestDayItems(year).await { it.isNotEmpty() }
        // Sorted by date: the 2nd, 17th and 25th. isHoliday is true only for the public holiday,
        // not for the optional one.
        assertEquals(listOf("Carnival", "Liberation", "Spring Fair"), all.map { it.title })
        assertEquals(listOf(false, true, false), all.map { it.isHoliday })

        val upcoming = manager.observeUpcomingFestDays(year).await { it.isNotEmpty() }
        assertEquals(listOf("Carnival", "Liberation", "Spring Fair"), upcoming.map { it.title })

        // With other festivals off, the ordinary festival is dropped and the optional one stays.
        // The wait ends once fewer than three remain.
        manager.updateAccountSettings(manager.getAccountSettings().copy(enableOtherFestival = false))
        val holidaysOnly = manager.observeFestDayItems(year).await { it.size < 3 }
        assertEquals(listOf("Carnival", "Liberation"), holidaysOnly.map { it.title })
    }

    @Test
    fun longWeekendsComeInTheAppLanguage() = runBlocking {
        // One four-day long weekend; only the title differs between languages.
        fun weekends(title: String) = LongWeekendYear(year, listOf(LongWeekend(title, key(4, 3), key(4, 6), 4)))
        val data = LongWeekendLocalisedData("$year.1", year, false, "nl", null,
            listOf(LongWeekendLocalisedYear("nl", weekends("Pasen")), LongWeekendLocalisedYear("en", weekends("Easter"))))
        suspendCoroutineUninterceptedOrReturn<Any?> { dao.saveLongWeekendLocalisedData(data, "nl", false, SyncStore(it)) }

        // The data and the request are both for "nl", yet the English entry is expected.
        val result = manager.observeLongWeekends("nl", year).await()

        assertEquals(LoadState.SUCCESS, result.status)
        assertEquals("Easter", (result.data as LongWeekendYear).longWeekends.single().title)
    }

    @Test
    fun notesAndBirthdaysAreExportedAsJsonAndTheDatabaseIsKept() = runBlocking {
        manager.saveCalendarNote(Ni.w_2(year, 3, 14), "Dentist", false)
        addBirthday("19900320", "Anna")
        val uri = Uri.parse("content://com.velrobex.backup/notes.json")
        val output = ByteArrayOutputStream()
        // Robolectric's shadow resolver sends writes to this uri into the in-memory stream.
        shadowOf(context.contentResolver).registerOutputStream(uri, output)

        // On success the export returns the uri it wrote to.
        assertEquals(uri, manager.exportNotesToUri(uri))

        // Decoded with the app's own notesJson from the UTF-8 bytes written.
        val exported = notesJson.decodeFromString(NotesAndBirthdayData.serializer(), output.toString("UTF-8"))
        assertEquals(key(3, 14) to "Dentist", exported.notes.single().let { it.id to it.notes })
        assertEquals("19900320" to "Anna", exported.birthdays.single().let { it.dateKey to it.content })
        // Export copies the data and deletes no rows.
        assertEquals(listOf(CalendarNotesRoom(key(3, 14), "Dentist")),
            (dao.getCalendarNotesByMonth(year, 3) as Flow<List<CalendarNotesRoom>>).first())
        assertEquals(listOf("Anna"), (dao.getAllBirthdays() as Flow<List<Birthday>>).first().map { it.content })
    }

    @Test
    fun aNoteSavedWhileSignedInWaitsInTheUploadCache() = runBlocking {
        // With an account set, the manager treats the note as one to upload.
        manager.currentAccount = "user@example.com"

        manager.saveCalendarNotes(key(3, 14), "Dentist", false)

        // The note goes to both the upload cache and the notes table.
        assertEquals(listOf(CalendarNotesUploadCacheRoom(key(3, 14), "Dentist")), dao.getAllNotesUploadCaches())
        assertEquals(listOf(CalendarNotesRoom(key(3, 14), "Dentist")),
            (dao.getCalendarNotesByMonth(year, 3) as Flow<List<CalendarNotesRoom>>).first())
        assertTrue(manager.notesUploadPending)
        assertTrue(manager.notesSynced && manager.notesDone)
    }

    @Test
    fun theLatestFlightIsShownWithItsAirportAndTime() = runBlocking {
        val schiphol = AirportInfo("AMS", "Schiphol", "Amsterdam")
        val eindhoven = AirportInfo("EIN", "Eindhoven Airport")
        val later = Date(1_900_000_000_000L)
        // Two legs. The later date's airport is the one shown.
        val flight = Flight("KL1234", listOf(Date(1_800_000_000_000L) to eindhoven, later to schiphol))

        assertEquals("Schiphol (AMS)", manager.getLatestFlightText(flight, false))
        // The time is appended after three spaces, in the h:mm a pattern of the default locale and
        // time zone. With no legs the text is empty.
        assertEquals("Schiphol (AMS)   " + SimpleDateFormat("h:mm a").format(later), manager.getLatestFlightText(flight, true))
        assertEquals("", manager.getLatestFlightText(Flight("KL1", emptyList()), true))
    }
}
