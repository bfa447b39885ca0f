/*
 * Runs one screen action, chosen by caseIndex, on the receiver held in the superclass field b:
 * four home hide-section confirmations, the view-all events and festivals actions, a zoom-in to
 * the interactive calendar, and four notes-screen actions. Home cases reach the host through
 * screenHost and skip their UI work when it is null. Notes cases 13 and 14 replace editorState
 * through read-and-retry loops, 16 reloads, and 19 shows loading and launches a background
 * coroutine. Every other index throws IllegalStateException naming that index.
 */
package app.ui.actions2;

import Bi.I_2;

import androidx.lifecycle.V;

import analytics.CalendarSyncHelper;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import app.ui.actions.BaseScreenHost;
import app.ui.actions.HomeViewModel;
import app.ui.actions.MainActionLambda;

import launcher.EventsLauncher;

import text.MessageSource;

import util.PreferenceStore;

import notes.EditorVisibility;
import notes.NoteEditorState;
import notes.NotesBackgroundCoroutine;
import notes.NotesViewModel;

import Ei.u0_2;

import java.util.Calendar;
import com.velrobex.yunocalendar.R;

/**
 * Function reference shared by several screens; {@link #caseIndex} selects the action run by {@link #invoke()}.
 */
/* the built piece of ScreenAction with the home sections' hide confirmations (cases 4, 5, 7, 9; their dialog is shown by
   util.PreferenceStore.showDialog, the first commit's dialogs.PreferenceStore.showConfirmDialog, whose cancel actions,
   home.DialogStyle, exist nowhere: cancel closes the dialog), the Events and Festivals sections' view-all (cases 6, 8),
   the zoom-in (10, its navigation under the navigator's navigateToInteractiveCalendarThenZoom, which it logs) and the
   notes screen's cases 13, 14, 16 and 19; the whole file, with the other screens' cases, waits at the same path in pending/. */
public final class ScreenAction extends ch.j_2 implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction; it selects the switch branch on each invoke call, and only 4 to 10
     * without 11 and 12, plus 13, 14, 16 and 19, lead to an action.
     */
    public final int caseIndex;

    /**
     * The arguments are passed to the superclass reordered, with flags second and receiver fourth,
     * so callers use this constructor's order.
     */
    public ScreenAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // The bound receiver; each case casts it, so a receiver of the wrong type throws
        // ClassCastException.
        Object receiver = this.b;
        switch (this.caseIndex) {
            // Title and message share the section name as format argument, and the confirm action
            // is MainActionLambda index 17. The last argument is null, so no cancel action is
            // passed. The same shape repeats for cases 5, 7 and 9 with indexes 14, 15 and 16.
            case 4: {
                HomeViewModel viewModel = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    PreferenceStore.showDialog(host, new MessageSource(R.string.home_hide_section_title, new Object[]{viewModel.getString(R.string.home_section_notes)}), new MessageSource(R.string.home_hide_section_message, new Object[]{viewModel.getString(R.string.home_section_notes)}), new MessageSource(R.string.home_hide, new Object[0]), new MessageSource(android.R.string.cancel, new Object[0]), new MainActionLambda(viewModel, 17), null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                HomeViewModel viewModel = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    PreferenceStore.showDialog(host, new MessageSource(R.string.home_hide_section_title, new Object[]{viewModel.getString(R.string.home_section_birthdays)}), new MessageSource(R.string.home_hide_section_message, new Object[]{viewModel.getString(R.string.home_section_birthdays)}), new MessageSource(R.string.home_hide, new Object[0]), new MessageSource(android.R.string.cancel, new Object[0]), new MainActionLambda(viewModel, 14), null);
                }
                return kotlin.Unit.INSTANCE;
            }
            // The host is read twice. Navigation needs it to be a Main2Activity that is not
            // finishing, and otherwise only the click is logged, if a host exists.
            case 6: {
                HomeViewModel owner = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) owner.screenHost;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "onViewAllEventsClick", "Home Screen");
                }
                BaseScreenHost currentHost = (BaseScreenHost) owner.screenHost;
                if (currentHost != null) {
                    Main2Activity activity = (Main2Activity) currentHost;
                    if (!activity.isFinishing()) {
                        EventsLauncher.openAllEvents(activity, activity.allEventsLauncher);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                HomeViewModel viewModel = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    PreferenceStore.showDialog(host, new MessageSource(R.string.home_hide_section_title, new Object[]{viewModel.getString(R.string.home_section_events)}), new MessageSource(R.string.home_hide_section_message, new Object[]{viewModel.getString(R.string.home_section_events)}), new MessageSource(R.string.home_hide, new Object[0]), new MessageSource(android.R.string.cancel, new Object[0]), new MainActionLambda(viewModel, 15), null);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Click logging and holiday navigation each check screenHost on their own, so a null
            // host skips both.
            case 8: {
                HomeViewModel owner = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) owner.screenHost;
                if (host != null) {
                    ((BaseComposeActivity) host).logClick("onViewAllFestivalsClick", "Home Screen"); // trackClick under the base's name
                }
                BaseScreenHost currentHost = (BaseScreenHost) owner.screenHost;
                if (currentHost != null) {
                    ((Main2Activity) currentHost).navigateToHolidayScreen();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                HomeViewModel viewModel = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    PreferenceStore.showDialog(host, new MessageSource(R.string.home_hide_section_title, new Object[]{viewModel.getString(R.string.home_section_festivals)}), new MessageSource(R.string.home_hide_section_message, new Object[]{viewModel.getString(R.string.home_section_festivals)}), new MessageSource(R.string.home_hide, new Object[0]), new MessageSource(android.R.string.cancel, new Object[0]), new MainActionLambda(viewModel, 16), null);
                }
                return kotlin.Unit.INSTANCE;
            }
            // The click is logged first; the screen view and the navigation follow only when a
            // host exists.
            case 10: {
                HomeViewModel owner = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) owner.screenHost;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "onZoomInIconClick", "Home Screen");
                }
                Calendar calendarInstance = Calendar.getInstance();
                BaseScreenHost currentHost = (BaseScreenHost) owner.screenHost;
                if (currentHost != null) {
                    // Calendar.get(1) is YEAR and get(2) is the zero-based MONTH, so 0 for January
                    // becomes month 1.
                    int year = calendarInstance.get(1);
                    int month = calendarInstance.get(2) + 1;
                    Main2Activity main2Activity = (Main2Activity) currentHost;
                    CalendarSyncHelper.logScreenView(main2Activity, "Interactive Screen", "year: " + year + " month: " + month);
                    // Navigation, pop-up handling and any failure handling are left to the
                    // navigator's method; exceptions it throws reach the caller.
                    main2Activity.getNavigator().navigateToInteractiveCalendarThenZoom(year, month);
                }
                return kotlin.Unit.INSTANCE;
            }
            // The shown editor state is rebuilt on every retry from selectedYear and from
            // selectedState's month and day, and the loop repeats until i accepts it.
            case 13: {
                NotesViewModel viewModel = (NotesViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "onAddNotesClick", "Notes Screen");
                }
                while (true) {
                    u0_2 editorState = viewModel.editorState;
                    Object value = editorState.getValue();
                    if (editorState.i(value, NoteEditorState.create(EditorVisibility.SHOWN, new Ni.w_2(((Number) viewModel.selectedYear.a.getValue()).intValue(), ((NoteEditorState) viewModel.selectedState.a.getValue()).date.a.getMonthValue(), ((NoteEditorState) viewModel.selectedState.a.getValue()).date.a.getDayOfMonth()), "", 20000))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
            // The hidden state is copied from selectedState; the editorState value read here
            // serves only as the comparison argument.
            case 14: {
                NotesViewModel viewModel = (NotesViewModel) receiver;
                u0_2 editorState = viewModel.editorState;
                while (true) {
                    Object value = editorState.getValue();
                    if (editorState.i(value, NoteEditorState.copy((NoteEditorState) viewModel.selectedState.a.getValue(), EditorVisibility.HIDDEN, null, null, 0, 14))) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Delegates entirely to the view model's reload.
            case 16:
                ((NotesViewModel) receiver).reload();
                return kotlin.Unit.INSTANCE;
            // Loading depends on the host being present, but the coroutine is launched either way.
            case 19: {
                NotesViewModel viewModel = (NotesViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.screenHost;
                if (host != null) {
                    ((BaseComposeActivity) host).showLoading();
                }
                I_2.A(V.k(viewModel), null, null, new NotesBackgroundCoroutine(viewModel, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            // Any index without its own case, including 0 to 3, 11, 12, 15, 17 and above, and
            // negatives, ends here and throws.
            default:
                throw new IllegalStateException("ScreenAction case " + this.caseIndex + " waits in pending/");
        }
    }
}
