/*
 * Unlike Compose's ComposableLambdaImpl, tracked is ignored, and invoke calls startGroup rather
 * than a restart group, so no recompose scope is kept and changed is passed on unaltered.
 */
package h0;

/* Stand-in (Compose renderer, see README): ComposableLambdaImpl(key, tracked, block); invoking it runs the
   block in a group of its key. */
public final class a_2 implements functions.Function2, functions.Function3, functions.Function4 {
    private final int key;
    private final Object block;

    public a_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Z.p_2) composer).startGroup(key);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        ((Z.p_2) composer).endGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ((Z.p_2) composer).startGroup(key);
        Object result = ((kotlin.jvm.functions.Function3) block).invoke(p1, composer, changed);
        ((Z.p_2) composer).endGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ((Z.p_2) composer).startGroup(key);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, composer, changed);
        ((Z.p_2) composer).endGroup();
        return result;
    }
}
