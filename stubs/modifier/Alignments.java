package modifier;

/* Stand-in (Compose renderer, see README): Alignment.CenterHorizontally (horizontal) and Alignment.Center (box)
   under invented names, as view gravity. */
public final class Alignments {
    public static final HorizontalAlignment horizontal = new HorizontalAlignment(android.view.Gravity.CENTER_HORIZONTAL);
    public static final Alignment box = new Alignment(android.view.Gravity.CENTER);

    private Alignments() {}
}
