/*
 * Suspend block that asks the manager for the latest flight pair for the held flight and turns it
 * into display text. The text is the airport from AppDataManager.formatAirport, a three-space
 * separator and the time of day, passed together to a helper. create copies the captured flight
 * and manager into a new instance for each run, and invoke runs that instance's body at once with
 * Unit as the incoming result.
 */
package app.calendar.sync;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import app.calendar.flight.Flight;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FormattedTimeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flight $airportCode;
    public final AppDataManager manager;

    public FormattedTimeLambda(Flight flight, Continuation continuation, AppDataManager appDataManager) {
        super(2, continuation);
        this.manager = appDataManager;
        this.$airportCode = flight;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormattedTimeLambda(this.$airportCode, continuation, this.manager);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FormattedTimeLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null pair yields the empty string; otherwise the first element is read as the Date and
        // the second as the Airport.
        Pair pair = this.manager.findLatestFlight(this.$airportCode);
        // The time uses the default locale and time zone, so a Date at 14:05 formats as 2:05
        // followed by that locale's PM marker.
        return pair == null ? "" : com.huawei.openalliance.ad.ppskit.a_2.r(AppDataManager.formatAirport((Airport) pair.getSecond()), "   ", new SimpleDateFormat("h:mm a").format((Date) pair.getFirst()));
    }
}
