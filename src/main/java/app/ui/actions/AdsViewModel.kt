package app.ui.actions

/** The data-bound ads view model under the name the ads collector's fragment kinds use. */
typealias AdsViewModel = viewmodel.AdsViewModel
