package androidx.work;

import android.content.Context;

/* Stand-in for androidx.work.Worker (WorkManager is served only as an AAR): a worker whose work is a plain call. */
public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();

    @Override
    public final Result startWork() {
        return doWork();
    }
}
