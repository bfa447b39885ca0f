package effects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.presenter.AdsPresenter

/**
 * The lifecycle observer a screen's DisposableEffect adds to its lifecycle owner, by the screen's number (3 home,
 * 5 and 6 the settings pages): when the screen shows again its view model resumes (reloads what waited, refreshes).
 */
class LifecycleObserverLambda(private val viewModel: AdsPresenter, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) viewModel.onResume()
    }
}
