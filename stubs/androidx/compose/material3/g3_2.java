package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): LocalTypography (a) under its obfuscated name; its default is the
   default Typography. */
public final class g3_2 {
    public static final runtime.CompositionLocalKey a = new runtime.CompositionLocalKey(composer -> new f3_2());

    private g3_2() {}
}
