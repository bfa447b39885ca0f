package testsupport

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ui.actions.RefreshLoading
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The main screen as the splash starts it. */
fun startFromSplash(): Main2Activity {
    val intent = Intent(RuntimeEnvironment.getApplication(), Main2Activity::class.java)
        .putExtra("isFromSplashScreen", true)
    return Robolectric.buildActivity(Main2Activity::class.java, intent).setup().get()
}

/** The shown view whose text is [text], in [view]'s tree. */
fun findText(view: View, text: String): View? = when {
    view.visibility != View.VISIBLE -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/** Presses [view] as a user's tap does: on it or on its nearest clickable container. */
fun click(view: View) {
    var target = view
    while (!target.isClickable) target = target.parent as View
    target.performClick()
}

/** A day as the day's details title it ("Fri, Dec 25, 2026"), in this year unless [year] is given. */
fun dayTitle(month: Int, day: Int, year: Int = LocalDate.now().year): String =
    LocalDate.of(year, month, day).format(DateTimeFormatter.ofPattern("EEE, MMM d, yyyy", Locale.US))

/** Moves the home grid on by its Next month to December of this year (the shipped data has Christmas on its 25th). */
fun showDecember(activity: Main2Activity) {
    val root = activity.window.decorView
    val data = activity.androidViewModel.dataManager
    val title = pumpUntil("December's data") {
        runBlocking { (data.getMonthCalendar(LocalDate.now().year, 12).first().first.data as? Triple<*, *, *>)?.first as? String }?.takeIf { it.isNotEmpty() }
    }
    repeat(12 - LocalDate.now().monthValue) { click(pumpUntil("Next month") { findText(root, "Next month") }) }
    pumpUntil("December's grid") { findText(root, title) }
}

/** The years of the shipped calendar data (its assets named by a year's last two digits). */
fun shippedYears(): List<Int> =
    RuntimeEnvironment.getApplication().assets.list("").orEmpty().filter { it.length == 2 && it.all(Char::isDigit) }.map { 2000 + it.toInt() }

/**
 * Waits until the start, which loads the shipped calendar data on another thread, has saved each of its years, and
 * its sync chain, whose CheckCalendarDataVersionWorker saves that data again, has finished; the other two loads that
 * the start may begin before any year is saved (CheckReminderWorker's scheduled run and the home page's refresh) have
 * ended too, so none saves the data again later.
 */
fun awaitShippedData(activity: Main2Activity) {
    val dao = activity.androidViewModel.dataManager.calendarDao
    val years = shippedYears()
    @Suppress("UNCHECKED_CAST")
    pumpUntil("the shipped data") { years.all { runBlocking { (dao.getFestiveDaysByYear(it) as Flow<List<*>>).first() }.isNotEmpty() }.takeIf { it } }
    pumpUntil("the start's sync chain") {
        WorkManager.getInstance(activity).getWorkInfosForUniqueWork("CheckCalendarDataVersionWorker").takeIf { it.isNotEmpty() && it.all { work -> work.state.isFinished } }
    }
    pumpUntil("the start's other loads") {
        val reminderRunning = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("CheckReminderWorker").any { it.state == WorkInfo.State.RUNNING }
        (!reminderRunning && activity.androidViewModel.refreshState.value !is RefreshLoading).takeIf { it }
    }
}

/**
 * A first start as a new user makes it: the splash leads to onboarding, whose Skip opens the main screen's onboarding
 * route; its start-up prompts are answered by clicks, each once, until home shows. The installation check and the
 * session check run side by side, so the set-up prompt (Allow; the ads consent then opens the subscription offer for an
 * unpaid user, whose Back returns to the consent's Continue) and the backup prompt (Skip, then the sign-up prompt's
 * Later) come in either order, or one over the other. [onMain] is told of the main screen as it starts.
 */
fun firstStartToHome(onMain: (org.robolectric.android.controller.ActivityController<Main2Activity>) -> Unit = {}): Main2Activity {
    val splash = Robolectric.buildActivity(com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity::class.java).setup().get()
    val toOnBoarding = pumpUntil("the splash's next screen") { org.robolectric.Shadows.shadowOf(splash).nextStartedActivity }
    check(toOnBoarding.component!!.className == com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity::class.java.name)
    val onBoarding = Robolectric.buildActivity(com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity::class.java, toOnBoarding).setup().get()
    (onBoarding.binding as app.onboarding.databinding.OnBoardingBinding).skipLayout.performClick()
    val controller = Robolectric.buildActivity(Main2Activity::class.java, org.robolectric.Shadows.shadowOf(onBoarding).nextStartedActivity).setup()
    onMain(controller)
    val activity = controller.get()
    val root = activity.window.decorView
    val answered = HashSet<String>()
    pumpUntil("home") {
        val label = if (findText(root, "Restore my data") != null) "Skip" else listOf("Allow", "Back", "Continue", "Later").firstOrNull { findText(root, it) != null }
        if (label != null && answered.add(label)) findText(root, label)?.let(::click)
        (!activity.isOnBoarding).takeIf { it }
    }
    return activity
}
