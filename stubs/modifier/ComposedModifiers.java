package modifier;

/* Stand-in (Compose renderer, see README): ComposedModifierKt.materializeModifier; the renderer's modifiers hold
   no composed parts, so the chain is its own materialized form. */
public final class ComposedModifiers {
    private ComposedModifiers() {}

    public static Mod materialize(Z.p_2 composer, Mod mod) {
        return mod;
    }
}
