package semantics;

import java.util.HashMap;
import java.util.Map;

/* Stand-in (Compose renderer, see README): Modifier.semantics(mergeDescendants, properties): the properties block
   runs on a property map; the renderer builds no semantics tree, so the view is unchanged. */
public final class ScrollKt {
    private ScrollKt() {}

    public static modifier.Mod scrollable(modifier.Mod mod, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        Map<String, Object> receiver = new HashMap<>();
        properties.invoke(receiver);
        return mod;
    }
}
