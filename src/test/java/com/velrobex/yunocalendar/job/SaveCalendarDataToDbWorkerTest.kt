/*
 * Runs the worker that saves one year of calendar data into a freshly built database, then reads
 * the stored rows back through the DAO. setUp opens the database with its three migrations and
 * puts a DAO over it. Each test makes a worker for one year and gives it a repository wired to
 * that same DAO, so the worker writes exactly where the assertions read. One test checks a year
 * the test expects to exist, down to one month's cells, titles, festivals, long weekends, zodiac
 * entries and data version; the other expects a year without data to fail and leave no cells.
 */
package com.velrobex.yunocalendar.job

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import calendar.data.dao.RoomCalendarDao
import calendar.data.repository.CalendarDataRepository
import com.velrobex.calendardatamodel.model.CLunarDate
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarCellRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarDataVersionRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarMonthRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseZodiacMonthRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.FestiveDayRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.LongWeekendLocalisedDataRoom
import data.json.GzJsonHelper
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SaveCalendarDataToDbWorkerTest {
    /**
     * Robolectric's application context; the database, DAO, repository and worker all share it.
     */
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var database: AppRoomDatabase
    private lateinit var dao: RoomCalendarDao

    @Before
    fun setUp() {
        val builder = e3.g_2.b(context, AppRoomDatabase::class.java, "com.velrobex.netherlandscalendar.db")
        builder.a(AppRoomDatabase.FIRST_MIGRATION, AppRoomDatabase.SECOND_MIGRATION, AppRoomDatabase.THIRD_MIGRATION)
        database = builder.b() as AppRoomDatabase
        dao = RoomCalendarDao(context, database)
    }

    @After
    fun tearDown() {
        // Closed after every test, so the next test's setUp opens the file again from scratch.
        database.close()
    }

    /**
     * Builds a worker whose only input is the year under KEY_YEAR. It replaces the worker's
     * repository with one over this test's DAO, so doWork writes into the database the assertions
     * read.
     */
    private fun worker(year: Int): SaveCalendarDataToDbWorker {
        val input = Data.Builder().putInt(SaveCalendarDataToDbWorker.KEY_YEAR, year).build()
        val worker = SaveCalendarDataToDbWorker(context, WorkerParameters(UUID.randomUUID(), input))
        worker.calendarDataRepo = CalendarDataRepository(context, dao, GzJsonHelper(context, ua.l_2(), Zi.c_2.d))
        return worker
    }

    /**
     * The DAO getters are used here as untyped values. This casts one to a Flow and suspends for
     * its first emission, so each read returns the rows present at that moment.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> Any.firstValue(): T = (this as Flow<T>).first()

    @Test
    fun shippedYearIsSavedAndAMonthComesBackWithItsDatesFestivalsLongWeekendsAndZodiac() = runBlocking {
        // doWork is called directly inside runBlocking, so everything below sees the finished
        // save.
        assertTrue(worker(2026).doWork() is ListenableWorker.Result.Success)

        val cells: List<CalendarCellRoom> = dao.getCalendarCellsByMonth(2026, 4).firstValue()
        // April has 30 days, so there is one cell per day of the month.
        assertEquals(30, cells.size)
        val kingsDay = cells.single { it.day == 27 }
        // Cell ids are the date as zero-padded yyyyMMdd. dayOfWeek 1 is a Monday, the same
        // numbering WorkerTestBase.cell takes from java.time.
        assertEquals("20260427", kingsDay.id)
        assertEquals(1, kingsDay.dayOfWeek)
        // Festival labels are stored as "locale:text" strings, one per language.
        assertEquals(listOf("en:King's Day", "nl:Koningsdag"), kingsDay.festDays!!.single().festLabels)
        // The lunar date is compared whole, label string included, so any change in how the label
        // is written fails here.
        assertEquals(CLunarDate(2026, 3, 1, false, "3/1"), cells.single { it.day == 17 }.chineseLunarDate)

        val month: CalendarMonthRoom = dao.getCalendarMonth(2026, 4).firstValue()
        // Month titles use the same "locale:text" form as festival labels.
        assertEquals(listOf("en:April", "nl:april"), month.monthTitles)

        // The first shipped region (the Netherlands) is saved: Belgian-only holidays stay out.
        val festive: List<FestiveDayRoom> = dao.getFestiveDaysByYear(2026).firstValue()
        assertTrue(festive.any { it.id == 5 && it.isNationalHoliday })
        assertTrue(festive.none { it.regionKeys == "be" })

        // Read for region "nl". The result holds one data block per locale, and index 1 below is
        // the second long weekend in the English block's list.
        val longWeekends: LongWeekendLocalisedDataRoom = dao.getLongWeekendLocalisedData(2026, "nl", false).firstValue()
        val english = longWeekends.longWeekendData!!.single { it.localeName == "en" }.data!!
        // That long weekend runs from Saturday the 25th to Monday the 27th, the holiday checked
        // above.
        assertEquals(listOf("20260425", "20260427"), english.longWeekends[1].let { listOf(it.startDate, it.endDate) })

        val zodiac: ChineseZodiacMonthRoom = dao.getChineseZodiacMonth(2026, 4).firstValue()
        // There is one zodiac entry per day of the month, matching the 30 cells.
        assertEquals(30, zodiac.chineseZodiacs!!.size)

        val version: CalendarDataVersionRoom = dao.getCalendarDataVersion(2026).firstValue()
        assertEquals("2026.1", version.version)
    }

    @Test
    fun yearWithoutShippedDataFails() = runBlocking {
        // Failure rather than Retry, so WorkManager marks the work failed instead of running it
        // again.
        assertTrue(worker(2031).doWork() is ListenableWorker.Result.Failure)
        val cells: List<CalendarCellRoom> = dao.getCalendarCellsByMonth(2031, 1).firstValue()
        // Nothing is half-saved: the failed year has no cells.
        assertTrue(cells.isEmpty())
    }
}
