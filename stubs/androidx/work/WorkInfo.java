package androidx.work;

import java.util.UUID;

/* Stand-in for androidx.work.WorkInfo (WorkManager is served only as an AAR): the state of a request. */
public final class WorkInfo {
    private final UUID id;
    private final State state;
    private final Data outputData;

    WorkInfo(UUID id, State state, Data outputData) {
        this.id = id;
        this.state = state;
        this.outputData = outputData;
    }

    public UUID getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    public Data getOutputData() {
        return outputData;
    }

    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }
}
