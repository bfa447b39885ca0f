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
}
