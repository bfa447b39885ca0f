package Zi;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/* Alias of kotlinx.serialization.json.Json under the name the recovered code uses; d is Json.Default. */
public final class c_2 {
    public static final c_2 d = new c_2(Json.Default);

    public final Json json;

    public c_2(Json json) {
        this.json = json;
    }

    /** decodeFromString */
    public Object a(String text, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, text);
    }
}
