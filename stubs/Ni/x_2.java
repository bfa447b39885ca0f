package Ni;

/*
 * kotlinx-datetime's LocalDate arithmetic (LocalDateKt) under the name the recovered code uses, over the wrapped
 * dates: b = plus(value, unit), e = until(other, unit).
 */
public final class x_2 {
    private x_2() {}

    public static w_2 b(w_2 date, int value, j_2 unit) {
        return new w_2(date.a.plus(value, unit.a));
    }

    public static int e(w_2 start, w_2 end, j_2 unit) {
        return (int) unit.a.between(start.a, end.a);
    }

    // day-details area (CalendarUiUtils): plus(value: Long, unit)
    public static w_2 c(w_2 date, long value, j_2 unit) {
        return new w_2(date.a.plus(value, unit.a));
    }
}
