@file:JvmName("KotlinMaterialKt")

package androidx.compose.material3

import modifier.Mod
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.inGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.with

/*
 * Stand-in (Compose renderer, see README): the material3 composables for Kotlin callers, over the Java path:
 * Text -> TextKt.b (a TextView), Icon -> x0_2.b (an ImageView placeholder), MaterialTheme -> MaterialThemeKt.i;
 * CircularProgressIndicator -> ProgressBar; Button -> a clickable horizontal LinearLayout holding its content,
 * IconButton -> a clickable FrameLayout; Scaffold -> a Column of top bar, content and bottom bar.
 */

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: style.TextAlignment? = null,
    style: text.TextStyleHolder? = null,
) {
    TextKt.b(text, modifier, color.value.toLong(), 0L, null, null, null, 0L, null, textAlign, 0L, 1, true,
        Int.MAX_VALUE, 1, null, style, currentComposer, 0, 0, (1 shl 3) or (1 shl 7) or (1 shl 10) or (1 shl 13)
            or (if (style == null) 1 shl 16 else 0))
}

fun CircularProgressIndicator(modifier: Modifier = Modifier) =
    Mod.emit(currentComposer, android.widget.ProgressBar(currentComposer.context), modifier)

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) =
    inGroup(content) {
        val composer = currentComposer
        val button = android.widget.FrameLayout(composer.context)
        Mod.emit(composer, button, modifier.with(Mod.Clickable(enabled, { onClick() })))
        composer.pushParent(button)
        try {
            content()
        } finally {
            composer.popParent()
        }
    }

fun Icon(imageVector: Any, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    x0_2.b(imageVector, contentDescription, modifier, tint.value.toLong(), currentComposer, 0, 0)
}

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    inGroup(content) {
        val composer = currentComposer
        val button = LinearLayout(composer.context)
        button.orientation = LinearLayout.HORIZONTAL
        button.gravity = android.view.Gravity.CENTER
        Mod.emit(composer, button, modifier.with(Mod.Clickable(enabled, { onClick() })))
        composer.pushParent(button)
        try {
            object : RowScope {}.content()
        } finally {
            composer.popParent()
        }
    }

fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: () -> Unit = {},
    bottomBar: () -> Unit = {},
    content: (PaddingValues) -> Unit,
) = inGroup(content) {
    Column(modifier) {
        topBar()
        content(PaddingValues(Dp(0f)))
        bottomBar()
    }
}

fun MaterialTheme(colorScheme: ColorScheme? = null, typography: Typography? = null, content: () -> Unit) {
    MaterialThemeKt.i(colorScheme, null, typography, { _: Any?, _: Any? -> content() }, currentComposer, 0, 0)
}

object MaterialTheme {
    val colorScheme: ColorScheme
        get() = currentComposer.k(ColorSchemeKt.a) as ColorScheme

    // more info: the typography MaterialTheme provides
    val typography: Typography
        get() = currentComposer.k(Typography.LOCAL) as Typography
}

/** TextField -> an EditText showing [value]; each edit hands the new text to [onValueChange]. */
fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, placeholder: String? = null) {
    val composer = currentComposer
    val field = android.widget.EditText(composer.context)
    field.setText(value)
    field.hint = placeholder
    field.addTextChangedListener(object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: android.text.Editable?) {
            if (s.toString() != value) onValueChange(s.toString())
        }
    })
    Mod.emit(composer, field, modifier)
}

// notes: Switch -> an android.widget.Switch showing [checked]; a click hands the other value to [onCheckedChange] and
// leaves what it shows to the state, as Compose's Switch does
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val composer = currentComposer
    val switch = object : android.widget.Switch(composer.context) {
        override fun toggle() {
            onCheckedChange?.invoke(!checked)
        }
    }
    switch.isChecked = checked
    switch.isEnabled = enabled && onCheckedChange != null
    Mod.emit(composer, switch, modifier)
}
