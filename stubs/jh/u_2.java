package jh;

import kotlin.jvm.internal.PropertyReference1Impl;

/* Alias of kotlin.reflect.KProperty under the name the recovered code uses: a property reference, as the compiler makes them. */
public class u_2 extends PropertyReference1Impl {
    public u_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
