package Ni;

/* kotlinx.datetime.DateTimeUnit.DateBased under the name the recovered code uses: the java.time unit in a. */
public final class j_2 extends o_2 {
    public final java.time.temporal.ChronoUnit a;

    public j_2(java.time.temporal.ChronoUnit unit) {
        this.a = unit;
    }
}
