package style;

/* Stand-in (Compose renderer, see README): LineHeightStyle(alignment, trim). */
public final class LineHeightStyle {
    public final LineHeightAlignment alignment;
    public final int trim;

    public LineHeightStyle(LineHeightAlignment alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
