package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/* Alias of HasDefaultViewModelProviderFactory (the real lifecycle interface) under its obfuscated name: e() = the default creation extras. */
public interface j_2 extends HasDefaultViewModelProviderFactory {
    default CreationExtras e() {
        return getDefaultViewModelCreationExtras();
    }

    // more info: d() = the default view model factory
    default ViewModelProvider.Factory d() {
        return getDefaultViewModelProviderFactory();
    }
}
