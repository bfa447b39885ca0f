package androidx.work;

import java.util.UUID;

/* Stand-in for androidx.work.WorkerParameters (WorkManager is served only as an AAR): the id and input of a run. */
public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;

    public WorkerParameters(UUID id, Data inputData) {
        this.id = id;
        this.inputData = inputData;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }
}
