package Ei;

import kotlinx.coroutines.flow.SharingStarted;

/* Alias of kotlinx.coroutines.flow.SharingStarted.Companion under the name the recovered code uses: a
   WhileSubscribed(stopTimeoutMillis) (the mask says the replay expiration keeps its default). */
public final class k0_2 {
    private k0_2() {}

    public static SharingStarted a(int mask, long stopTimeoutMillis) {
        return SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE);
    }
}
