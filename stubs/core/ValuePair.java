package core;

/* Stand-in for kotlin.Pair under the name the recovered code uses. */
public class ValuePair extends core.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
