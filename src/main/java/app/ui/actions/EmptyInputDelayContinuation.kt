/*
 * For empty text only, waits 200 ms and then shows the prompt.
 */
package app.ui.actions

import kotlinx.coroutines.delay
import prompt.PromptController

internal suspend fun emptyInputDelay(text: String, promptController: PromptController) {
if (text.isEmpty()) {
    delay(200)
    promptController.showPrompt()
}
}
