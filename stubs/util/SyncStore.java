package util;

/* Alias of Kotlin's string concatenation (an R8-outlined helper) under the name the recovered code uses. */
public final class SyncStore {
    private SyncStore() {}

    public static String concat(String first, Object second) {
        return first + second;
    }
}
