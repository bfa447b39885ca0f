package G;

/* Stand-in (Compose renderer, see README): BoxKt under its R8 name: e maybeCachedBoxMeasurePolicy (the node's
   content placed by the alignment's gravity, one over another as far as a LinearLayout can), a Spacer (an
   empty view with the modifier). */
public final class p_2 {
    private p_2() {}

    public static I0.M_2 e(modifier.Alignment alignment, boolean propagateMinConstraints) {
        return node -> {
            node.setOrientation(android.widget.LinearLayout.VERTICAL);
            node.setGravity(alignment.gravity);
        };
    }

    public static void a(l0.r_2 mod, Z.p_2 composer, int changed) {
        modifier.Mod.emit(composer, new android.view.View(composer.getContext()), (modifier.Mod) mod);
    }
}
