/*
 * Gives worker tests the running application, its data manager, and helpers that write calendar
 * cells, festivals, birthdays and notes, set the reminder run time, and read posted notifications.
 * The @Before method clears the reminder DataStore before every test, because that store outlives
 * a single test. The save helpers block in runBlocking and call DAO methods through
 * suspendCoroutineUninterceptedOrReturn, passing the continuation into SyncStore or
 * BirthdaySyncScope. As a result, each helper returns only once that continuation resumes or the
 * call returns a value.
 */
package com.velrobex.yunocalendar.job

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.preference.PreferenceManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.calendar.settings.DataStoreDelegates
import app.calendar.sync.AppDataManager
import calendar.data.repository.BirthdaySyncScope
import calendar.data.repository.SyncStore
import com.velrobex.calendardatamodel.model.CLunarDate
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.YunoCalendarApp
import java.time.LocalDate
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app as the host starts it, its component's data manager, and days of made-up calendar data around today. */
abstract class WorkerTestBase {
    /**
     * Robolectric's application, the same object the workers and the data manager see.
     */
    protected val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Looked up on first use, then kept for the rest of the test instance.
     */
    protected val manager: AppDataManager by lazy { ((app as YunoCalendarApp).c() as Jc.i_2).dataManager() }
    /**
     * Taken once per test instance; every helper date and expected reminder is measured from it.
     */
    protected val today: LocalDate = LocalDate.now()

    /** The reminder settings as a new install has them (their store lives as long as the test process). */
    @Before
    fun defaultReminderSettings() = runBlocking<Unit> {
        @Suppress("UNCHECKED_CAST")
        (DataStoreDelegates.reminderSettingsDelegate.getValue(app) as DataStore<Preferences>).edit { it.clear() }
    }

    /**
     * Zero-padded yyyyMMdd, e.g. year 5, month 4, day 7 gives "00050407". This is the id form the
     * stored cells and notes use.
     */
    protected fun key(date: LocalDate) = "%04d%02d%02d".format(date.year, date.monthValue, date.dayOfMonth)

    /**
     * One day's cell with lunar month 1 and the given lunar day (3 by default). dayOfWeek comes
     * from java.time, where Monday is 1.
     */
    protected fun cell(date: LocalDate, festDays: List<FestDay> = emptyList(), lunarDay: Int = 3) =
        CalCell(key(date), "1", date.year, date.monthValue, 0, date.dayOfMonth, date.dayOfWeek.value,
            chineseLunarDate = CLunarDate(date.year, 1, lunarDay, label = "Lunar month 1, day $lunarDay"), festDays = festDays)

    /**
     * Festivals are not public and use culture 0 unless told otherwise. Each is tagged region "nl"
     * and dated on the given day.
     */
    protected fun festival(date: LocalDate, id: Int, name: String, public: Boolean = false, culture: Int = 0) =
        FestDay(id, "1", listOf("en:$name"), imageName = "ic_holiday", culture = culture, isPublicHoliday = public, regionKeys = "nl",
            year = date.year, month = date.monthValue, day = date.dayOfMonth)

    /** Saves the cells in the calendar database (region "nl"), month by month. */
    protected fun saveCells(cells: List<CalCell>) = runBlocking {
        // Groups by year, then by month, so each saveCalendarYear call gets one year holding only
        // the months present in the list.
        for ((year, ofYear) in cells.groupBy { it.year }) {
            val months = ofYear.groupBy { it.month }.map { (month, monthCells) -> CalMonth(year, month, "1", listOf("en:Month $month"), cells = monthCells) }
            suspendCoroutineUninterceptedOrReturn<Any?> { manager.calendarDao.saveCalendarYear(CalYear(year, months), "nl", SyncStore(it)) }
        }
    }

    protected fun saveBirthday(date: LocalDate, name: String) = runBlocking {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            // One birthday under region "local", keyed by the date's yyyyMMdd id.
            manager.calendarDao.replaceBirthdaysForRegion(listOf(Birthday(key(date), name)), "local", BirthdaySyncScope(it))
        }
    }

    protected fun saveNote(date: LocalDate, text: String) = runBlocking {
        manager.saveCalendarNote(Ni.w_2(date), text, false)
    }

    /** The reminder check last ran yesterday (so today's run posts), and the calendar data was checked just now. */
    protected fun lastReminderRunYesterday() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putLong("CheckReminderLastRunTime", System.currentTimeMillis() - 24 * 3600 * 1000L).commit()
        // Runs after the time is written, so the data check also counts as fresh for the test that
        // follows.
        manager.updateCalendarDataCheckTime()
    }

    /**
     * A getter, so every use asks for the system service again.
     */
    protected val notificationManager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Lists the notifications the shadow manager currently holds, so a cancelAll empties it.
     */
    protected fun posted(): List<Notification> = shadowOf(notificationManager).allNotifications

    /**
     * Title and text are read from the notification's extras; either is null when the extra is
     * missing.
     */
    protected fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    protected fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /** Waits (for the WorkManager stand-in's background thread) until [check] answers non-null. */
    protected fun <T : Any> waitFor(what: String, timeoutMillis: Long = 30_000, check: () -> T?): T {
        // Polls every 50 ms, so the default 30 000 ms allows 600 checks. A non-null answer returns
        // from waitFor at once.
        repeat((timeoutMillis / 50).toInt()) {
            check()?.let { return it }
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
        // fail throws, but Kotlin only sees a Unit call. This throw types the branch as Nothing,
        // so the function can return T.
        throw AssertionError()
    }
}
