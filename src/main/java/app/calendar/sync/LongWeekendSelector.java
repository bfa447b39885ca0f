/*
 * Selects the long weekend data for the app's language from localized data and turns it into a
 * DataResult. create stores the incoming LongWeekendLocalisedData in data. invokeSuspend scans its
 * entries against AppDataManager.getLanguageCode and converts the chosen entry with
 * LongWeekendMapper.fromData, without suspending.
 */
package app.calendar.sync;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedYear;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LongWeekendSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final AppDataManager home;

    public LongWeekendSelector(AppDataManager appDataManager, Continuation continuation) {
        super(2, continuation);
        this.home = appDataManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LongWeekendSelector longWeekendSelector = new LongWeekendSelector(this.home, continuation);
        // data is the only per-call input; invokeSuspend reads it back and casts it.
        longWeekendSelector.data = obj;
        return longWeekendSelector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LongWeekendSelector) create((LongWeekendLocalisedData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Picks the long weekend data matching the app language, falling back to the first entry.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        LongWeekendLocalisedData longWeekendLocalisedData = (LongWeekendLocalisedData) this.data;
        // Null data yields a LOADING result with both other fields null, without reading the
        // language code.
        if (longWeekendLocalisedData == null) {
            DataResult.Companion.getClass();
            return new DataResult(LoadState.LOADING, null, null);
        }
        AppDataManager appDataManager = this.home;
        String languageCode = appDataManager.getLanguageCode();
        Fj.a_2.a("getLongWeekendForYear languageCode: ".concat(languageCode));
        int size = longWeekendLocalisedData.getLongWeekendData().size();
        for (int i = 0; i < size; i++) {
            Fj.a_2.a(s0.x_2.k("getLongWeekendForYear longWeekendLocalisedData.longWeekendData[i].localeName: ", ((LongWeekendLocalisedYear) longWeekendLocalisedData.getLongWeekendData().get(i)).getLocaleName()));
            // The first entry for which ui.o_2.j(languageCode, localeName, true) is true is mapped
            // and returned; later entries are not checked.
            if (ui.o_2.j(languageCode, ((LongWeekendLocalisedYear) longWeekendLocalisedData.getLongWeekendData().get(i)).getLocaleName(), true)) {
                LongWeekendMapper longWeekendMapper = DataResult.Companion;
                LongWeekendYear data = ((LongWeekendLocalisedYear) longWeekendLocalisedData.getLongWeekendData().get(i)).getData();
                longWeekendMapper.getClass();
                return LongWeekendMapper.fromData(data);
            }
        }
        LongWeekendMapper longWeekendMapper2 = DataResult.Companion;
        // If ui.o_2.j is true only for the second of three entries, that entry is used. If it is
        // true for none, entry 0 is used. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        LongWeekendYear data2 = ((LongWeekendLocalisedYear) longWeekendLocalisedData.getLongWeekendData().get(0)).getData();
        longWeekendMapper2.getClass();
        return LongWeekendMapper.fromData(data2);
    }
}
