package font;

/* Stand-in (Compose renderer, see README): a resource Font (font resource id and weight). */
public final class Font {
    public final int resId;
    public final FontWeight weight;

    public Font(int resId, FontWeight weight) {
        this.resId = resId;
        this.weight = weight;
    }
}
