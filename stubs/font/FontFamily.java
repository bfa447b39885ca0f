package font;

/* Stand-in (Compose renderer, see README): FontFamily(fonts). */
public final class FontFamily {
    public final java.util.List fonts;

    public FontFamily(java.util.List fonts) {
        this.fonts = fonts;
    }
}
