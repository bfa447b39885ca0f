package com.google.common.util.concurrent;

/* Stand-in (Compose renderer, see README): stringResource (P) under an R8-merged name. */
public final class o_2 {
    private o_2() {}

    /* The store of the sign-in steps seen before (unknown; nothing sets it, so the base activity reads none). */
    public static EntryStore e;

    public interface EntryStore {
        java.util.List<String> loadEntries(android.content.Context context);
    }

    public static String P(int id, Z.p_2 composer) {
        return composer.getContext().getString(id);
    }

    // day-details area (CalendarUiUtils): kotlinx-datetime's toLocalDateTime (R) and atStartOfDayIn (l)
    public static Ni.y_2 R(Ni.t_2 instant, Ni.D_2 zone) {
        return new Ni.y_2(java.time.LocalDateTime.ofInstant(instant.a, zone.a));
    }

    public static Ni.t_2 l(Ni.w_2 date, Ni.D_2 zone) {
        return new Ni.t_2(date.a.atStartOfDay(zone.a).toInstant());
    }

    // day area (solar terms): the solar terms screen (NavGraphLambda cases 2-3) under this merged name: c = solarterms.SolarTermsScreen
    public static void c(boolean isEmbedded, kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function0 onReminderClick,
            solarterms.SolarTermsViewModel viewModel, app.ui.actions.BaseScreenHost screenHost, Z.p_2 composer, int changed, int defaults) {
        solarterms.SolarTermsScreenKt.SolarTermsScreen(onBackClick, onReminderClick, viewModel, screenHost);
    }
}
