package layout;

/* Stand-in (Compose renderer, see README): Spacer(modifier) under an invented name: an empty view sized by the
   modifier. */
public final class Spacers {
    private Spacers() {}

    public static void spacer(Z.p_2 composer, modifier.Mod mod) {
        modifier.Mod.emit(composer, new android.view.View(composer.getContext()), mod);
    }
}
