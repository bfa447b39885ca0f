package Z;

/* Stand-in (Compose renderer, see README): R8-merged runtime helpers under one name: h0 updateChangedFlags,
   O invalidApplier, d0 Updater.set (the setter applied to the node being built). */
public final class d_2 {
    private d_2() {}

    public static int h0(int flags) {
        return flags;
    }

    public static void O() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void d0(p_2 composer, K0.h_2 setter, Object value) {
        setter.set(composer.currentNode(), value);
    }

    // day-details area (CalendarUiUtils, birthday screen): U mutableStateOf, f LaunchedEffect(key, block),
    // h LaunchedEffect(keys, block): block, a suspend (CoroutineScope) -> Unit lambda, runs on the main thread after
    // the pass while the effect stays; it is cancelled when it leaves or its keys change.
    public static X_2<Object> U(Object value, runtime.MutationPolicy policy) {
        return new X_2<>(value, policy);
    }

    public static void f(p_2 composer, kotlin.jvm.functions.Function2 block, Object key) {
        h(new Object[] {key}, block, composer);
    }

    public static void h(Object[] keys, kotlin.jvm.functions.Function2 block, p_2 composer) {
        composer.startGroup(-1288466761);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.f(key);
        }
        Object held = composer.S();
        if (changed || held == p_2.EMPTY) {
            EffectJob job = new EffectJob(block);
            composer.o0(job);
            composer.afterPass(job::start);
        }
        composer.endGroup();
    }

    static final class EffectJob implements p_2.Disposable {
        private final kotlin.jvm.functions.Function2 block;
        private kotlinx.coroutines.Job job;

        EffectJob(kotlin.jvm.functions.Function2 block) {
            this.block = block;
        }

        void start() {
            job = Bi.I_2.A(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    (kotlin.coroutines.CoroutineContext) kotlinx.coroutines.Dispatchers.getMain()), null, null, block, 3);
        }

        @Override
        public void dispose() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }

    /** The context of a composition's coroutine scope (F): none of its own. */
    public static kotlin.coroutines.CoroutineContext F(p_2 composer) {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    // settings screen: c DisposableEffect(key, effect): effect, a (DisposableEffectScope) -> DisposableEffectResult
    // function, runs after the pass when key is new or changed; its result is disposed when it leaves or key changes.
    public static void c(Object key, kotlin.jvm.functions.Function1 effect, p_2 composer) {
        runtime.ComposerHelpers.sideEffect(key, effect, composer);
    }
}
