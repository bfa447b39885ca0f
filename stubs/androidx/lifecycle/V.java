package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/* Alias of lifecycle-viewmodel's ViewModelKt under its obfuscated name: k() = viewModelScope. */
public final class V {
    private V() {
    }

    public static CoroutineScope k(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
