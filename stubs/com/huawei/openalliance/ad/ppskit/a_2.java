package com.huawei.openalliance.ad.ppskit;

/* Alias of an R8-outlined string concatenation under the name the recovered code uses. */
public final class a_2 {
    private a_2() {}

    public static String r(Object first, String middle, Object last) {
        return first + middle + last;
    }

    // day-details area (birthday dialog): createCompositionCoroutineScope (m): a scope that lives while it stays
    // remembered in the slot read last, cancelled when it leaves
    public static Z.w_2 m(kotlin.coroutines.CoroutineContext context, Z.p_2 composer) {
        Z.w_2 scope = new Z.w_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                context.plus(kotlinx.coroutines.Dispatchers.getMain()).plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
        composer.o0(scope);
        return scope;
    }
}
