package locale

import android.content.Context
import android.content.ContextWrapper

/** The base context of the revamp screens: it hands everything on to [base] (no locale of its own is applied). */
class CalendarCellUiData(base: Context) : ContextWrapper(base)
