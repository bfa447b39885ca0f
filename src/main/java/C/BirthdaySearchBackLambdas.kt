/*
 * Two public constructors fill different halves of the private one, and invoke picks the half to
 * draw by the case number.
 */
package C

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import birthdaydialog.BirthdayDialogUiState
import com.velrobex.yunocalendar.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Case 23: the search bar's navigation icon, back, which leaves the search. Case 16: the birthday dialog's title,
 * the date, which opens the date picker.
 */
class q_2 private constructor(
    private val case: Int,
    private val onExitSearchMode: (() -> Unit)?,
    private val uiState: BirthdayDialogUiState?,
    private val onDatePickerClick: (() -> Unit)?,
) : Function2<Any?, Any?, Any?> {
    constructor(searchText: String, onSearch: (String) -> Unit, onExitSearchMode: () -> Unit, case: Int) :
        this(case, onExitSearchMode, null, null)

    constructor(case: Int, uiState: BirthdayDialogUiState, onDatePickerClick: () -> Unit, context: Context) :
        this(case, null, uiState, onDatePickerClick)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val context = (composer as Z.p_2).context
        // Case 16 needs the constructor that takes uiState, or the !! on uiState or
        // onDatePickerClick throws; every other case needs the one that takes onExitSearchMode.
        if (case == 16) {
            val date = uiState!!.date.a
            // The date is formatted as a long localized date in the default locale, and tapping
            // the text runs onDatePickerClick.
            Text(date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)), Modifier.clickable(onClick = onDatePickerClick!!))
        } else {
            Button(onExitSearchMode!!) { Text(context.getString(R.string.birthdays_back)) }
        }
        return Unit
    }
}
