package helpers;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public final class ResultKt {
    private ResultKt() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
