/*
 * The defaults mask honours only bit 0 (colour); any other set bit still takes the passed value,
 * whereas Compose's TextStyle would reset each defaulted member to its unspecified or null
 * default.
 */
package text;

/* Stand-in (Compose renderer, see README): TextStyle, with the members the recovered code passes; bit 0 of
   the defaults mask leaves the colour unspecified. */
public final class TextStyleHolder implements T0.I_2 {
    public final long color;
    public final long fontSize;
    public final font.FontWeight fontWeight;
    public final font.FontFamily fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final PlatformTextStyle platformStyle;
    public final style.LineHeightStyle lineHeightStyle;

    /** copy$default(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle,
        lineHeightStyle): a set mask bit keeps that member of base. */
    public static TextStyleHolder copy(TextStyleHolder base, long color, long fontSize, font.FontWeight fontWeight,
            font.FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, PlatformTextStyle platformStyle,
            style.LineHeightStyle lineHeightStyle, int mask) {
        return new TextStyleHolder((mask & 1) != 0 ? base.color : color, (mask & 2) != 0 ? base.fontSize : fontSize,
                (mask & 4) != 0 ? base.fontWeight : fontWeight, (mask & 8) != 0 ? base.fontFamily : fontFamily,
                (mask & 16) != 0 ? base.letterSpacing : letterSpacing, (mask & 32) != 0 ? base.textAlign : textAlign,
                (mask & 64) != 0 ? base.lineHeight : lineHeight, (mask & 128) != 0 ? base.platformStyle : platformStyle,
                (mask & 256) != 0 ? base.lineHeightStyle : lineHeightStyle, 0);
    }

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
