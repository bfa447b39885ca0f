package androidx.compose.material3;

import java.util.HashMap;
import java.util.Map;

/* Stand-in (Compose renderer, see README): MaterialTheme(colorScheme, shapes, typography, content) (i); it
   provides the colour scheme and, as the text style, the typography's bodyLarge while content runs. */
public final class MaterialThemeKt {
    private MaterialThemeKt() {}

    public static void i(ColorScheme colorScheme, Object shapes, Typography typography,
            kotlin.jvm.functions.Function2 content, Z.p_2 composer, int changed, int defaults) {
        composer.g0(-2127166334);
        Map<Object, Object> values = new HashMap<>();
        if (colorScheme != null) {
            values.put(ColorSchemeKt.a, colorScheme);
        }
        if (typography != null) {
            values.put(TextKt.LocalTextStyle, typography.getBodyLarge());
            values.put(Typography.LOCAL, typography);
        }
        composer.provide(values, () -> content.invoke(composer, 0));
        composer.x();
    }
}
