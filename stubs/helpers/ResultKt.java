package helpers;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public final class ResultKt {
    private ResultKt() {}

    /** The Locale of a language code such as "en" or "zh-TW". */
    public static java.util.Locale toLocale(String languageCode) {
        return java.util.Locale.forLanguageTag(languageCode.replace('_', '-'));
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
