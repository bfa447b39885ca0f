package x;

/* Stand-in (Compose renderer, see README): AnimatedContentScope, the receiver of a destination's content;
   the renderer shows destinations without animation. */
public final class h_2 {
    public static final h_2 INSTANCE = new h_2();

    private h_2() {}
}
