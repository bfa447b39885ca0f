package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): LocalShapes (a) under its obfuscated name; its default is the
   default Shapes. */
public final class d2_2 {
    public static final runtime.CompositionLocalKey a = new runtime.CompositionLocalKey(composer -> new c2());

    private d2_2() {}
}
