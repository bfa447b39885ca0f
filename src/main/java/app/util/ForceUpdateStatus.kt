package app.util

/** Whether the installed version must be updated, with the message to show and the page to open. */
data class ForceUpdateStatus(val isRequired: Boolean, val message: String, val url: String)
