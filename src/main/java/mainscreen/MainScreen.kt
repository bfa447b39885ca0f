package mainscreen

import ads.AdsManager
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.window.layout.DisplayFeature
import app.navigation.Screens
import app.ui.actions.AppNavGraph
import app.ui.actions.HomeViewModel
import billing.PurchaseQueryListener
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import navigator.NavControllerNavigator

/**
 * The main screen of Main2Activity: the NavHost of its routes on one controller, which the activity's navigator is
 * given, starting at [startDestination] (the home page, or the onboarding route on a first start). The parameters
 * are the restart lambda's (MainScreenContent2): the event-list stores, the window's width and device, the ads
 * manager, the activity's actions and the signed-in user. The routes are the navigation graph's (AppNavGraph,
 * whose start route is the home page), and the onboarding route.
 */
@Composable
fun MainScreen(
    viewModel: HomeViewModel,
    eventListDataStore: b2.h_2<Preferences>,
    filteredEventListDataStore: b2.h_2<Preferences>,
    isExpanded: Boolean,
    isTablet: Boolean,
    adsManager: AdsManager,
    onHolidayClick: () -> Unit,
    onBirthdayClick: () -> Unit,
    onFestDayImageClick: (FestDayItem) -> Unit,
    onAddFestDayToCalendar: (FestDayItem) -> Unit,
    onAccountClick: () -> Unit,
    banner: @Composable () -> Unit,
    onContactUs: (Int) -> Unit,
    onRestorePurchases: (PurchaseQueryListener) -> Unit,
    onSubscriptionChanged: (Boolean) -> Unit,
    onRegionClick: (Region) -> Unit,
    windowSizeClass: WindowSizeClass,
    displayFeatures: List<DisplayFeature>,
    user: YunoUser?,
    startDestination: String,
    onStart: () -> Unit,
) {
    val navController = rememberNavController()
    remember(navController) { viewModel.navigator.navControllerNavigator = NavControllerNavigator(navController) }
    NavHost(navController, startDestination) {
        AppNavGraph(
            viewModel, isExpanded, isTablet, adsManager, bh.a_2 { onHolidayClick() }, bh.n_2 { _, _ -> banner() },
            bh.a_2 { onBirthdayClick() }, navController, bh.a_2 { onAccountClick() },
            bh.k { onFestDayImageClick(it as FestDayItem) }, bh.k { onAddFestDayToCalendar(it as FestDayItem) },
            bh.k { onContactUs(it as Int) }, bh.k { onRestorePurchases(it as PurchaseQueryListener) },
            bh.k { onSubscriptionChanged(it as Boolean) }, bh.a_2 { onStart() }, eventListDataStore, null,
            filteredEventListDataStore, windowSizeClass, displayFeatures,
        ).invoke(this)
        // reminder settings: the reminder settings screen (Main2Activity.navigateToReminderSettings); back leaves it
        composable(Screens.ReminderSettings.route) { viewModel.activity?.let { remindersettings.ReminderSettingsScreen(it) { navController.p() } } }
        composable(Screens.OnBoarding.route) {
            viewModel.activity?.let { app.onboarding.OnBoardingFlow(it.onboardingPresenter, it) } // onboarding
                ?: OnBoardingPage(null, null, onStart)
        }
        composable(Screens.Settings.route + "?message={message}") { viewModel.activity?.let { SettingsRoute(it, navController) } } // settings
        // widget settings: the day and month widget settings screens (Settings' widget items)
        composable(id.Destinations.CALENDAR_CELL_DETAIL_WIDGET_SETTINGS.route) { viewModel.activity?.let { dailywidget.WidgetSettingsRoute(it) } }
        composable(Screens.CalendarMonthWidgetSettings.route) { viewModel.activity?.let { monthlywidget.MonthlyWidgetSettingsRoute(it) } }
        // account_screen: the account screen (Main2Activity.openAccountOrLogin opens it for a signed-in user); Back pops it
        composable(Screens.Account.route) {
            viewModel.activity?.let { app.ui.helpers.AccountScreen({ navController.p() }, appState = it) }
        }
        // referral: the referral screen (Main2Activity.navigateToReferralScreen); back leaves it
        composable(Screens.Referral.route) { viewModel.activity?.let { referral.ReferralScreen(it) { navController.p() } } }
        // calendar settings: the calendar settings screen (Settings' calendar settings item, SettingsClickHandler 1)
        composable(id.Destinations.CALENDAR_SETTINGS.route) { viewModel.activity?.let { CalendarSettingsRoute(it) } }
        // home settings: the home page's sections shown or hidden (Settings' home screen item, SettingsClickHandler 8)
        composable(id.Destinations.HOME_SETTINGS.route) { viewModel.activity?.let { HomeSettingsRoute(it) } }
    }
}
