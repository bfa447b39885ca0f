/*
 * Runs the onboarding flow by publishing one dialog state at a time through a state flow, and each
 * state carries the callbacks that lead to the next step. handleStartup checks the session and the
 * installation record, repairing the device id where needed, then checks the login and
 * cloud-backup flags to pick an error or startup dialog. The startup dialog's continue action
 * tries a sign-in prompt, then a one-time sign-up prompt, then a config fetch. resetPendingPrompt
 * and resetPendingRequest act only while their matching state is current, so late callbacks do
 * nothing.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.ads.presenter.BasePresenter
import app.calendar.sync.DataManager
import app.logging.AppLogger
import app.ui.actions.BaseScreenHost
import app.util.DeviceIdUtils
import app.util.MonthData
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.job.SubscribePushNotificationGeneralTopicWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingPresenter(dataManager: DataManager) : BasePresenter<BaseScreenHost>(dataManager) {

    /**
     * Starts as None so no dialog shows until a step sets one; the view reads the public read-only
     * flow.
     */
    private val _uiState = MutableStateFlow<DialogStyle>(DialogStyle.None)
    val uiStateFlow = _uiState.asStateFlow()

    override fun onAttached() {
        super.onAttached()
        view?.screenName = "On Boarding Screen"
    }

    internal suspend fun fetchConfig(): Boolean {
        return dataManager.loadConfig()
    }

    internal fun completeOnboarding() {
        // Clears any dialog before the view leaves for the home screen.
        _uiState.update { DialogStyle.None }
        // every way home installs (a second start then goes straight to the main screen)
        viewModelScope.launch(Dispatchers.IO) { dataManager.performInstallation() }
        view?.navigateToHomeScreen()
    }

    internal fun requestAdsConsent() {
        // The dialog state and the view request share the same completion callback, so either path
        // continues into loading and sync.
        _uiState.update { AdsConsentState(::onAdsConsentDone) }
        view?.requireSubscription(false, true, 1, 5, ::onAdsConsentDone)
    }

    internal suspend fun checkFirstLaunch(): Boolean {
        // Returns true and shows PromptCheckState only when the data manager reports this is not a
        // first launch; dismissing that prompt reruns handleStartup.
        val firstLaunch = dataManager.isFirstLaunch()
        if (!firstLaunch) {
            _uiState.update { PromptCheckState { resetPendingPrompt() } }
            return true
        }
        return false
    }

    internal fun setupSignInState(): Boolean {
        val activity = view
        // With no view attached all four values are null, so the blank-title check below returns
        // false.
        val (title, body, imageUrl, websiteUrl) = MonthData(
            activity?.onBoardingTitle,
            activity?.onBoardingBody,
            activity?.onBoardingImageUrl,
            activity?.onBoardingWebsiteUrl
        )

        // Only the title is required; missing body, image or link become empty strings. The first
        // two callbacks go home, and the third runs the consent-done flow.
        return if (!title.isNullOrBlank()) {
            _uiState.update {
                SignInPromptState(
                    title,
                    body ?: "",
                    imageUrl ?: "",
                    websiteUrl ?: "",
                    { completeOnboarding() },
                    { completeOnboarding() },
                    { onAdsConsentDone() }
                )
            }
            true
        } else {
            false
        }
    }

    /**
     * Returns true when a dialog was put up, and false when the session is valid or nothing needs
     * asking.
     */
    internal suspend fun handleStartup(): Boolean {
        val sessionValid = dataManager.checkSessionValid()
        if (sessionValid) {
            return false
        }
        // The IO block yields true only when the installation record is missing and the error
        // dialog was set.
        val installErrorShown = run {
            withContext<Boolean>(Dispatchers.IO) {
                AppLogger.debug("getting InstallationRecord")
                val record = dataManager.getInstallationRecord()
                if (record == null) {
                    AppLogger.debug("InstallationRecord is NULL")
                    _uiState.update {
                        InstallationErrorState(
                            { viewModelScope.launch { setupAnalytics() } },
                            { completeOnboarding() },
                            { completeOnboarding() }
                        )
                    }
                    // Returns early, so the device-id check and the push-topic worker are skipped
                    // when there is no record.
                    return@withContext true
                }
                AppLogger.debug("InstallationRecord is not NULL")
                // For example, firstVersionNumber 300 with a blank deviceId gives true, and 400
                // gives false. If reading the fields throws, the id is saved in the catch block
                // and false stops a second save.
                val needsDeviceId = try {
                    val firstVersionNumber = record.firstVersionNumber
                    AppLogger.debug("InstallationRecord firstVersionNumber: $firstVersionNumber")
                    // Records from versions before 377 may be missing a device id
                    firstVersionNumber < 377 && record.deviceId.isNullOrBlank()
                } catch (e: Exception) {
                    e.printStackTrace()
                    val storedId = DeviceIdUtils.getDeviceId(dataManager.applicationContext)
                    // Reuses the stored device id and generates a new one only when none is
                    // stored.
                    val deviceId = if (storedId.isNullOrBlank()) DeviceIdUtils.generateDeviceId() else storedId
                    dataManager.saveInstallationRecord(record.copy(deviceId = deviceId, deviceIdRegenerated = true))
                    false
                }
                if (needsDeviceId) {
                    val storedId = DeviceIdUtils.getDeviceId(dataManager.applicationContext)
                    val deviceId = if (storedId.isNullOrBlank()) DeviceIdUtils.generateDeviceId() else storedId
                    dataManager.saveInstallationRecord(record.copy(deviceId = deviceId, deviceIdRegenerated = true))
                }
                // Enqueued for every record that exists, whether or not the id was repaired.
                SubscribePushNotificationGeneralTopicWorker.enqueue(dataManager.applicationContext)
                false
            }
        }
        // Permissions are requested on both paths, before the error result is checked.
        view?.requestCalendarPermissions()
        if (installErrorShown) return true

        // first() takes the current value; a null flag counts as false.
        val isLoggedIn = dataManager.sessionFlow.first() ?: false
        val isCloudBackupUnlocked = dataManager.settingsFlow.first()
            ?: false

        // For example, logged in but backup locked gives StartupState(true, false, ...); the first
        // callback refreshes and the second continues.
        if (!isCloudBackupUnlocked || !isLoggedIn) {
            _uiState.update {
                StartupState(
                    !isCloudBackupUnlocked,
                    !isLoggedIn,
                    { viewModelScope.launch { refreshData() } },
                    {
                        viewModelScope.launch {
                            // Sign-in is preferred over sign-up; if either prompt is shown, this
                            // step stops here.
                            if (setupSignInState() || showSignUpPromptOnce()) {
                                return@launch
                            }
                            // A successful config load goes straight home; otherwise it goes
                            // through load and sync first.
                            if (fetchConfig()) {
                                completeOnboarding()
                            } else {
                                onAdsConsentDone()
                            }
                        }
                    },
                )
            }
            return true
        }
        return false
    }

    internal fun showSignUpPromptOnce(): Boolean {
        // A signed-in user never gets this prompt.
        if (dataManager.currentUser != null) return false

        val preferences = dataManager.preferencesHelper
        val hasShown = preferences.readBoolean(
            "HAS_SHOWN_SIGN_UP_PROMPT",
            false
        )
        if (hasShown) return false

        _uiState.update {
            val text = dataManager.applicationContext.getString(R.string.sign_up_prompt, getFormatArg(R.string.name))
            SignUpPromptState(
                text,
                { completeOnboarding() },
                { onAdsConsentDone() },
                { onAdsConsentDone() },
            )
        }
        // Written after the state is set, so the stored flag keeps the prompt from showing again.
        preferences.writeBoolean("HAS_SHOWN_SIGN_UP_PROMPT", true)
        return true
    }

    internal suspend fun loadAndSync() {
        withContext(Dispatchers.IO) {
            // Installation runs before sync, and completeOnboarding switches to Main because it
            // calls the view.
            dataManager.performInstallation()
            dataManager.syncData()
            withContext(Dispatchers.Main) {
                completeOnboarding()
            }
        }
    }

    internal suspend fun refreshData() {
        // The sync dialog's own callback and the call after refresh both use resetPendingRequest;
        // the state check makes whichever comes second do nothing.
        _uiState.update { PromptSyncState { resetPendingRequest() } }
        withContext(Dispatchers.IO) {
            dataManager.refreshData()
            withContext(Dispatchers.Main) {
                resetPendingRequest()
            }
        }
    }

    fun resetPendingPrompt() {
        // Acts only while the check prompt is current, so repeat calls do not rerun startup.
        if (uiStateFlow.value is PromptCheckState) {
            _uiState.update { DialogStyle.None }
            viewModelScope.launch {
                handleStartup()
            }
        }
    }

    fun resetPendingRequest() {
        if (uiStateFlow.value is PromptSyncState) {
            _uiState.update { DialogStyle.None }
            viewModelScope.launch {
                // The result is not used; the call may only put up the check prompt.
                checkFirstLaunch()
            }
        }
    }

    fun onAdsConsentDone() {
        // Clears the consent dialog first; the view is told right away while loading runs in the
        // background.
        _uiState.update { DialogStyle.None }
        viewModelScope.launch {
            loadAndSync()
        }
        view?.onAdsConsentFinished()
    }
}
