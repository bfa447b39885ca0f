package main

/** The main screen's navigation host, under the name Main2Activity and the screen lambdas use. */
typealias MainNavigator = app.navigation.Navigator
