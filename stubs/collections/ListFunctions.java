package collections;

import java.util.List;

/* Alias of kotlin's List.getOrNull (elementAtOrNull) under the name the recovered code uses; the same as Pg.q_2.c2. */
public final class ListFunctions {
    private ListFunctions() {}

    public static Object elementAtOrNull(int index, List list) {
        return Pg.q_2.c2(index, list);
    }
}
