package s0;

/* Stand-in (Compose renderer, see README): Color's constants under another R8 name (see graphics.Color): b Black. */
public final class u_2 {
    public static final long b = graphics.Color.b;

    private u_2() {}
}
