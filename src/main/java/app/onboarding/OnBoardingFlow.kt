package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui.actions.BaseScreenHost
import com.velrobex.yunocalendar.R
import kotlinx.coroutines.launch
import mainscreen.OnBoardingPage

/**
 * The onboarding route of the main screen: the presenter is attached to its host, its start-up flow runs in the
 * presenter's scope as the route first shows (not when it shows again after the subscription offer, which would start
 * the flow over; again from the page's start), and the prompt of the step it is at shows with the buttons that answer it.
 */
@Composable
fun OnBoardingFlow(presenter: OnboardingPresenter, host: BaseScreenHost) {
    val first = remember(presenter) { (presenter.view == null).also { presenter.attach(host) } }
    val start: () -> Unit = remember(presenter) { { presenter.viewModelScope.launch { presenter.promptCheck() }; Unit } }
    LaunchedEffect(presenter) { if (first) start() }
    Column {
        OnBoardingPage(host.onBoardingTitle, host.onBoardingBody, start)
        OnBoardingPrompt(presenter.uiStateFlow.collectAsState().value)
    }
}

@Composable
private fun OnBoardingPrompt(state: DialogStyle) {
    when (state) {
        is InstallationErrorState -> Prompt(stringResource(R.string.onboarding_setup_prompt),
            R.string.onboarding_allow to state.onRetry, R.string.on_boarding_skip to state.onSkip)
        is StartupState -> Prompt(stringResource(if (state.askLogin) R.string.text_start_screen_anonymous_risk else R.string.onboarding_backup_prompt),
            R.string.onboarding_restore to state.onRestore, R.string.on_boarding_skip to state.onSkip)
        is SignUpPromptState -> Prompt(state.text, R.string.on_boarding_register to state.onSignUp, R.string.on_boarding_not_now to state.onLater)
        is SignInPromptState -> Prompt("${state.title}\n${state.body}", R.string.title_sign_in to state.onSignIn, R.string.on_boarding_skip to state.onSkip)
        is AdsConsentState -> Prompt(stringResource(R.string.onboarding_ads_prompt), R.string.onboarding_continue to state.onDone)
        is PromptCheckState -> Prompt(stringResource(R.string.onboarding_check_prompt), R.string.onboarding_continue to state.onDone)
        is PromptSyncState -> Prompt(stringResource(R.string.onboarding_sync_prompt), R.string.onboarding_continue to state.onDone)
        DialogStyle.None -> {}
    }
}

@Composable
private fun Prompt(text: String, vararg buttons: Pair<Int, () -> Unit>) {
    Column(Modifier.padding(16.dp)) {
        Text(text)
        for ((label, onClick) in buttons) {
            Button(onClick = onClick) { Text(stringResource(label)) }
        }
    }
}
