package com.google.common.util.concurrent;

/* Stand-in (Compose renderer, see README): stringResource (P) under an R8-merged name. */
public final class o_2 {
    private o_2() {}

    public static String P(int id, Z.p_2 composer) {
        return composer.getContext().getString(id);
    }
}
