/*
 * Coroutine body that returns the solar terms for one year from the gzipped "solarterms" asset. It
 * walks three nested JSON objects keyed by century, decade and year. It then re-serializes the
 * "yunoSolarTerms" array and parses it with $json's d method into an ArrayList. A missing key at
 * any level yields an empty list instead of an error, while malformed JSON surfaces as a
 * JSONException thrown without being declared.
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

import i4.d_2;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ua.l_2;

public final class SolarTermsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final l_2 $json;
    /**
     * The constructor takes the year between the context and the parser, so the argument order
     * differs from YearDataLoader.
     */
    public final int $year;

    public SolarTermsLoader(Context context, int year, l_2 gson, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$year = year;
        this.$json = gson;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.$context;
        int year = this.$year;
        l_2 gson = this.$json;
        return new SolarTermsLoader(context, year, gson, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((SolarTermsLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        String gunzipToString = ComposeHelpers.gunzipToString(ComposeHelpers.readAssetBytes(this.$context, "solarterms"));
        ArrayList arrayList = new ArrayList();
        try {
            // The data is nested by century ("20xx"), decade ("202x") and year ("2024")
            int i = this.$year / 100;
            StringBuilder sb = new StringBuilder();
            sb.append(i);
            sb.append("xx");
            String sb2 = sb.toString();
            JSONObject jSONObject = new JSONObject(gunzipToString);
            if (jSONObject.has(sb2)) {
                // The same variable is narrowed at each level, so after the walk it holds the
                // year's own object.
                jSONObject = jSONObject.getJSONObject(sb2);
                int i2 = this.$year / 10;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(i2);
                sb3.append('x');
                String sb4 = sb3.toString();
                if (jSONObject.has(sb4)) {
                    jSONObject = jSONObject.getJSONObject(sb4);
                    String valueOf = String.valueOf(this.$year);
                    if (jSONObject.has(valueOf)) {
                        jSONObject = jSONObject.getJSONObject(valueOf);
                        if (jSONObject.has("yunoSolarTerms")) {
                            // The array is turned back into a string because d is given text, not
                            // an org.json object.
                            String obj2 = jSONObject.getJSONArray("yunoSolarTerms").toString();
                            Intrinsics.checkNotNullExpressionValue(obj2, "toString(...)");
                            // An instance of the helper class supplies the full generic list type,
                            // which a plain class literal cannot carry past erasure.
                            Type type = new SolarTermsData$_getSolarTermsForYear$1().getType();
                            Object fromJson = this.$json.d(obj2, type);
                            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                            return (ArrayList) fromJson;
                        }
                    }
                }
            }
            // Reached when the century, decade, year or "yunoSolarTerms" key is absent, giving an
            // empty list.
            return arrayList;
        } catch (JSONException e) {
            // rethrow never returns, and writing throw here only satisfies the compiler's check
            // that every path ends.
            throw rethrow(e);
        }
    }

    // Lets a checked exception pass through undeclared, as the Kotlin code does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so javac requires no throws clause while
        // the original JSONException is thrown unchanged.
        throw (T) thrown;
    }
}
