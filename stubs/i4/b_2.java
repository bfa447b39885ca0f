package i4;

/* Stand-in (hilt-navigation-compose, served only as an AAR): createHiltViewModelFactory (y) under its R8 name: the
   owner's default factory, which a Hilt activity makes from its component. */
public final class b_2 {
    private b_2() {}

    public static androidx.lifecycle.ViewModelProvider.Factory y(androidx.lifecycle.ViewModelStoreOwner owner, Z.p_2 composer) {
        return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
    }
}
