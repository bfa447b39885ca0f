package modifier;

/* Stand-in (Compose renderer, see README): ComposedModifierKt.materializeModifier under an invented name; the
   renderer's modifiers are plain element chains, so there is nothing to materialize. */
public final class ModMaterializer {
    private ModMaterializer() {}

    public static Mod materialize(Z.p_2 composer, Mod mod) {
        return mod;
    }
}
