package runtime;

/* Stand-in (Compose renderer, see README): a CompositionLocal; its value is the one provided nearest, else
   the default. */
public class CompositionLocalKey {
    private final kotlin.jvm.functions.Function1<Z.p_2, Object> defaultFactory;

    public CompositionLocalKey(kotlin.jvm.functions.Function1<Z.p_2, Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue(Z.p_2 composer) {
        return defaultFactory.invoke(composer);
    }

    // calendar settings: local provides value, for ComposerHelpers.provide
    public java.util.Map.Entry<Object, Object> provides(Object value) {
        return new java.util.AbstractMap.SimpleImmutableEntry<>(this, value);
    }
}
