/*
 * Gives a year's solar terms as a suspending call for Java: getSolarTermsForYear hands the
 * context, the year and the Gson instance to a SolarTermsLoader, and the result comes back through
 * the continuation.
 */
package com.velrobex.yunocalendar.data.localdata;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/** The solar terms of a year, from the shipped solarterms file. */
public final class SolarTermsData {
    private final Context context;
    private final ua.l_2 gson;

    public SolarTermsData(Context context, ua.l_2 gson) {
        this.context = context;
        this.gson = gson;
    }

    public Object getSolarTermsForYear(int year, Continuation<? super ArrayList<SolarTerm>> continuation) {
        return Bi.I_2.K(continuation, Bi.Q_2.c, new SolarTermsLoader(context, year, gson, null));
    }
}
