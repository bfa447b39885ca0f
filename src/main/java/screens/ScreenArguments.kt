package screens

/** The screen a route's screen shows on (Main2Activity), under the name the birthday screen takes it by. */
typealias ScreenArguments = app.ui.actions.BaseScreenHost
