package Ni;

/*
 * Alias of kotlinx.datetime.LocalDate under the name the recovered code uses. The library class is final, so this
 * wraps the same value: a is the java.time.LocalDate that kotlinx.datetime.LocalDate holds on the JVM.
 */
public final class w_2 implements Comparable<w_2> {
    public static final Companion Companion = new Companion();

    public final java.time.LocalDate a;

    public w_2(int year, int monthNumber, int dayOfMonth) {
        this(java.time.LocalDate.of(year, monthNumber, dayOfMonth));
    }

    public w_2(java.time.LocalDate value) {
        this.a = value;
    }

    public int getYear() {
        return a.getYear();
    }

    public int getMonthNumber() {
        return a.getMonthValue();
    }

    public int getDayOfMonth() {
        return a.getDayOfMonth();
    }

    /** The library value. */
    public kotlinx.datetime.LocalDate toLocalDate() {
        return new kotlinx.datetime.LocalDate(a);
    }

    @Override
    public int compareTo(w_2 other) {
        return a.compareTo(other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && a.equals(((w_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }

    public static final class Companion {
        private Companion() {}
    }
}
