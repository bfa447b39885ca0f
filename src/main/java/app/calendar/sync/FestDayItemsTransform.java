/*
 * Turns FestDay lists into display items for the calendar. invoke copies four lists and a show-all
 * flag into a fresh instance and runs invokeSuspend, which resolves a locale and merges the fest
 * days with the category and extra lists through FestDayMerger. The merged result passes through
 * Pg.q_2.x2, and each FestDay is then mapped to an item using the manager's context and language
 * code. The holiday names list is not merged; it is handed to every item conversion.
 */
package app.calendar.sync;

import android.content.Context;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItemKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.calendar.festday.FestDayMerger;
import app.calendar.state.CalendarLoadingState;
import app.calendar.state.CalendarReadyState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

public final class FestDayItemsTransform extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public List categories;
    public List extras;
    public List festDays;
    public List holidayNames;
    public final AppDataManager home;
    public boolean showAll;

    public FestDayItemsTransform(AppDataManager appDataManager, Continuation continuation) {
        // Arity 6 is the five inputs plus the continuation.
        super(6, continuation);
        this.home = appDataManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        List list = (List) obj;
        List list2 = (List) obj2;
        List list3 = (List) obj3;
        List list4 = (List) obj4;
        // Unboxing the fifth argument means a null Boolean throws NullPointerException before any
        // work starts.
        boolean showAll = ((Boolean) obj5).booleanValue();
        Continuation continuation = (Continuation) obj6;
        AppDataManager appDataManager = this.home;
        FestDayItemsTransform festDayItemsTransform = new FestDayItemsTransform(appDataManager, continuation);
        festDayItemsTransform.festDays = list;
        festDayItemsTransform.holidayNames = list2;
        festDayItemsTransform.categories = list3;
        festDayItemsTransform.extras = list4;
        festDayItemsTransform.showAll = showAll;
        return festDayItemsTransform.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        List festDays = this.festDays;
        List holidayNames = this.holidayNames;
        List categoryNames = this.categories;
        List extraDayNames = this.extras;
        boolean showAll = this.showAll;
        CalendarReadyState.Companion.getClass();
        // The locale is taken from the current CalendarLoadingState. If that yields null, English
        // is used, so the check below passes.
        Locale locale = i4.d_2.B(J1.i_2.a(CalendarLoadingState.current()));
        if (locale == null) {
            locale = Locale.ENGLISH;
        }
        Intrinsics.checkNotNull(locale);
        AppDataManager appDataManager = this.home;
        String languageCode = appDataManager.getLanguageCode();
        Iterable iterable = (Iterable) Pg.q_2.x2((Iterable) FestDayMerger.merge(festDays, categoryNames, extraDayNames, showAll));
        // The capacity is the merged size when the result is a Collection, else 10; for example, 7
        // merged days preallocate 7 slots.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FestDay festDay : (Iterable<FestDay>) iterable) {
            Context context = appDataManager.context;
            // Items keep the merged order, one per FestDay, so an empty merge returns an empty
            // list.
            list.add(FestDayItemKt.toFestDayItem(festDay, context, languageCode, locale, holidayNames));
        }
        return list;
    }
}
