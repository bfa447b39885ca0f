/*
 * Coroutine body that reads the gzipped "regions" asset, unzips it to text and decodes it into a
 * list of Region through $json's a method. The list serializer it uses is built by e_2.b from the
 * Region serializer. Unlike the additional info loader, it never looks in the files directory, so
 * only the bundled copy is read.
 */
package com.velrobex.yunocalendar.data.localdata;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import Re.e_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import Zi.c_2;

import app.calendar.ComposeHelpers;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import com.velrobex.calendardatamodel.model.Region;

import i4.d_2;

import java.util.List;

public final class RegionListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final c_2 $json;

    public RegionListLoader(Context context, c_2 json, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$json = json;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.$context;
        c_2 json = this.$json;
        return new RegionListLoader(context, json, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope argument is ignored, and the decoded list is returned directly as the call's
        // result.
        return ((RegionListLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        // A fresh list serializer is built from the element serializer on each run.
        return (List) this.$json.a(ComposeHelpers.gunzipToString(ComposeHelpers.readAssetBytes(this.$context, "regions")), e_2.b(Region.Companion.serializer()));
    }
}
