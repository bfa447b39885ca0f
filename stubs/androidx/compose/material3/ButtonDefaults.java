package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): material3 ButtonDefaults: ContentPadding (c), buttonElevation (b) and
   buttonColors (a) under their R8 names. */
public final class ButtonDefaults {
    public static final layout.ContentPadding c = new layout.ContentPadding(24, 8, 24, 8);

    private ButtonDefaults() {}

    public static ButtonElevation b(float defaultElevation, float pressedElevation, Z.p_2 composer, int defaults) {
        return new ButtonElevation(defaultElevation);
    }

    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, Z.p_2 composer, int defaults) {
        return new ButtonColors(containerColor, contentColor);
    }
}
