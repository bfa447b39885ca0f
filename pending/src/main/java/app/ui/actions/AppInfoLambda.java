/*
 * Packs one of four sets of captured values into a single two-argument callable. The constructor
 * that ran sets caseId, and caseId picks the branch that invoke runs. Cases 1 to 3 cast the stored
 * fields back to their constructor types and forward them, with p0 as the composer, to one outside
 * function each. Case 0 emits its content inline: a title, an icon, a name line, three labelled
 * rows wired to the stored actions and, when mode is Flag.YES and the activity is alive, an inner
 * block fed by a view holder or a static object. The same fields serve every case, so what each
 * field holds depends on caseId.
 */
package app.ui.actions;

import B3.PreferenceStore;
import Vb.ViewHolder;
import ads.consent.Flag;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import app.calendar.data2.CalendarUiUtils;
import app.settings.SettingsNavigator;
import i4.TextBindingAdapter;
import ui.calendar.CalendarSettingsUi;

public final class AppInfoLambda extends ch.n_2 implements bh.n_2 {
    /**
     * Set only by the constructors, always to 0 to 3, and read only by invoke's switch; the
     * default branch serves case 3 and expects case 3's field types.
     */
    public final int caseId;
    /**
     * A ViewHolder in case 0, read only when the inner block renders; in the other cases it holds
     * a callback.
     */
    public final Object owner;
    /**
     * Holds a Flag for case 0, a BaseUiState for case 1, a bh.k for case 2 and a b2.h_2 for case
     * 3; invoke casts it per case, so a mismatched type throws ClassCastException.
     */
    public final Object mode;
    public final Og.e_2 onPrimary;
    /**
     * A Context only in case 0; the other constructors store a callback here, so it must never be
     * cast to Context outside case 0.
     */
    public final Object context;
    public final bh.a_2 onAction;
    public final Og.e_2 onSecondary;
    /**
     * Cases 1 to 3 pass it on with its low bit set, while case 0 slices bit groups out of it for
     * the nested calls.
     */
    public final int flags;
    public final Object state;

    /**
     * Builds case 1: function4 and function2 go to onPrimary and onSecondary, and the two bh.k
     * callbacks go to context and then owner.
     */
    public AppInfoLambda(UiState uiState, BaseUiState baseUiState, bh.p_2 function4, bh.n_2 function2, bh.k clickCallback, bh.k clickCallback2, bh.a_2 clickAction, int flags) {
        super(2);
        this.caseId = 1;
        this.state = uiState;
        this.mode = baseUiState;
        this.onPrimary = function4;
        this.onSecondary = function2;
        this.context = clickCallback;
        this.owner = clickCallback2;
        this.onAction = clickAction;
        this.flags = flags;
    }

    // The second argument is not stored.
    public AppInfoLambda(m1.n_2 layoutScope, bh.a_2 clickAction, Flag flag, bh.a_2 clickAction2, int flags, bh.a_2 clickAction3, bh.a_2 clickAction4, Context context, ViewHolder viewHolder) {
        super(2);
        this.caseId = 0;
        this.state = layoutScope;
        // Case 0 stores clickAction2 in onAction, clickAction3 in onPrimary and clickAction4 in
        // onSecondary, and invoke uses them for the first, second and third labelled rows in that
        // order.
        this.onAction = clickAction2;
        this.mode = flag;
        this.onSecondary = clickAction4;
        this.flags = flags;
        this.onPrimary = clickAction3;
        this.owner = viewHolder;
        this.context = context;
    }

    /**
     * Builds case 2; mode receives the bh.k callback, and invoke hands the fields to
     * CalendarUiUtils.g in this same argument order.
     */
    public AppInfoLambda(SettingsNavigator settingsNavigator, bh.a_2 clickAction, bh.a_2 clickAction2, bh.a_2 clickAction3, bh.k clickCallback, bh.a_2 clickAction4, bh.a_2 clickAction5, int flags) {
        super(2);
        this.caseId = 2;
        this.state = settingsNavigator;
        this.onAction = clickAction;
        this.onPrimary = clickAction2;
        this.onSecondary = clickAction3;
        this.mode = clickCallback;
        this.context = clickAction4;
        this.owner = clickAction5;
        this.flags = flags;
    }

    /**
     * Builds case 3, which invoke's default branch serves; the fields go to TextBindingAdapter.i
     * in constructor order.
     */
    public AppInfoLambda(te.i_2 content, b2.h_2 holder, bh.a_2 clickAction, bh.a_2 clickAction2, bh.a_2 clickAction3, bh.a_2 clickAction4, bh.a_2 clickAction5, int flags) {
        super(2);
        this.caseId = 3;
        this.state = content;
        this.mode = holder;
        this.onAction = clickAction;
        this.onPrimary = clickAction2;
        this.onSecondary = clickAction3;
        this.context = clickAction4;
        this.owner = clickAction5;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch(this.caseId) {
            case 0: {
                Z.p_2 composer = (Z.p_2) p0;
                // (p1 & 0xB) ^ 2 is zero only when the masked bits equal 2: p1 = 2 gives 2 ^ 2 =
                // 0, while p1 = 3 gives 3 ^ 2 = 1. If that holds and composer.H() is also true,
                // only composer.X() runs and nothing else is emitted.
                if((((Number) p1).intValue() & 0xB ^ 2) == 0 && composer.H()) {
                    composer.X();
                    return Og.A_2.a;
                }
                m1.n_2 layoutScope = (m1.n_2) this.state;
                // getClass() on a null state throws NullPointerException here, before any group is
                // opened.
                layoutScope.getClass();
                layoutScope.d();
                // The final s(false) closes this e0. In this branch every e0 is paired with a
                // later s(false) and every i0 with an s(true), so moving code must keep those
                // pairs balanced.
                composer.e0(-745316560);
                m1.n_2 boxScopeInstance = (m1.n_2) layoutScope.c().b;
                // The two separate b() results are used as the second argument of the title
                // modifier and of the content modifier.
                m1.g_2 weight = boxScopeInstance.b();
                m1.g_2 alignByFirstBaseline = boxScopeInstance.b();
                l0.o_2 companion = l0.o_2.b;
                l0.r_2 first = m1.n_2.a(companion, weight, HomeScreenLambda.INSTANCE_1);
                float padding = 16;
                l0.r_2 top = androidx.compose.foundation.layout.a_2.k(first, padding);
                androidx.compose.material3.d3_2.b(com.google.common.util.concurrent.o_2.P(2131953146, composer), top, CalendarUiUtils.A(2131100893, composer), 0, null, null, null, 0, null, new e1.i_2(3), 0, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
                composer.e0(807258126);
                // The Dd.n_2 wrapper is rebuilt only when f reports that weight changed or when
                // S() returns the Z.l_2.a marker; otherwise the object stored through o0 on an
                // earlier pass is reused.
                boolean changed = composer.f(weight);
                Object rememberedValue = composer.S();
                if(changed || rememberedValue == Z.l_2.a) {
                    rememberedValue = new Dd.n_2(weight, 7);
                    composer.o0(rememberedValue);
                }
                composer.s(false);
                l0.r_2 padding2 = m1.n_2.a(companion, alignByFirstBaseline, ((bh.k) rememberedValue));
                float gap = 32;
                l0.r_2 m = androidx.compose.foundation.layout.a_2.m(padding2, gap, 0.0f, 2);
                l0.g_2 n = l0.b_2.n;
                G.d_2 arrangementSpaced = G.i_2.e;
                G.w_2 j = G.u_2.a(arrangementSpaced, n, composer, 54);
                int viewConfiguration = composer.P;
                Z.e0_2 previousValueHolder = composer.m();
                l0.r_2 combinedModifier = l0.a_2.d(composer, m);
                K0.k.i0.getClass();
                K0.i_2 instance = K0.j_2.b;
                // The nested block repeats this check. When composer.a is not a Z.e_2, Z.d_2.O()
                // runs, and if it returns, throw null raises NullPointerException.
                boolean z = composer.a instanceof Z.e_2;
                if(!z) {
                    Z.d_2.O();
                    throw null;
                }
                composer.i0();
                // composer.O chooses between l(instance) and r0(); the nested block makes the same
                // choice with the same instance.
                if(composer.O) {
                    composer.l(instance);
                }
                else {
                    composer.r0();
                }
                Z.d_2.d0(composer, K0.j_2.g, j);
                Z.d_2.d0(composer, K0.j_2.f, previousValueHolder);
                K0.h_2 function = K0.j_2.j;
                // s0.x_2.p runs when composer.O is set or when ch.l_2.a finds that the value from
                // S() differs from viewConfiguration.
                if(composer.O || !ch.l_2.a(composer.S(), viewConfiguration)) {
                    s0.x_2.p(viewConfiguration, composer, viewConfiguration, function);
                }
                Z.d_2.d0(composer, K0.j_2.d, combinedModifier);
                // mode sets every size that follows: with Flag.YES it is 8 here, 64 for the icon,
                // 8 for the last inset and 2 between rows; otherwise 32, 150, 16 and 8.
                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(companion, ((Flag) this.mode) == Flag.YES ? 8 : gap));
                l0.r_2 size = androidx.compose.foundation.layout.c_2.n(companion, ((Flag) this.mode) == Flag.YES ? 64 : 150);
                android.support.v4.media.session.a_2.c(a.a_2.U(2131231066, 6, composer), "App Icon", size, null, null, 0.0f, null, composer, 56, 120);
                float inset = ((Flag) this.mode) == Flag.YES ? 8 : padding;
                float inset2 = 8;
                l0.r_2 name2 = androidx.compose.foundation.layout.a_2.n(companion, inset2, inset2, inset2, inset);
                String s = com.google.common.util.concurrent.o_2.P(2131953544, composer);
                long fontSize = C0.c_2.S(16);
                androidx.compose.material3.d3_2.b(s, name2, ((androidx.compose.material3.c0_2) composer.k(androidx.compose.material3.e0_2.a)).q, fontSize, null, null, null, 0, null, new e1.i_2(3), 0, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
                String firstLabel = com.google.common.util.concurrent.o_2.P(2131952019, composer);
                float space1 = ((Flag) this.mode) == Flag.YES ? 2 : inset2;
                int gap2 = this.flags;
                // Each of the three rows takes its own three-bit group of flags, moved into bits 7
                // to 9: first bits 7-9, then bits 10-12 via >> 3, then bits 13-15 via >> 6. With
                // flags = 0x1C00 the first mask gives 0x1C00 & 0x380 = 0, and the second gives
                // 0x380 & 0x380 = 0x380.
                CalendarSettingsUi.t(firstLabel, space1, this.onAction, composer, gap2 & 0x380);
                String secondLabel = com.google.common.util.concurrent.o_2.P(2131951676, composer);
                int gap3 = gap2 >> 3;
                CalendarSettingsUi.t(secondLabel, ((Flag) this.mode) == Flag.YES ? 2 : inset2, ((bh.a_2) this.onPrimary), composer, gap3 & 0x380);
                String thirdLabel = com.google.common.util.concurrent.o_2.P(2131952020, composer);
                int gap4 = gap2 >> 6;
                CalendarSettingsUi.t(thirdLabel, ((Flag) this.mode) == Flag.YES ? 2 : inset2, ((bh.a_2) this.onSecondary), composer, gap4 & 0x380);
                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(companion, 4));
                if(((Flag) this.mode) == Flag.YES) {
                    Context context = (Context) this.context;
                    // The activity comes from the stored Context. The block below is emitted only
                    // while that activity is neither finishing nor destroyed, but the e0/s(false)
                    // pair around it is always emitted.
                    Activity activity = androidx.transition.s_2.u(context);
                    composer.e0(-276004683);
                    if(!activity.isFinishing() && !activity.isDestroyed()) {
                        l0.r_2 modifier2 = W2.a_2.N(androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 1.0f);
                        composer.e0(1676216567);
                        // Resource boolean 2131034125 is read twice: here, false adds the o_2.S
                        // background; below, true takes the view-holder path instead of localAd.f.
                        l0.r_2 background = !context.getResources().getBoolean(2131034125)
                                ? com.google.common.util.concurrent.o_2.S(companion, com.google.common.util.concurrent.o_2.I(composer))
                                : companion;
                        composer.s(false);
                        l0.r_2 res = androidx.compose.foundation.layout.a_2.k(modifier2.j(background), inset2);
                        G.w_2 j2 = G.u_2.a(arrangementSpaced, l0.b_2.m, composer, 6);
                        int hits = composer.P;
                        Z.e0_2 context2 = composer.m();
                        l0.r_2 combinedModifier2 = l0.a_2.d(composer, res);
                        if(!z) {
                            Z.d_2.O();
                            throw null;
                        }
                        composer.i0();
                        if(composer.O) {
                            composer.l(instance);
                        }
                        else {
                            composer.r0();
                        }
                        Z.d_2.d0(composer, K0.j_2.g, j2);
                        Z.d_2.d0(composer, K0.j_2.f, context2);
                        if(composer.O || !ch.l_2.a(composer.S(), hits)) {
                            s0.x_2.p(hits, composer, hits, function);
                        }
                        Z.d_2.d0(composer, K0.j_2.d, combinedModifier2);
                        // localAd is a static field; when it is null, the inner row is still
                        // opened and closed but gets no content.
                        Rf.b_2 localAd = com.google.common.util.concurrent.o_2.b;
                        if(localAd != null) {
                            if(context.getResources().getBoolean(2131034125)) {
                                composer.e0(1956555386);
                                l0.r_2 modifier3 = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(companion, 1.0f));
                                String string = context.getString(2131952394);
                                ch.l_2.e(string, "getString(...)");
                                Activity activity2 = androidx.transition.s_2.u(context);
                                ViewHolder viewHolder = (ViewHolder) this.owner;
                                viewHolder.getClass();
                                View cachedView = viewHolder.e;
                                // When viewHolder.e holds no cached view, a new empty View created
                                // on the activity is passed instead.
                                View adView = cachedView == null ? new View(activity2) : cachedView;
                                // Bits 1-3 of flags move to bits 4-6 and are ORed with 0x1006;
                                // flags = 0x6 gives 0x30 | 0x1006 = 0x1036.
                                PreferenceStore.E(modifier3, ((Flag) this.mode), string, adView, composer, gap2 << 3 & 0x70 | 0x1006, 0);
                                composer.s(false);
                            }
                            else {
                                composer.e0(1957409405);
                                String screenName = localAd.i(context);
                                l0.r_2 modifier4 = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(companion, 1.0f));
                                // Here bits 1-3 of flags stay in place and are ORed with 0x180;
                                // flags = 0x6 gives 0x186.
                                localAd.f(((Flag) this.mode), screenName, modifier4, 2131559238, composer, gap2 & 0xE | 0x180);
                                composer.s(false);
                            }
                        }
                        composer.s(true);
                    }
                    composer.s(false);
                }
                composer.s(true);
                composer.s(false);
                return Og.A_2.a;
            }
            case 1: {
                // Cases 1 to 3 ignore p1 and pass flags through Z.d_2.h0 with bit 0 forced on, so
                // flags = 0x10 becomes 0x11.
                Y1.h_2.D(((UiState) this.state), ((BaseUiState) this.mode), ((bh.p_2) this.onPrimary), ((bh.n_2) this.onSecondary), ((bh.k) this.context), ((bh.k) this.owner), this.onAction, ((Z.p_2) p0), Z.d_2.h0(this.flags | 1));
                return Og.A_2.a;
            }
            case 2: {
                CalendarUiUtils.g(((SettingsNavigator) this.state), this.onAction, ((bh.a_2) this.onPrimary), ((bh.a_2) this.onSecondary), ((bh.k) this.mode), ((bh.a_2) this.context), ((bh.a_2) this.owner), ((Z.p_2) p0), Z.d_2.h0(this.flags | 1));
                return Og.A_2.a;
            }
            default: {
                TextBindingAdapter.i(((te.i_2) this.state), ((b2.h_2) this.mode), this.onAction, ((bh.a_2) this.onPrimary), ((bh.a_2) this.onSecondary), ((bh.a_2) this.context), ((bh.a_2) this.owner), ((Z.p_2) p0), Z.d_2.h0(this.flags | 1));
                return Og.A_2.a;
            }
        }
    }
}
