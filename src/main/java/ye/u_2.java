package ye;

/* The birthday screen under the name the main screen's NavGraph route (NavGraphLambda, case 4) calls it by:
   b = CalendarUiUtils.BirthdayScreen. */
public final class u_2 {
    private u_2() {}

    public static void b(boolean isEmbedded, kotlin.jvm.functions.Function0 onBackClick,
            birthdaylist.BirthdayViewModel viewModel, app.ui.actions.BaseScreenHost screenHost, Z.p_2 composer,
            int changed, int defaults) {
        app.calendar.data2.CalendarUiUtils.BirthdayScreen(isEmbedded, onBackClick, viewModel, screenHost, composer, changed, defaults);
    }
}
