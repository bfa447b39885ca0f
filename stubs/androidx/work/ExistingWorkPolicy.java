package androidx.work;

/* Stand-in for androidx.work.ExistingWorkPolicy (WorkManager is served only as an AAR). */
public enum ExistingWorkPolicy {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}
