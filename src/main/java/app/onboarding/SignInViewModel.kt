/*
 * Drives the sign-in screen through data-binding flags for the form, progress, error and a
 * one-time sign-up prompt. startLoading shows progress and runs loadSignInData on the IO
 * dispatcher. handleError turns a failure into a shown error, a retry offer whose click calls
 * startLoading again, or a call to retryAfterTimeout. Changes to settings reach onSettingsChanged
 * through observeState. dataManager is cast to AppDataManager throughout, so any other DataManager
 * fails at runtime.
 */
package app.onboarding

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.ads.presenter.SignInView
import app.base.BaseViewModel
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import app.messages.MessageSource
import app.prefs.PreferenceStore
import calendar.db.tasks.TaskRepository
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ServerResponseException
import io.reactivex.exceptions.CompositeException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Authentication flow logic for [OnBoardingActivity]
 */
class SignInViewModel(
  dataManager: DataManager,
  taskRepository: TaskRepository
) : BaseViewModel(
  dataManager = dataManager,
  taskRepository = taskRepository
) {

  /**
   * Starts with the sign-in title; because it is a set, adding a title that is already there
   * changes nothing.
   */
  val titles: MutableSet<String> = mutableSetOf(
    getString(R.string.title_sign_in)
  )

  /**
   * A set that keeps insertion order; persistSignInState stores a copy of it under
   * SIGN_IN_VISITED_STEPS.
   */
  val visitedSteps = LinkedHashSet<String>()

  /**
   * Writable backing list; scopeHolder exposes the same values read-only.
   */
  val scope = MutableStateFlow<List<Any>>(emptyList())
  val scopeHolder: StateFlow<List<Any>> = scope.asStateFlow()

  /**
   * Panel visibility flags; the methods below set them as a group rather than one at a time.
   */
  @JvmField val showSignIn: ObservableBoolean = ObservableBoolean(false)
  @JvmField val showError: ObservableBoolean = ObservableBoolean(false)
  @JvmField val showProgress: ObservableBoolean = ObservableBoolean(false)
  @JvmField val showForm: ObservableBoolean = ObservableBoolean(false)

  @JvmField val showSignUpPrompt: ObservableBoolean = ObservableBoolean(false)
  @JvmField val email: ObservableField<String> = ObservableField("")
  @JvmField val password: ObservableField<String> = ObservableField("")
  @JvmField val phone: ObservableField<String> = ObservableField("")
  @JvmField val verificationCode: ObservableField<String> = ObservableField("")
  @JvmField val showTerms: ObservableBoolean = ObservableBoolean(false)

  @JvmField val showBanner: ObservableBoolean = ObservableBoolean(false)

  /**
   * Filled by maybeShowSignUpPrompt with the advantages text, which wraps the anonymous-risk text.
   */
  @JvmField val promptMessage: ObservableField<String> = ObservableField("")

  init {
    setLoading(false)
    setEnabled(true)
  }

  /**
   * Null and empty e-mails both count as absent under TextUtils.isEmpty; only a true result
   * switches to the form, and a false one leaves every flag as it was.
   */
  fun showEmailStep(): Boolean = (!TextUtils.isEmpty(email.get()))
      .also {
        if (it) {
          showSignIn.set(false)
          showError.set(false)
          showForm.set(true)
          showSignUpPrompt.set(false)
        }
      }

  /**
   * The flags are set on the caller's thread before the switch to IO, so progress shows while
   * loadSignInData runs.
   */
  suspend fun startLoading() {
    showSignIn.set(false)
    showError.set(false)
    showProgress.set(true)
    showForm.set(false)
    showSignUpPrompt.set(false)
    withContext(Dispatchers.IO) { loadSignInData() }
  }

  /**
   * Listen for data changes in settings store
   * to allow this Screen to react to data change
   */
  override fun observeState(): Flow<*> = (dataManager as AppDataManager)
    .observeSettings()
    .onEach { onSettingsChanged(it) }

  /**
   * The first matching branch wins, so the more specific types have to stay above the else branch.
   */
  fun handleError(throwable: Throwable) {
    when (throwable) {
      is CompositeException -> {
        // Handles each inner error recursively, so one composite can produce several shown errors.
        for (e in throwable.exceptions) {
          handleError(e)
        }
      }

      is AuthenticationThrowable -> {
        // clearAuthentication runs in a coroutine while the error is shown at once; the coroutine
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
          clearAuthentication()
        }
        (view as SignInView?)?.showError(throwable)
      }

      is YunoCalendarThrowable -> {
        // Codes 7 and 12 call handleSessionExpired, refresh the drawer header, post a sign-in
        // state event and offer a retry that reruns startLoading; any other code only shows the
        // error.
        if (throwable.errorCode == 7 ||
          throwable.errorCode == 12
        ) {
          viewModelScope.launch {
            handleSessionExpired(throwable)
          }
          EventBus.getDefault().post(UpdateDrawerHeaderEvent())
          EventBus.getDefault().post(ShowLoginStateEvent(MessageSource(R.string.action_sign_in)))

          (view as SignInView?)?.showRetry(
            t = throwable,
            retryClickListener = { viewModelScope.launch { startLoading() } }
          )
        } else {
          (view as SignInView?)?.showError(throwable)
        }
      }

      is MyClientRequestException -> {
        // Same split as the YunoCalendarThrowable branch, but this one calls
        // handleClientSessionExpired.
        if (throwable.errorCode == 7 ||
          throwable.errorCode == 12
        ) {
          viewModelScope.launch {
            handleClientSessionExpired(throwable)
          }
          EventBus.getDefault().post(UpdateDrawerHeaderEvent())
          EventBus.getDefault().post(ShowLoginStateEvent(MessageSource(R.string.action_sign_in)))

          (view as SignInView?)?.showRetry(
            t = throwable,
            retryClickListener = { viewModelScope.launch { startLoading() } }
          )
        } else {
          (view as SignInView?)?.showError(throwable)
        }
      }

      is HttpRequestTimeoutException, is SocketTimeoutException, is UnknownHostException -> {
        // This branch shows no error; only retryAfterTimeout runs.
        viewModelScope.launch {
          retryAfterTimeout()
        }
      }

      is ServerResponseException -> {
        (view as SignInView?)?.showError(throwable)
      }

      else -> {
        (view as SignInView?)?.showError(throwable)
      }
    }
  }

  /**
   * A null view skips the hand-off, but the flags are still reset; a view that is not an
   * OnBoardingNavigator makes the cast throw.
   */
  fun openOnBoarding() {
    showSignIn.set(false)
    showForm.set(false)
    showSignUpPrompt.set(false)
    setEnabled(true)

    (view as OnBoardingNavigator?)?.finishOnBoardingFlow()
  }

  /**
   * Returns true when there is no session, after switching to the error panel; with a session it
   * returns false and leaves the flags unchanged.
   */
  suspend fun checkAccountStatus(): Boolean {
    val hasSession = (dataManager as AppDataManager).checkSession()
    if (!hasSession) {
      showSignIn.set(false)
      showError.set(true)
      showForm.set(false)
      showSignUpPrompt.set(false)
    }
    return !hasSession
  }

  fun maybeShowSignUpPrompt(): Boolean {
    val dataManager = (this.dataManager as AppDataManager)
    // With no account and the flag unset, the first call shows the prompt and returns true; the
    // flag stored below makes every later call return false.
    return if (dataManager.account != null || PreferenceStore.getBoolean(
        dataManager.preferencesHelper.preferences, "HAS_SHOWN_SIGN_UP_PROMPT", false
      )
    ) {
      false
    } else {
      promptMessage.set(
        getString(
          R.string.text_start_screen_explain_advantages,
          getString(R.string.text_start_screen_anonymous_risk)
        )
      )
      showSignIn.set(false)
      showError.set(false)
      showForm.set(false)
      showSignUpPrompt.set(true)
      PreferenceStore.putBoolean(
        dataManager.preferencesHelper.preferences,
        "HAS_SHOWN_SIGN_UP_PROMPT",
        true
      ) // mark prompted once
      true
    }
  }

  /** Signs in with the e-mail and password the login screen gave back. */
  suspend fun signInWith(email: String, password: String) {
    // Fills the bound fields before loading, so a retry that reruns startLoading still finds these
    // values.
    this.email.set(email)
    this.password.set(password)
    startLoading()
  }

  /** Keeps the steps of the sign-in seen so far, as the screen pauses. */
  fun persistSignInState() {
    (dataManager as AppDataManager).preferencesHelper.preferences.edit()
      .putStringSet("SIGN_IN_VISITED_STEPS", LinkedHashSet(visitedSteps)).apply()
  }

  /** Back on the screen: shows the e-mail step again when an e-mail was entered. */
  fun refreshSignInState() {
    // The returned Boolean is discarded; with no e-mail, nothing changes.
    showEmailStep()
  }
}
