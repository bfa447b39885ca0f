package L2;

/* Stand-in (lifecycle-viewmodel-compose, served only as an AAR): LocalViewModelStoreOwner.current (a) under its
   R8 name: the host activity of the composition when it owns view models. */
public final class b_2 {
    private b_2() {}

    public static androidx.lifecycle.ViewModelStoreOwner a(Z.p_2 composer) {
        android.content.Context context = composer.getContext();
        return context instanceof androidx.lifecycle.ViewModelStoreOwner ? (androidx.lifecycle.ViewModelStoreOwner) context : null;
    }
}
