/*
 * Turns one untyped argument into an account action, picking the action by the kind fixed at
 * construction: a LocalDate for 0, an Int choice for 1, a display name for 2, and a lifecycle
 * effect scope for any other kind. Kinds 0 and 2 show progress on the host and then launch their
 * update continuation in viewModelScope. The other kinds switch the view state or tie onResume and
 * onPause to the composable's lifecycle.
 */
package app.account.coroutines

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/**
 * A kind paired with the wrong argument type fails with ClassCastException at the cast instead of
 * doing nothing.
 */
class AccountCallbackLambda(private val viewModel: AccountViewModel, private val kind: Int) : (Any?) -> Any {
    override fun invoke(`object`: Any?): Any {
        return when (kind) {
            0 -> {
                val localDate = `object` as LocalDate
                viewModel.apply {
                    (host as BaseComposeActivity<*>?)?.showProgress()
                    viewModelScope.launch { updateBirthdayContinuation(localDate, viewModel) }
                }
                Unit
            }
            1 -> {
                // Only 0 and 1 change the state; any other Int leaves it as it is.
                when (`object` as Int) {
                    0 -> viewModel.setState(ViewState.FIRST_CHOICE)
                    1 -> viewModel.setState(ViewState.SECOND_CHOICE)
                }
                Unit
            }
            2 -> {
                val displayName = `object` as String
                viewModel.apply {
                    // A blank name such as "  " is dropped without showing progress.
                    if (!displayName.isBlank()) {
                        // Skip the update when the name has not changed
                        if (uiState.value is AccountScreenUiState.Success) {
                            val currentName = (uiState.value as AccountScreenUiState.Success).accountUiModel.userProfile.name
                            if (currentName.equals(displayName, ignoreCase = false)) {
                                return Unit
                            }
                        }
                        (host as BaseComposeActivity<*>?)?.showProgress()
                        viewModelScope.launch { updateDisplayNameContinuation(displayName, viewModel) }
                    }
                }
                Unit
            }
            else -> {
                val scope = `object` as LifecycleResumePauseEffectScope
                viewModel.onResume()
                // Registering onPause as the pause/dispose handler gives each onResume exactly one
                // matching onPause.
                scope.onPauseOrDispose { viewModel.onPause() }
            }
        }
    }
}
