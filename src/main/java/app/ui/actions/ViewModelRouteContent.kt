package app.ui.actions

import ads.InlineBannerAd
import mainscreen.HomePage

/**
 * The content of the main screen's start route (id.a_2.m, Home), given the view model alone. The first commit's
 * home content (ComposableScreenContent's NavigatorScreen) is still pending, so [variant] 0 shows the home page
 * (mainscreen.HomePage), whose actions go to the host activity as the main screen's do.
 */
class ViewModelRouteContent(private val viewModel: HomeViewModel, private val variant: Int) : bh.p_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val activity = viewModel.activity
        HomePage(
            viewModel,
            { activity?.openFestDayGallery(it) },
            { activity?.addToCalendarReminder(it) },
            { activity?.let { InlineBannerAd(it.getAdsManager()) } },
        )
        return Unit
    }
}
