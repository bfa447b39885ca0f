package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): material3 Text under another obfuscated name (b); see TextKt. */
public final class d3_2 {
    private d3_2() {}

    public static void b(String text, modifier.Mod mod, long color, long fontSize, Object fontStyle,
            font.FontWeight fontWeight, font.FontFamily fontFamily, long letterSpacing, Object textDecoration,
            style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, kotlin.jvm.functions.Function1 onTextLayout, text.TextStyleHolder style, Z.p_2 composer,
            int changed, int changed1, int defaults) {
        TextKt.b(text, mod, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    // settings: with the modifier and the style under their R8 names
    public static void b(String text, l0.r_2 mod, long color, long fontSize, Object fontStyle,
            font.FontWeight fontWeight, font.FontFamily fontFamily, long letterSpacing, Object textDecoration,
            style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, kotlin.jvm.functions.Function1 onTextLayout, T0.I_2 style, Z.p_2 composer,
            int changed, int changed1, int defaults) {
        b(text, (modifier.Mod) mod, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, (text.TextStyleHolder) style,
                composer, changed, changed1, defaults);
    }
}
