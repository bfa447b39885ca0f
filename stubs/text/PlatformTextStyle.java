package text;

/* Stand-in (Compose renderer, see README): PlatformTextStyle(includeFontPadding). */
public final class PlatformTextStyle {
    public final boolean includeFontPadding;

    public PlatformTextStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
