package h0;

/* Stand-in (Compose renderer, see README): ComposableLambdaKt.rememberComposableLambda (d) under its R8 name. */
public final class b_2 {
    private b_2() {}

    public static a_2 d(int key, Z.p_2 composer, Object block) {
        return new a_2(key, true, block);
    }
}
