package app.log

/** The app's debug log under the name the ads collector uses. */
typealias Logger = app.util.AppLogger
