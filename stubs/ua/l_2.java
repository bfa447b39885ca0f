package ua;

import com.google.gson.Gson;
import java.lang.reflect.Type;

/* Alias of com.google.gson.Gson (a final class) under the name the recovered code uses; it hands on to it. */
public final class l_2 {
    public final Gson gson;

    public l_2() {
        this(new Gson());
    }

    public l_2(Gson gson) {
        this.gson = gson;
    }

    /** fromJson(json, class) */
    public Object c(Class type, String json) {
        return gson.fromJson(json, type);
    }

    /** fromJson(json, type) */
    public Object d(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** toJson */
    public String g(Object value) {
        return gson.toJson(value);
    }
}
