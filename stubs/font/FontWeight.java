/*
 * Unlike Compose's FontWeight, the constructor accepts any int, where Compose requires a weight
 * from 1 to 1000 and throws otherwise.
 */
package font;

/* Stand-in (Compose renderer, see README): FontWeight and its companion's named weights (j Thin 100 ...
   r Black 900). */
public final class FontWeight {
    public static final FontWeight j = new FontWeight(100);
    public static final FontWeight k = new FontWeight(200);
    public static final FontWeight l = new FontWeight(300);
    public static final FontWeight m = new FontWeight(400);
    public static final FontWeight n = new FontWeight(500);
    public static final FontWeight o = new FontWeight(600);
    public static final FontWeight p = new FontWeight(700);
    public static final FontWeight q = new FontWeight(800);
    public static final FontWeight r = new FontWeight(900);

    public static final FontWeight Medium = n;
    public static final FontWeight Bold = p;

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
