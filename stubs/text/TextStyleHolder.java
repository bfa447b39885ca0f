package text;

/* Stand-in (Compose renderer, see README): TextStyle, with the members the recovered code passes; bit 0 of
   the defaults mask leaves the colour unspecified. */
public final class TextStyleHolder {
    public final long color;
    public final long fontSize;
    public final font.FontWeight fontWeight;
    public final font.FontFamily fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final PlatformTextStyle platformStyle;
    public final style.LineHeightStyle lineHeightStyle;

    public TextStyleHolder(long color, long fontSize, font.FontWeight fontWeight, font.FontFamily fontFamily,
            long letterSpacing, int textAlign, long lineHeight, PlatformTextStyle platformStyle,
            style.LineHeightStyle lineHeightStyle, int defaults) {
        this.color = (defaults & 1) != 0 ? graphics.ColorKt.UNSPECIFIED : color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
    }
}
