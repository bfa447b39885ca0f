package fonts;

/* Stand-in (Compose renderer, see README): Font(resId, weight) under an invented name. */
public final class FontLoader {
    private FontLoader() {}

    public static font.Font createFont(int resId, font.FontWeight weight) {
        return new font.Font(resId, weight);
    }
}
