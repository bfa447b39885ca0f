package screen

/** A screen's view model (the ads presenter base) under the name the lifecycle effect (BranchLambda 13) casts it to. */
typealias ScreenModel = app.ads.presenter.AdsPresenter
