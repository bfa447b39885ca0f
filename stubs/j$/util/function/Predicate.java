package j$.util.function;

/* Alias: java.util.function.Predicate under the desugared-library name (desugar_jdk_libs) the recovered code uses. */
public interface Predicate<T> extends java.util.function.Predicate<T> {
    default Predicate<T> and(Predicate<? super T> other) {
        return t -> test(t) && other.test(t);
    }

    default Predicate<T> or(Predicate<? super T> other) {
        return t -> test(t) || other.test(t);
    }

    @Override
    default Predicate<T> negate() {
        return t -> !test(t);
    }
}
