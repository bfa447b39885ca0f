package androidx.compose.foundation.layout;

/* Stand-in (Compose renderer, see README): BoxScopeInstance (b_2.a) under its R8 name; align (a) leaves the
   view where the box's gravity puts it. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    public l0.r_2 a(l0.r_2 mod, modifier.Alignment alignment) {
        return mod;
    }
}
