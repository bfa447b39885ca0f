/*
 * Filters a list of birthdays inside a Kotlin suspend lambda of arity two. invoke builds a fresh
 * instance holding the list through create, then runs invokeSuspend, which walks the list and
 * returns a new one. RoomCalendarDao hands instances to h0_2.w for its birthday reads.
 */
package calendar.data.dao;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps only the birthdays whose date key is present, not blank and eight characters long.
 */
public final class ValidBirthdayFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list given to create; each invocation gets its own instance, so separate calls do
     * not share it.
     */
    public Object items;

    public ValidBirthdayFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        final ValidBirthdayFilter validBirthdayFilter = new ValidBirthdayFilter(2, continuation);
        validBirthdayFilter.items = obj;
        return validBirthdayFilter;
    }

    @Override
    public final Object invoke(final Object list, final Object continuation) {
        // The first argument is cast to List here, so a value of another type throws
        // ClassCastException before any filtering.
        return ((ValidBirthdayFilter) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0($result);
        // A new list is built, so the input is left untouched and kept items stay in their
        // original order; an empty input gives an empty result.
        final Collection<Object> list = new ArrayList<Object>();
        for (final Object next : (List) this.items) {
            final Birthday birthday = (Birthday) next;
            String dateKey;
            // The null check comes first so the later checks never see null; "20240315" is kept,
            // while "2024031", seven characters long, is dropped.
            if ((dateKey = birthday.getDateKey()) != null && !ui.h_2.H(dateKey) && birthday.getDateKey().length() == 8) {
                list.add(next);
            }
        }
        return list;
    }
}
