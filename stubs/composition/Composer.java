package composition;

/* Stand-in (Compose renderer, see README): the Composer under a third invented name; the renderer's composer
   (ComposeView makes it) is one, so it is a runtime.Composer and a Z.p_2 too. */
public final class Composer extends runtime.Composer {
    public Composer(android.content.Context context) {
        super(context);
    }
}
