/*
 * Passes each value a flow emits to the downstream collector, changing or dropping it according to
 * the fixed mode. emit and load are suspend state machines: each keeps its step in a
 * continuation's label and returns COROUTINE_SUSPENDED when downstream suspends. The index and
 * last-value fields carry state from one emit to the next within a single collection.
 */
package app.calendar.sync;

import app.calendar.settings.PendingCallContinuation;
import app.calendar.settings.RepositoryCallContinuation;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The collector that RetryCounterFlow puts between a flow and its collector, one per collection. It stands for
 * several argument-free flow operators merged into one class; the mode says which: 1 drops nulls (filterNotNull),
 * 2 numbers the values from 0 (withIndex), 3 emits every value of each flow it gets, one flow after the other
 * (flattenConcat, through load), 5 drops a value equal to the one before it (distinctUntilChanged), others pass
 * each value on.
 */
public final class RepositorySession implements FlowCollector {
    public final FlowCollector collector;
    public final int mode;
    /**
     * This is the next number that mode 2 hands out, so the first value gets 0 and the second gets
     * 1.
     */
    private int index;
    /**
     * Tells mode 5 whether any value has been seen yet, so that a first value of null is still
     * passed on instead of matching the initial null in last.
     */
    private boolean hasLast;
    private Object last;

    public RepositorySession(FlowCollector collector, int mode) {
        this.collector = collector;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        RepositoryCallContinuation continuation;
        // A RepositoryCallContinuation whose label has the sign bit set is this call being
        // resumed, so the bit is cleared and the switch continues from its label. Any other
        // completion gets a new continuation that wraps it.
        if (completion instanceof RepositoryCallContinuation
                && (((RepositoryCallContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (RepositoryCallContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new RepositoryCallContinuation(this, completion);
        }
        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure(continuation.result);
                Object out = value;
                switch (mode) {
                    case 1:
                        // Mode 1 returns without calling downstream, so a null value is dropped
                        // and nothing else changes.
                        if (value == null) return Unit.INSTANCE;
                        break;
                    case 2:
                        out = new IndexedValue(index++, value);
                        break;
                    case 3:
                        // Mode 3 hands the value to load along with the caller's own completion.
                        // The value must be a Flow, or the cast in load throws.
                        return load(value, completion);
                    case 5:
                        // Mode 5 compares with Objects.equals, so null values are compared as
                        // well. For example, values a, a, b, a reach downstream as a, b, a.
                        if (hasLast && Objects.equals(last, value)) return Unit.INSTANCE;
                        hasLast = true;
                        last = value;
                        break;
                    default:
                        break;
                }
                // The label is set before the downstream call so that, if downstream suspends, the
                // resumed emit goes to case 1 and does not change the value a second time.
                continuation.label = 1;
                if (collector.emit(out, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Emits all values of the flow, then returns. */
    public final Object load(Object value, Continuation completion) {
        PendingCallContinuation continuation;
        if (completion instanceof PendingCallContinuation
                && (((PendingCallContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (PendingCallContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new PendingCallContinuation(this, completion);
        }
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(continuation.result);
                continuation.label = 1;
                // emitAll collects the inner flow into the downstream collector. This call does
                // not finish until the inner flow is exhausted, so the next outer value is held
                // back until then.
                if (FlowKt.emitAll(collector, (Flow) value, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
