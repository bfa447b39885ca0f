package app.ui.detail

/** A view model of a screen the first commit lacks; the ads flag it takes is kept by the ads presenter base. */
typealias DetailViewModel = base.BaseAdsPresenter
