package style;

/* Stand-in (Compose renderer, see README): LineHeightStyle.Alignment (a Top, b Center, c Proportional, d Bottom). */
public final class LineHeightAlignment {
    public static final LineHeightAlignment a = new LineHeightAlignment(0f);
    public static final LineHeightAlignment b = new LineHeightAlignment(0.5f);
    public static final LineHeightAlignment c = new LineHeightAlignment(-1f);
    public static final LineHeightAlignment d = new LineHeightAlignment(1f);

    public final float topRatio;

    private LineHeightAlignment(float topRatio) {
        this.topRatio = topRatio;
    }
}
