package app.utils

/** The analytics helper under the name the onboarding uses. */
typealias CalendarSyncHelper = helper.CalendarSyncHelper
