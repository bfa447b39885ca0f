package app.ui.main

/** The main screen's view model under the name the ads collector uses. */
typealias MainViewModel = main.MainViewModel
