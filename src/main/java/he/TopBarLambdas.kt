package he

import androidx.compose.material3.Text
import app.calendar.data2.SearchTopBar
import uitext.UiText
import uitext.asString

/** SearchTopBar composed again (its restart, case 1). */
class w0_2(
    private val onExitSearchMode: () -> Unit,
    private val searchText: String,
    private val onSearch: (String) -> Unit,
    private val focusRequester: q0.o_2,
    private val changed: Int,
    private val case: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        SearchTopBar(onExitSearchMode, searchText, onSearch, focusRequester, composer as Z.p_2, changed or 1)
        return Unit
    }
}

/** A title bar's title (case 3): the title text. */
class u0_2(private val title: UiText, private val case: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(title.asString(composer as Z.p_2))
        return Unit
    }
}
