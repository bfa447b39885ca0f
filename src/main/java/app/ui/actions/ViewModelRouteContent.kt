package app.ui.actions

import ads.InlineBannerAd
import androidx.compose.runtime.collectAsState
import app.homepage.HomePageBody
import app.ui.actions2.ScreenAction
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import mainscreen.HomePage

/**
 * The content of the main screen's start route (id.a_2.m, Home), given the view model alone. The first commit's
 * home content (app.homepage.HomePageContent) is still pending, so [variant] 0 shows the home page
 * (mainscreen.HomePage: alert cards, festivals and menu), then the home page composable HomePageContent calls
 * (app.homepage.HomePageBody: the month grid and the upcoming sections) over the view model's states, with the
 * actions of its day cells (CalendarCellClickHandler), month and hide-section buttons (a note opens the notes screen at
 * its day, its view-all the notes screen; a birthday and its view-all open the birthday screen, the
 * device events open in the calendar app (HomeActionHandler 3) and their view-all lists them (ScreenAction 6), a
 * festival and its view-all open the holiday screen).
 */
class ViewModelRouteContent(private val viewModel: HomeViewModel, private val variant: Int) : bh.p_2 {
    // home: the sections' view-all and Hide (asking first) of the first commit (ScreenAction 4-9, the view model's members)
    private fun action(name: String, case: Int) = ScreenAction(0, viewModel, HomeViewModel::class.java, name, "$name()V", 0, case)::invoke

    override fun b(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val activity = viewModel.activity
        mainscreen.HomeTabs(viewModel) { // home: the home page is the Home tab
        HomePage(
            viewModel,
            { activity?.openFestDayGallery(it) },
            { activity?.addToCalendarReminder(it) },
            { activity?.let { InlineBannerAd(it.getAdsManager()) } },
        )
        val month = viewModel.monthState.collectAsState().value
        val grid = month.second.data as Triple<*, *, *>?
        val notes = viewModel.notesState.collectAsState().value
        val birthdays = viewModel.birthdaysState.collectAsState().value
        val events = viewModel.calendarEventsState.collectAsState().value
        val festivals = viewModel.festivalsState.collectAsState().value
        HomePageBody(
            grid?.first as String? ?: "", grid?.second as List<*>? ?: emptyList<Any?>(), 7,
            CalendarCellClickHandler(viewModel, 1)::invoke,
            { viewModel.showMonth(-1) }, { viewModel.showMonth(1) }, null,
            notes.first, notes.second, { HomeActionHandler(viewModel, 6).invoke((it as CalendarNotesRoom).let { n -> CalendarNotes2(n.id!!, n.notes) }) },
            MainScreenActions(viewModel, 3), action("onHideUpcomingNotesSectionClick", 4),
            birthdays.first, birthdays.second, HomeActionHandler(viewModel, 2)::invoke, MainScreenActions(viewModel, 4), action("onHideUpcomingBirthdaysSectionClick", 5), // day area: the birthday screen
            events.first, events.second, HomeActionHandler(viewModel, 3)::invoke, action("onViewAllEventsClick", 6), action("onHideUpcomingCalendarEventsSectionClick", 7),
            // day area: a festival opens the holiday screen at its date (HomeActionHandler 4), view-all the year's (ScreenAction 8)
            festivals.first, festivals.second, HomeActionHandler(viewModel, 4)::invoke, action("onViewAllFestivalsClick", 8),
            action("onHideUpcomingFestivalsEventsSectionClick", 9),
            // home_actions: the first commit's month calendar actions (MainScreenActions 7, 9, 10, 11, ScreenAction 10)
            listOf(R.string.home_today to MainScreenActions(viewModel, 7), R.string.home_next_event to MainScreenActions(viewModel, 9),
                R.string.home_month_view to MainScreenActions(viewModel, 10), R.string.home_pick_month to MainScreenActions(viewModel, 11),
                R.string.home_zoom_in to action("onZoomInIconClick", 10)),
        )
        }
        return Unit
    }
}
