/*
 * Four-argument suspend block that packs two numbers and a third value into a ListTriple. invoke
 * reads the first two arguments as Numbers and takes the fourth as the continuation. It then
 * creates a fresh instance holding these values and runs its body at once. The variant field
 * decides the type of the third value: AccountSettings for variant 0 and Integer for any other
 * variant; apart from that the two branches are the same.
 */
package app.calendar.sync;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import app.calendar.tuple.ListTriple;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class SettingsPairLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    // Selects which of the two merged lambda bodies runs
    public final int variant;
    /**
     * firstValue, secondValue and thirdValue are written by invoke on the fresh instance only;
     * intValue narrows a Long, so 5000000000L becomes 705032704.
     */
    public int firstValue;
    public int secondValue;
    public Object thirdValue;

    public SettingsPairLambda(int i, int i2, Continuation continuation) {
        // i is the arity handed to SuspendLambda; invoke always builds new instances with 4.
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                int first = ((Number) obj).intValue();
                int second = ((Number) obj2).intValue();
                Continuation continuation = (Continuation) obj4;
                SettingsPairLambda lambda = new SettingsPairLambda(4, 0, continuation);
                lambda.firstValue = first;
                lambda.secondValue = second;
                // The cast throws ClassCastException if the third argument is not AccountSettings,
                // while null passes through unchanged.
                lambda.thirdValue = (AccountSettings) obj3;
                return lambda.invokeSuspend(Unit.INSTANCE);
            default:
                int first2 = ((Number) obj).intValue();
                int second2 = ((Number) obj2).intValue();
                Continuation continuation2 = (Continuation) obj4;
                SettingsPairLambda lambda2 = new SettingsPairLambda(4, 1, continuation2);
                lambda2.firstValue = first2;
                lambda2.secondValue = second2;
                // In this branch the third argument must be an Integer or null, or the cast throws
                // ClassCastException.
                lambda2.thirdValue = (Integer) obj3;
                return lambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // For invoke(3, 7, settings, continuation) on variant 0 this returns ListTriple(3,
                // 7, settings).
                return new ListTriple(new Integer(this.firstValue), new Integer(this.secondValue), (AccountSettings) this.thirdValue);
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new ListTriple(new Integer(this.firstValue), new Integer(this.secondValue), (Integer) this.thirdValue);
        }
    }
}
