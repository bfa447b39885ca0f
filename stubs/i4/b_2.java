package i4;

/* Stand-in (hilt-navigation-compose, served only as an AAR): createHiltViewModelFactory (y) under its R8 name: the
   default factory that the Hilt activity of the composition makes from its component, for the owner's view models. */
public final class b_2 {
    private b_2() {}

    public static androidx.lifecycle.ViewModelProvider.Factory y(androidx.lifecycle.ViewModelStoreOwner owner, Z.p_2 composer) {
        Object host = composer.getContext() instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? composer.getContext() : owner;
        return host instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) host).getDefaultViewModelProviderFactory() : null;
    }
}
