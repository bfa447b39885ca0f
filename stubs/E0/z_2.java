package E0;

/* Stand-in (Compose renderer, see README): SuspendingPointerInputFilterKt.pointerInput (a) under its R8 name.
   The renderer's views deliver no Compose pointer input, so the block is not run and the modifier is returned
   as it is. */
public final class z_2 {
    private z_2() {}

    public static l0.r_2 a(l0.r_2 mod, Object key, kotlin.jvm.functions.Function2 block) {
        return mod;
    }
}
