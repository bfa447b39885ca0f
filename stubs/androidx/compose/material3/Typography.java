package androidx.compose.material3;

import text.TextStyleHolder;

/* Stand-in (Compose renderer, see README): material3 Typography with its 15 styles (displayLarge ..
   labelSmall); the styles given fill, in order, the slots whose defaults-mask bit is clear, the others
   keep a plain default. */
public class Typography {
    public final TextStyleHolder[] styles = new TextStyleHolder[15];

    public Typography(TextStyleHolder s1, TextStyleHolder s2, TextStyleHolder s3, TextStyleHolder s4,
            TextStyleHolder s5, TextStyleHolder s6, TextStyleHolder s7, TextStyleHolder s8, TextStyleHolder s9,
            TextStyleHolder s10, TextStyleHolder s11, TextStyleHolder s12, int mask) {
        TextStyleHolder[] given = {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12};
        int next = 0;
        for (int i = 0; i < styles.length; i++) {
            styles[i] = (mask & (1 << i)) == 0 && next < given.length ? given[next++] : TextKt.DEFAULT_STYLE;
        }
    }

    /** bodyLarge, the style MaterialTheme gives its content's text. */
    public TextStyleHolder getBodyLarge() {
        return styles[9];
    }

    // more info: bodySmall, and the typography MaterialTheme provides (LocalTypography; by default every style plain)
    public TextStyleHolder getBodySmall() {
        return styles[11];
    }

    public static final runtime.CompositionLocalKey LOCAL = new runtime.CompositionLocalKey(
            composer -> new Typography(null, null, null, null, null, null, null, null, null, null, null, null, 0x7FFF));
}
