package Z;

/* Stand-in (Compose renderer, see README): CompositionScopedCoroutineScopeCanceller under its R8 name: a is the
   scope, cancelled when it leaves the composition. */
public final class w_2 implements p_2.Disposable {
    public final kotlinx.coroutines.CoroutineScope a;

    public w_2(kotlinx.coroutines.CoroutineScope scope) {
        this.a = scope;
    }

    @Override
    public void dispose() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(a, null);
    }
}
