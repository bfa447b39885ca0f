/*
 * Keeps the state of an AppDataManager.updateUserProfile call across a suspension, with owner and
 * profile holding its values. invokeSuspend records the resumed value in result and sets the sign
 * bit of stateFlags to mark this object as resuming. It then calls updateUserProfile again with
 * it.
 */
package app.calendar.sync;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserProfileContinuation extends ContinuationImpl {
    public final AppDataManager home;
    public AppDataManager owner;
    public UserProfile profile;
    public Object result;
    public int stateFlags;

    public UserProfileContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.home = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.home.updateUserProfile(null, this);
    }
}
