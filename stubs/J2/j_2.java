package J2;

/* Stand-in (lifecycle-runtime-compose): LocalLifecycleOwner (a, the local's key) under its R8 name. */
public final class j_2 {
    public static final runtime.CompositionLocalKey a = androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner().getKey();

    private j_2() {}
}
