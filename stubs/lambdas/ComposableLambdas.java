package lambdas;

/* Stand-in (Compose renderer, see README): ComposableLambdaKt.composableLambda(composer, key, tracked, block). */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static h0.a_2 composableLambda(int key, Z.p_2 composer, Object block) {
        return new h0.a_2(key, true, block);
    }
}
