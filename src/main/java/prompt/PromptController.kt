package prompt

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the input's prompt (its hint for an empty input) shows. */
class PromptController {
    private val _isPromptVisible = MutableStateFlow(false)
    val isPromptVisible: StateFlow<Boolean> = _isPromptVisible.asStateFlow()

    fun showPrompt() {
        _isPromptVisible.value = true
    }

    fun hidePrompt() {
        _isPromptVisible.value = false
    }
}
