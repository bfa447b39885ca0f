package hashing;

/* Alias of the R8-outlined hashCode step of Kotlin data classes (as s0.x_2.f) under the name the recovered code uses. */
public final class HashUtils {
    private HashUtils() {}

    /** (hash + value.hashCode()) * factor */
    public static int combine(int hash, int factor, Object value) {
        return s0.x_2.f(hash, factor, value);
    }
}
