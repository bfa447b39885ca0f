/*
 * Hosts the app's main Compose screen and acts as the navigator the main view model calls back
 * into for navigation, dialogs, billing, permissions and ads. onCreate registers a today-date
 * receiver and then either enters onboarding, keeping the notification-style extras, or runs
 * initNonOnBoarding, the one-time setup that routes intent extras, schedules reminder and purchase
 * work and loads data. Extras from notifications and widgets pass through a chain of handle
 * methods that remove the extras they act on, so a recreated activity doesn't act on them again.
 * onNewIntent runs those handlers at once, while the onCreate path defers them to the main thread.
 * onResume enqueues a chained WorkManager sync at most once an hour. The activity-result launchers
 * are fields because AndroidX requires them to be registered before the activity starts.
 */
package com.velrobex.yunocalendar.revamp.ui.main

import ads.AdsHelper
import ads.InlineBannerAd
import analytics.logClickEvent
import analytics.logEvent
import analytics.logScreenView
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import ads.consent.ConsentManager
import app.ui.actions.MainActionLambda
import app.ui.actions.loadAndShowDialog
import app.ui.alerts.HomeAlertType
import app.util.CalendarDay
import kotlinx.coroutines.flow.update
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import billing.InAppPurchaseManager
import billing.PurchaseQueryListener
import com.google.accompanist.adaptive.calculateDisplayFeatures
import com.google.firebase.database.FirebaseDatabase
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.BuildConfig
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.activity.WebViewActivity
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.job.CheckAndDownloadUserProfileWorker
import com.velrobex.yunocalendar.job.CheckAndUploadAccountSettingsWorker
import com.velrobex.yunocalendar.job.CheckCalendarDataVersionWorker
import com.velrobex.yunocalendar.job.CheckInAppPurchaseWorker
import com.velrobex.yunocalendar.job.CheckReminderWorker
import com.velrobex.yunocalendar.job.SyncCalendarNotesAndBirthdayWorker
import com.velrobex.yunocalendar.job.UpdateAdsLoadingParameterWorker
import com.velrobex.yunocalendar.job.UploadPushNotificationTokenWorker
import com.velrobex.yunocalendar.model.GalleryItem
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.receiver.UpdateTodayDateReceiver
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import datastore.eventListDataStore
import datastore.filteredEventListDataStore
import device.DeviceInfo
import format.YearFormatter
import fragments.BaseFragment
import helpers.LocaleHelper
import helpers.ReminderAlarmScheduler
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.ConcurrentModificationException
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import jobs.LegacyJobManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.ui.actions.backupNotes
import app.ui.actions.restoreNotes
import listeners.UserLoginValueEventListener
import logging.AppLogger
import main.MainNavigator
import main.MainViewModel
import mainscreen.MainScreen
import monetization.PremiumManager
import nav.Screens
import navigator.NavControllerNavigator
import notification.NotificationDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.PermissionManager
import picker.MonthYearPicker
import picker.PickerDialogConfig
import picker.PickerDialogHelper
import picker.PickerValue
import reporting.recordException
import text.DynamicText
import text.StringResourceText
import theme.ThemeHelper
import toast.ToastHelper
import utils.AppUtils

/**
 * Implements MainNavigator, so the view model's navigation, dialog and billing requests land on
 * this activity. onCreate sets it as the view model's navigator before anything else there can
 * call back.
 */
@AndroidEntryPoint
class Main2Activity :
    Hilt_Main2Activity<MainViewModel>(), MainNavigator {

    /**
     * Copied from the launching intent's "title", "body", "imageUrl" and "websiteUrl" extras in
     * onCreate, and only when "enterOnBoarding" is true. On every other start they stay null.
     */
    override var onBoardingTitle: String? = null
    override var onBoardingBody: String? = null
    override var onBoardingImageUrl: String? = null
    override var onBoardingWebsiteUrl: String? = null

    /**
     * Read when ScreenContent composes, to pick OnBoarding or Home as the start destination. It is
     * set true in onCreate's onboarding branch and back to false by initNonOnBoarding.
     */
    var isOnBoarding = false
    /**
     * Once true, initNonOnBoarding returns at its start. Its setup therefore runs at most once per
     * activity instance, even though both onCreate and navigateToHomeScreen call it.
     */
    var hasDoneMainScreenInit = false
    /**
     * Zero on each new instance, so the first onResume always passes the hourly check: the current
     * time in milliseconds minus 0 is far above 3,600,000.
     */
    var lastResumeSyncTime: Long = 0L

    @JvmField var hasPendingState = false

    override val logTag = "MainActivity"

    /**
     * The activity's view model, which onCreate points back at this activity through its navigator
     * property. The screen callbacks below reach data through it.
     */
    override val androidViewModel: MainViewModel by viewModels()
    var activeFragment: BaseFragment? = null
    override val adsEnabled: Boolean = true

    /**
     * Compose state written by onUserChanged and read in ScreenContent, so a sign-in or sign-out
     * recomposes MainScreen with the new user or with null.
     */
    val userState = mutableStateOf(null as YunoUser?)
    /**
     * Set by showConfirmDialog's positive button to the cancel action. runPendingActionOrDefault
     * runs it once and clears it, and falls back to the view model's default action when it is
     * null.
     */
    var pendingAction: (() -> Unit)? = null

    override lateinit var navControllerNavigator: NavControllerNavigator

    var monthYearPickerCallback: ((Int, Int) -> Unit)? = null

    /**
     * Registered in onCreate and unregistered in onDestroy. onResume asks its companion to
     * schedule the next today-date update.
     */
    val todayDateReceiver = UpdateTodayDateReceiver()
    val todayDateFilter = IntentFilter("com.velrobex.yunocalendar.ACTION_UPDATE_TODAY_DATE")

    /**
     * Keeps the receiver from getting broadcasts sent by other apps.
     * ContextCompat.registerReceiver maps the flag onto each platform version.
     */
    val receiverFlags = ContextCompat.RECEIVER_NOT_EXPORTED

    /**
     * One hour, 3,600,000 ms: the least gap between two of onResume's sync chains.
     */
    val SYNC_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1)

    /**
     * The granted map is ignored. checkCalendarPermission re-reads both calendar permissions, so
     * the view model gets the state as it stands after the dialog, also when the user dismissed
     * it.
     */
    val calendarPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            checkCalendarPermission()
        }

    val onLoginClick: () -> Unit = { openAccountOrLogin() }

    val onSubscribeClick: () -> Unit = { navigateToSubscriptions() }

    /**
     * Whatever the account screen returns, the drawer header is rebuilt, since a sign-out or a
     * profile edit can change what it shows.
     */
    val accountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            androidViewModel.updateDrawerHeader()
        }

    /**
     * Passing true lets updateSubscriptionState take the premium flag from PremiumManager's
     * current answer once the subscription screen ends.
     */
    val subscriptionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateSubscriptionState(true)
        }

    /**
     * The user may have changed calendar access in the system screen, so this launcher and
     * appSettingsLauncher both re-run checkCalendarPermission when it closes.
     */
    val calendarSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkCalendarPermission()
        }

    val appSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkCalendarPermission()
        }

    /**
     * A new language needs its resources reloaded, so the activity is recreated however the
     * language screen ended. themeSettingsLauncher does the same after a theme choice.
     */
    private val languageSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            recreate()
        }

    val resetPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    val themeSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            recreate()
        }

    val unusedAppRestrictionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    @JvmField val allEventsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    // CALENDAR AND INTERACTIVE SCREEN NAVIGATION
    ////////////////////////////////////////////////////////////////////////////////////////////
    fun navigateToInteractiveCalendar(year: Int, month: Int) {
        // The screen view is logged with the target year and month before the navigator is asked
        // to move.
        logScreenView(this, "Interactive Screen", "year: $year month: $month")
        navControllerNavigator.navigateToInteractiveCalendar(year, month)
    }

    fun navigateToOnBoardingCalendarSettings() {
        // launchSingleTop stops a repeated tap from stacking a second copy of the screen. navigate
        // returns Unit, so the elvis branch after it logs only when navController is null and the
        // safe call skipped navigation. The same pattern recurs in the navigate methods below.
        navControllerNavigator.navController?.navigate(
            Screens.OnBoardingCalendarSettings.route
        ) {
            launchSingleTop = true
        }
            ?: AppLogger.d("Fail to navigate to OnBoarding Calendar Settings Screen because navController is NULL")
    }

    /**
     * Reschedules the local reminder alarm first, then enqueues a one-off CheckReminderWorker
     * whose input data carries "source" = "scheduleAlarm". The request isn't unique, so each call
     * adds another run.
     */
    fun scheduleReminderAlarm(
        reminderTimeInMinutes: Int,
        previousReminderSubscriptionTopic: String,
        isSchedulingAlarm: Boolean
    ) {
        ReminderAlarmScheduler.schedule(
            this,
            previousReminderSubscriptionTopic,
            reminderTimeInMinutes,
            isSchedulingAlarm
        )
        val inputData = Data.Builder()
            .putAll(hashMapOf<String, Any>("source" to "scheduleAlarm"))
            .build()
        val checkReminderRequest = OneTimeWorkRequest.Builder(CheckReminderWorker::class.java)
            .setInputData(inputData)
            .build()
        WorkManager.getInstance(this).enqueue(checkReminderRequest)
    }

    fun navigateToInteractiveCalendarThenCellDetails(
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // A day of -1 means a month with no chosen day, so only the month view opens. Any other
        // value goes through the month view on to that day's details.
        if (dayOfMonth == -1) {
            navigateToInteractiveCalendar(year, month)
        } else {
            logScreenView(
                this, "Interactive Screen",
                "year: $year month: $month day: $dayOfMonth"
            )
            navControllerNavigator.navigateToInteractiveCalendarThenToCalendarCellDetails(
                year,
                month,
                dayOfMonth
            )
        }
    }

    /**
     * Same -1 rule as above, but a real day goes to the navigator's navigateToCalendarCellDetails
     * instead of the month-then-details route.
     */
    fun navigateToCalendarCellDetails(year: Int, month: Int, day: Int) {
        if (day == -1) {
            navigateToInteractiveCalendar(year, month)
        } else {
            logScreenView(
                this,
                "Calendar Cell Details Screen",
                "year: $year month: $month day: $day"
            )
            navControllerNavigator.navigateToCalendarCellDetails(
                year,
                month,
                day
            )
        }
    }


    /**
     * Ends onboarding. initNonOnBoarding first does the one-time setup that onboarding held back
     * and clears isOnBoarding; then Home replaces the top two back stack entries.
     */
    override fun navigateToHomeScreen() {
        logScreenView(this, "Home Screen", null)
        initNonOnBoarding()
        val navigator = navControllerNavigator
        val previousEntry =
            (navigator.navController?.previousBackStackEntry)
        navigator.navController?.navigate(
            Screens.Home.route
        ) {
            // popUpTo the entry under the top, inclusive, removes it and everything above it
            // before Home is pushed. With a stack OnBoarding, OnBoardingCalendarSettings, the
            // previous entry is OnBoarding, so Home ends up alone. With no previous entry, nothing
            // is popped.
            previousEntry?.destination?.route?.let { popUpTo(it) { inclusive = true } }
        }
            ?: AppLogger.d("Fail to navigate to Home Screen because navController is NULL")
    }


    /**
     * Prefers any app that handles ACTION_VIEW for the URL. Only when none resolves is the page
     * shown in WebViewActivity, which gets the URL under "urlKey".
     */
    fun openPrintBannerUrl() {
        logClickEvent(this, "onPrintBannerClick", "Home Screen")
        val urlString = getString(R.string.url_print_banner)
        val openWebPageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
        if (openWebPageIntent.resolveActivity(packageManager) != null) {
            startActivity(openWebPageIntent)
        } else {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("urlKey", urlString)
            startActivity(intent)
        }
    }


    fun navigateToReminderSettings() {
        logScreenView(this, "Reminder Settings Screen", null)
        navControllerNavigator.navController?.navigate(
            Screens.ReminderSettings.route
        ) {
            launchSingleTop = true
        }
            ?: AppLogger.d("Fail to navigate to Reminder Settings Screen because navController is NULL")
    }

    fun navigateToCalendarMonthWidgetSettings() {
        logScreenView(this, "Monthly Widget Settings Screen", null)
        navControllerNavigator.navController?.navigate(
            Screens.CalendarMonthWidgetSettings.route
        ) {
            launchSingleTop = true
        }
            ?: AppLogger.d("Fail to navigate to Calendar Month Widget Settings Screen because navController is NULL")
    }

    /** The premium screen, as the drawer and the settings open it: the subscriptions. */
    fun openPremiumScreen() = navigateToSubscriptions()

    fun navigateToSubscriptions() {
        logScreenView(this, "Subscriptions Screen", null)
        navControllerNavigator.navController?.navigate(
            Screens.Subscriptions.route
        ) {
            launchSingleTop = true
        }
            ?: AppLogger.d("Fail to navigate to Subscriptions Screen because navController is NULL")
    }

    fun navigateToReferralScreen() {
        logScreenView(this, "Referral Screen", null)
        navControllerNavigator.navController?.navigate(
            Screens.Referral.route
        ) {
            launchSingleTop = true
        }
            ?: AppLogger.d("Fail to navigate to Referral Screen because navController is NULL")
    }

    fun navigateToBirthdayScreen() {
        logScreenView(this, "Birthday Screen", null)
        navControllerNavigator.navigateToBirthday(null)
    }

    /**
     * Opens the Holiday route for the current calendar year, as the route followed by "/" and that
     * year.
     */
    fun navigateToHolidayScreen() {
        logScreenView(this, "Holiday Screen", null)
        val navigator = navControllerNavigator
        val previousEntry =
            (navigator.navController?.previousBackStackEntry)
        // previousRoute is kept only when the entry under the top is itself a Holiday route.
        // orEmpty turns a missing route into an empty string, so the contains check simply fails.
        val previousRoute =
            if (previousEntry?.destination?.route.orEmpty()
                    .contains(Screens.Holiday.route)
            ) previousEntry?.destination?.route else null
        val year = Calendar.getInstance().get(Calendar.YEAR)
        navigator.navController?.navigate(
            "${Screens.Holiday.route}/$year"
        ) {
            // Popping that Holiday entry inclusive removes it and the screen above it. From a
            // stack Home, Holiday/Y, Birthday, the new Holiday/Y lands on Home instead of adding a
            // second Holiday entry. Otherwise the route is just pushed.
            if (previousRoute != null) {
                popUpTo(previousRoute) { inclusive = true }
            }
        }
            ?: AppLogger.d("Fail to navigate to Holiday Screen year: $year because navController is NULL")
    }


    /**
     * Handles the legacy request codes. 5560 carries a picked date to open, and 5591 is passed on
     * to the active fragment. Every other code, including the login screen's 5571, goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 5560
            && data != null && resultCode == Activity.RESULT_OK
        ) {
            // The !! throws if a RESULT_OK intent for 5560 has no extras. A missing "calCell"
            // gives an empty string, and nothing navigates.
            val extras = data.extras!!
            val selectedDateStr = extras.getString("calCell", "")
            if (!TextUtils.isEmpty(selectedDateStr)) {
                // The date comes as yyyyMMdd, parsed in the default locale. A string that doesn't
                // parse falls back to the current date rather than failing.
                val sdf = SimpleDateFormat("yyyyMMdd")
                val selectedDate: Date = try {
                    sdf.parse(selectedDateStr)
                } catch (e: ParseException) {
                    Date()
                }
                val calendar = GregorianCalendar()
                calendar.time = selectedDate
                logScreenView(
                    this,
                    "Interactive Screen",
                    "from Solar Terms Screen"
                )
                // Calendar.MONTH is zero based, so a March date yields 2 and is passed on as 3.
                navControllerNavigator.navigateToCalendarCellDetails(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1, calendar[Calendar.DATE]
                )
            }
        } else if (requestCode == 5591
            && resultCode == Activity.RESULT_OK
        ) {
            // Only a RESULT_OK result reaches activeFragment, and only while that fragment isn't
            // being removed. An exception it throws is printed and swallowed, so the activity
            // keeps running.
            val fragment =
                activeFragment
            if (fragment != null && !fragment.isRemoving) {
                try {
                    fragment.onActivityResult(requestCode, resultCode, data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The positive button stores cancelAction as pendingAction and then runs someAction. The
     * negative button has no callback, and the final false makes the dialog not cancelable, so it
     * closes only through a button.
     */
    fun showConfirmDialog(someAction: () -> Unit, cancelAction: () -> Unit) {
        val title = StringResourceText(R.string.confirm_dialog_title)
        val message = StringResourceText(R.string.confirm_dialog_message)
        val positiveButton = StringResourceText(android.R.string.ok)
        val negativeButton = StringResourceText(android.R.string.cancel)
        showConfirmationDialog(title, null, message, positiveButton, negativeButton,
            {
                pendingAction = cancelAction
                someAction()
            }, null, false)
    }

    // CREATE, DESTROY, & RESUME
    ////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first in onCreate, so view model calls made from here on can reach this activity.
        androidViewModel.navigator = this
        // Paired with unregisterReceiver in onDestroy, which throws if the receiver was never
        // registered.
        ContextCompat.registerReceiver(
            getActivityContext(),
            todayDateReceiver,
            todayDateFilter,
            receiverFlags
        )
        // With no extras at all, neither branch runs. The start stays out of onboarding, and in
        // the code here initNonOnBoarding then runs only once navigateToHomeScreen calls it.
        val extras = intent.extras
        if (extras != null) {
            if (extras.getBoolean(
                    "enterOnBoarding",
                    false
                )
            ) {
                AppLogger.d("showOnBoardingScreen")
                // While onboarding, initNonOnBoarding is held back; navigateToHomeScreen calls it
                // when onboarding ends.
                isOnBoarding = true
                val bundle = intent.extras
                if (bundle != null) {
                    onBoardingTitle = bundle.getString("title")
                    onBoardingBody = bundle.getString("body")
                    onBoardingImageUrl = bundle.getString("imageUrl")
                    onBoardingWebsiteUrl = bundle.getString("websiteUrl")
                }
            } else {
                // A normal start does the one-time setup right away, which also routes this
                // intent's notification and widget extras.
                initNonOnBoarding()
                // a later start gets its ads as the first start's consent step starts them, with the stored answer
                onAdsConsentFinished()
            }
        }

    }

    /**
     * Removes the view of every stored native ad before the activity goes. Each one is removed by
     * its ad unit id while the map's entries are iterated.
     */
    override fun onDestroy() {
        AppLogger.d("onDestroy")
        getAdsManager()
        //destroy all native ads
        try {
            val nativeAdStore = AdsHelper.getNativeAdStore()
            for (entry in nativeAdStore.nativeAdViews.entries) {
                val nativeAdUnitId = entry.key
                nativeAdStore.removeNativeAdView(nativeAdUnitId)
            }
        } catch (exception: ConcurrentModificationException) {
            exception.printStackTrace()
        }
        super.onDestroy()
        // Comes after super.onDestroy. The receiver registered in onCreate has to be unregistered
        // once per instance.
        unregisterReceiver(todayDateReceiver)
    }

    /**
     * A sticky event is delivered even when it was posted before this subscriber registered.
     * Removing it first keeps the same toast from showing at the next registration. The toast sits
     * at the top, 100 px down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(showLoginStateEvent: ShowLoginStateEvent) {
        EventBus.getDefault().removeStickyEvent(showLoginStateEvent)
        getAdsManager().resetHasSetupVariable()

        val toast = Toast.makeText(
            this,
            showLoginStateEvent.message.asString(this),
            Toast.LENGTH_LONG
        )
        toast.setGravity(Gravity.TOP, 0, 100)
        toast.show()
    }

    /**
     * Also sticky and removed on receipt. Either login state ends in a drawer header refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(updateDrawerHeaderEvent: UpdateDrawerHeaderEvent) {
        EventBus.getDefault().removeStickyEvent(updateDrawerHeaderEvent)
        if (isUserLoggedIn(this)) {
            androidViewModel.updateDrawerHeader()
        } else {
            androidViewModel.updateDrawerHeader()
        }
    }

    /**
     * Every handler runs with isOnNewIntent true, and none stops the next, so one intent can both
     * open a dialog and navigate. Here they act at once or after a 200 ms post, since the activity
     * is already set up.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent?.extras, true)
        handleOpenCalendarMonthSettingsIntent(intent?.extras, true)
        handleOpenSubscriptionsScreenIntent(intent?.extras, true)
        handleShowCalendarCellDetailWidgetLockedMessageIntent(intent?.extras, true)
        handleShowCalendarCellDetailWidgetErrorMessageIntent(intent?.extras, true)
        handleShowCalendarMonthWidgetErrorMessageIntent(intent?.extras, true)
        handleViewCalendarIntent(intent, true)
    }

    /**
     * When the resource flag enables Compose ads, sizes the inline adaptive banner from the window
     * in dp: a third of the width in landscape, four fifths in portrait.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (resources.getBoolean(R.bool.show_ads_in_compose)) {
            val screenSize: Pair<Float, Float>
            // Uses window metrics on Android 11 and up; older versions fall back to the deprecated
            // display metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bounds = windowManager.currentWindowMetrics.bounds
                screenSize = Pair(bounds.width().toFloat(), bounds.height().toFloat())
            } else {
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                screenSize = Pair(
                    displayMetrics.widthPixels.toFloat(),
                    displayMetrics.heightPixels.toFloat()
                )
            }
            val density = resources.displayMetrics.density
            val screenWidth = screenSize.first / density
            val screenHeight = screenSize.second / density
            // Example: 1080 x 2400 px at density 2.75 is about 392.7 x 872.7 dp, so portrait. The
            // width is 392.7 * 4 / 5 = 314.2, truncated to 314 by toInt below. Turned to
            // landscape, 872.7 / 3 gives 290.
            val isLandscape = screenWidth > screenHeight
            val (adWidthPixels, adHeight) = if (isLandscape) {
                Pair(screenWidth / 3, screenHeight * 4 / 5)
            } else {
                Pair(screenWidth * 4 / 5, screenHeight * 2)
            }
            AppLogger.d("initInlineAdaptiveBannerAdsForCompose   width: $adWidthPixels")
            val adWidth = adWidthPixels.toInt()
            BuildConfig.FLAVOR!!
            val adUnitId = getString(R.string.inline_adaptive_banner_ad_unit_id)
            getAdsManager().initInlineAdaptiveBannerAd(
                this,
                adUnitId,
                adWidth,
                isLandscape
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // The superclass call comes first, then PermissionManager's singleton gets the same
        // arrays.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.instance.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        //sync work when onResume more than 1 hour
        if (System.currentTimeMillis() - lastResumeSyncTime > SYNC_INTERVAL_MILLIS) {
            // Stamped before enqueueing, so resumes within the next hour skip the chain even when
            // it fails or still waits for a network.
            lastResumeSyncTime = System.currentTimeMillis()
            val networkConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build()

            // A named chain: calendar data version, user profile download, account settings
            // upload, notes and birthday sync (forceSync false), push token upload, ads loading
            // parameters. Each step starts only after the one before succeeds, and all need a
            // connected network. The later five retry with exponential backoff from 10 s. KEEP
            // drops the new chain while one with this name is still pending or running.
            WorkManager.getInstance(this)
                .beginUniqueWork(
                    "CheckCalendarDataVersionWorker",
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.Builder(CheckCalendarDataVersionWorker::class.java)
                        .setConstraints(networkConstraints)
                        .build()
                )
                .then(OneTimeWorkRequest.Builder(CheckAndDownloadUserProfileWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                    .setConstraints(networkConstraints)
                    .build()
                )
                .then(OneTimeWorkRequest.Builder(CheckAndUploadAccountSettingsWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                    .setConstraints(networkConstraints)
                    .build()
                )
                .then(OneTimeWorkRequest.Builder(SyncCalendarNotesAndBirthdayWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                    .setInputData(Data.Builder().putBoolean("forceSync", false).build())
                    .setConstraints(networkConstraints)
                    .build()
                )
                .then(OneTimeWorkRequest.Builder(UploadPushNotificationTokenWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                    .setConstraints(networkConstraints)
                    .build()
                )
                .then(OneTimeWorkRequest.Builder(UpdateAdsLoadingParameterWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                    .setConstraints(networkConstraints)
                    .build()
                ).enqueue()
        }
        // Runs on every resume, not only hourly, so the today-date update stays scheduled.
        UpdateTodayDateReceiver.scheduleTodayDateUpdate(this)
    }

    override fun onStop() {
        // The view model hears of the stop before the superclass handles it.
        androidViewModel.onActivityStopped()
        super.onStop()
    }

    /**
     * Shows what a push notification carried. The unused-app-restriction warning is shown whenever
     * its flag is set, on its own. The method returns true only when both title and body are
     * non-blank, and only then are the extras removed.
     */
    fun handleNotificationIntent(bundle: Bundle?, isOnNewIntent: Boolean): Boolean {
        if (bundle?.getBoolean("unusedAppRestrictionWarning", false) == true) {
            if (isOnNewIntent) {
                showUnusedAppRestrictionWarning()
            } else {
                // On the onCreate path, the dialog is launched in MainScope. Its main dispatcher
                // runs the dialog after the current start-up work on the main thread returns.
                MainScope().launch {
                    showUnusedAppRestrictionWarning()
                }
            }
        }
        val title = bundle?.getString("title")
        val body = bundle?.getString("body")
        val imageUrl = bundle?.getString("imageUrl")
        val websiteUrl = bundle?.getString("websiteUrl")
        if (!title.isNullOrBlank() && !body.isNullOrBlank()) {
            // An image or website URL needs NotificationDialogFragment; a title and body alone go
            // to a plain message dialog.
            if (!imageUrl.isNullOrBlank() || !websiteUrl.isNullOrBlank()) {
                if (isOnNewIntent) {
                    NotificationDialogFragment.show(
                        supportFragmentManager,
                        title, body, imageUrl, websiteUrl
                    ) { }
                } else {
                    MainScope().launch {
                        NotificationDialogFragment.show(
                            supportFragmentManager,
                            title, body, imageUrl, websiteUrl
                        ) { }
                    }
                }
            } else if (isOnNewIntent) {
                showMessageDialog(title, body, null)
            } else {
                MainScope().launch {
                    showMessageDialog(title, body, null)
                }
            }
            // Removed from the activity's own intent, so a recreated activity, as after a language
            // or theme change, doesn't show the same notification again.
            intent.removeExtra("title")
            intent.removeExtra("body")
            intent.removeExtra("imageUrl")
            intent.removeExtra("websiteUrl")
            intent.removeExtra("unusedAppRestrictionWarning")
            return true
        }
        return false
    }

    /**
     * Opens the month widget settings when the widget asked for it. From onNewIntent, the
     * navigation is posted 200 ms later on the UI handler; from onCreate, it is launched in
     * MainScope. Either way the flag is removed and true is returned.
     */
    fun handleOpenCalendarMonthSettingsIntent(
        bundle: Bundle?,
        isOnNewIntent: Boolean
    ): Boolean {
        val openCalendarMonthWidgetSettingsScreen = bundle?.getBoolean(
            "OPEN_CALENDAR_MONTH_WIDGET_SETTINGS", false
        ) == true
        AppLogger.d("handleOpenCalendarMonthSettingsIntent openCalendarMonthWidgetSettingsScreen: $openCalendarMonthWidgetSettingsScreen")
        if (openCalendarMonthWidgetSettingsScreen) {
            if (isOnNewIntent) {
                getUiHandler().postDelayed(
                    {
                        navigateToCalendarMonthWidgetSettings()
                    }, 200L)
            } else {
                MainScope().launch {
                    navigateToCalendarMonthWidgetSettings()
                }
            }
            intent.removeExtra("OPEN_CALENDAR_MONTH_WIDGET_SETTINGS")
            return true
        }
        return false
    }


    /**
     * The extra is consumed and true is returned even when the navigate_to_subscriptions resource
     * is false and no screen opens. initNonOnBoarding stops after it either way.
     */
    fun handleOpenSubscriptionsScreenIntent(
        bundle: Bundle?,
        isOnNewIntent: Boolean
    ): Boolean {
        val openSubscriptionsScreen = bundle?.getBoolean(
            "OPEN_SUBSCRIPTIONS_SCREEN", false
        ) == true
        AppLogger.d("handleOpenSubscriptionsScreenIntent openSubscriptionsScreen: $openSubscriptionsScreen")
        if (openSubscriptionsScreen) {
            logEvent(this, "Locked Widget", "handleOpenSubscriptionsScreenIntent")
            if (this.resources.getBoolean(R.bool.navigate_to_subscriptions)) {
                if (isOnNewIntent) {
                    getUiHandler().postDelayed(
                        {
                            navigateToSubscriptions()
                        },
                        200L
                    )
                } else {
                    MainScope().launch {
                        navigateToSubscriptions()
                    }
                }
            }
            intent.removeExtra("OPEN_SUBSCRIPTIONS_SCREEN")
            return true
        }
        return false
    }

    /**
     * Unlike the other handlers, this one ignores isOnNewIntent. The info dialog shows at once,
     * and the widget settings navigation is always launched in MainScope after it.
     */
    fun handleShowCalendarMonthWidgetErrorMessageIntent(
        bundle: Bundle?,
        isOnNewIntent: Boolean
    ): Boolean {
        val showCalendarMonthWidgetErrorMessage = bundle?.getBoolean(
            "SHOW_CALENDAR_MONTH_WIDGET_ERROR_MESSAGE", false
        ) == true
        AppLogger.d("handleShowCalendarMonthWidgetErrorMessageIntent showWidgetErrorMessage: $showCalendarMonthWidgetErrorMessage")
        if (showCalendarMonthWidgetErrorMessage) {
            logEvent(this, "Monthly Widget Error", "handleMonthlyWidgetErrorMessageIntent")
            val title = StringResourceText(R.string.cp_unable_to_launch)
            val body = DynamicText(
                getString(R.string.widget_error_message) + "\n\n" +
                    getString(R.string.contact_support_message)
            )
            showInfoDialog(title, body, null)
            MainScope().launch {
                navigateToCalendarMonthWidgetSettings()
            }
            intent.removeExtra("SHOW_CALENDAR_MONTH_WIDGET_ERROR_MESSAGE")
            return true
        }
        return false
    }

    /**
     * Both title and body are string resources here. The dialog waits for MainScope only on the
     * onCreate path.
     */
    fun handleShowCalendarCellDetailWidgetErrorMessageIntent(
        bundle: Bundle?,
        isOnNewIntent: Boolean
    ): Boolean {
        val showCalendarCellDetailWidgetErrorMessage = bundle?.getBoolean(
            "SHOW_CALENDAR_CELL_DETAIL_WIDGET_ERROR_MESSAGE", false
        ) == true
        AppLogger.d("handleShowCalendarCellDetailWidgetErrorMessageIntent showWidgetErrorMessage: $showCalendarCellDetailWidgetErrorMessage")
        if (showCalendarCellDetailWidgetErrorMessage) {
            logEvent(this, "Daily Widget Error", "handleDailyWidgetErrorMessageIntent")
            val title = StringResourceText(R.string.widget_error_message)
            val body = StringResourceText(R.string.cp_error_please_try_again)
            if (isOnNewIntent) {
                showInfoDialog(title, body, null)
            } else {
                MainScope().launch {
                    showInfoDialog(title, body, null)
                }
            }
            intent.removeExtra("SHOW_CALENDAR_CELL_DETAIL_WIDGET_ERROR_MESSAGE")
            return true
        }
        return false
    }

    /**
     * Shows the locked message and then always opens the subscriptions screen, without the
     * navigate_to_subscriptions check that handleOpenSubscriptionsScreenIntent makes.
     */
    fun handleShowCalendarCellDetailWidgetLockedMessageIntent(
        bundle: Bundle?,
        isOnNewIntent: Boolean
    ): Boolean {
        val showCalendarCellDetailWidgetLockedMessage = bundle?.getBoolean(
            "SHOW_CALENDAR_CELL_DETAIL_WIDGET_LOCKED_MESSAGE", false
        ) == true
        AppLogger.d("handleShowCalendarCellDetailWidgetLockedMessageIntent showWidgetLockedMessage: $showCalendarCellDetailWidgetLockedMessage")
        if (showCalendarCellDetailWidgetLockedMessage) {
            logEvent(this, "Daily Widget Locked", "handleDailyWidgetLockedMessageIntent")
            val title = StringResourceText(R.string.Locked_Feature_Repeat)
            val body = DynamicText(
                getString(R.string.widget_locked_message) + "\n\n" +
                    getString(R.string.contact_support_message)
            )
            showInfoDialog(title, body, null)
            MainScope().launch {
                navigateToSubscriptions()
            }
            intent.removeExtra("SHOW_CALENDAR_CELL_DETAIL_WIDGET_LOCKED_MESSAGE")
            return true
        }
        return false
    }

    /**
     * Routes a tap from a notification or widget to a calendar screen. The four extras are tried
     * in this order, and only the first non-blank one acts. Afterwards all four are removed, so a
     * lower-priority value sent along with it is dropped.
     */
    fun handleViewCalendarIntent(intent: Intent?, isOnNewIntent: Boolean) {
        val viewCalendarCellNotification = intent?.extras?.getString(
            "VIEW_CALENDAR_CELL_NOTIFICATION"
        )
        val viewCalendarCellWidget = intent?.extras?.getString(
            "VIEW_CALENDAR_CELL_WIDGET_CALENDAR_CELL_DETAIL"
        )
        val viewCalendarCellWidgetCalendarMonth = intent?.extras?.getString(
            "VIEW_CALENDAR_CELL_WIDGET_CALENDAR_MONTH"
        )
        val viewCalendarMonthWidget = intent?.extras?.getString(
            "VIEW_CALENDAR_MONTH_WIDGET"
        )

        if (!viewCalendarCellNotification.isNullOrBlank()) {
            if (isOnNewIntent) {
                AppLogger.d("onNewIntent viewCalendarCellNotification: $viewCalendarCellNotification")
            } else {
                AppLogger.d("onCreate viewCalendarCellNotification: $viewCalendarCellNotification")
            }
            logEvent(this, "Notification Click", "View Calendar Cell from Notification")
            intent?.removeExtra("VIEW_CALENDAR_CELL_NOTIFICATION")
            if (isOnNewIntent) {
                // A value containing "-1" is logged as the Interactive Screen, with "-1" stripped
                // from the logged text. Any other value is logged as cell details. The navigator
                // gets the string unchanged.
                if (viewCalendarCellNotification.contains("-1")) {
                    logScreenView(
                        this, "Interactive Screen",
                        viewCalendarCellNotification.replace("-1", "")
                    )
                } else {
                    logScreenView(
                        this, "Calendar Cell Details Screen",
                        viewCalendarCellNotification
                    )
                }
                navControllerNavigator.navigateToCalendarCell(viewCalendarCellNotification)
            } else {
                // From onCreate, only the navigation is launched, without the screen view log.
                MainScope().launch {
                    navControllerNavigator.navigateToCalendarCell(viewCalendarCellNotification)
                }
            }
        } else if (!viewCalendarCellWidget.isNullOrBlank()) {
            if (isOnNewIntent) {
                AppLogger.d("onNewIntent viewCalendarCellWidget: $viewCalendarCellWidget")
            } else {
                AppLogger.d("onCreate viewCalendarCellWidget: $viewCalendarCellWidget")
            }
            logEvent(this, "Widget Click", "Cell Widget CalCell Click")
            intent?.removeExtra("VIEW_CALENDAR_CELL_WIDGET_CALENDAR_CELL_DETAIL")
            if (isOnNewIntent) {
                if (viewCalendarCellWidget.contains("-1")) {
                    logScreenView(
                        this, "Interactive Screen",
                        viewCalendarCellWidget.replace("-1", "")
                    )
                } else {
                    logScreenView(
                        this, "Calendar Cell Details Screen",
                        viewCalendarCellWidget
                    )
                }
                navControllerNavigator.navigateToCalendarCell(viewCalendarCellWidget)
            } else {
                MainScope().launch {
                    navControllerNavigator.navigateToCalendarCell(viewCalendarCellWidget)
                }
            }
        } else if (!viewCalendarCellWidgetCalendarMonth.isNullOrBlank()) {
            if (isOnNewIntent) {
                AppLogger.d(
                    "onNewIntent viewCalendarCellWidgetCalendarMonth: $viewCalendarCellWidgetCalendarMonth"
                )
            } else {
                AppLogger.d(
                    "onCreate viewCalendarCellWidgetCalendarMonth: $viewCalendarCellWidgetCalendarMonth"
                )
            }
            logEvent(this, "Widget Click", "Month Widget CalCell Click")
            intent?.removeExtra("VIEW_CALENDAR_CELL_WIDGET_CALENDAR_MONTH")
            if (isOnNewIntent) {
                if (viewCalendarCellWidgetCalendarMonth.contains("-1")) {
                    logScreenView(
                        this, "Interactive Screen",
                        viewCalendarCellWidgetCalendarMonth.replace("-1", "")
                    )
                } else {
                    logScreenView(
                        this,
                        "Calendar Cell Details Screen",
                        viewCalendarCellWidgetCalendarMonth
                    )
                }
                navControllerNavigator.navigateToCalendarCell(
                    viewCalendarCellWidgetCalendarMonth
                )
            } else {
                MainScope().launch {
                    navControllerNavigator.navigateToCalendarCell(
                        viewCalendarCellWidgetCalendarMonth
                    )
                }
            }
        } else if (!viewCalendarMonthWidget.isNullOrBlank()
            && viewCalendarMonthWidget.length == 6
        ) {
            if (isOnNewIntent) {
                AppLogger.d(
                    "onNewIntent viewCalendarMonthWidget: $viewCalendarMonthWidget"
                )
            } else {
                AppLogger.d(
                    "onCreate viewCalendarMonthWidget: $viewCalendarMonthWidget"
                )
            }
            logEvent(this, "Widget Click", "View Calendar Month from Widget")
            intent?.removeExtra("VIEW_CALENDAR_MONTH_WIDGET")
            // The month widget value has exactly six characters: the first four become the year
            // and the last two the month. If either part isn't a number, toIntOrNull gives null
            // and nothing opens, though the extra was already removed.
            val yearStr = viewCalendarMonthWidget.substring(0, 4)
            val year = yearStr.toIntOrNull()
            val monthStr = viewCalendarMonthWidget.substring(4, 6)
            val month = monthStr.toIntOrNull()
            if (year != null && month != null) {
                if (isOnNewIntent) {
                    logScreenView(this, "Interactive Screen", viewCalendarMonthWidget)
                    navControllerNavigator.navigateToInteractiveCalendar(year, month)
                } else {
                    MainScope().launch {
                        logScreenView(this@Main2Activity, "Interactive Screen", viewCalendarMonthWidget)
                        navControllerNavigator.navigateToInteractiveCalendar(year, month)
                    }
                }
            }
        }
        // Runs for every intent, acted on or not, so none of these values survives into a later
        // recreate.
        intent?.removeExtra("VIEW_CALENDAR_CELL_NOTIFICATION")
        intent?.removeExtra("VIEW_CALENDAR_CELL_WIDGET_CALENDAR_CELL_DETAIL")
        intent?.removeExtra("VIEW_CALENDAR_CELL_WIDGET_CALENDAR_MONTH")
        intent?.removeExtra("VIEW_CALENDAR_MONTH_WIDGET")
    }

    /**
     * One-time main-screen setup: purchase query, the MAIN_ACTIVITY_MESSAGE reactions, the
     * notification and widget handlers, then the reminder, purchase-check and data-loading steps.
     * isOnBoarding is cleared before the guard, so that happens on every call.
     */
    fun initNonOnBoarding() {
        isOnBoarding = false
        if (hasDoneMainScreenInit) {
            AppLogger.d("nonOnBoardingInit hasDoneMainScreenInit = TRUE, skipping init().")
            return
        }
        AppLogger.d("nonOnBoardingInit")
        hasDoneMainScreenInit = true
        lifecycleScope.launch {
            queryInAppProducts()
        }

        val extras = intent.extras
        if (extras != null) {
            // A recognised message is removed before the activity restarts, so the new instance
            // doesn't react to it again. Values compare case-insensitively, and an unknown or
            // missing message does nothing here.
            val intentMessage = extras.getString("MAIN_ACTIVITY_MESSAGE")
            if (!TextUtils.isEmpty(intentMessage)
                &&
                intentMessage.equals("CHANGED_LANGUAGE", ignoreCase = true)
            ) {
                intent
                    .removeExtra("MAIN_ACTIVITY_MESSAGE")
                AppLogger.d("Changed language")
                // CHANGED_LANGUAGE, CHANGED_THEME and CALENDAR_DATA_UPDATED each recreate the
                // activity 200 ms later. The handlers below still run in the meantime.
                getUiHandler()
                    .postDelayed(
                        {
                            recreate()
                        }, 200L
                    )
            } else if (!TextUtils.isEmpty(intentMessage)
                &&
                intentMessage.equals("FIXED_CALENDAR_ERROR", ignoreCase = true)
            ) {
                intent
                    .removeExtra("MAIN_ACTIVITY_MESSAGE")

                // This local intent shadows the activity's intent for the rest of the block.
                // SplashActivity starts in a new, cleared task with the message and no animation.
                val intent = Intent(
                    getActivityContext(),
                    SplashActivity::class.java
                )
                intent.putExtra(
                    "MAIN_ACTIVITY_MESSAGE",
                    "FIXED_CALENDAR_ERROR"
                )
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                        .or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .or(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                )
                this.overridePendingTransition(
                    0,
                    0
                )
                startActivity(intent)
                // finish() doesn't return from this method, so the handlers and setup below still
                // run for this instance.
                finish()
            } else if (!TextUtils.isEmpty(intentMessage)
                &&
                intentMessage.equals("CHANGED_THEME", ignoreCase = true)
            ) {
                // The stored theme is applied before the recreate, so the new instance starts in
                // it.
                ThemeHelper.applyTheme(
                    androidViewModel.dataManager
                        .getAppTheme()
                )
                intent.removeExtra("MAIN_ACTIVITY_MESSAGE")
                getUiHandler().postDelayed({
                    recreate()
                }, 200L)
            } else if (!TextUtils.isEmpty(intentMessage)
                &&
                intentMessage.equals("CALENDAR_DATA_UPDATED", ignoreCase = true)
            ) {
                intent.removeExtra("MAIN_ACTIVITY_MESSAGE")
                getUiHandler().postDelayed(
                    {
                        recreate()
                    }, 200L
                )
            }
            // The first handler that acts returns from initNonOnBoarding, so on that start the
            // reminder job, periodic work and data loading below are skipped.
            // handleViewCalendarIntent returns nothing and never stops the method.
            if (handleNotificationIntent(extras, false)) {
                return
            }
            if (handleOpenCalendarMonthSettingsIntent(
                    extras, false
                )
            ) {
                return
            }
            if (handleOpenSubscriptionsScreenIntent(
                    extras, false
                )
            ) {
                return
            }
            if (handleShowCalendarCellDetailWidgetLockedMessageIntent(
                    extras, false
                )
            ) {
                return
            }
            if (handleShowCalendarCellDetailWidgetErrorMessageIntent(
                    extras, false
                )
            ) {
                return
            }
            if (handleShowCalendarMonthWidgetErrorMessageIntent(
                    extras, false
                )
            ) {
                return
            }
            handleViewCalendarIntent(intent, false)
        }
        val helper = androidViewModel
            .dataManager
        try {
            // Jobs of the legacy scheduler tagged "CheckReminderJobTag" are cancelled before the
            // WorkManager periodic reminder check is scheduled. A failure here is printed and
            // recorded, and setup goes on.
            LegacyJobManager
                .create(helper.context)
                .cancelAllForTag("CheckReminderJobTag")
        } catch (exception: Exception) {
            exception.printStackTrace()
            recordException(exception)
        }
        CheckReminderWorker.schedulePeriodicWork(helper.context)
        // Resubscription runs in the view model's scope, which outlives the activity across a
        // recreate.
        androidViewModel.viewModelScope.launch { app.ui.actions.ReminderTopicResubscriber(androidViewModel).resubscribe() }
        val mainViewModel = androidViewModel
        // Initial data loads before user data; both calls go to the same view model.
        mainViewModel.loadInitialData()
        val mainViewModel2 = androidViewModel
        mainViewModel2.loadUserData()
        CheckInAppPurchaseWorker.schedulePeriodicWork(androidViewModel
            .dataManager.context)
    }

    /**
     * Signed-in users get the Account route. Others get LoginActivity through the legacy request
     * code 5571, whose result onActivityResult hands to the superclass.
     */
    fun openAccountOrLogin() {
        // ACCOUNT
        if (isUserLoggedIn(getActivityContext())) {
            logScreenView(this, "Account Screen", null)
            navControllerNavigator.navController?.navigate(
                Screens.Account.route
            ) {
                launchSingleTop = true
            }
                ?: AppLogger.d("Fail to navigate to Account Screen because navController is NULL")

            // LOGIN
        } else {
            logScreenView(this, "Login Screen", null)
            startActivityForResult(
                Intent(this, LoginActivity::class.java),
                5571
            )
        }
    }

    /**
     * Queries purchases for the view model's restore product ids and reports to onSuccess. The
     * last flag is true here, where queryInAppProducts passes false.
     */
    fun restorePurchases(onSuccess: PurchaseQueryListener) {
        logEvent(this, "In App Purchase", "Restore Purchase Button Clicked")
        val inAppItems = InAppPurchaseManager.getInstance(this)
        inAppItems.billingHelper.queryPurchases(this, androidViewModel.restoreProductIds.toList(), onSuccess,
            true, true)
    }


    fun queryInAppProducts() {
        val inAppItems = InAppPurchaseManager.getInstance(this)
        // Every result goes to updateSubscriptionState, so the view model's premium flag follows
        // each purchase query.
        inAppItems.billingHelper.queryPurchases(this, androidViewModel.productIds.toList(),
            PurchaseQueryListener { isPremium ->
                updateSubscriptionState(isPremium)
            }, true,
            false
        )
    }

    /**
     * Premium is set only when the argument is true and PremiumManager reports premium.
     * updateSubscriptionState(false) always clears it, whatever PremiumManager says.
     */
    fun updateSubscriptionState(updateInAppProt: Boolean) {
        if (updateInAppProt
            && PremiumManager.getInstance(this)
                .isPremium()
        ) {
            androidViewModel.setPremium(true)
        } else {
            androidViewModel.setPremium(false)
        }
    }

    fun showValuePickerDialog(
        locale: Locale,
        titleResId: Int,
        defaultValue: PickerValue,
        minValue: PickerValue,
        maxValue: PickerValue,
        onValueSelected: (PickerValue) -> Unit
    ) {
        // Shows the shared picker dialog with the default config; the chosen value goes to
        // onValueSelected.
        PickerDialogHelper.show(
            supportFragmentManager,
            PickerDialogConfig.create(),
            titleResId,
            defaultValue,
            minValue,
            maxValue,
            onValueSelected
        )
    }

    fun openFestDayGallery(festDayItem: FestDayItem) {
        // A non-empty image URL builds the gallery item from the URL; an empty one falls back to
        // the item's image resource id.
        if (festDayItem.imageUrl.isNotEmpty())
            PhotoViewPagerActivity.start(
                this,
                GalleryItem(festDayItem.title, festDayItem.imageUrl)
            )
        else {
            PhotoViewPagerActivity.start(
                this,
                GalleryItem(
                    festDayItem.title,
                    festDayItem.imageResId
                )
            )
        }
    }

    /**
     * Months are zero based, 0 to 11, and -1 means the current month. yearRange holds the first
     * and last selectable year and needs at least two elements.
     */
    fun showMonthYearPicker(
        yearRange: IntArray,
        languageCode: String,
        month: Int,
        year: Int,
        onMonthYearSelected: (Int, Int) -> Unit
    ) {
        val monthYearPicker = MonthYearPicker(this)
        // Values are read when OK is pressed: the month index 0 to 11, and the year itself, since
        // the year picker's range is the years.
        val positiveListener = DialogInterface.OnClickListener { _, _ ->
            onMonthYearSelected(
                monthYearPicker.monthPicker!!.value,
                monthYearPicker.yearPicker!!.value
            )
        }
        val minYear = yearRange[0]
        val maxYear = yearRange[1]
        var selectedMonth = month
        var selectedYear = year
        val calendar = Calendar.getInstance()
        monthYearPicker.currentMonth = calendar.get(Calendar.MONTH)
        var initialYear = calendar.get(Calendar.YEAR)
        // A month outside -1..11 and a year outside yearRange both fall back to today's; for
        // example, month 12 becomes the current month. The -1 check below maps -1 to the current
        // month too.
        if (selectedMonth > 11 || selectedMonth < -1) {
            selectedMonth = monthYearPicker.currentMonth
        }
        if (selectedYear < minYear || selectedYear > maxYear) {
            selectedYear = initialYear
        }
        if (selectedMonth == -1) {
            selectedMonth = monthYearPicker.currentMonth
        }
        // By now the year is inside yearRange, so it replaces the current year unless -1 itself
        // lies inside that range.
        if (selectedYear != -1) {
            initialYear = selectedYear
        }
        val builder = AlertDialog.Builder(this, R.style.MonthYearPickerDialog)
        monthYearPicker.builder = builder
        val pickerView = monthYearPicker.view
        builder.setView(pickerView)
        monthYearPicker.monthPicker =
            pickerView.findViewById<View>(R.id.month_picker) as NumberPicker
        // Day 1 keeps the month changes below from rolling over. On the 31st, setting February
        // would move the date into March and repeat a month name.
        val monthCalendar = Calendar.getInstance()
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
        // Chinese language codes get a numeric month pattern followed by the escaped character.
        // Others get the full month name in the chosen locale.
        val monthFormat = if (languageCode.contains("zh")) {
            SimpleDateFormat("M\u6708", LocaleHelper.getLocale(languageCode))
        } else {
            SimpleDateFormat("MMMM", LocaleHelper.getLocale(languageCode))
        }
        val monthNames = ArrayList<String>()
        for (monthIndex in 0 until 12) {
            monthCalendar.set(Calendar.MONTH, monthIndex)
            monthNames.add(monthFormat.format(monthCalendar.time))
        }
        // displayedValues goes in before the range. There are twelve names for 0..11, and the year
        // list below has one name per year from minYear to maxYear, matching that picker's range.
        monthYearPicker.monthPicker!!.displayedValues = monthNames.toTypedArray()
        monthYearPicker.monthPicker!!.minValue = 0
        monthYearPicker.monthPicker!!.maxValue = 11
        monthYearPicker.yearPicker =
            pickerView.findViewById<View>(R.id.year_picker) as NumberPicker
        val yearNames = ArrayList<String>()
        // the first comparison is always false in this build
        if ("netherlands".contains("taiwan") && languageCode.contains("zh")) {
            for (yearValue in minYear..maxYear) {
                yearNames.add(YearFormatter.formatYear(yearValue, this))
            }
        } else {
            for (yearValue in minYear..maxYear) {
                yearNames.add(yearValue.toString())
            }
        }
        monthYearPicker.yearPicker!!.displayedValues = yearNames.toTypedArray()
        monthYearPicker.yearPicker!!.minValue = minYear
        monthYearPicker.yearPicker!!.maxValue = maxYear
        monthYearPicker.monthPicker!!.value = selectedMonth
        monthYearPicker.yearPicker!!.value = initialYear
        // Blocking descendant focus keeps the pickers' text fields from taking focus, so no
        // keyboard opens when the dialog shows.
        monthYearPicker.monthPicker!!.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        monthYearPicker.yearPicker!!.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        monthYearPicker.builder!!.setTitle(getString(R.string.month_year_picker_title))
        monthYearPicker.builder!!.setPositiveButton(
            getString(R.string.month_year_picker_ok),
            positiveListener
        )
        monthYearPicker.builder!!.setNegativeButton(
            getString(R.string.month_year_picker_cancel),
            null
        )
        monthYearPicker.isBuilt = true
        monthYearPicker.dialog = monthYearPicker.builder!!.create()
        // Without wrapping, scrolling stops at the first and last entries instead of cycling from
        // the last month back to the first.
        monthYearPicker.monthPicker!!.wrapSelectorWheel = false
        monthYearPicker.yearPicker!!.wrapSelectorWheel = false
        if (!monthYearPicker.isBuilt) {
            throw IllegalStateException("Build picker before use")
        }
        monthYearPicker.dialog!!.show()
    }

    /**
     * Hands the festival day to the device calendar app as an all-day insert. With no app for the
     * intent, a toast says the calendar wasn't found.
     */
    fun addToCalendarReminder(festDayItem: FestDayItem) {
        try {
            val intent = Intent(
                Intent.ACTION_INSERT
            )
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)

            // LocalDate.of checks the item's year, month and day. Its one-based month is turned
            // into Calendar's zero-based one below.
            val date = LocalDate.of(
                festDayItem.year,
                festDayItem.month,
                festDayItem.day
            )

            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, date.year)
            cal.set(Calendar.MONTH, date.monthValue - 1) //Note: zero based!
            cal.set(Calendar.DAY_OF_MONTH, date.dayOfMonth)
            // The calendar keeps the current time of day, so the begin time is that date at now
            // plus one minute: opened at 09:30, the event begins at 09:31.
            cal.add(Calendar.MINUTE, 1)

            intent.putExtra(
                CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                cal.time.time
            )
                .putExtra(CalendarContract.Events.TITLE, festDayItem.title)

            startActivity(intent)
            // Set only after startActivity returned without throwing.
            androidViewModel.hasLaunchedCalendarInsert = true
        } catch (exception: ActivityNotFoundException) {
            ToastHelper.showToast(
                R.string.calendar_not_found,
                this
            )
        }
    }

    /**
     * Reports to the view model whether both calendar permissions are granted. Below Android 6
     * they count as granted.
     */
    fun checkCalendarPermission() {
        val mainViewModel = androidViewModel
        val calendarPermissions = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
        // 1 = granted, 2 = denied, 3 = denied without showing a rationale
        var permissionStatus: Int
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionStatus = 1
        } else {
            permissionStatus = 1
            // The first permission denied with no rationale to show ends the loop with 3. A denial
            // with a rationale sets 2 and the loop goes on. Example: READ granted and WRITE denied
            // with a rationale gives 2, so false is reported. Before the first request,
            // shouldShowRequestPermissionRationale is also false, so that case counts as 3.
            for (permission in calendarPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        permissionStatus = 3
                        break
                    }
                    permissionStatus = 2
                }
            }
        }
        mainViewModel.setCalendarPermissionGranted(permissionStatus == 1)
    }

    /**
     * Skipped while the activity finishes. OK opens this app's details in system settings through
     * appSettingsLauncher, which re-checks the permissions on return.
     */
    fun showPermissionRequiredDialog() {
        if (!isFinishing) {
            showConfirmationDialog(
                StringResourceText(R.string.permission_required_title),
                null,
                StringResourceText(R.string.permission_required_message),
                StringResourceText(android.R.string.ok),
                null,
                {
                    appSettingsLauncher.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                    )
                },
                { },
                false
            )
        }
    }

    /**
     * Skipped while finishing. showPermissionDeniedNotice below shows the same dialog with the
     * same strings.
     */
    fun showPermissionDeniedDialog() {
        if (!isFinishing) {
            showInfoDialog(
                StringResourceText(R.string.permission_denied_title),
                StringResourceText(R.string.permission_denied_message),
                { }
            )
        }
    }

    fun showPermissionDeniedNotice() {
        if (!isFinishing) {
            showInfoDialog(
                StringResourceText(R.string.permission_denied_title),
                StringResourceText(R.string.permission_denied_message),
                { }
            )
        }
    }

    /**
     * Opens LoginActivity with request 5571 only for a signed-out user; for a signed-in one it
     * does nothing.
     */
    fun redirectToLoginIfNeeded() {
        if (!isUserLoggedIn(getActivityContext())) {
            logScreenView(this, "Login Screen", null)
            startActivityForResult(
                Intent(this, LoginActivity::class.java),
                5571
            )
        }
    }

    /**
     * ChangePasswordActivity opens in reset mode with the e-mail and PIN as extras.
     * reminderLauncher calls this after a confirmed PIN.
     */
    fun startResetPasswordActivity(email: String, pin: String) {
        val resetPasswordIntent = Intent(
            this, ChangePasswordActivity::class.java
        )
        resetPasswordIntent.putExtra("isResetPassword", true)
        resetPasswordIntent.putExtra("email", email)
        resetPasswordIntent.putExtra("pin", pin)
        resetPasswordLauncher.launch(resetPasswordIntent)
    }

    /** The drawer's feedback item: an e-mail to the support address. */
    fun sendFeedback() = openContactUs(R.string.cp_feedback)

    /**
     * The subject is the contact title, " v", the version name, " - " and the given string. If the
     * package info can't be read, only the title is used.
     */
    fun openContactUs(resource: Int) {
        logEvent(this, "Settings", "Pressed Contact Us")
        var subject: String = getString(R.string.cp_contact_us_title)
        try {
            subject += (" v"
                    + getActivityContext().packageManager.getPackageInfo(
                getActivityContext().packageName, 0
            ).versionName
                    + " - " + getActivityContext().getString(resource))
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        AppUtils.sendContactUsEmail(getActivityContext(), subject)
    }

    /**
     * Publishes the user to Compose state and the view model. Then, for a signed-in user with a
     * stored FCM token, it starts one read of that user's login record.
     */
    override fun onUserChanged(user: YunoUser?) {
        userState.value = user
        androidViewModel.setUser(user)
        androidViewModel.updateDrawerHeader()
        if (user != null) {
            val fcmToken = AppUtils.getDefaultPreferences(this).getString("fcmTokenKey", "")
            if (!TextUtils.isEmpty(fcmToken)) {
                val context = getActivityContext()
                // The token goes into a copy of the user; user itself keeps its fields.
                val userWithToken = user.copy(fcmToken = fcmToken)
                // The keys come from lastLogin in the device's time zone: an hour key yyyyMMdd_HH,
                // the year, and a day key yyyyMMdd. A login at 14:05 gives an hour key ending in
                // _14.
                val hourFormat = SimpleDateFormat("yyyyMMdd_HH")
                val dayFormat = SimpleDateFormat("yyyyMMdd")
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = userWithToken.lastLogin
                val hourKey = hourFormat.format(calendar.time)
                val yearKey = calendar.get(Calendar.YEAR).toString()
                val dayKey = dayFormat.format(calendar.time)
                try {
                    // One read of the user's node under the login records root and users child,
                    // both named by string resources. UserLoginValueEventListener gets the keys
                    // and the user with the token. A NullPointerException on the way is printed
                    // and ignored.
                    FirebaseDatabase.getInstance()
                        .getReference(context.getString(R.string.firebase_login_records_root))
                        .child(context.getString(R.string.firebase_login_records_users))
                        .child(userWithToken.id)
                        .addListenerForSingleValueEvent(
                            UserLoginValueEventListener(hourKey, context, yearKey, dayKey, userWithToken)
                        )
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
            if (!TextUtils.isEmpty(user.birthday)) {
                AppLogger.d("Birthday from Google: ${user.birthday}")
            }
        }
    }

    fun onRegionTextClicked(region: Region) {
        navigateToOnBoardingCalendarSettings()
    }

    /**
     * Builds MainScreen with callbacks into this activity. Each recomposition reads userState and
     * isOnBoarding again.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    override fun ScreenContent(viewModel: MainViewModel) {
        // innerPadding holds the window's width size class; configuration below is true only for
        // the Expanded class.
        val innerPadding = calculateWindowSizeClass(this).widthSizeClass
        val user = remember { userState }

        val owner = LocalLifecycleOwner.current

        // Refreshes the drawer header on every ON_RESUME of the current lifecycle owner. The
        // observer is removed on dispose or when the owner changes, so observers don't pile up.
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.updateDrawerHeader()
                }
            }
            owner.lifecycle.addObserver(observer)
            onDispose {
                owner.lifecycle.removeObserver(observer)
            }
        }
        val eventListState = eventListDataStore
        val filteredEventListState = filteredEventListDataStore
        val configuration = innerPadding == WindowWidthSizeClass.Expanded
        val holidayDateXOffset = DeviceInfo.isTablet(LocalContext.current)
        val adViewType = getAdsManager()
        val holidayListener = { navigateToHolidayScreen() }
        val holidayNotifyListener = { navigateToBirthdayScreen() }
        val interactiveDailyDateListener = { festDayItem: FestDayItem ->
            openFestDayGallery(festDayItem)
        }
        val interactiveDailyDateOnClickListener = { festDayItem: FestDayItem ->
            addToCalendarReminder(festDayItem)
        }
        // Signed-in users get a drawer header refresh; others are sent to login.
        val interactiveQuickDateListener = {
            if (isUserLoggedIn(this)) {
                viewModel.updateDrawerHeader()
            } else {
                redirectToLoginIfNeeded()
            }
        }
        // This composable slot shows InlineBannerAd with the activity's ads manager.
        val shouldUsePrimaryColorForLunarJD: @Composable () -> Unit = {
            InlineBannerAd(getAdsManager())
        }
        val interactiveEventNotifyListener = { resource: Int ->
            openContactUs(resource)
        }
        val userEventListener = { onSuccess: PurchaseQueryListener ->
            restorePurchases(onSuccess)
        }
        val calCellEventListener = { isSubscribed: Boolean ->
            updateSubscriptionState(isSubscribed)
            viewModel.updateDrawerHeader()
        }
        val onRegionTextClicked = ::onRegionTextClicked
        val paddingValues = calculateWindowSizeClass(this)
        val snapshotStateList = calculateDisplayFeatures(this)
        // The arguments are positional, so their order has to follow MainScreen's parameters. The
        // start destination comes from isOnBoarding, and the trailing lambda calls
        // navigateToHomeScreen.
        MainScreen(
            viewModel,
            eventListState,
            filteredEventListState,
            configuration,
            holidayDateXOffset,
            adViewType,
            holidayListener,
            holidayNotifyListener,
            interactiveDailyDateListener,
            interactiveDailyDateOnClickListener,
            interactiveQuickDateListener,
            shouldUsePrimaryColorForLunarJD,
            interactiveEventNotifyListener,
            userEventListener,
            calCellEventListener,
            onRegionTextClicked,
            paddingValues,
            snapshotStateList,
            user.value,
            startDestination = (if (isOnBoarding) Screens.OnBoarding else Screens.Home).route
        ) {
            navigateToHomeScreen()
        }
    }

    override fun requireSubscription(
        touchedPremium: Boolean,
        blankCalPurchase: Boolean,
        fetchMonthNameFormat: Int,
        displayedYear: Int,
        onDone: () -> Unit
    ) {
        // Passes three callbacks to requirePremium. The first runs onDone. The second opens
        // subscriptions when blankCalPurchase is set and otherwise runs onDone. The third does
        // nothing.
        PremiumManager
            .getInstance(this)
            .requirePremium(
                touchedPremium,
                this,
                {
                    onDone()
                },
                {
                    if (blankCalPurchase) {
                        navigateToSubscriptions()
                    } else {
                        onDone()
                    }
                },
                { }
            )
    }

    // SUBSCRIPTION PAGE
    override val subscriptionsPageTitle: String
        get() {
            BuildConfig.FLAVOR!!
            // Read on each access, so after a language change and recreate the new string shows.
            return this.getString(
                R.string.cp_subscribe_to_remove_ads
            )
        }

    override val subscriptionsPageBody: String
        get() {
            BuildConfig.FLAVOR!!
            return this.getString(
                R.string.cp_subscribe_to_remove_ads_description
            )
        }

    /**
     * The action is cleared only after it returns, so one that throws stays set for the next call.
     */
    override fun runPendingActionOrDefault() {
        val action = pendingAction
        if (action != null) {
            action()
            pendingAction = null
        } else {
            androidViewModel.handleDefaultAction()
        }
    }

    // SCREEN HOST: what the presenters ask of the screen
    override var screenName: String? = null

    override fun requestCalendarPermissions() {
        // Requests both calendar permissions at once; the launcher's callback then re-checks them.
        calendarPermissionLauncher.launch(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
    }

    override fun onAdsConsentFinished() {
        val consent = ConsentManager.getInstance(this)
        // When privacy options are required, the consent setup job starts with whether ads may be
        // requested now. Otherwise PrivacyOptionsContinuation runs in lifecycleScope.
        if (consent.isPrivacyOptionsRequired()) {
            Bi.I_2.A(lifecycleScope, null, null, app.ui.actions.AdsConsentSetupJob(this, consent.canRequestAds(), object : functions.Function0 { override fun invoke(): Any = Unit }, null), 3)
        } else {
            lifecycleScope.launch { app.ui.actions.PrivacyOptionsContinuation(this@Main2Activity) }
        }
        // once the consent form's answer is stored, the interstitial's loading parameters, which their worker fetches
        // only with the consent
        lifecycleScope.launch {
            // first suspends until a preferences snapshot holds CONSENT_KEY, and returns at once
            // if it is already stored. The coroutine is cancelled with the activity, so a form
            // never answered queues nothing.
            consent.adsUiHelper.interstitialAdsGate.dataStore.data.first { it[ads.consent.PreferencesKeys.CONSENT_KEY] != null }
            // A one-off request without constraints, separate from onResume's chained one.
            WorkManager.getInstance(this@Main2Activity).enqueue(OneTimeWorkRequest.Builder(UpdateAdsLoadingParameterWorker::class.java).build())
        }
    }

    // HOME SCREEN: what the home view model asks of the screen
    val helpInfo: String get() = getString(R.string.url_help)

    /**
     * Compose state for the notification prompt, written through setNotificationPromptVisible.
     */
    val isNotificationPromptVisible = mutableStateOf(false)

    fun setNotificationPromptVisible(visible: Boolean) {
        isNotificationPromptVisible.value = visible
    }

    fun openDateConversion(date: CalendarDay) {
        logClickEvent(this, "onDateConversionClick", "Home Screen")
        // The date's fields go straight to cell details, without the -1 check that
        // navigateToCalendarCellDetails makes.
        navControllerNavigator.navigateToCalendarCellDetails(date.year, date.month, date.day)
    }

    fun onAppShared() {
        logEvent(this, "Share", "App Shared")
    }

    fun showProfileSheet(onDismiss: () -> Unit) {
        openAccountOrLogin()
        // onDismiss runs right after the account or login screen is requested, not when that
        // screen closes.
        onDismiss()
    }

    fun openRegionInfo() {
        // The loading indicator shows before the view model loads and shows the region dialog in
        // its own scope.
        showLoading()
        androidViewModel.viewModelScope.launch { androidViewModel.loadAndShowDialog() }
    }

    // home: a card's Open and Dismiss run the first commit's home actions (MainActionLambda), by card (Open, Dismiss)
    private val alertActions = mapOf(
        HomeAlertType.APP_UPDATE to (0 to 1), HomeAlertType.DATA_UPDATE to (2 to 3),
        HomeAlertType.REQUEST_EXACT_ALARM_PERMISSION to (4 to 5), HomeAlertType.UNUSED_APP_RESTRICTION_WARNING to (6 to 7),
        HomeAlertType.SETUP_REMINDER to (8 to 9), HomeAlertType.REFERRAL to (10 to 11), HomeAlertType.REQUEST_NOTIFICATION_PERMISSION to (27 to null),
    )

    fun onAlertAction(type: HomeAlertType) {
        // The first number of the type's pair picks the home action. getValue throws
        // NoSuchElementException for a type missing from alertActions.
        MainActionLambda(androidViewModel, alertActions.getValue(type).first).invoke()
    }

    fun onAlertDismissed(type: HomeAlertType) {
        // A type whose dismiss number is null, the notification permission card, is removed from
        // the alerts list directly. Dismissing it leaves every other alert in the UI state.
        val dismiss = alertActions.getValue(type).second
        if (dismiss != null) {
            MainActionLambda(androidViewModel, dismiss).invoke()
        } else {
            // update retries its function until the state swap succeeds, so a concurrent change
            // isn't lost.
            androidViewModel._uiState.update { state -> state.copy(alerts = state.alerts.filter { it.type != type }) }
        }
    }

    /**
     * The store page URL is the string resource formatted with this app's package name.
     */
    fun onRateDialogAction() = openUpdatePage(getString(R.string.url_store_page, packageName))

    fun openUpdatePage(url: String) {
        // Without any app for the URL, the failure is only logged.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            AppLogger.d("No app opens $url")
        }
    }

    /**
     * Shows the steps text as custom content. Open settings launches the system screen for this
     * app's unused-app restrictions, and Cancel does nothing. The false keeps the dialog from
     * closing except through its buttons.
     */
    fun showUnusedAppRestrictionWarning() {
        val title = StringResourceText(R.string.sxc_app_suspend_title)
        showConfirmationDialog(
            title,
            {
                Text(text = stringResource(R.string.unused_app_restriction_steps))
            },
            StringResourceText(R.string.notification_settings),
            StringResourceText(R.string.open_settings),
            StringResourceText(
                android.R.string.cancel
            ),
            {
                unusedAppRestrictionsLauncher.launch(
                    IntentCompat.createManageUnusedAppRestrictionsIntent(this, packageName)
                )
            },
            {
            },
            false
        )
    }

    // settings: the name of the screen shown, which the settings screen sets when it resumes; the handler and context
    // the language and theme choices restart the screen with
    @JvmField var currentScreenName = ""

    /**
     * Created on the first getMainHandler call and shared by later ones.
     */
    private val settingsHandler by lazy { executors.HandlerExecutor() }

    fun getMainHandler(): executors.HandlerExecutor = settingsHandler

    fun getAppContext(): android.content.Context = applicationContext

    /** The backup file of the notes and birthdays: the user picks where it is created, then it is written there. */
    val openSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
            if (uri != null) {
                // CreateDocument gives null when the user cancels, and then nothing is written.
                showLoading()
                androidViewModel.viewModelScope.launch { androidViewModel.backupNotes(uri) }
            }
        }

    /** The backup file to restore the notes and birthdays from (ACTION_OPEN_DOCUMENT), read once the user picked it. */
    val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            // Restores only for RESULT_OK with a document URI; a cancelled picker returns without
            // data.
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                showLoading()
                androidViewModel.viewModelScope.launch { androidViewModel.restoreNotes(uri) }
            }
        }

    /**
     * Wraps both plain strings as MessageText and shows the info dialog with no callback.
     */
    fun showInfoDialog(title: String, text: String) = showInfoDialog(message.MessageText(title), message.MessageText(text), null)

    companion object {
        /** No flag is set for the theme choice (it reads this before it resolves the theme). */
        @JvmField val defaultFlag = 0
    }

    // widget_discovery
    /** A message with an OK button: [title] over [message] (the More info tab's entry that opens nothing). */
    fun showMessage(title: message.UiMessage, message: message.UiMessage) = showMessageDialog(title, message)

    // ── ads_billing_workers: the banner helper, the interstitial ad and the reminder topic, as the home actions call them ──
    val viewHolder: ads.AdsManager get() = getAdsManager()

    /**
     * Holds the loaded interstitial, which stays null until a load succeeds.
     */
    class AdComponents {
        var interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    }

    val adComponents = AdComponents()

    /**
     * True once an interstitial has loaded into adComponents.
     */
    fun isAdAvailable(): Boolean = adComponents.interstitialAd != null

    /**
     * Whether ads were initialised or skipped, the interstitial load is tried in both cases.
     */
    override fun onAdsInitialised() {
        super.onAdsInitialised()
        loadInterstitialAd()
    }

    override fun onAdsSkipped() {
        super.onAdsSkipped()
        loadInterstitialAd()
    }

    private fun loadInterstitialAd() {
        // Returns when an interstitial is already held. A failed load leaves the field null, so
        // the next call tries again.
        if (adComponents.interstitialAd != null) return
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
            com.google.android.gms.ads.AdRequest.Builder().build(),
            object : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    adComponents.interstitialAd = ad
                }
            })
    }

    /**
     * After purchases are removed, the premium state is queried again.
     */
    override fun onPurchasesDeleted() = queryInAppProducts()

    /**
     * force becomes scheduleReminderAlarm's isSchedulingAlarm.
     */
    fun resubscribeReminderTopic(reminderTime: Int, previousTopic: String, force: Boolean) =
        scheduleReminderAlarm(reminderTime, previousTopic, force)

    // account_screen: what runs when the PIN screen the account screen opens ends; a PIN confirmed for a password
    // reset goes on to the new password
    var pendingCallback: (() -> Unit)? = null

    val reminderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val email = result.data?.getStringExtra("email")
            val pin = result.data?.getStringExtra("pin")
            // The reset screen opens only when the PIN screen returned RESULT_OK with both an
            // e-mail and a PIN.
            if (result.resultCode == Activity.RESULT_OK && email != null && pin != null) startResetPasswordActivity(email, pin)
            // pendingCallback runs whatever the result and is then cleared, so it fires once per
            // launch.
            pendingCallback?.invoke()
            pendingCallback = null
        }

    // premium_ads: the result of sending a purchase's order id to the server (OrderIdUpdateContinuation's success path)
    fun showErrorDialog() = showMessageDialog(getString(R.string.order_id_update_title), getString(R.string.order_id_update_message))

    // premium_ads: what the rating prompt and the version info (RatingPromptCallback) call
    fun requireContext(): android.content.Context = this

    fun trackEvent(category: String, action: String) = logEvent(this, category, action)

    /**
     * Dismisses by hiding the progress indicator.
     */
    fun dismissDialogs() = hideProgress()

    fun showMessageDialog(title: String, message: String) = showMessageDialog(title, message, null)

    /**
     * Passes every argument through in order, with cancelable last.
     */
    fun showDialog(
        title: message.UiMessage, content: (@Composable () -> Unit)?, message: message.UiMessage?, positiveButton: message.UiMessage,
        negativeButton: message.UiMessage?, onPositive: () -> Unit, onNegative: (() -> Unit)?, cancelable: Boolean,
    ) = showConfirmationDialog(title, content, message, positiveButton, negativeButton, onPositive, onNegative, cancelable)

    /** The mail app chosen for a rating's feedback. */
    @JvmField val inAppPurchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // onboarding: the presenter of the onboarding route (its start-up flow), this screen its host
    val onboardingPresenter: app.onboarding.OnboardingPresenter by viewModels()

    // home: what the home actions (MainActionLambda) call
    /** Whether the app may post notifications (the birthday greeting's). */
    fun hasPermission(context: android.content.Context): Boolean = Build.VERSION.SDK_INT < 33 ||
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    fun openAppSettings() = startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))

    // account: the Google sign-in client of the external sign-in (the sign-in helper's), which a deleted account signs out of
    val signInClient: com.google.android.gms.auth.api.signin.GoogleSignInClient? get() = app.billing.IapHelper.billingClient?.googleSignInClient

    // home_actions: an error of the anonymous feedback, in a message dialog
    fun showFeedbackMessage(title: String, message: String) = showMessageDialog(title, message)

    // settings: what's new (SettingsClickHandler 4): nothing describes its content, so the app's version message
    fun openWhatsNew() = showMessageDialog(getString(R.string.version_info_title), packageManager.getPackageInfo(packageName, 0).versionName ?: "")

    // widget settings: the context the widget settings' events pin with, and the rewarded ad that unlocks the month widget
    val context: android.content.Context get() = this

    /**
     * Created on first use, with this activity.
     */
    val presenter2 by lazy { adsactions.RewardedAdsPresenter(this) }
    // subscription: what the subscription screen's actions (DispatchingLambda 9) read and show
    fun getBillingConfig(): PremiumManager = PremiumManager.getInstance(this)

    /**
     * Shows the subscription page title over the page body.
     */
    fun showSubscriptionInfo() = showMessageDialog(subscriptionsPageTitle, subscriptionsPageBody)
}
