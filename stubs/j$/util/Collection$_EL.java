package j$.util;

/* Alias: the desugared library's (desugar_jdk_libs) dispatch of Collection's default methods; hands on to the JDK's. */
public final class Collection$_EL {
    private Collection$_EL() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean removeIf(java.util.Collection collection, java.util.function.Predicate filter) {
        return collection.removeIf(filter);
    }
}
