package Og;

/* Stand-in for kotlin.Pair under the name the recovered code uses: a and b are first and second. */
public class k extends core.Pair {
    public final Object a;
    public final Object b;

    public k(Object a, Object b) {
        super(a, b);
        this.a = a;
        this.b = b;
    }
}
