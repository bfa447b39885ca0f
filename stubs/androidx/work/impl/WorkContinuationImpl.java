package androidx.work.impl;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import java.util.List;

/* Stand-in for WorkManager's WorkContinuationImpl (WorkManager is served only as an AAR): a unique work chain's
   requests after its parents, under its name and policy. */
public class WorkContinuationImpl {
    private final WorkManager workManagerImpl;
    private final String name;
    private final ExistingWorkPolicy existingWorkPolicy;
    private final List<OneTimeWorkRequest> work;
    private final List<WorkContinuationImpl> parents;

    public WorkContinuationImpl(WorkManager workManagerImpl, String name, ExistingWorkPolicy existingWorkPolicy,
            List<OneTimeWorkRequest> work, List<WorkContinuationImpl> parents) {
        this.workManagerImpl = workManagerImpl;
        this.name = name;
        this.existingWorkPolicy = existingWorkPolicy;
        this.work = work;
        this.parents = parents;
    }

    public WorkManager getWorkManagerImpl() {
        return workManagerImpl;
    }

    public String getName() {
        return name;
    }
}
