package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composable

/* Stand-in (material3-window-size-class, see README): the window size classes of an activity, from its window
   size in dp, with the library's breakpoints. */

@RequiresOptIn
annotation class ExperimentalMaterial3WindowSizeClassApi

@JvmInline
value class WindowWidthSizeClass private constructor(private val value: Int) {
    companion object {
        val Compact = WindowWidthSizeClass(0)
        val Medium = WindowWidthSizeClass(1)
        val Expanded = WindowWidthSizeClass(2)

        internal fun fromWidth(widthDp: Float) = when {
            widthDp < 600f -> Compact
            widthDp < 840f -> Medium
            else -> Expanded
        }
    }
}

@JvmInline
value class WindowHeightSizeClass private constructor(private val value: Int) {
    companion object {
        val Compact = WindowHeightSizeClass(0)
        val Medium = WindowHeightSizeClass(1)
        val Expanded = WindowHeightSizeClass(2)

        internal fun fromHeight(heightDp: Float) = when {
            heightDp < 480f -> Compact
            heightDp < 900f -> Medium
            else -> Expanded
        }
    }
}

class WindowSizeClass(val widthSizeClass: WindowWidthSizeClass, val heightSizeClass: WindowHeightSizeClass)

@ExperimentalMaterial3WindowSizeClassApi
@Composable
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    val metrics = activity.resources.displayMetrics
    return WindowSizeClass(
        WindowWidthSizeClass.fromWidth(metrics.widthPixels / metrics.density),
        WindowHeightSizeClass.fromHeight(metrics.heightPixels / metrics.density)
    )
}
