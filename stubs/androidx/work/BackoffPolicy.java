package androidx.work;

/* Stand-in for androidx.work.BackoffPolicy (WorkManager is served only as an AAR). */
public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
