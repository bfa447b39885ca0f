package C

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import com.velrobex.yunocalendar.R

/** The search bar's navigation icon (case 23): back, which leaves the search. */
class q_2(
    private val searchText: String,
    private val onSearch: (String) -> Unit,
    private val onExitSearchMode: () -> Unit,
    private val case: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Button(onExitSearchMode) { Text((composer as Z.p_2).context.getString(R.string.birthdays_back)) }
        return Unit
    }
}
