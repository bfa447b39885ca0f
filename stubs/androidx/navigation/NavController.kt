package androidx.navigation

import navigation.NavOptionsBuilder
import navigation.NavigationController

/* Stand-in (navigation-runtime, see README): NavController, the navigation stand-in's controller with the
   navigate(route) { options } form Kotlin callers write. */
open class NavController : NavigationController() {
    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) = o(route, builder)
}
