package com.huawei.openalliance.ad.ppskit;

/* Alias of an R8-outlined string concatenation under the name the recovered code uses. */
public final class a_2 {
    private a_2() {}

    public static String r(Object first, String middle, Object last) {
        return first + middle + last;
    }
}
