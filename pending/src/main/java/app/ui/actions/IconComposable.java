/*
 * Two-argument Compose lambdas, selected by kind, each of which passes an image vector, a
 * localized description and a tint to material3's x0_2.b. Each one takes the composer and a Number
 * of changed flags, and does nothing but call X() when the masked flags equal 2 and H() returns
 * true. Kinds 0 and 1 use the fixed AppColors.iconTint. The others read the color scheme from a
 * composition local and use its b color when ThemeUtils.useSchemeTint agrees, otherwise s0.u_2.e.
 * The menu and error-outline branches build their vectors on first use and cache them in static
 * fields.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import theme.AppColors;
import theme.ThemeUtils;

public final class IconComposable extends Lambda implements Function2 {
    /**
     * Seven instances with arity 2 and kinds 0–6; kind 6 has no case of its own and is served by
     * the default branch.
     */
    public static final IconComposable INSTANCE_0 = new IconComposable(2, 0);
    public static final IconComposable INSTANCE_1 = new IconComposable(2, 1);
    public static final IconComposable INSTANCE_2 = new IconComposable(2, 2);
    public static final IconComposable INSTANCE_3 = new IconComposable(2, 3);
    public static final IconComposable INSTANCE_4 = new IconComposable(2, 4);
    public static final IconComposable INSTANCE_5 = new IconComposable(2, 5);
    public static final IconComposable INSTANCE_6 = new IconComposable(2, 6);
    /**
     * Kinds above 5 all reach the default branch, which shows the error-outline icon.
     */
    public final int kind;

    public IconComposable(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * obj must be the composer and obj2 a Number holding the changed flags, and each branch
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Z.p_2 composer = (Z.p_2) obj;
                // Skip recomposition when nothing changed
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.H()) {
                    // Masking with 0xb keeps bits 0, 1 and 3, so flags of 6 give 6 & 11 = 2; in
                    // that case, and only if H() is true, X() is called instead of drawing.
                    composer.X();
                } else {
                    // The description comes from string id 2131951857, resolved through the
                    // composer, and the tint is the fixed AppColors.iconTint rather than a scheme
                    // lookup.
                    androidx.compose.material3.x0_2.b(i4.b_2.K(),
                            com.google.common.util.concurrent.o_2.P(2131951857, composer), null, AppColors.iconTint, composer, 3072, 4);
                }
                return unit;
            case 1:
                Z.p_2 composer1 = (Z.p_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer1.H()) {
                    composer1.X();
                } else {
                    // Same as kind 0 but with the Yc.q_2.F() image and a different string id.
                    androidx.compose.material3.x0_2.b(Yc.q_2.F(),
                            com.google.common.util.concurrent.o_2.P(2131951847, composer1), null, AppColors.iconTint, composer1, 3072, 4);
                }
                return unit;
            case 2:
                Z.p_2 composer2 = (Z.p_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer2.H()) {
                    composer2.X();
                } else {
                    // Lazily build and cache the menu icon
                    y0.f_2 menuIcon = androidx.transition.s_2.c;
                    if (menuIcon == null) {
                        // Declares a 24 by 24 image named Filled.Menu, matching the 24 by 24
                        // viewport given in the next two arguments.
                        y0.e_2 builder = new y0.e_2("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = y0.G_2.a;
                        s0.V fill = new s0.V(s0.u_2.b);
                        D5.f_2 path = new D5.f_2(2, false);
                        // Three subpaths follow, each started by k and closed by c(), one for each
                        // bar of the icon.
                        path.k(3.0f, 18.0f);
                        path.h(18.0f);
                        path.s(-2.0f);
                        path.i(3.0f, 16.0f);
                        path.s(2.0f);
                        path.c();
                        path.k(3.0f, 13.0f);
                        path.h(18.0f);
                        path.s(-2.0f);
                        path.i(3.0f, 11.0f);
                        path.s(2.0f);
                        path.c();
                        path.k(3.0f, 6.0f);
                        path.s(2.0f);
                        path.h(18.0f);
                        path.i(21.0f, 6.0f);
                        path.i(3.0f, 6.0f);
                        path.c();
                        // Adds the finished path data to the builder with the solid fill;
                        // builder.b() then produces the image vector that gets cached.
                        y0.e_2.a(builder, path.a, fill, 2);
                        menuIcon = androidx.transition.s_2.c = builder.b();
                    }
                    String description = com.google.common.util.concurrent.o_2.P(2131953408, composer2);
                    // e0 with this fixed key and s(false) enclose the color-scheme lookup; each
                    // branch uses its own key, and the two calls stay paired.
                    composer2.e0(-726961743);
                    Z.O0_2 colorSchemeLocal = androidx.compose.material3.e0_2.a;
                    // The scheme is read twice from the composition local, and its b color is used
                    // only when useSchemeTint returns true.
                    long tint = ThemeUtils.useSchemeTint((androidx.compose.material3.c0_2) composer2.k(colorSchemeLocal), composer2)
                            ? ((androidx.compose.material3.c0_2) composer2.k(colorSchemeLocal)).b : s0.u_2.e;
                    composer2.s(false);
                    // Passes 0 as the flags argument, whereas kinds 0 and 1 pass 3072.
                    androidx.compose.material3.x0_2.b(menuIcon, description, null, tint, composer2, 0, 4);
                }
                return unit;
            case 3:
                Z.p_2 composer3 = (Z.p_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer3.H()) {
                    composer3.X();
                } else {
                    // Kinds 3–5 repeat kind 2's tint logic but take a prebuilt image from a
                    // helper; kinds 4 and 5 use the same h9.v0_2.F() image with different
                    // description ids.
                    y0.f_2 icon3 = z7.a_2.i0();
                    String description3 = com.google.common.util.concurrent.o_2.P(2131951899, composer3);
                    composer3.e0(780611122);
                    Z.O0_2 colorSchemeLocal3 = androidx.compose.material3.e0_2.a;
                    long tint3 = ThemeUtils.useSchemeTint((androidx.compose.material3.c0_2) composer3.k(colorSchemeLocal3), composer3)
                            ? ((androidx.compose.material3.c0_2) composer3.k(colorSchemeLocal3)).b : s0.u_2.e;
                    composer3.s(false);
                    androidx.compose.material3.x0_2.b(icon3, description3, null, tint3, composer3, 0, 4);
                }
                return unit;
            case 4:
                Z.p_2 composer4 = (Z.p_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer4.H()) {
                    composer4.X();
                } else {
                    y0.f_2 icon4 = h9.v0_2.F();
                    String description4 = com.google.common.util.concurrent.o_2.P(2131951890, composer4);
                    composer4.e0(-2006788429);
                    Z.O0_2 colorSchemeLocal4 = androidx.compose.material3.e0_2.a;
                    long tint4 = ThemeUtils.useSchemeTint((androidx.compose.material3.c0_2) composer4.k(colorSchemeLocal4), composer4)
                            ? ((androidx.compose.material3.c0_2) composer4.k(colorSchemeLocal4)).b : s0.u_2.e;
                    composer4.s(false);
                    androidx.compose.material3.x0_2.b(icon4, description4, null, tint4, composer4, 0, 4);
                }
                return unit;
            case 5:
                Z.p_2 composer5 = (Z.p_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer5.H()) {
                    composer5.X();
                } else {
                    y0.f_2 icon5 = h9.v0_2.F();
                    String description5 = com.google.common.util.concurrent.o_2.P(2131951961, composer5);
                    composer5.e0(-499220876);
                    Z.O0_2 colorSchemeLocal5 = androidx.compose.material3.e0_2.a;
                    long tint5 = ThemeUtils.useSchemeTint((androidx.compose.material3.c0_2) composer5.k(colorSchemeLocal5), composer5)
                            ? ((androidx.compose.material3.c0_2) composer5.k(colorSchemeLocal5)).b : s0.u_2.e;
                    composer5.s(false);
                    androidx.compose.material3.x0_2.b(icon5, description5, null, tint5, composer5, 0, 4);
                }
                return unit;
            default:
                Z.p_2 composer6 = (Z.p_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer6.H()) {
                    composer6.X();
                } else {
                    // Lazily build and cache the error outline icon
                    y0.f_2 errorIcon = eh.a_2.b;
                    if (errorIcon == null) {
                        y0.e_2 builder2 = new y0.e_2("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = y0.G_2.a;
                        s0.V fill2 = new s0.V(s0.u_2.b);
                        D5.f_2 path2 = new D5.f_2(2, false);
                        // Four subpaths, each closed by c(): the first two use only h and s steps,
                        // and the last two are made of curve segments.
                        path2.k(11.0f, 15.0f);
                        path2.h(2.0f);
                        path2.s(2.0f);
                        path2.h(-2.0f);
                        path2.c();
                        path2.k(11.0f, 7.0f);
                        path2.h(2.0f);
                        path2.s(6.0f);
                        path2.h(-2.0f);
                        path2.c();
                        path2.k(11.99f, 2.0f);
                        path2.d(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path2.o(4.47f, 10.0f, 9.99f, 10.0f);
                        path2.d(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        path2.n(17.52f, 2.0f, 11.99f, 2.0f);
                        path2.c();
                        path2.k(12.0f, 20.0f);
                        path2.e(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                        path2.o(3.58f, -8.0f, 8.0f, -8.0f);
                        path2.o(8.0f, 3.58f, 8.0f, 8.0f);
                        path2.o(-3.58f, 8.0f, -8.0f, 8.0f);
                        path2.c();
                        y0.e_2.a(builder2, path2.a, fill2, 2);
                        errorIcon = eh.a_2.b = builder2.b();
                    }
                    String description6 = com.google.common.util.concurrent.o_2.P(2131953566, composer6);
                    // Uses its own group key, distinct from those of kinds 2–5.
                    composer6.e0(1008372437);
                    Z.O0_2 colorSchemeLocal6 = androidx.compose.material3.e0_2.a;
                    long tint6 = ThemeUtils.useSchemeTint((androidx.compose.material3.c0_2) composer6.k(colorSchemeLocal6), composer6)
                            ? ((androidx.compose.material3.c0_2) composer6.k(colorSchemeLocal6)).b : s0.u_2.e;
                    composer6.s(false);
                    androidx.compose.material3.x0_2.b(errorIcon, description6, null, tint6, composer6, 0, 4);
                }
                return unit;
        }
    }
}
