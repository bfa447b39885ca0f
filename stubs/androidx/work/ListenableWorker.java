/*
 * Base of scheduled workers: gives them the application context, input data and attempt count.
 */
package androidx.work;

import android.content.Context;

/* Stand-in for androidx.work.ListenableWorker (WorkManager is served only as an AAR). */
public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        // WorkManager keeps the context as passed; here the application context replaces it when
        // there is one.
        this.appContext = appContext.getApplicationContext() == null ? appContext : appContext.getApplicationContext();
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final int getRunAttemptCount() {
        return workerParams.getRunAttemptCount();
    }

    public final Data getInputData() {
        return workerParams.getInputData();
    }

    /** Runs the work to its result on the calling thread. */
    public abstract Result startWork();

    /** The outcome of a run: success, failure or retry, with output data. */
    public abstract static class Result {
        private final Data outputData;

        Result(Data outputData) {
            this.outputData = outputData;
        }

        public Data getOutputData() {
            return outputData;
        }

        public static Result success() {
            return new Success(Data.EMPTY);
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result failure() {
            return new Failure(Data.EMPTY);
        }

        public static Result retry() {
            return new Retry();
        }

        public static final class Success extends Result {
            Success(Data outputData) {
                super(outputData);
            }
        }

        public static final class Failure extends Result {
            Failure(Data outputData) {
                super(outputData);
            }
        }

        public static final class Retry extends Result {
            Retry() {
                super(Data.EMPTY);
            }
        }
    }
}
