package util;

/* Alias of kotlin's ResultKt.throwOnFailure under the name the recovered code uses. */
public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
