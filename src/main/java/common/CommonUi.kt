package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velrobex.yunocalendar.R

/** Composables that several screens share. */
object CommonUi {
    /** A centred progress indicator while a screen loads. */
    @JvmStatic
    @Composable
    fun LoadingIndicator(modifier: Modifier?, fillSize: Boolean, composer: Z.p_2, changed: Int, defaults: Int) {
        Box(modifier ?: Modifier.fillMaxWidth(), Alignment.Center) { CircularProgressIndicator() }
    }

    /** The line shown when a search finds nothing. */
    @JvmStatic
    @Composable
    fun NoSearchResults(modifier: Modifier?, composer: Z.p_2, changed: Int, defaults: Int) {
        Text(composer.context.getString(R.string.birthdays_no_results), modifier ?: Modifier)
    }
}
