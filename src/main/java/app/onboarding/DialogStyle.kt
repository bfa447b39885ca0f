/*
 * Models the onboarding prompt as a value. The states other than None sit at the top level of this
 * file, which a sealed class allows within its own package and module.
 */
package app.onboarding

/** The dialog the onboarding presenter shows; None when it shows none. */
sealed class DialogStyle {
    object None : DialogStyle()
}

/**
 * askLogin picks the start-up prompt's text where the state is drawn.
 */
data class StartupState(val askBackup: Boolean, val askLogin: Boolean, val onRestore: () -> Unit, val onSkip: () -> Unit) : DialogStyle()

data class SignUpPromptState(val text: String, val onSignUp: () -> Unit, val onLater: () -> Unit, val onDismiss: () -> Unit) : DialogStyle()

data class PromptSyncState(val onDone: () -> Unit) : DialogStyle()

data class PromptCheckState(val onDone: () -> Unit) : DialogStyle()

data class AdsConsentState(val onDone: () -> Unit) : DialogStyle()

data class InstallationErrorState(val onRetry: () -> Unit, val onSkip: () -> Unit, val onDismiss: () -> Unit) : DialogStyle()

data class SignInPromptState(
    val title: String,
    val body: String,
    val imageUrl: String,
    val websiteUrl: String,
    val onSignIn: () -> Unit,
    val onSkip: () -> Unit,
    val onDismiss: () -> Unit
) : DialogStyle()
