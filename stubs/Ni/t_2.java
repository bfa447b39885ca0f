package Ni;

/* Alias of kotlinx.datetime.Instant under the name the recovered code uses: wraps the java.time.Instant (a)
   that the library class holds on the JVM. */
public final class t_2 {
    public final java.time.Instant a;

    public t_2(java.time.Instant value) {
        this.a = value;
    }
}
