package page

/** The settings screen's view model under the name the lifecycle effect (BranchLambda 17) casts it to. */
typealias PageModel = settings.screen.SettingsViewModel
