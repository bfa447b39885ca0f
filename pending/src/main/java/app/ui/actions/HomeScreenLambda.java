/*
 * A one-argument Kotlin function class whose behaviour depends on the kind code stored at
 * construction, with one static instance for each kind from 0 to 10. Kinds 0 and 1 read a scope's
 * parent from scope.c, pass three scope fields with three parent fields to helper calls, and store
 * two new values on the scope. Kinds 2–4 set a flag on an options object, and kinds 5–8 return an
 * integer or its negation. Kind 9 and the default return Unit and do nothing else.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeScreenLambda extends Lambda implements Function1 {
    /**
     * Each instance passes arity 1 to Lambda and a distinct kind, so a caller chooses the
     * behaviour by choosing the instance.
     */
    public static final HomeScreenLambda INSTANCE_0 = new HomeScreenLambda(1, 0);
    public static final HomeScreenLambda INSTANCE_1 = new HomeScreenLambda(1, 1);
    public static final HomeScreenLambda INSTANCE_10 = new HomeScreenLambda(1, 10);
    public static final HomeScreenLambda INSTANCE_2 = new HomeScreenLambda(1, 2);
    public static final HomeScreenLambda INSTANCE_3 = new HomeScreenLambda(1, 3);
    public static final HomeScreenLambda INSTANCE_4 = new HomeScreenLambda(1, 4);
    public static final HomeScreenLambda INSTANCE_5 = new HomeScreenLambda(1, 5);
    public static final HomeScreenLambda INSTANCE_6 = new HomeScreenLambda(1, 6);
    public static final HomeScreenLambda INSTANCE_7 = new HomeScreenLambda(1, 7);
    public static final HomeScreenLambda INSTANCE_8 = new HomeScreenLambda(1, 8);
    public static final HomeScreenLambda INSTANCE_9 = new HomeScreenLambda(1, 9);
    /**
     * Selects the switch branch in invoke, and any value outside 0–9 falls through to the default.
     */
    public final int kind;

    public HomeScreenLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * p0 must have the type that the chosen branch casts it to, or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                // scope.g, scope.d and scope.f are paired with the parent's e, b and d fields, and
                // case 1 repeats these steps exactly.
                m1.f_2 scope = (m1.f_2) p0;
                m1.g_2 parent = scope.c;
                m1.i_2 bottomAnchor = parent.e;
                i4.d_2.t0(scope.g, bottomAnchor);
                m1.j_2 startAnchor = parent.b;
                i4.f_2.I(scope.d, startAnchor);
                m1.j_2 endAnchor = parent.d;
                i4.f_2.I(scope.f, endAnchor);
                // The two m1.r_2 values built from m1.q_2.b and m1.q_2.d are handed to the scope's
                // b and a methods in that order.
                scope.b(new m1.r_2(m1.q_2.b));
                scope.a(new m1.r_2(m1.q_2.d));
                return Unit.INSTANCE;
            case 1:
                m1.f_2 scope2 = (m1.f_2) p0;
                m1.g_2 parent2 = scope2.c;
                m1.i_2 bottomAnchor2 = parent2.e;
                i4.d_2.t0(scope2.g, bottomAnchor2);
                m1.j_2 startAnchor2 = parent2.b;
                i4.f_2.I(scope2.d, startAnchor2);
                m1.j_2 endAnchor2 = parent2.d;
                i4.f_2.I(scope2.f, endAnchor2);
                scope2.b(new m1.r_2(m1.q_2.b));
                scope2.a(new m1.r_2(m1.q_2.d));
                return Unit.INSTANCE;
            case 2:
                R2.D_2 options = (R2.D_2) p0;
                // Cases 2–4 only set b to true and leave every other field of the options object
                // unchanged.
                options.b = true;
                return Unit.INSTANCE;
            case 3:
                R2.D_2 options2 = (R2.D_2) p0;
                options2.b = true;
                return Unit.INSTANCE;
            case 4:
                R2.D_2 options3 = (R2.D_2) p0;
                options3.b = true;
                return Unit.INSTANCE;
            case 5:
                // Negates the integer value, so 5 gives -5; Integer.MIN_VALUE comes back as itself
                // because negating it overflows.
                return Integer.valueOf(-((Number) p0).intValue());
            case 6:
                return Integer.valueOf(-((Number) p0).intValue());
            case 7:
                // Returns the value as an int, so a non-integer Number such as 2.7 becomes 2.
                return Integer.valueOf(((Number) p0).intValue());
            case 8:
                return Integer.valueOf(((Number) p0).intValue());
            // Ignores p0.
            case 9:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
