/*
 * Each check looks for a file whose name is the year minus 2000 followed by a long weekend suffix,
 * and returns whether ComposeHelpers.fileExists finds it.
 */
package com.velrobex.yunocalendar.data.localdata;

import app.calendar.ComposeHelpers;

import android.content.Context;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class LongWeekendUtilsKt {
    public static final boolean isLongWeekend(int i, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = "_longweekend";
        if (!TextUtils.isEmpty("")) {
            str = i - 2000 + "_longweekend_";
        } else {
            str = i - 2000 + str;
        }
        // The prefix is i - 2000 in plain digits, so 2024 gives a name beginning "24" and 1999
        // gives one beginning "-1".
        return ComposeHelpers.fileExists(context, str);
    }

    public static final boolean isLongWeekendSpecial(int i, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = "_longweekend_special";
        if (!TextUtils.isEmpty("")) {
            str = i - 2000 + "_longweekend_special_";
        } else {
            str = i - 2000 + str;
        }
        return ComposeHelpers.fileExists(context, str);
    }
}
