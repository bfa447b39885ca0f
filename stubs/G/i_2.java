package G;

/* Stand-in (Compose renderer, see README): Arrangement under its R8 name: b Start, c Top. */
public final class i_2 {
    public static final layout.Arrangements b = layout.Arrangements.start;
    public static final layout.Arrangements c = layout.Arrangements.top;

    private i_2() {}
}
