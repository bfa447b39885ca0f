/*
 * Holds every argument of one CalendarSettingsUi.MainScreen call so that the call can be run
 * again. invoke takes a composer, discards the int it is given, and calls MainScreen with the
 * stored values and that composer. Each of the three change masks goes through Z.d_2.h0 before the
 * call, the first only after its bit 0 is set. The default mask is passed unchanged. No field
 * changes after construction, so every invocation repeats the same call.
 */
package app.ui.actions;

import com.velrobex.auth.YunoUser;

import java.util.List;

import ui.calendar.CalendarSettingsUi;

public final class MainScreenContent2 extends ch.n_2 implements bh.n_2 {
    public final HomeViewModel $state;
    public final b2.h_2 $firstDataSource;
    public final b2.h_2 $secondDataSource;
    public final boolean $isCompact;
    public final boolean $isExpanded;
    public final Vb.k $onSwipe;
    public final bh.a_2 $onTabChange;
    public final bh.a_2 $onFilter;
    public final bh.k $onRefresh;
    public final bh.k $onLogin;
    public final bh.k $onLogout;
    public final bh.n_2 $content;
    public final bh.k $onLoad;
    public final bh.k $onError;
    public final bh.a_2 $onEmpty;
    public final bh.k $onDismiss;
    public final Y.b_2 $settings;
    public final List $items;
    public final YunoUser $user;
    public final Oe.a_2 $messageSource;
    public final String $title;
    public final bh.a_2 $onAction;
    /**
     * The three change masks are stored raw and adjusted only inside invoke.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;

    public MainScreenContent2(HomeViewModel state, b2.h_2 firstDataSource, b2.h_2 secondDataSource, boolean z, boolean z2, Vb.k onSwipe, bh.a_2 onTabChange, bh.a_2 onFilter, bh.k onRefresh, bh.k onLogin, bh.k onLogout, bh.n_2 content, bh.k onLoad, bh.k onError, bh.a_2 onEmpty, bh.k onDismiss, Y.b_2 settings, List items, YunoUser user, Oe.a_2 messageSource, String title, bh.a_2 onAction, int changed, int changed1, int changed2, int defaults) {
        super(2);
        this.$state = state;
        this.$firstDataSource = firstDataSource;
        this.$secondDataSource = secondDataSource;
        this.$isCompact = z;
        this.$isExpanded = z2;
        this.$onSwipe = onSwipe;
        this.$onTabChange = onTabChange;
        this.$onFilter = onFilter;
        this.$onRefresh = onRefresh;
        this.$onLogin = onLogin;
        this.$onLogout = onLogout;
        this.$content = content;
        this.$onLoad = onLoad;
        this.$onError = onError;
        this.$onEmpty = onEmpty;
        this.$onDismiss = onDismiss;
        this.$settings = settings;
        this.$items = items;
        this.$user = user;
        this.$messageSource = messageSource;
        this.$title = title;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.p_2 composer = (Z.p_2) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets bit 0 of the first mask only; changed1 and changed2 are transformed
        // without it.
        int changed = Z.d_2.h0(this.$$changed | 1);
        int changed1 = Z.d_2.h0(this.$$changed1);
        int changed2 = Z.d_2.h0(this.$$changed2);
        String title = this.$title;
        bh.a_2 onAction = this.$onAction;
        // The argument order must match MainScreen's parameter list, with the composer after
        // onAction and before the four masks.
        CalendarSettingsUi.MainScreen(this.$state, this.$firstDataSource, this.$secondDataSource, this.$isCompact, this.$isExpanded, this.$onSwipe, this.$onTabChange, this.$onFilter, this.$onRefresh, this.$onLogin, this.$onLogout, this.$content, this.$onLoad, this.$onError, this.$onEmpty, this.$onDismiss, this.$settings, this.$items, this.$user, this.$messageSource, title, onAction, composer, changed, changed1, changed2, this.$$default);
        return Og.A_2.a;
    }
}
