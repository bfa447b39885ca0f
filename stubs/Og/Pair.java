package Og;

/* Stand-in for kotlin.Pair under the name the recovered code uses. */
public class Pair extends core.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
