package io.ktor.utils.io.jvm.javaio

import androidx.lifecycle.compose.LifecycleResumeEffectScope
import androidx.lifecycle.compose.LifecycleResumePauseEffectResult
import birthdaylist.BirthdayViewModel

/** The birthday screen's resume effect (case 22): the view model's resume work, nothing on pause. */
class b_2(private val viewModel: BirthdayViewModel?, private val case: Int) :
    Function1<LifecycleResumeEffectScope, LifecycleResumePauseEffectResult> {
    override fun invoke(scope: LifecycleResumeEffectScope): LifecycleResumePauseEffectResult {
        viewModel?.onResume()
        return scope.onPauseOrDispose {}
    }
}
