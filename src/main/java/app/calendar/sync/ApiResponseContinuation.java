/*
 * Keeps the state of an AppDataManager.fetchApiResponse call across a suspension, with apiResponse
 * and payload holding its values. invokeSuspend records the resumed value in result and sets the
 * sign bit of stateFlags so the callee treats this object as resuming. It then calls
 * fetchApiResponse again with it.
 */
package app.calendar.sync;

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiResponseContinuation extends ContinuationImpl {
    public ApiResponse apiResponse;
    public final AppDataManager home;
    public Object payload;
    public Object result;
    public int stateFlags;

    public ApiResponseContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.home = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.home.fetchApiResponse(0, this);
    }
}
