/*
 * Packs a cell map and a CalMonth, given per call, together with account settings and a cell list
 * captured at construction, into MonthData. invoke copies its two inputs into a fresh instance and
 * runs invokeSuspend, which does the packing without suspending.
 */
package app.calendar.sync;

import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.ArrayList;
import java.util.Map;

import app.calendar.state.MonthData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class MonthCellsBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Map cellMap;
    public final ArrayList cells;
    public final AccountSettings settings;
    public CalMonth month;

    public MonthCellsBuilder(AccountSettings accountSettings, ArrayList arrayList, Continuation continuation) {
        // Arity 3 covers the map, the month and the continuation.
        super(3, continuation);
        this.settings = accountSettings;
        this.cells = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Map map = (Map) obj;
        CalMonth calMonth = (CalMonth) obj2;
        // Each new instance shares the same settings and cells objects; only the map and the month
        // differ between calls.
        MonthCellsBuilder monthCellsBuilder = new MonthCellsBuilder(this.settings, this.cells, (Continuation) obj3);
        monthCellsBuilder.cellMap = map;
        monthCellsBuilder.month = calMonth;
        return monthCellsBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        // The argument order here sets which MonthData constructor receives the values: map,
        // month, settings, then cells.
        return new MonthData(this.cellMap, this.month, this.settings, this.cells);
    }
}
