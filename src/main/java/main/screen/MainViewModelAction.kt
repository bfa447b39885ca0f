package main.screen

import android.widget.Toast
import app.ui.actions.HomeViewModel
import com.velrobex.yunocalendar.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Stand-in: a job of the main screen's view model that app.settings.SettingsClickHandler case 3 launches; nothing in
 * the app says what it does, so it shows the app's "something went wrong" message on the screen.
 */
class MainViewModelAction(private val viewModel: HomeViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.activity?.let { Toast.makeText(it, R.string.cp_error_please_try_again, Toast.LENGTH_SHORT).show() }
        return Unit
    }
}
