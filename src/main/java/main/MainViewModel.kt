package main

/** The main activity's view model: the home screen's view model, under the name Main2Activity uses. */
typealias MainViewModel = app.ui.actions.HomeViewModel
