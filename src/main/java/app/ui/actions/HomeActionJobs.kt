package app.ui.actions

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.job.CheckCalendarDataVersionWorker
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The jobs the home actions (MainActionLambda) launch in the view model's scope, each under the name they give it.
 */

/** Update on the data update card: the calendar data version is checked (and the new data fetched) by its worker. */
class DataUpdateTask(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WorkManager.getInstance((viewModel.dataManager as AppDataManager).context).enqueueUniqueWork(
            "CheckCalendarDataVersionWorker", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(CheckCalendarDataVersionWorker::class.java).setInputData(Data.Builder().putBoolean("force", true).build()).build()
        )
        (viewModel.screenHost as BaseComposeActivity<*>?)?.hideProgress()
    }
}

/** Dismiss on the unused-app restriction card: the card goes (clearAlerts dropped its warnings). */
class ClearAlertsContinuation(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.dismissAppRestrictionWarning()
}

/** Set up on the reminder card: reminders are turned on (SyncContinuation writes the setting). */
class ReminderSetupContinuation(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SyncContinuation(viewModel)
}

/** Open on the referral card: the profile is read, then the referral screen opens (ReferralPromptContinuation). */
class ShowEntitlementsContinuation(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReferralPromptContinuation(viewModel)
}

/** The device calendar's events are shown on the home page. */
class ShowCalendarContinuation(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setLoadingState(true)
}

/**
 * The hide-section confirmations (ScreenAction): birthdays, events, festivals and notes stay hidden until Settings' home
 * screen settings show them again (events and festivals as the account's display settings, which calendar settings
 * turns on too).
 */
class ShowSubscriptionsContinuation(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.hideSection("birthdays")
}

class ShowReminderContinuation(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeAccountSettings { it.copy(showPersonalEventsView = false) }
}

class ShowOnboardingContinuation(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeAccountSettings { it.copy(showFestivalsView = false) }
}

class ShowSettingsContinuation(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.hideSection("notes")
}

/** The birthday date picker was closed: the progress goes. */
class DismissCallback(val activity: BaseComposeActivity<*>, val kind: Int) : () -> Unit {
    override fun invoke() = activity.hideProgress()
}
