package style;

/* Stand-in (Compose renderer, see README): TextAlign under another invented name; the same values as TextAlignment. */
public final class TextAlign extends TextAlignment {
    public TextAlign(int value) {
        super(value);
    }
}
