/*
 * Three-argument suspend block that combines values captured at construction with a CalMonth and a
 * Map supplied on each call. The captured values are a year, a month number, account settings and
 * an entries list. The result is one composite value built through CalendarComposeUtils. invoke
 * makes a fresh instance for every call, stores the two arguments on it and runs its body
 * immediately, so the captured values are shared while the per-call fields are not. The variant
 * field picks one of two branches, and both branches build the same value.
 */
package app.calendar.sync;

import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import app.calendar.tuple.MonthData;
import app.calendar.util.CalendarComposeUtils;

import java.util.ArrayList;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class MonthDataLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which of the two merged lambda bodies runs
    public final int variant;
    public final AccountSettings $settings;
    public final ArrayList $entries;
    public final int $month;
    public final int $year;
    /**
     * calMonth and dataMap are set by invoke on the fresh instance before invokeSuspend runs; on
     * an instance that was only constructed they stay null.
     */
    public CalMonth calMonth;
    public Map dataMap;

    public MonthDataLambda(int _year, int _month, AccountSettings accountSettings, ArrayList arrayList, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.$year = _year;
        this.$month = _month;
        this.$settings = accountSettings;
        this.$entries = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is the continuation; the CalMonth and Map casts throw
        // ClassCastException if other types are passed.
        Continuation continuation = (Continuation) obj3;
        switch (this.variant) {
            case 0:
                Map map = (Map) obj2;
                // The new instance keeps this instance's variant, so a variant 0 block only ever
                // spawns variant 0 runs.
                MonthDataLambda lambda = new MonthDataLambda(this.$year, this.$month, this.$settings, this.$entries, continuation, 0);
                lambda.calMonth = (CalMonth) obj;
                lambda.dataMap = map;
                return lambda.invokeSuspend(Unit.INSTANCE);
            default:
                Map map2 = (Map) obj2;
                MonthDataLambda lambda2 = new MonthDataLambda(this.$year, this.$month, this.$settings, this.$entries, continuation, 1);
                lambda2.calMonth = (CalMonth) obj;
                lambda2.dataMap = map2;
                return lambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList = this.$entries;
        AccountSettings accountSettings = this.$settings;
        int month = this.$month;
        int year = this.$year;
        switch (this.variant) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result passed in is rethrown here before any value is built.
                ResultKt.throwOnFailure(obj);
                // MonthData wraps the boxed year and month, the settings and the CalMonth. That is
                // passed with the map to extendTuple4, and that result is passed with the entries
                // list to extendTuple5.
                return CalendarComposeUtils.extendTuple5(CalendarComposeUtils.extendTuple4(new MonthData(new Integer(year), new Integer(month), accountSettings, this.calMonth), this.dataMap), arrayList);
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Same construction as the branch above, with the same inputs and order.
                return CalendarComposeUtils.extendTuple5(CalendarComposeUtils.extendTuple4(new MonthData(new Integer(year), new Integer(month), accountSettings, this.calMonth), this.dataMap), arrayList);
        }
    }
}
