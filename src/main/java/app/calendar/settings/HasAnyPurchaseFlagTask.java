/*
 * Suspend lambda that takes an IapCachedResult and answers whether any SKU name in its captured
 * list is purchased. The Kotlin runtime calls invoke, which uses create to build a fresh instance
 * holding the same list and the result in scope, then runs invokeSuspend straight away.
 * invokeSuspend has no suspension point, so it completes in one pass.
 */
package app.calendar.settings;

import app.calendar.util.CalendarComposeUtils;

import com.velrobex.iap.model.IapCachedResult;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HasAnyPurchaseFlagTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    /**
     * These are the SKU names checked in list order. The list is shared by reference with every
     * instance made by create.
     */
    public final List keys;

    public HasAnyPurchaseFlagTask(List list, Continuation continuation) {
        super(2, continuation);
        this.keys = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HasAnyPurchaseFlagTask task = new HasAnyPurchaseFlagTask(keys, continuation);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to IapCachedResult, so a value of any other type throws
        // ClassCastException before the scan starts.
        return ((HasAnyPurchaseFlagTask) this.create((IapCachedResult) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(resultValue);

        IapCachedResult result = (IapCachedResult) this.scope;
        Iterator key = this.keys.iterator();
        while (key.hasNext()) {
            // A null answer from getSkuPurchased counts as not purchased.
            Boolean purchased = CalendarComposeUtils.getSkuPurchased(result, (String) key.next());

            boolean booleanResult = false;
            if (purchased != null) {
                booleanResult = purchased;
            }

            // The scan stops at the first purchased key. With keys [a, b, c] and only b purchased,
            // c is never looked up. An empty list falls through to false.
            if (booleanResult) return true;
        }
        return false;
    }
}
