package androidx.work;

/* Stand-in for androidx.work.ExistingPeriodicWorkPolicy (WorkManager is served only as an AAR). */
public enum ExistingPeriodicWorkPolicy {
    REPLACE, KEEP, UPDATE, CANCEL_AND_REENQUEUE
}
