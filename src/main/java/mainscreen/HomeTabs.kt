package mainscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.homepage.DispatchingLambda
import app.ui.actions.HomeActionHandler
import app.ui.actions.HomeViewModel
import app.ui.actions.MainScreenActions
import app.ui.actions.MoreInfoClickHandler
import app.ui.actions.YearPageContent
import app.ui.actions.YearPickerCoroutine
import androidx.lifecycle.viewModelScope
import app.ui.compose.ContinuationUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import de.DiscoverComposables
import discovery.FeaturedListContent
import functions.ClickAction
import functions.ClickCallback
import moreinfo.MoreInfoError
import moreinfo.MoreInfoLoaded
import moreinfo.MoreInfoLoading
import moreinfo.MoreInfoUiState
import swipe.SwipeBack
import swipe.SwipeForward

/*
 * The home screen's tabs Home / Years / More info / Discover (the first commit's scaffold, HomeScaffoldContent, waits
 * for its top bar, list and inner content, which are missing). A tab sets the screen's name as the first commit's
 * tab effects do (HomeActionHandler 5, 7, 8, 9). Home shows the home page; Years the year page's years (a year
 * loads it, as do the swipes to the one before and after; the year shown opens the year picker); More info the
 * entries of the shipped more_info.json (MoreInfoUiState: loading, then the entries or
 * AppDataManager.loadMoreInfo's error with a retry), shown by the first commit's More info screen
 * (ContinuationUtils.MoreInfoScreen), whose tap goes to the main screen's click handler (MoreInfoClickHandler); Discover the
 * featured carousel (FeaturedListContent) and the event cards (DiscoverCard) of the shipped discover.json (the API
 * they come from is not in the first commit): a card opens its details, a featured entry its list or its one event
 * (HomeActionHandler 12, 11); "View all" the discovery list (MainScreenActions 14).
 */

private val tabScreenNames = listOf("Home Tab", "Years Tab", "MoreInfo Tab", "Discover Tab")

@Composable
fun HomeTabs(viewModel: HomeViewModel, home: @Composable () -> Unit) {
    var tab by remember { mutableStateOf(0) }
    // Each tab's content in a group of its own, so its remembered states stay its own when the tab changes
    val composer = Z.p_2.current()
    composer.startGroup(tabScreenNames[tab])
    when (tab) {
        0 -> home()
        1 -> YearsTab(viewModel)
        2 -> MoreInfoTab(viewModel)
        else -> DiscoverTab(viewModel)
    }
    composer.endGroup()
    // home_actions: the tab shown names the screen through the first commit's tab effects (HomeActionHandler 5, 7, 8, 9)
    DisposableEffect(tab) { HomeActionHandler(viewModel, listOf(5, 7, 8, 9)[tab]).invoke(this) as runtime.DisposableEffectResult }
    Row {
        stringArrayResource(R.array.home_tabs).forEachIndexed { index, label ->
            Button(onClick = { tab = index }) { Text(label) }
        }
    }
}

@Composable
private fun YearsTab(viewModel: HomeViewModel) {
    val page = viewModel.yearPageState.collectAsState().value as? YearPageContent ?: return
    Column(Modifier.padding(8.dp)) {
        // home_year_picker: the year shown opens the first commit's year picker (YearPickerCoroutine)
        Button(onClick = { Bi.I_2.A(viewModel.viewModelScope, null, null, YearPickerCoroutine(viewModel, null), 3) }) { Text(page.year.toString()) }
        // home: the year page's scroll to a year and its swipes run the first commit's DispatchingLambda 0 and 1
        viewModel.yearActionPageState.collectAsState() // the years they scroll through
        val scrollTo = DispatchingLambda(1, viewModel, HomeViewModel::class.java, "onActionYearPageScrolledTo", "onActionYearPageScrolledTo(I)V", 0, 0)
        val swipe = DispatchingLambda(1, viewModel, HomeViewModel::class.java, "onActionYearPageSwipe", "onActionYearPageSwipe(Lswipe/SwipeDirection;)V", 0, 1)
        Row {
            Button(onClick = { swipe(SwipeBack) }) { Text(stringResource(R.string.home_previous_year)) }
            page.years.forEachIndexed { index, year -> Button(onClick = { scrollTo(index) }) { Text(year.toString()) } }
            Button(onClick = { swipe(SwipeForward) }) { Text(stringResource(R.string.home_next_year)) }
        }
    }
}

/** Data the tabs read from the app's assets (JSON, read with Gson). */
private inline fun <reified T> asset(context: android.content.Context, name: String): T =
    context.assets.open(name).reader().use { Gson().fromJson(it, object : TypeToken<T>() {}.type) }

@Composable
private fun MoreInfoTab(viewModel: HomeViewModel) {
    val context = LocalContext.current
    val languageCode = viewModel.uiState.collectAsState().value.languageCode
    // The first commit's states (MoreInfoScreen): loading, the entries, or the data manager's error with a retry
    // (loadMoreInfo fails with MoreInfoErrorLambda's error when the region shown has no more info)
    var attempt by remember { mutableStateOf(0) }
    var state by remember { mutableStateOf<MoreInfoUiState>(MoreInfoLoading) }
    LaunchedEffect(attempt, languageCode) {
        state = MoreInfoLoading
        state = try {
            viewModel.dataManager.loadMoreInfo()
            MoreInfoLoaded(asset(context, "more_info.json"), languageCode)
        } catch (e: Exception) {
            MoreInfoError(e)
        }
    }
    ContinuationUtils.MoreInfoScreen(state, { info, code -> viewModel.activity?.let { MoreInfoClickHandler(it, 0).invoke(info, code) } }) { attempt++ }
}

private class DiscoverData(val featured: List<FeaturedDiscovery> = emptyList(), val discoveries: List<DiscoverySimplified> = emptyList())

@Composable
private fun DiscoverTab(viewModel: HomeViewModel) {
    val context = LocalContext.current
    val data = remember { asset<DiscoverData>(context, "discover.json") }
    val languageCode = viewModel.uiState.collectAsState().value.languageCode
    val activity = viewModel.activity
    val composer = Z.p_2.current()
    Column(Modifier.padding(8.dp)) {
        // home_actions: a featured entry and a card open through the first commit's actions (HomeActionHandler 11, 12)
        val carousel = FeaturedListContent(data.featured, ClickAction { activity?.openPrintBannerUrl() }, ClickCallback { HomeActionHandler(viewModel, 11).invoke(it) })
        for (page in 0..data.featured.size) carousel.invoke(null, page, composer, 0)
        // "View all" opens the discovery list through the first commit's action (MainScreenActions 14)
        Button(onClick = { MainScreenActions(viewModel, 14).invoke() }) { Text(stringResource(R.string.home_view_all)) }
        data.discoveries.forEach { discovery ->
            DiscoverComposables.DiscoverCard(discovery, languageCode, ClickCallback { HomeActionHandler(viewModel, 12).invoke(discovery) }, composer, 0)
        }
    }
}
