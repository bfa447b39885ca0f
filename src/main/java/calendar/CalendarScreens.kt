package calendar

import ads.AdsManager
import android.support.v4.media.session.DateDetailScreens
import androidx.compose.ui.Modifier
import app.ui.actions.HomeViewModel

/*
 * The interactive calendar screen that the navigation graph's route content (ComposableScreenWrapper) shows; its own
 * composable is missing from the first commit. It opens at this month, shown by the interactive calendar's route
 * content (DateDetailScreens), with the banner under it; back pops the NavHost ([onBack]). The holiday and birthday
 * actions have no view here (their screens are not in the NavHost yet). Called from Java with its composer.
 */
object CalendarScreens {
    @JvmStatic
    fun InteractiveCalendarScreen(
        viewModel: HomeViewModel,
        modifier: Modifier?,
        isExpanded: Boolean,
        isTablet: Boolean,
        adsManager: AdsManager?,
        onHolidayClick: () -> Any?,
        onBack: () -> Any?,
        banner: (Any?, Any?) -> Any?,
        onBirthdayClick: () -> Any?,
        composer: Z.p_2,
        changed: Int,
        defaults: Int,
    ) {
        val month = java.time.YearMonth.now()
        DateDetailScreens.DateDetailScreen(
            modifier, month.year.toString(), month.monthValue.toString(), null, isExpanded, isTablet, onBack,
            viewModel.activity, composer, 0, 0,
        )
        banner(composer, 0)
    }
}
