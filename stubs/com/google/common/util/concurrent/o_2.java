package com.google.common.util.concurrent;

/* Stand-in (Compose renderer, see README): stringResource (P) under an R8-merged name. */
public final class o_2 {
    private o_2() {}

    /* The store of the sign-in steps seen before (unknown; nothing sets it, so the base activity reads none). */
    public static EntryStore e;

    public interface EntryStore {
        java.util.List<String> loadEntries(android.content.Context context);
    }

    public static String P(int id, Z.p_2 composer) {
        return composer.getContext().getString(id);
    }
}
