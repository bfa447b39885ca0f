/*
 * Checks the day-details title that DateFormatLambda builds for three inputs, calling its
 * continuation-taking method directly from Java with a do-nothing continuation.
 */
package app.calendar.pager;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

/** The day-details title: a supplied text stays, else the date key of the day (the 1st without a day). */
public class DateFormatLambdaTest {

    /**
     * Ignores any resumed value, so the assertions only pass when the call returns its result at
     * once instead of suspending.
     */
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    private static Object format(int year, int month, Integer day, String text) {
        return new DateFormatLambda(5, null).g(year, month, day, text, DONE);
    }

    @Test
    public void suppliedTextIsKept() {
        assertEquals("Christmas", format(2026, 12, 25, "Christmas"));
    }

    @Test
    public void withoutTextTheDayKeyIsMade() {
        // Without text, the key is the zero-padded yyyyMMdd of the parts: 2026, 3, 5 gives
        // "20260305".
        assertEquals("20260305", format(2026, 3, 5, null));
    }

    @Test
    public void withoutDayTheFirstOfTheMonthIsTaken() {
        // A null day is taken as 01: 2026, 11 gives "20261101".
        assertEquals("20261101", format(2026, 11, null, null));
    }
}
