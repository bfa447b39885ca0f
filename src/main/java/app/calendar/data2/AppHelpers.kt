package app.calendar.data2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.velrobex.yunocalendar.R

/** Composables of the day-details area's screens. */
object AppHelpers {
    /** The prompt to sign in (to back up what the screen shows), with its sign-in button. */
    @JvmStatic
    fun SignInPrompt(text: String, onSignInClick: () -> Unit, composer: Z.p_2, changed: Int) {
        Column(Modifier.fillMaxWidth()) {
            Text(text)
            Button(onSignInClick) { Text(composer.context.getString(R.string.birthdays_sign_in)) }
        }
    }
}
