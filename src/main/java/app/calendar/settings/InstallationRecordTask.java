/*
 * Suspend lambda that ignores its input and returns the InstallationRecord it was built with. It
 * finishes in one pass and never suspends.
 */
package app.calendar.settings;

import com.velrobex.yunocalendar.model.InstallationRecord;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InstallationRecordTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallationRecord record;

    public InstallationRecordTask(InstallationRecord installationRecord, Continuation continuation) {
        super(2, continuation);
        this.record = installationRecord;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is dropped, and only the captured record moves to the new instance.
        // So every invocation yields that same record.
        return new InstallationRecordTask(this.record, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The argument is still cast to InstallationRecord, so a value of another type throws
        // ClassCastException even though it is never read.
        return ((InstallationRecordTask) create((InstallationRecord) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(resultValue);
        // throwOnFailure has already rethrown any failed resume result. Otherwise the captured
        // record is returned whatever the input was.
        return this.record;
    }
}
