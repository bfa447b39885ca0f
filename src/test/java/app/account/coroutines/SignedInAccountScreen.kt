package app.account.coroutines

import androidx.activity.viewModels
import app.calendar.sync.AppDataManager
import app.remote.api.ApiRepository
import app.remote.api.register
import backend.BackendRunListener
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.Robolectric

/** The account screen's tests, against the backend stand-in: a new account each, signed in on the main screen. */
abstract class SignedInAccountScreen {

    companion object {
        init {
            BackendRunListener().testRunStarted(null)
        }
    }

    protected val email = "user-${UUID.randomUUID()}@example.com"
    protected lateinit var activity: Main2Activity
    protected lateinit var manager: AppDataManager

    /** A registered account, signed in, and the account screen's view model shown in the main screen. */
    protected fun accountScreen(): AccountViewModel {
        activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        manager = activity.getViewModel().dataManager as AppDataManager
        runBlocking {
            (manager.apiRepository as ApiRepository).register(RegisterRequest(email, "secret-1", "Anna"))
            manager.login(LoginRequest(email, "secret-1"), rememberMe = true)
        }
        return activity.viewModels<AccountViewModel>().value.also { it.screenHost = activity }
    }

    /** The stored session outlives the test's application: end it, so later tests start signed out. */
    @After
    fun signOut() = runBlocking { if (::manager.isInitialized) manager.signOut() }
}
