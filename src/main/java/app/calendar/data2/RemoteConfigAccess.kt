package app.calendar.data2

import com.velrobex.remoteconfig.RemoteConfig

/** The app's remote config (null until set up; the stand-in is set up from the start). */
@JvmField
var remoteConfigInstance: RemoteConfig? = RemoteConfig()
