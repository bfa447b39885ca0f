package app.util

/** The app's log lines under the name the home screen uses. */
typealias AppLog = AppLogger
