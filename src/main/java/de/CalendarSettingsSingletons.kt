package de

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/** The fixed composable lambdas of the calendar-settings card (ComposableSingletons). */
object CalendarSettingsSingletons {
    /** The content of the card's button under the header message: OK. */
    @JvmField
    val buttonContent = h0.a_2(-1073741824, false, { _: Any?, _: Any?, _: Any? ->
        Text(stringResource(android.R.string.ok))
        Unit
    })
}
