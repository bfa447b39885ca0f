/*
 * Composables that the birthday screen and others share. One formats a birthday's day and month
 * for a locale. Another lists birthdays whose rows open, edit or delete one, with delete held
 * behind a confirm dialog kept in remembered state. ResumeEffect keeps one lifecycle observer per
 * key in the composition. That observer runs the effect on each resume, keeps the result, and runs
 * its pause part on pause or on dispose, so each resume gets at most one pause call.
 */
package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.calendar.data2.ConfirmDeleteDialog
import birthdaydialog.ConfirmDialogUiState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffectScope
import androidx.lifecycle.compose.LifecycleResumePauseEffectResult
import birthdays.BirthdayUtils
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.R
import java.text.DateFormat
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/** Composables that the birthday screen and others share. */
object SharedUi {
    /** A birthday's day and month in the locale's form. */
    @JvmStatic
    fun birthdayDateText(birthday: Birthday, locale: Locale): String {
        val date = BirthdayUtils.getDate(birthday)
        // "d MMMM" gives the unpadded day and the full month name in the locale, with no year: 5
        // March gives "5 March" in English.
        val format = java.time.format.DateTimeFormatter.ofPattern("d MMMM", locale)
        return date.format(format)
    }

    /**
     * The birthdays, each with its name and date (a click opens it when [onBirthdayClick] is given) and its edit
     * and delete buttons (delete asks first), then the sync line: last synced time, syncing, or failed with retry.
     */
    @JvmStatic
    fun BirthdayList(
        items: List<*>,
        locale: Locale,
        onBirthdayClick: ((Birthday) -> Unit)?,
        onEditClick: (Birthday) -> Unit,
        onDeleteClick: (Birthday) -> Unit,
        cloudSyncDateStamp: Long,
        onSyncClick: () -> Unit,
        syncState: Int,
        composer: Z.p_2,
        changed: Int,
        defaults: Int,
    ) {
        val context = composer.context
        // The birthday waiting for delete confirmation; null means no dialog.
        val deleting = remember { mutableStateOf<Birthday?>(null) }
        Column(Modifier.fillMaxWidth()) {
            deleting.value?.let { birthday ->
                val close = { deleting.value = null }
                // Cancel and dismiss both clear deleting without deleting anything.
                ConfirmDeleteDialog(ConfirmDialogUiState(birthday), close, { _: Any?, _: Any?, _: Any? ->
                    deleting.value = null
                    // The state is cleared before the delete call, so the dialog closes even if
                    // onDeleteClick throws.
                    onDeleteClick(birthday)
                }, close, composer, 0)
            }
            for (item in items) {
                // Each item must be a Birthday; any other type throws ClassCastException.
                val birthday = item as Birthday
                Row(Modifier.fillMaxWidth()) {
                    // Without onBirthdayClick, the name and date are not clickable, but edit and
                    // delete still are.
                    val rowModifier = if (onBirthdayClick != null) Modifier.clickable { onBirthdayClick(birthday) } else Modifier
                    Column(rowModifier) {
                        Text(birthday.content ?: "")
                        Text(birthdayDateText(birthday, locale))
                    }
                    Button({ onEditClick(birthday) }) { Text(context.getString(R.string.birthdays_edit)) }
                    // Delete only records the birthday; the actual delete waits for the dialog's
                    // confirm.
                    Button({ deleting.value = birthday }) { Text(context.getString(R.string.birthdays_delete)) }
                }
            }
            when {
                // Checked in order. syncState 1 shows syncing, and any negative value shows a
                // failed line that retries on click. Otherwise, a stamp above 0 shows the last
                // sync time. syncState 0 with a stamp of 0 shows no line, and -2 shows failed
                // whatever the stamp.
                syncState == 1 -> Text(context.getString(R.string.birthdays_syncing))
                syncState < 0 -> Text(context.getString(R.string.birthdays_sync_failed), Modifier.clickable(onClick = onSyncClick))
                // The stamp goes to Date as milliseconds since the epoch and is shown with a
                // medium date and a short time in the given locale.
                cloudSyncDateStamp > 0L -> Text(
                    context.getString(R.string.birthdays_last_synced,
                        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale).format(Date(cloudSyncDateStamp))),
                    Modifier.clickable(onClick = onSyncClick),
                )
            }
        }
    }

    /**
     * LifecycleResumeEffect(key): runs [effect] each time the host resumes while this is in the composition, and
     * what it answers when it pauses or leaves.
     */
    @JvmStatic
    fun ResumeEffect(key: Any?, lifecycleOwner: LifecycleOwner?, effect: (LifecycleResumeEffectScope) -> LifecycleResumePauseEffectResult, composer: Z.p_2, changed: Int, defaults: Int) {
        composer.startGroup(-1287143226)
        val owner = lifecycleOwner ?: composer.k(J2.j_2.a) as LifecycleOwner
        val keyChanged = composer.f(key)
        val held = composer.S()
        // A new observer is made when keyChanged is true or the held value is not a
        // ResumeObserver, as on the first pass. Any old observer is disposed first, so its pending
        // pause part runs and it stops listening.
        if (keyChanged || held !is ResumeObserver) {
            (held as? ResumeObserver)?.dispose()
            val observer = ResumeObserver(owner.lifecycle, effect)
            composer.o0(observer)
            // observer::start is handed to afterPass, so adding the observer to the lifecycle is
            // not done inline here.
            composer.afterPass(observer::start)
        }
        composer.endGroup()
    }

    private class ResumeObserver(
        private val lifecycle: Lifecycle,
        private val effect: (LifecycleResumeEffectScope) -> LifecycleResumePauseEffectResult,
    ) : Z.p_2.Disposable, LifecycleEventObserver {
        /**
         * The result of the last resume; it is non-null only between a resume and the following
         * pause or dispose.
         */
        private var paused: LifecycleResumePauseEffectResult? = null

        fun start() = lifecycle.addObserver(this)

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                paused = effect(LifecycleResumeEffectScope(lifecycle))
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                paused?.runPauseOrOnDisposeEffect()
                // Cleared after running, so a second pause or a later dispose does not run the
                // pause part again.
                paused = null
            }
        }

        override fun dispose() {
            // Removing the observer first stops further events. A pending pause part then runs, so
            // leaving while resumed still matches the resume.
            lifecycle.removeObserver(this)
            paused?.runPauseOrOnDisposeEffect()
            paused = null
        }
    }
}
