package ua;

import com.google.gson.GsonBuilder;

/* Alias of com.google.gson.GsonBuilder under the name the recovered code uses: a is its excluder, j serializeNulls. */
public final class m_2 {
    public wa.f_2 a = new wa.f_2();
    public boolean j;

    /** create */
    public l_2 a() {
        GsonBuilder builder = new GsonBuilder();
        if (a.a) {
            builder.excludeFieldsWithoutExposeAnnotation();
        }
        if (j) {
            builder.serializeNulls();
        }
        return new l_2(builder.create());
    }
}
