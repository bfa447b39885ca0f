/*
 * A unique-name chain; then extends this object, where WorkManager returns a new continuation.
 */
package androidx.work;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for androidx.work.WorkContinuation (WorkManager is served only as an AAR): requests that run one after another. */
public final class WorkContinuation {
    private final WorkManager workManager;
    private final String uniqueName;
    private final ExistingWorkPolicy policy;
    private final List<OneTimeWorkRequest> chain = new ArrayList<>();

    WorkContinuation(WorkManager workManager, String uniqueName, ExistingWorkPolicy policy, OneTimeWorkRequest first) {
        this.workManager = workManager;
        this.uniqueName = uniqueName;
        this.policy = policy;
        chain.add(first);
    }

    public WorkContinuation then(OneTimeWorkRequest next) {
        chain.add(next);
        return this;
    }

    public void enqueue() {
        workManager.enqueueChain(uniqueName, policy, chain);
    }
}
