/*
 * Coroutine body that completes with the UserProfile captured at construction, ignoring the value
 * it is invoked with.
 */
package app.calendar.settings;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserProfileCapture extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserProfile $profile;

    public UserProfileCapture(UserProfile userProfile, Continuation continuation) {
        super(2, continuation);
        this.$profile = userProfile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming argument is discarded; only the captured profile carries over to the new
        // instance.
        return new UserProfileCapture(this.$profile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must still be a UserProfile, or the cast throws, even though its
        // value is never used.
        return ((UserProfileCapture) create((UserProfile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        return this.$profile;
    }
}
