package app.analytics

/** The analytics' consent kinds and answers under the names the onboarding uses. */
typealias ConsentType = analytics.ConsentType
typealias ConsentStatus = analytics.ConsentStatus
