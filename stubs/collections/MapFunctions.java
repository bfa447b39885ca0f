package collections;

/* Alias of kotlin's mapOf(vararg pairs) under the name the recovered code uses; it hands on to the real jar. */
public final class MapFunctions {
    private MapFunctions() {}

    public static java.util.Map mapOfPairs(core.Pair... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) real[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
