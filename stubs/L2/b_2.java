package L2;

/* Stand-in (lifecycle-viewmodel-compose, served only as an AAR): LocalViewModelStoreOwner.current (a) under its
   R8 name: the one provided (a NavHost's entry on top), else the host activity of the composition when it owns view
   models. */
public final class b_2 {
    private b_2() {}

    public static final runtime.CompositionLocalKey LOCAL_VIEW_MODEL_STORE_OWNER = new runtime.CompositionLocalKey(composer -> {
        android.content.Context context = composer.getContext();
        return context instanceof androidx.lifecycle.ViewModelStoreOwner ? context : null;
    });

    public static androidx.lifecycle.ViewModelStoreOwner a(Z.p_2 composer) {
        return (androidx.lifecycle.ViewModelStoreOwner) composer.k(LOCAL_VIEW_MODEL_STORE_OWNER);
    }
}
