package wa;

/* Alias of Gson's Excluder under the name the recovered code uses: a is excludeFieldsWithoutExposeAnnotation. */
public final class f_2 implements Cloneable {
    public boolean a;

    @Override
    public f_2 clone() {
        f_2 copy = new f_2();
        copy.a = a;
        return copy;
    }
}
