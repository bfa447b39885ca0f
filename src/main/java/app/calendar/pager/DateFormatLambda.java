/*
 * A five-argument suspend lambda that returns `text` unchanged when it is non-null. Otherwise it
 * builds a date from the year, month and optional day and formats it with `v0_2.W`.
 */
package app.calendar.pager;

import h9.v0_2;

public final class DateFormatLambda extends Ug.i_2 implements bh.q_2 {
    public int year;
    public int month;
    public Integer day;
    public String text;

    @Override
    public final Object g(Object o, Object o2, Object o3, Object o4, Object o5) {
        int year = ((Number) o).intValue();
        int month = ((Number) o2).intValue();
        Integer day = (Integer) o3;
        String text = (String) o4;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o5;
        // A fresh instance per call keeps the four values separate between invocations.
        DateFormatLambda lambda = new DateFormatLambda(5, continuation);
        lambda.year = year;
        lambda.month = month;
        lambda.day = day;
        lambda.text = text;
        return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(o);
        int year = this.year;
        int month = this.month;
        Integer day = this.day;
        String text = this.text;
        // A non-null `text` wins even when a day is given. With month 5 and no day, the first day
        // of month 5 is formatted.
        if (text == null) {
            // Without a day, the first of the month is used
            if (day != null) {
                text = v0_2.W(new Ni.w_2(year, month, day.intValue()));
            } else {
                text = v0_2.W(new Ni.w_2(year, month, 1));
            }
        }
        return text;
    }

    public DateFormatLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
