/*
 * Composes the empty birthday list: a column with its items centered horizontally, an empty-state
 * message and a button whose click calls the given add callback. Both strings are read through the
 * composer's context.
 */
package emptystate

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velrobex.yunocalendar.R

/** What the lists show while they are empty. */
object EmptyViews {
    /** No birthdays yet, with the button that adds one. */
    @JvmStatic
    fun EmptyBirthdayList(modifier: modifier.Mod?, onAddBirthdayClick: () -> Unit, composer: Z.p_2, changed: Int, defaults: Int) {
        val context = composer.context
        // A given modifier is wrapped as a Modifier that reports the same elements. A null
        // modifier uses the plain Modifier.
        val applied = modifier?.let { mod -> object : Modifier { override fun elements(): List<Any> = mod.elements() } } ?: Modifier
        Column(applied, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(context.getString(R.string.birthdays_empty))
            Button(onAddBirthdayClick) { Text(context.getString(R.string.birthdays_add)) }
        }
    }
}
