package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): material3 ButtonColors (the colours of an enabled button). */
public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;

    public ButtonColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
