/*
 * Holds what each request carries, copied from its builder; the id is random per request.
 */
package androidx.work;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/* Stand-in for androidx.work.WorkRequest (WorkManager is served only as an AAR): what to run, with what input, when. */
public abstract class WorkRequest {
    final UUID id = UUID.randomUUID();
    final Class<? extends ListenableWorker> workerClass;
    final Data inputData;
    final Constraints constraints;
    final long initialDelayMillis;
    final long backoffDelayMillis;
    final BackoffPolicy backoffPolicy;

    WorkRequest(Builder<?, ?> builder) {
        workerClass = builder.workerClass;
        inputData = builder.inputData;
        constraints = builder.constraints;
        initialDelayMillis = builder.initialDelayMillis;
        backoffDelayMillis = builder.backoffDelayMillis;
        backoffPolicy = builder.backoffPolicy;
    }

    public UUID getId() {
        return id;
    }

    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
        final Class<? extends ListenableWorker> workerClass;
        Data inputData = Data.EMPTY;
        Constraints constraints = new Constraints.Builder().build();
        long initialDelayMillis;
        long backoffDelayMillis = 30_000L;
        BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;

        Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        abstract B self();

        public abstract W build();

        public B setInputData(Data data) {
            inputData = data;
            return self();
        }

        public B setConstraints(Constraints value) {
            constraints = value;
            return self();
        }

        public B setInitialDelay(long duration, TimeUnit unit) {
            initialDelayMillis = unit.toMillis(duration);
            return self();
        }

        public B setBackoffCriteria(BackoffPolicy policy, long backoffDelay, TimeUnit unit) {
            backoffPolicy = policy;
            // Unlike WorkManager, which keeps the delay between 10 seconds and 5 hours, any delay
            // is kept.
            backoffDelayMillis = unit.toMillis(backoffDelay);
            return self();
        }
    }
}
