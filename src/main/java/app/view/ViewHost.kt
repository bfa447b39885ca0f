package app.view

import android.view.View

/** A host of a view and the state it describes (AdsCollector kind 2 passes that state to the view as it changes). */
interface ViewHost {
    val view: Any?
    fun currentState(): Any?
}

/** Android 14 and later: the view's state description follows the host's state. */
object Api34Impl {
    fun update(state: Any?, view: View) {
        view.stateDescription = state?.toString()
    }
}
