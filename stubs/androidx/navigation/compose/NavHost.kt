@file:JvmName("KotlinNavHostKt")

package androidx.navigation.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import navigation.NavBackStackEntry

/* Stand-in (navigation-compose, part of the Compose renderer; see README): NavHost, rememberNavController and
   composable for Kotlin callers; they hand on to the Java path (NavHostKt, NavHostControllerKt, R2.y_2). */

fun rememberNavController(): R2.A_2 = NavHostControllerKt.rememberNavController(emptyArray(), currentComposer, 0)

fun NavHost(navController: R2.A_2, startDestination: String, modifier: Modifier = Modifier, builder: R2.y_2.() -> Unit) {
    NavHostKt.NavHost(navController, startDestination, modifier, { graph: R2.y_2 -> graph.builder() }, currentComposer, 0, 0)
}

/** A destination whose content is a Kotlin composable of its back-stack entry. */
fun R2.y_2.composable(route: String, content: (NavBackStackEntry) -> Unit) {
    addDestination(route, null, h0.a_2(route.hashCode(), true) { _: Any?, entry: Any?, _: Any?, _: Any? ->
        content(entry as NavBackStackEntry)
    })
}
