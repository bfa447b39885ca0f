/*
 * Drives the main screen in Robolectric as a user would: start opens it the way the splash does,
 * while texts and tappable walk the window's visible views to read labels and find what to click.
 * Each test then checks the intents started, the permissions asked, the work enqueued or the view
 * model's flags. Data and layout arrive asynchronously, so reads go through pumpUntil. Its block
 * yields null until the expected state is there, and its result is that state. Shadow queues such
 * as nextStartedActivity are consumed as they are read, so each assertion sees what followed the
 * last read.
 */
package com.velrobex.yunocalendar.revamp.ui.main

import testsupport.OneEventCalendarProvider
import testsupport.pumpUntil
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkManager
import app.ui.alerts.HomeAlertType
import com.velrobex.a2048.activity.Play2048Activity
import com.velrobex.yunocalendar.activity.WebViewActivity
import com.velrobex.yunocalendar.revamp.ui.calendarevents.CalendarEventsActivity
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen as the app starts it after onboarding or from the splash: the home page and its actions. */
@RunWith(RobolectricTestRunner::class)
class Main2ActivityTest {

    /**
     * The isFromSplashScreen extra matches the one the onboarding screen puts on its own start of
     * this activity. setup() takes the activity through create, start and resume and makes it
     * visible before it is returned.
     */
    private fun start(): Main2Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java)
            .putExtra("isFromSplashScreen", true)
        return Robolectric.buildActivity(Main2Activity::class.java, intent).setup().get()
    }

    /**
     * Collects the text of every visible TextView, buttons included, depth first in child order. A
     * view that is not VISIBLE cuts off its whole subtree, so labels inside a hidden section never
     * count.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The views a user taps to press a text: the text or its nearest container with a click listener. */
    private fun tappable(view: View, text: String): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // On an exact text match, climbs from the text through its parents until one has a click
        // listener. With no listener anywhere, the walk stops at the last View ancestor. Matches
        // come back in tree order, which is the order the index in tap counts.
        view is TextView && view.text.toString() == text -> {
            var target: View = view
            while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
            listOf(target)
        }
        view is ViewGroup -> (0 until view.childCount).flatMap { tappable(view.getChildAt(it), text) }
        else -> emptyList()
    }

    /**
     * The decor view is the window's root, so searches cover everything the activity draws, not
     * only its content view.
     */
    private fun Main2Activity.root(): View = window.decorView

    private fun Main2Activity.tap(text: String, index: Int = 0) {
        // getOrNull(index) gives null until at least index + 1 matches are on screen, which keeps
        // pumpUntil waiting. Idling the main looper afterwards runs whatever the click posted
        // before the caller asserts.
        pumpUntil(text) { tappable(root(), text).getOrNull(index) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHomePageShowsTheUpcomingFestivalsOfTheRegionShown() {
        val activity = start()
        val data = activity.androidViewModel.dataManager
        // observeUpcomingHolidays gets the first region value emitted, and the second of the pair
        // it emits is the list of festivals ahead. An empty list keeps the wait going.
        val upcoming = pumpUntil("the shipped data's festivals ahead") {
            runBlocking { data.observeUpcomingHolidays(data.observeHolidayRegion().first()).first() }.second.takeIf { it.isNotEmpty() }
        }
        pumpUntil("the upcoming festivals") {
            // Ready once every festival's title ends some shown text, since a row can carry more
            // than the title in the same TextView.
            texts(activity.root()).takeIf { shown -> upcoming.all { item -> shown.any { it.endsWith(item.title) } } }
        }
        assertTrue("Upcoming festivals" in texts(activity.root()))
    }

    @Test
    fun aFestivalIsAddedToTheDeviceCalendarThroughItsNewEventScreen() {
        val activity = start()
        val data = activity.androidViewModel.dataManager
        val first = pumpUntil("the shipped data's festivals ahead") {
            runBlocking { data.observeUpcomingHolidays(data.observeHolidayRegion().first()).first() }.second.firstOrNull()
        }
        // The first Add to calendar button is expected to belong to the first festival ahead,
        // whose title the insert intent must carry.
        activity.tap("Add to calendar")

        val insert = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        assertEquals(first.title, insert.getStringExtra(CalendarContract.Events.TITLE))
        assertTrue(insert.getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false))
        // The flag is set when the insert screen is launched and cleared again when the activity
        // stops.
        assertTrue(activity.androidViewModel.hasLaunchedCalendarInsert)
        // Back from the calendar app, the events are read again
        activity.androidViewModel.onActivityStopped()
        assertFalse(activity.androidViewModel.hasLaunchedCalendarInsert)
    }

    @Test
    fun theForegroundSyncChainIsEnqueuedOnResumeAtMostHourly() {
        val controller = Robolectric.buildActivity(Main2Activity::class.java).setup()
        val activity = controller.get()
        val workManager = WorkManager.getInstance(activity)
        // The sync chain is enqueued as unique work under this name, and the six infos are the
        // requests of that chain.
        assertEquals(6, workManager.getWorkInfosForUniqueWork("CheckCalendarDataVersionWorker").size)
        val firstSync = activity.lastResumeSyncTime
        assertNotEquals(0L, firstSync)

        // A pause and resume right away falls inside the sync interval, so the recorded time must
        // stay as it was.
        controller.pause().resume()
        assertEquals(firstSync, activity.lastResumeSyncTime)

        // Backdating by the interval plus 1 ms makes the next resume see the last sync as too old.
        // With firstSync = T and interval I, the stored time becomes T - I - 1, and the resume
        // must replace it with a later one.
        activity.lastResumeSyncTime = firstSync - activity.SYNC_INTERVAL_MILLIS - 1
        controller.pause().resume()
        assertTrue(activity.lastResumeSyncTime > firstSync - activity.SYNC_INTERVAL_MILLIS)
    }

    @Test
    fun theCalendarPermissionIsAskedAndOnceGrantedTheDeviceEventsShowAndOpenInTheCalendarApp() {
        // The test provider holds one event titled Dentist, starting 86_400_000 ms (one day) from
        // now.
        OneEventCalendarProvider.install("Dentist", System.currentTimeMillis() + 86_400_000L)
        val activity = start()
        activity.requestCalendarPermissions()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.READ_CALENDAR in request.requestedPermissions)
        // Asking for permission does not grant it, so the home page must still leave the event
        // out.
        assertFalse("no events while the calendar may not be read", "Dentist" in texts(activity.root()))

        // Both steps are needed: the grant lets later permission checks pass, and the result
        // callback is what the activity reacts to.
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        pumpUntil("the device event on the home page") { texts(activity.root()).firstOrNull { it.contains("Dentist") } }

        activity.tap("Dentist", 1) // the Events section's, under the upcoming events
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The view intent points at the event's own URI, built from the id the provider reported.
        // It carries begin and end times one hour (3_600_000 ms) apart.
        assertEquals("${CalendarContract.Events.CONTENT_URI}/42", opened.dataString)
        assertEquals(3_600_000L, opened.getLongExtra("endTime", 0) - opened.getLongExtra("beginTime", 0))
        assertTrue(activity.androidViewModel.launchingExternal)
    }

    /** The Events section's View all asks for the calendar first; once it may be read, it opens the device events. */
    @Test
    fun theEventsViewAllOpensTheDeviceEventsOnceTheCalendarMayBeRead() {
        val activity = start()
        activity.tap("View all", 2) // Notes, Birthdays, Events, Festivals
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.READ_CALENDAR in request.requestedPermissions)
        // The sequence drains every queued start until none is left, so the list holds all of them
        // and the next read below sees only what the grant starts.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }
        assertFalse("not before the grant", CalendarEventsActivity::class.java.name in started.toList())

        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Delivering the granted result opens the events screen by itself, without a second tap.
        assertEquals(CalendarEventsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.tap("View all", 2)
        assertEquals(CalendarEventsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMenuEntriesOpenTheirScreens() {
        val activity = start()
        activity.tap("Help")
        val help = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, help.component!!.className)
        assertEquals(activity.helpInfo, help.getStringExtra(WebViewActivity.URL_KEY))

        activity.tap("Share the app")
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        for ((entry, screen) in listOf(
            "Almanac" to AlmanacActivity::class.java,
            "Flight search" to FlightSearchActivity::class.java,
            "2048" to Play2048Activity::class.java,
        )) {
            activity.tap(entry)
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }

        // Premium is checked by the subscription screen's Restore purchases text appearing in this
        // window, not by a started activity.
        activity.tap("Premium")
        pumpUntil("the subscription screen") { texts(activity.root()).firstOrNull { it == "Restore purchases" } }
    }

    @Test
    fun anAlertCardRunsItsActionAndGoesOnDismiss() {
        // Reminders as on a first start (the bundled festivals remind), so the exact-alarm card is due
        val first = start()
        // Clearing the reminder preferences store drops every stored reminder setting. Finishing
        // and starting again gives a new activity that loads after the clear.
        runBlocking { first.androidViewModel.dataManager.reminderSettingsRepository.preferencesStore.edit { it.clear() } }
        first.finish()
        val activity = start()
        val viewModel = activity.androidViewModel
        val alert = pumpUntil("the exact-alarm card") {
            viewModel.uiState.value.alerts.firstOrNull { it.type == HomeAlertType.REQUEST_EXACT_ALARM_PERMISSION }
        }
        val shown = viewModel.uiState.value.alerts
        // The alert's position in the state list is used as the index of its Open and Dismiss
        // buttons. This holds as long as each card draws one of each, in list order.
        val index = shown.indexOf(alert)
        activity.tap("Open", index)
        assertEquals(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(activity).nextStartedActivity.action)

        activity.tap("Dismiss", index)
        // Dismissing takes the alert type out of the state at once, but the page catches up later,
        // so the title's removal is awaited.
        assertTrue(viewModel.uiState.value.alerts.none { it.type == alert.type })
        pumpUntil("the card to leave the page") {
            // home_alert_titles is indexed by the alert type's ordinal, so its order must follow
            // HomeAlertType's declaration order.
            texts(activity.root()).takeIf { shown -> activity.resources.getStringArray(com.velrobex.yunocalendar.R.array.home_alert_titles)[alert.type.ordinal] !in shown }
        }
    }
}
