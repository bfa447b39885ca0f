package Og;

/* Stand-in for kotlin.Pair under the name the recovered code uses; the same pair as Og.k (a and b). */
public class Pair extends k {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
