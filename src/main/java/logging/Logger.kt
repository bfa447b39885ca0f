package logging

/** The app's log under the name the day-details and notes files use. */
typealias Logger = AppLogger
