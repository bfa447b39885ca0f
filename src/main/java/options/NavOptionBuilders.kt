package options

import navigation.NavOptionsBuilder

/** The navigate() option blocks the settings clicks use: DEFAULT leaves the options as they are. */
object NavOptionBuilders {
    @JvmField
    val DEFAULT: NavOptionsBuilder.() -> Unit = {}
}
