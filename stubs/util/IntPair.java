package util;

/* Stand-in for kotlin.Pair under the name the recovered code uses, read by its fields. */
public class IntPair extends model.IntPair {
    public IntPair(Object first, Object second) {
        super(first, second);
    }
}
