/*
 * Builds a list of fest-day display items from a five-part bundle. invoke binds the bundle through
 * create to a fresh instance that keeps the owner, the locale tag and the Locale. invokeSuspend
 * unpacks the bundle and passes the fest, holiday and past lists and the has-more flag to
 * Mc.b_2.a. It hands that result with 8 to Pg.q_2.z2, then maps each element through
 * FestDayItemKt.toFestDayItem with the owner's context, both locale values and the upcoming list.
 */
package app.calendar.sync;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItemKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FestDayItemsCoroutine extends Ug.i_2 implements bh.n_2 {

    public Object input;

    public final String localeTag;
    public final Locale locale;
    public final AppDataManager owner;

    public FestDayItemsCoroutine(AppDataManager owner, String str, Locale locale, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.localeTag = str;
        this.locale = locale;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AppDataManager owner = this.owner;
        String locale = this.localeTag;
        Locale locale1 = this.locale;
        FestDayItemsCoroutine coroutine = new FestDayItemsCoroutine(owner, locale, locale1, continuation);
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((FestDayItemsCoroutine) create((Re.o_2) o1, (kotlin.coroutines.Continuation) o2))
            .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i4.d_2.T0(result);
        Re.o_2 monthInputBundle = (Re.o_2) this.input;
        // Bundle slots are not read in letter order: a holds fests, c holidays, b upcoming and d
        // past entries, and e is the has-more flag. Swapping them would feed the wrong lists
        // onward.
        List<FestDay> festList = (List<FestDay>) monthInputBundle.a;
        List<FestDay> holidayList = (List<FestDay>) monthInputBundle.c;
        List<FestDay> upcomingFestDayList = (List<FestDay>) monthInputBundle.b;
        List<FestDay> pastFestDayList = (List<FestDay>) monthInputBundle.d;
        Boolean hasMorePastFestDay = (Boolean) monthInputBundle.e;
        Iterable festDayList = (Iterable) Mc.b_2.a(festList, holidayList, pastFestDayList, hasMorePastFestDay);
        Iterable festDayListTake = (Iterable) Pg.q_2.z2((Iterable) festDayList, (int) 8);
        ArrayList iterable = new ArrayList(Pg.s_2.F1((Iterable)festDayListTake,10));
        Iterator iterator = festDayListTake.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            FestDay it = (FestDay) element;
            // Every item receives the whole upcoming list, not just its own entry. Output order
            // follows the iteration order of the taken elements.
            Object element2 = FestDayItemKt.toFestDayItem(it, owner.context, localeTag, locale, upcomingFestDayList);
            iterable.add(element2);
        }
        List result2 = (List) iterable;
        return result2;
    }
}
