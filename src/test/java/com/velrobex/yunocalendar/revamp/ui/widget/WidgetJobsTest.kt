/*
 * Runs the home-screen widget providers end to end. Each test stores this month's calendar and
 * holidays through the DAO, sets the subscription or rewarded-ads trial state, places a widget
 * through the shadow AppWidgetManager and reads the texts of the views it draws. The test
 * application gets the base class's data manager before each test, so providers read the same
 * data. Drawing happens in background work, so awaitTexts polls until a condition holds. Alarms
 * are checked through the shadow AlarmManager.
 */
package com.velrobex.yunocalendar.revamp.ui.widget

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.calendar.settings.DataStoreDelegates
import app.calendar.sync.AppDataManagerTestBase
import calendar.data.repository.SyncStore
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.iap.model.IapCachedResult
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.widget.calendarcelldetail.CalendarCellDetailWidgetReceiver
import com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetReceiver
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The home-screen widgets, placed through AppWidgetManager and read from the RemoteViews they draw. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApp::class)
class WidgetJobsTest : AppDataManagerTestBase() {
    private val today = LocalDate.now()
    private val appWidgetManager by lazy { AppWidgetManager.getInstance(context) }
    /**
     * The month title is stored as an en: label in saveThisMonth and is expected back on the
     * widget unchanged.
     */
    private val monthTitle = "Month ${today.monthValue} ${today.year}"

    @Before
    fun giveDataManager() {
        (context as WidgetTestApp).dataManager = manager
    }

    /**
     * A public holiday in region nl on the given day of the current month, its label carrying the
     * en: prefix the stored labels use.
     */
    private fun holiday(id: Int, day: Int, label: String) = FestDay(id, "${today.year}.1", listOf("en:$label"),
        isPublicHoliday = true, regionKeys = "nl", year = today.year, month = today.monthValue, day = day)

    /** Saves this month of the calendar data with its holidays, as the data download does. */
    private fun saveThisMonth(vararg holidays: FestDay) = runBlocking {
        val first = today.withDayOfMonth(1)
        // One cell per day of the month, keyed by year, month and day zero-padded to eight digits.
        val cells = (0 until first.lengthOfMonth()).map {
            val date = first.plusDays(it.toLong())
            CalCell("%04d%02d%02d".format(date.year, date.monthValue, date.dayOfMonth), "${today.year}.1", date.year,
                date.monthValue, 0, date.dayOfMonth, date.dayOfWeek.value)
        }
        val month = CalMonth(today.year, today.monthValue, "${today.year}.1", listOf("en:$monthTitle"), cells = cells)
        // The DAO saves are suspend calls made through the coroutine intrinsic. The block gets the
        // current continuation, wrapped in SyncStore, and returns either the result or the
        // suspended marker. In the second case runBlocking waits until that continuation is
        // resumed.
        suspendCoroutineUninterceptedOrReturn<Any?> { dao.saveCalendarYear(CalYear(today.year, listOf(month)), "nl", SyncStore(it)) }
        suspendCoroutineUninterceptedOrReturn<Any?> { dao.saveFestYear(FestYear(today.year, "${today.year}.1", holidays.toList()), "nl", SyncStore(it)) }
    }

    /** No subscription; the rewarded-ads trial ends at [trialExpiry] (0: never watched). */
    private fun unpaid(trialExpiry: Long) = runBlocking {
        manager.iapCachedResultRepository.save(IapCachedResult())
        (DataStoreDelegates.userDataDelegate.getValue(context) as DataStore<Preferences>)
            .edit { it[longPreferencesKey("calendarMonthWidgetRewardedAdsFreeTrialExpiryTimestamp")] = trialExpiry }
    }

    private fun subscribe() = runBlocking { manager.iapCachedResultRepository.save(IapCachedResult(mapOf("premium_monthly" to true))) }

    /**
     * Returns every TextView in tree order, whatever its visibility, as views so a test can click
     * one.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the widget once they satisfy [ready] (the worker draws in the background). */
    private fun awaitTexts(appWidgetId: Int, ready: (List<String>) -> Boolean): List<String> {
        // Polls for up to 10 s, idling the main looper each round so posted updates reach the
        // shadow manager.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            // getViewFor gives null until the widget has been drawn, which reads as no texts.
            val shown = shadowOf(appWidgetManager).getViewFor(appWidgetId)?.let { view -> texts(view).map { it.text.toString() } }.orEmpty()
            // On timeout the texts are returned anyway, and callers then fail with the shown list
            // as their message.
            if (ready(shown) || System.currentTimeMillis() > end) return shown
            Thread.sleep(20)
        }
    }

    @Test
    fun monthWidgetShowsTheCurrentMonthWithItsHolidays() {
        subscribe()
        saveThisMonth(holiday(1, 15, "Liberation Day"))
        val id = shadowOf(appWidgetManager).createWidget(CalendarMonthWidgetReceiver::class.java, R.layout.widget_column)
        val shown = awaitTexts(id) { monthTitle in it }
        assertTrue(shown.toString(), monthTitle in shown)
        // Every day number from 1 to the month's length must be its own text, and a holiday day
        // shows as the number and label together.
        assertTrue(shown.toString(), (1..today.lengthOfMonth()).all { it.toString() in shown })
        assertTrue(shown.toString(), "15 Liberation Day" in shown)
    }

    @Test
    fun refreshActionLoadsTheWidgetAgain() {
        subscribe()
        saveThisMonth(holiday(1, 15, "Liberation Day"))
        val id = shadowOf(appWidgetManager).createWidget(CalendarMonthWidgetReceiver::class.java, R.layout.widget_column)
        awaitTexts(id) { "15 Liberation Day" in it }
        // Saving again with a second holiday only changes the stored data; the widget shows it
        // once refresh makes it load again.
        saveThisMonth(holiday(1, 15, "Liberation Day"), holiday(2, 20, "Harvest Day"))
        // The refresh control is found by its string among the widget's TextViews.
        val refresh = texts(shadowOf(appWidgetManager).getViewFor(id)).first { it.text == context.getString(R.string.widget_refresh) }
        refresh.performClick()
        val shown = awaitTexts(id) { "20 Harvest Day" in it }
        assertTrue(shown.toString(), "20 Harvest Day" in shown)
    }

    @Test
    fun midnightAlarmIsSetAndItsBroadcastUpdatesTheWidget() {
        subscribe()
        saveThisMonth(holiday(1, 15, "Liberation Day"))
        val id = shadowOf(appWidgetManager).createWidget(CalendarMonthWidgetReceiver::class.java, R.layout.widget_column)
        awaitTexts(id) { "15 Liberation Day" in it }
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        // Placing a month widget leaves exactly one alarm, aimed at the start of tomorrow in the
        // system time zone.
        val alarm = shadowOf(alarmManager).scheduledAlarms.single()
        val midnight = today.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // the app adds the delay to midnight (read on its own clock) to the time now: within a second of midnight
        assertTrue("${alarm.triggerAtTime} vs $midnight", Math.abs(alarm.triggerAtTime - midnight) < 1000)
        // The alarm's pending intent is an explicit broadcast with the auto-update action,
        // addressed to the month receiver.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals("com.velrobex.yunocalendar.CALENDAR_MONTH_WIDGET_AUTO_UPDATE_12AM", intent.action)
        assertEquals(ComponentName(context, CalendarMonthWidgetReceiver::class.java), intent.component)

        saveThisMonth(holiday(1, 15, "Liberation Day"), holiday(2, 20, "Harvest Day"))
        // Sending the pending intent plays the alarm. After it is handled, exactly one alarm is
        // scheduled again, not none and not two.
        alarm.operation!!.send()
        val shown = awaitTexts(id) { "20 Harvest Day" in it }
        assertTrue(shown.toString(), "20 Harvest Day" in shown)
        assertEquals(1, shadowOf(alarmManager).scheduledAlarms.size)
    }

    @Test
    fun pinnedWidgetsAreDrawnAndTheMonthWidgetStaysLockedForAnUnpaidUser() {
        unpaid(0)
        saveThisMonth(holiday(1, 15, "Liberation Day"))
        // With pin requests supported, both requests are accepted and each provider ends up with
        // one widget id.
        shadowOf(appWidgetManager).setRequestPinAppWidgetSupported(true)
        val dailyProvider = ComponentName(context, CalendarCellDetailWidgetReceiver::class.java)
        val monthProvider = ComponentName(context, CalendarMonthWidgetReceiver::class.java)
        assertTrue(appWidgetManager.requestPinAppWidget(dailyProvider, null, null))
        assertTrue(appWidgetManager.requestPinAppWidget(monthProvider, null, null))
        // The launcher places them and asks their providers to draw.
        for (provider in listOf(dailyProvider, monthProvider)) {
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetManager.getAppWidgetIds(provider)))
        }
        val dailyId = appWidgetManager.getAppWidgetIds(dailyProvider).single()
        val monthId = appWidgetManager.getAppWidgetIds(monthProvider).single()
        // The daily widget draws today's day number even without a subscription or trial.
        assertTrue(awaitTexts(dailyId) { today.dayOfMonth.toString() in it }.contains(today.dayOfMonth.toString()))
        val locked = context.getString(R.string.widget_locked_message)
        // The month widget instead shows the locked message and none of the holiday text.
        val shown = awaitTexts(monthId) { locked in it }
        assertTrue(shown.toString(), locked in shown)
        assertTrue(shown.toString(), "15 Liberation Day" !in shown)
    }

    /** A month widget placed by an unpaid user whose rewarded-ads trial ends at [trialExpiry], once drawn. */
    private fun monthWidgetWithTrial(trialExpiry: Long): List<String> {
        unpaid(trialExpiry)
        saveThisMonth(holiday(1, 15, "Liberation Day"))
        val id = shadowOf(appWidgetManager).createWidget(CalendarMonthWidgetReceiver::class.java, R.layout.widget_column)
        // Waits for either outcome, the unlocked holiday text or the locked message, so each trial
        // test can assert the one it expects.
        return awaitTexts(id) { "15 Liberation Day" in it || context.getString(R.string.widget_locked_message) in it }
    }

    @Test
    fun expiredRewardedAdsTrialLocksTheMonthWidget() {
        // The trial ended one minute (60_000 ms) ago, so the widget must show as locked.
        val shown = monthWidgetWithTrial(System.currentTimeMillis() - 60_000)
        assertTrue(shown.toString(), context.getString(R.string.widget_locked_message) in shown)
    }

    @Test
    fun runningRewardedAdsTrialUnlocksTheMonthWidget() {
        // The trial ends one day (86_400_000 ms) from now, so the holiday must show.
        val shown = monthWidgetWithTrial(System.currentTimeMillis() + 86_400_000)
        assertTrue(shown.toString(), "15 Liberation Day" in shown)
    }

    @Test
    fun removingTheLastMonthWidgetCancelsTheMidnightAlarm() {
        subscribe()
        // Placing a subscribed month widget schedules the midnight alarm straight away, without
        // waiting for the widget to draw.
        shadowOf(appWidgetManager).createWidget(CalendarMonthWidgetReceiver::class.java, R.layout.widget_column)
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        assertEquals(1, shadowOf(alarmManager).scheduledAlarms.size)
        // ACTION_APPWIDGET_DISABLED is what the system sends a provider when its last widget goes.
        // Idling the looper lets the receiver run before the alarm list is read.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED)
            .setComponent(ComponentName(context, CalendarMonthWidgetReceiver::class.java)))
        ShadowLooper.idleMainLooper()
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
    }
}
