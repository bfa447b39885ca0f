/*
 * Coroutine body that loads one year of calendar data. It asks ComposeHelpers.readCalendarData for
 * the entry named by the year minus 2000, gunzips it and decodes it into a CalYear with the given
 * JSON configuration. When decoding returns null, a new CalYear is returned instead, so callers
 * always receive a non-null value.
 */
package com.velrobex.yunocalendar.data.localdata;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import Zi.c_2;

import app.calendar.ComposeHelpers;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import com.velrobex.calendardatamodel.model.CalYear;

import i4.d_2;

public final class YearDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final c_2 $json;
    public final int $year;

    /**
     * The year comes first here, unlike SolarTermsLoader, which takes the context first.
     */
    public YearDataLoader(int year, Context context, c_2 json, Continuation continuation) {
        super(2, continuation);
        this.$year = year;
        this.$context = context;
        this.$json = json;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int year = this.$year;
        Context context = this.$context;
        c_2 json = this.$json;
        return new YearDataLoader(year, context, json, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((YearDataLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        // 2025 gives the name "25" and 1999 gives "-1"; no padding is added, so 2005 gives "5".
        String valueOf = String.valueOf(this.$year - 2000);
        c_2 jsonConfig = this.$json;
        String gunzipToString = ComposeHelpers.gunzipToString(ComposeHelpers.readCalendarData(this.$context, valueOf));
        CalYear decodeFromJson = CalYear.Companion.decodeFromJson(gunzipToString, jsonConfig);
        // The null check keeps the result non-null whatever the decoder returns for missing or
        // unreadable data.
        return decodeFromJson == null ? new CalYear(0, null, 3, null) : decodeFromJson;
    }
}
