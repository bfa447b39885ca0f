package app.ui.settings

/** The settings screen's view model under the name the ads collector uses. */
typealias SettingsViewModel = settings.screen.SettingsViewModel
