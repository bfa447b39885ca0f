package Ni;

/* Alias of kotlinx.datetime.LocalDateTime under the name the recovered code uses: wraps the java.time value;
   a() is its date. */
public final class y_2 {
    public final java.time.LocalDateTime b;

    public y_2(java.time.LocalDateTime value) {
        this.b = value;
    }

    public w_2 a() {
        return new w_2(b.toLocalDate());
    }
}
