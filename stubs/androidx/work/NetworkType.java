package androidx.work;

/* Stand-in for androidx.work.NetworkType (WorkManager is served only as an AAR). */
public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED
}
