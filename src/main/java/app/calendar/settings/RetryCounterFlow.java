/*
 * Wraps an upstream Flow so that collection goes through a RepositorySession built around the
 * downstream collector. The constructor-chosen mode picks the number given to that session.
 * collect forwards to the upstream flow and converts any finished result to Unit, while passing
 * the suspended marker through so the coroutine machinery can resume it later.
 */
package app.calendar.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.calendar.sync.RepositorySession;

public final class RetryCounterFlow implements Flow {
    /**
     * Fixed at construction, so every collect on this instance uses the same session number.
     */
    public final int mode;
    public final Flow upstream;

    /**
     * Wraps an upstream flow so that its values reach the collector through a RepositorySession.
     *
     * @param upstream the flow whose emissions are forwarded
     * @param mode selects which RepositorySession mode is used when collecting
     */
    public RetryCounterFlow(Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The mapping is 0 to 1, 1 to 2, 2 to 3, and 3 to 5; every other value, negative ones
        // included, falls to 6.
        switch (mode) {
            case 0: {
                // A new session is created for each collect call, so separate collections never
                // share one.
                RepositorySession session = new RepositorySession(collector, 1);
                Object result = upstream.collect(session, continuation);
                // Returns Unit when upstream completes without suspending, and otherwise returns
                // COROUTINE_SUSPENDED so the caller suspends too.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                RepositorySession session = new RepositorySession(collector, 2);
                Object result = upstream.collect(session, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                RepositorySession session = new RepositorySession(collector, 3);
                Object result = upstream.collect(session, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                // The number jumps from 3 to 5 here, so 4 is never passed to a session.
                RepositorySession session = new RepositorySession(collector, 5);
                Object result = upstream.collect(session, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // For example, mode 7 or mode -1 both reach this branch and use 6.
            default: {
                RepositorySession session = new RepositorySession(collector, 6);
                Object result = upstream.collect(session, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
