/*
 * Supplies a default value on demand through a no-argument Kotlin function, with kind choosing
 * what is built.
 */
package app.calendar.sync;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueFactory extends Lambda implements Function0 {
    public static final DefaultValueFactory ENGINE_FACTORY = new DefaultValueFactory(0, 1);
    public static final DefaultValueFactory MAP_FACTORY = new DefaultValueFactory(0, 0);
    public final int kind;

    public DefaultValueFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 (MAP_FACTORY) returns a new empty HashMap on each call. Any other kind, such as
        // ENGINE_FACTORY's 1, returns the result of Li.e_2.a().
        switch (this.kind) {
            case 0:
                return new HashMap();
            default:
                return Li.e_2.a();
        }
    }
}
