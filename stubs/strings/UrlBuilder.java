package strings;

/* R8-outlined string concatenation under the name the recovered code uses: buildUrl joins its three parts. */
public final class UrlBuilder {
    private UrlBuilder() {}

    public static String buildUrl(String first, String second, String third) {
        return first + second + third;
    }
}
