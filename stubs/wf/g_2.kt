package wf

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/* Stand-in for Hilt's HiltViewModelFactory under the name the recovered code uses (Hilt's runtime is not rebuilt):
   d = createInternal; view models are made by the owner's default factory it wraps. */
class g_2(private val delegateFactory: ViewModelProvider.Factory) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = delegateFactory.create(modelClass, extras)

    companion object {
        @JvmStatic
        fun d(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory) = g_2(delegateFactory)
    }
}
