/*
 * Coroutine body that returns whatever h0_2.w produces from the repository's settings flow and a
 * new RegionIdMembershipCheck for the captured region id. The check is built with a null
 * continuation. Its own create makes the running copy, with a real continuation and the
 * preferences, each time it is invoked.
 */
package app.calendar.settings;

import Ei.h0_2;
import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RegionIdMembershipFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $regionId;
    public final ReminderSettingsRepository this$0;

    public RegionIdMembershipFlow(ReminderSettingsRepository reminderSettingsRepository, int regionId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = reminderSettingsRepository;
        this.$regionId = regionId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The CoroutineScope argument is not kept; only the repository and region id carry over.
        return new RegionIdMembershipFlow(this.this$0, this.$regionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegionIdMembershipFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        // A new RegionIdMembershipCheck is made on every run, so each run checks the region id
        // captured at construction.
        return h0_2.w(this.this$0.createSettingsFlow(), new RegionIdMembershipCheck(this.this$0, this.$regionId, null));
    }
}
