package androidx.lifecycle;

/* Stand-in (lifecycle-viewmodel-savedstate, served only as an AAR): the creation extra that carries the arguments a
   view model is made with (a navigation destination's). */
public final class SavedStateHandleSupport {
    private SavedStateHandleSupport() {}

    public static final androidx.lifecycle.viewmodel.CreationExtras.Key<android.os.Bundle> DEFAULT_ARGS_KEY =
            new androidx.lifecycle.viewmodel.CreationExtras.Key<android.os.Bundle>() {};
}
