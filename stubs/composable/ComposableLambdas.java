package composable;

/* Stand-in (Compose renderer, see README): ComposableLambdaKt.composableLambda / rememberComposableLambda under
   invented names: the block as a composable lambda (h0.a_2), as h0.b_2.d makes it. */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static h0.a_2 composableLambda(int key, Z.p_2 composer, Object block) {
        return h0.b_2.d(key, composer, block);
    }

    public static h0.a_2 rememberLambda(int key, Z.p_2 composer, Object block) {
        return h0.b_2.d(key, composer, block);
    }
}
