/*
 * Draws a back button whose label comes from resources and whose click runs the captured
 * onBackClick.
 */
package Ce

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import com.velrobex.yunocalendar.R

/** A title bar's navigation icon (case 16): back. */
class e_2(private val case: Int, private val onBackClick: () -> Unit) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Button(onBackClick) { Text((composer as Z.p_2).context.getString(R.string.birthdays_back)) }
        return Unit
    }
}
