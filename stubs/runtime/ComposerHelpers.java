package runtime;

/* Stand-in (Compose renderer, see README): effect and flag helpers of the Compose runtime under invented
   names. */
public final class ComposerHelpers {
    private ComposerHelpers() {}

    /** DisposableEffect(key, effect): runs effect after the pass when key is new or changed; disposes the old one. */
    public static void sideEffect(Object key, kotlin.jvm.functions.Function1 effect, Z.p_2 composer) {
        composer.startGroup(-1371986847);
        boolean changed = composer.f(key);
        Object held = composer.S();
        if (changed || held == Z.p_2.EMPTY) {
            EffectHolder holder = new EffectHolder(effect);
            composer.o0(holder);
            composer.afterPass(holder::start);
        }
        composer.endGroup();
    }

    /** mutableStateOf(value, policy) */
    public static MutableStateHolder stateOf(Object value, MutationPolicy policy) {
        return new MutableStateHolder(value, policy);
    }

    /** mutableStateOf(value, policy) */
    public static MutableState mutableStateOf(Object value, MutationPolicy policy) {
        return new MutableState(value, policy);
    }

    /** invalidApplier */
    public static void throwApplierError() {
        throw new IllegalStateException("Invalid applier");
    }

    /** Updater.set: hands value to the node made last. */
    public static void setValue(Z.p_2 composer, node.NodeSetter setter, Object value) {
        setter.set(composer.currentNode(), value);
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    static final class EffectHolder implements Z.p_2.Disposable {
        private final kotlin.jvm.functions.Function1 effect;
        private DisposableEffectResult result;

        EffectHolder(kotlin.jvm.functions.Function1 effect) {
            this.effect = effect;
        }

        void start() {
            result = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
        }

        @Override
        public void dispose() {
            if (result != null) {
                result.dispose();
                result = null;
            }
        }
    }

    // calendar settings: Updater.set (applyNodeProperty), invalidApplier, CompositionLocalProvider(value, content)
    public static void applyNodeProperty(Z.p_2 composer, node.NodeSetter setter, Object value) {
        setValue(composer, setter, value);
    }

    public static void invalidApplier() {
        throwApplierError();
    }

    public static void provide(java.util.Map.Entry<Object, Object> value, kotlin.jvm.functions.Function2 content,
            Z.p_2 composer, int changed) {
        composer.provide(java.util.Collections.singletonMap(value.getKey(), value.getValue()), () -> content.invoke(composer, 0));
    }
}
