/*
 * Shows one line naming the birthday whose next occurrence from today comes soonest, together with
 * its date text.
 */
package B

import androidx.compose.material3.Text
import birthdays.BirthdayUtils
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.R
import shared.SharedUi
import java.time.LocalDate
import java.util.Locale

/** Over the birthday list (case 23): the birthday that comes next from today, with its date. */
class k0_2(private val case: Int, private val birthdays: List<*>, private val locale: Locale) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val today = LocalDate.now()
        // Only birthdays with an eight-character date key are ranked, by BirthdayUtils.nextDate
        // from today; when none qualify, nothing is drawn.
        val next = birthdays.filterIsInstance<Birthday>().filter { it.dateKey?.length == 8 }
            .minByOrNull { BirthdayUtils.nextDate(it, today) } ?: return Unit
        val context = (composer as Z.p_2).context
        // A null name becomes an empty string in the formatted line.
        Text(context.getString(R.string.birthdays_next, next.content ?: "", SharedUi.birthdayDateText(next, locale)))
        return Unit
    }
}
