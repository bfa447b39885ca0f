package s0;

/* Stand-in (Compose renderer, see README): Color(argb: Int) (ColorKt.Color) under its R8 name. */
public final class N_2 {
    private N_2() {}

    public static long c(int argb) {
        return graphics.ColorKt.fromArgb(argb);
    }
}
