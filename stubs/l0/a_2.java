package l0;

/* Stand-in (Compose renderer, see README): ComposedModifierKt.materializeModifier (d) under its R8 name: the
   renderer's modifiers need no composing, so it is the modifier itself. */
public final class a_2 {
    private a_2() {}

    public static r_2 d(Z.p_2 composer, r_2 mod) {
        return mod;
    }
}
