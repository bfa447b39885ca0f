package androidx.work;

/* Stand-in for androidx.work.OutOfQuotaPolicy (WorkManager is served only as an AAR). */
public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
