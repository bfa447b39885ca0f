package androidx.work;

import android.content.Context;

/* Stand-in for androidx.work.Configuration (WorkManager is served only as an AAR): the worker factory to use. */
public final class Configuration {
    final WorkerFactory workerFactory;

    Configuration(WorkerFactory workerFactory) {
        this.workerFactory = workerFactory;
    }

    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    public interface Provider {
        Configuration getWorkManagerConfiguration();
    }

    public static final class Builder {
        /**
         * The default factory makes no worker; the real Configuration's default creates the named
         * class by reflection.
         */
        private WorkerFactory workerFactory = new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
                return null;
            }
        };

        public Builder setWorkerFactory(WorkerFactory factory) {
            workerFactory = factory;
            return this;
        }

        public Configuration build() {
            return new Configuration(workerFactory);
        }
    }
}
