/*
 * Coroutine body that loads the region additional info. It prefers a "region_additional_info" file
 * in the app's files directory and otherwise reads the asset of that name. It then gunzips the
 * bytes and parses the text into a RegionAdditionalInfo through $json's c method. create and
 * invoke bind a fresh copy of the captured context and parser to each continuation, and
 * invokeSuspend does all its work in one pass without suspending.
 */
package com.velrobex.yunocalendar.data.localdata;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.calendar.ComposeHelpers;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;

import i4.d_2;

import java.io.File;

import ua.l_2;

public final class RegionAdditionalInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final l_2 $json;

    public RegionAdditionalInfoLoader(Context context, l_2 gson, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$json = gson;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.$context;
        l_2 gson = this.$json;
        return new RegionAdditionalInfoLoader(context, gson, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The body does not use the scope argument, and the result of invokeSuspend becomes this
        // call's result.
        return ((RegionAdditionalInfoLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        String absolutePath = this.$context.getFilesDir().getAbsolutePath();
        StringBuilder sb = new StringBuilder();
        sb.append(absolutePath);
        sb.append(File.separator);
        sb.append("region_additional_info");
        String sb2 = sb.toString();
        // A downloaded copy in the files directory takes precedence over the bundled asset
        String gunzipToString = ComposeHelpers.gunzipToString(new File(sb2).exists() ? ComposeHelpers.readFileBytes(this.$context, "region_additional_info") : ComposeHelpers.readAssetBytes(this.$context, "region_additional_info"));
        Object fromJson = this.$json.c(RegionAdditionalInfo.class, gunzipToString);
        // A null parse result throws NullPointerException here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return (RegionAdditionalInfo) fromJson;
    }
}
