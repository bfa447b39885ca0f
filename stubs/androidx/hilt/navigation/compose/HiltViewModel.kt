package androidx.hilt.navigation.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/* Stand-in (hilt-navigation-compose, served only as an AAR): hiltViewModel() gives the view model of the host
   activity's store, made by its (Hilt) view-model factory. */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM {
    val activity = LocalContext.current as ComponentActivity
    return ViewModelLazy(VM::class, { activity.viewModelStore }, { activity.defaultViewModelProviderFactory },
        { activity.defaultViewModelCreationExtras }).value
}
