package app.util

/** The onboarding message the host was started with: title, body, image and website. */
data class MonthData(val title: String?, val body: String?, val imageUrl: String?, val websiteUrl: String?)
