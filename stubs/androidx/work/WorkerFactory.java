package androidx.work;

import android.content.Context;

/*
 * Stand-in for androidx.work.WorkerFactory (WorkManager is served only as an AAR): makes the worker of a
 * request; when the app's factory makes none, the worker's (Context, WorkerParameters) constructor does.
 */
public abstract class WorkerFactory {
    public abstract ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);

    final ListenableWorker createWorkerWithDefaultFallback(Context appContext, String workerClassName, WorkerParameters parameters) {
        ListenableWorker worker = createWorker(appContext, workerClassName, parameters);
        if (worker != null) {
            return worker;
        }
        try {
            return Class.forName(workerClassName).asSubclass(ListenableWorker.class)
                    .getConstructor(Context.class, WorkerParameters.class).newInstance(appContext, parameters);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create worker " + workerClassName, e);
        }
    }
}
