package format;

/* Alias of the R8-outlined end of a Kotlin data class toString() under the name the recovered code uses. */
public final class KeyHelper {
    private KeyHelper() {}

    /** builder.append(value).append(suffix).toString() */
    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
