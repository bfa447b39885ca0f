@file:JvmName("KotlinLayoutKt")

package androidx.compose.foundation.layout

import modifier.Mod
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.inGroup
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.with

/*
 * Stand-in (Compose renderer, see README): the foundation layouts and layout modifiers for Kotlin callers:
 * Column -> vertical LinearLayout, Row -> the Java path's RowKt.Row, Box -> FrameLayout, Spacer -> Space;
 * padding and fillMaxWidth add the elements that modifier.Mod applies. Arrangements are not applied.
 */

interface RowScope {
    // helpers: weight (the renderer gives a row's child its content's width)
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}
interface ColumnScope
interface BoxScope {
    // more info: align (the renderer stacks a box's children; the alignment is not applied)
    fun Modifier.align(alignment: Alignment): Modifier = this
}

private object RowScopeInstance : RowScope
private object ColumnScopeInstance : ColumnScope
private object BoxScopeInstance : BoxScope

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    val Start = object : Horizontal {}
    val Top = object : Vertical {}
    val Center = object : HorizontalOrVertical {}
    val SpaceBetween = object : HorizontalOrVertical {}

    fun spacedBy(space: Dp): HorizontalOrVertical = object : HorizontalOrVertical {}
}

class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    constructor(all: Dp) : this(all, all, all, all)
}

fun Modifier.padding(all: Dp): Modifier = padding(all, all, all, all)

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    padding(horizontal, vertical, horizontal, vertical)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    with(Mod.Padding(start.value, top.value, end.value, bottom.value))

fun Modifier.padding(values: PaddingValues): Modifier = padding(values.start, values.top, values.end, values.bottom)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = with(Mod.FillWidth(fraction))

/** The renderer fills only the width (a LinearLayout child's height is its content's). */
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = with(Mod.FillWidth(fraction))

/** Sizes are the content's in the renderer: these add nothing to the view. */
fun Modifier.size(size: Dp): Modifier = this

fun Modifier.wrapContentHeight(): Modifier = this

fun Modifier.wrapContentWidth(): Modifier = this

private fun container(site: Any, view: ViewGroup, modifier: Modifier, content: () -> Unit) = inGroup(site) {
    val composer = currentComposer
    Mod.emit(composer, view, modifier)
    composer.pushParent(view)
    try {
        content()
    } finally {
        composer.popParent()
    }
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    val column = LinearLayout(currentComposer.context)
    column.orientation = LinearLayout.VERTICAL
    column.gravity = horizontalAlignment.gravity
    container(content, column, modifier) { ColumnScopeInstance.content() }
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) = inGroup(content) {
    RowKt.Row(modifier, horizontalArrangement, verticalAlignment,
        { _: Any?, _: Any?, _: Any? -> RowScopeInstance.content() }, currentComposer, 0, 0)
}

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: BoxScope.() -> Unit = {},
) {
    val box = FrameLayout(currentComposer.context)
    box.foregroundGravity = contentAlignment.gravity
    container(content, box, modifier) { BoxScopeInstance.content() }
}

fun Spacer(modifier: Modifier) = Mod.emit(currentComposer, Space(currentComposer.context), modifier)
