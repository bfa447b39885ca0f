package androidx.work;

import java.util.UUID;

/* Stand-in for androidx.work.WorkerParameters (WorkManager is served only as an AAR): the id and input of a run, and its attempt. */
public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;
    private final int runAttemptCount;

    public WorkerParameters(UUID id, Data inputData) {
        this(id, inputData, 0);
    }

    /** [runAttemptCount]: how many times the request ran before this run (0 on its first). */
    public WorkerParameters(UUID id, Data inputData, int runAttemptCount) {
        this.id = id;
        this.inputData = inputData;
        this.runAttemptCount = runAttemptCount;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }
}
