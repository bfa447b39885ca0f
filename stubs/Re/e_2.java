package Re;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/* Alias of kotlinx.serialization.builtins under the name the recovered code uses: b ListSerializer. */
public final class e_2 {
    private e_2() {}

    public static KSerializer b(KSerializer element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }
}
