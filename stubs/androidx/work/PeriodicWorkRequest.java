/*
 * Repeats every interval as given; WorkManager itself raises intervals under 15 minutes.
 */
package androidx.work;

import java.util.concurrent.TimeUnit;

/* Stand-in for androidx.work.PeriodicWorkRequest (WorkManager is served only as an AAR): runs again every interval. */
public final class PeriodicWorkRequest extends WorkRequest {
    final long intervalMillis;

    PeriodicWorkRequest(Builder builder) {
        super(builder);
        intervalMillis = builder.intervalMillis;
    }

    public static final class Builder extends WorkRequest.Builder<Builder, PeriodicWorkRequest> {
        private final long intervalMillis;

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
            super(workerClass);
            intervalMillis = unit.toMillis(repeatInterval);
        }

        @Override
        Builder self() {
            return this;
        }

        @Override
        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(this);
        }
    }
}
