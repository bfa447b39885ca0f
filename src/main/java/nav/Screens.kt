package nav

/** The main screen's destinations, under the package Main2Activity names them from. */
typealias Screens = app.navigation.Screens
