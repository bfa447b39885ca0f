/*
 * Runs one of many screen actions, chosen by caseIndex, on the receiver held in the superclass
 * field b. Every case except 2 and 3 casts that receiver unchecked, so its type must match the
 * case or a ClassCastException follows. Home cases show hide-section confirmation dialogs, log
 * clicks and navigate through the Main2Activity host. Notes and settings cases replace u0_2 fields
 * through read-and-retry loops or launch coroutines, and case 22 runs three ordered passes over
 * the three node sets of its receiver. Negative indexes and indexes above 28 fall to the default
 * exit-search case.
 */
package app.ui.actions2;

import navigation.NavigationCallback;

import dialogs.PreferenceStore;

import Bi.I_2;
import Bi.Q_2;

import Ei.u0_2;

import androidx.lifecycle.V;

import analytics.CalendarSyncHelper;

import base.ActionOwnerBase;

import birthday.LoadSettingsCoroutine;
import birthday.SettingsViewModel;

import calendar.CalendarDate;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import crash.CrashReporter;

import app.ui.actions.BaseScreenHost;
import home.DialogStyle;
import app.ui.actions.HomeViewModel;
import app.ui.actions.MainActionLambda;

import java.util.Calendar;
import java.util.Collection;

import launcher.EventsLauncher;

import logging.AppLogger;

import navigator.AppNavigator;

import notes.EditorVisibility;
import notes.NoteEditorState;
import notes.NotesBackgroundCoroutine;
import notes.NotesCoroutine;
import notes.NotesViewModel;

import notessheet.Dismissed;

import onboarding.OnboardingCoroutine;
import app.onboarding.OnboardingPresenter;

import routes.RouteDef;
import routes.Routes;

import s0.x_2;

import text.MessageSource;

import v.D_2;

/**
 * Function reference shared by several screens; {@link #caseIndex} selects the action run by {@link #invoke()}.
 */
public final class ScreenAction extends ch.j_2 implements bh.a_2 {

    /**
     * Chosen at construction and never reassigned; invoke switches on it on every call, so one
     * instance always runs the same action.
     */
    public final int caseIndex;

    /**
     * The arguments are handed to the superclass in a different order than they arrive: flags
     * moves up to second place and receiver to fourth. A caller must therefore pass them in this
     * constructor's order, not the superclass's.
     */
    public ScreenAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Read once and shared by cases 22 and 23. Case 22 uses it as the fallback state for event
        // nodes that are unattached or have no target, and case 23 compares against it.
        q0.r_2 inactive = q0.r_2.Inactive;
        // The object the function reference was bound to, stored by the superclass; each case
        // below casts it to the type that case needs.
        Object receiver = this.b;
        switch (this.caseIndex) {
            // Cases 0 and 1 run the same handler call, so two indexes lead to one behaviour on an
            // ActionHandler receiver.
            case 0:
                ((ActionHandler) receiver).handle();
                return Og.A_2.a;
            case 1:
                ((ActionHandler) receiver).handle();
                return Og.A_2.a;
            // Cases 2 and 3 ignore the receiver and return whatever ui.h_2.u yields for the
            // calling thread's name and the given prefix, so the result depends on which thread
            // calls invoke.
            case 2: {
                String threadName = Thread.currentThread().getName();
                return ui.h_2.u(threadName, "Firebase Background Thread #", false);
            }
            case 3: {
                String threadName = Thread.currentThread().getName();
                return ui.h_2.u(threadName, "Firebase Blocking Thread #", false);
            }
            // Hide-section confirmation: title and message both take the same section name string
            // as their format argument. The confirm action is MainActionLambda index 17, and
            // nothing is shown when the host is null.
            case 4: {
                HomeViewModel viewModel = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.host;
                if (host != null) {
                    PreferenceStore.showConfirmDialog(host, new MessageSource(2131952385, new Object[]{viewModel.getString(2131953569)}), new MessageSource(2131952384, new Object[]{viewModel.getString(2131953569)}), new MessageSource(2131951880, new Object[0]), new MessageSource(android.R.string.cancel, new Object[0]), new MainActionLambda(viewModel, 17), DialogStyle.cancelForAction17);
                }
                return Og.A_2.a;
            }
            // Same confirmation as case 4 with another section string, MainActionLambda index 14
            // and its matching DialogStyle.
            case 5: {
                HomeViewModel viewModel = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.host;
                if (host != null) {
                    PreferenceStore.showConfirmDialog(host, new MessageSource(2131952385, new Object[]{viewModel.getString(2131951760)}), new MessageSource(2131952384, new Object[]{viewModel.getString(2131951760)}), new MessageSource(2131951880, new Object[0]), new MessageSource(android.R.string.cancel, new Object[0]), new MainActionLambda(viewModel, 14), DialogStyle.cancelForAction14);
                }
                return Og.A_2.a;
            }
            // The click is logged only when a host exists. Opening all events additionally
            // requires that host to be a Main2Activity, because of the cast below.
            case 6: {
                ActionOwnerBase owner = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) owner.host;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "onViewAllEventsClick", "Home Screen");
                }
                // The host is read a second time instead of reusing the first read, so a host
                // cleared between the two reads makes the navigation step do nothing.
                BaseScreenHost currentHost = (BaseScreenHost) owner.host;
                if (currentHost != null) {
                    Main2Activity activity = (Main2Activity) currentHost;
                    // Skipping a finishing activity avoids launching events from a screen that is
                    // going away; the launch uses the activity's own allEventsLauncher.
                    if (!activity.isFinishing()) {
                        EventsLauncher.openAllEvents(activity, activity.allEventsLauncher);
                    }
                }
                return Og.A_2.a;
            }
            // Same confirmation as case 4 with another section string, MainActionLambda index 15
            // and its own DialogStyle.
            case 7: {
                HomeViewModel viewModel = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.host;
                if (host != null) {
                    PreferenceStore.showConfirmDialog(host, new MessageSource(2131952385, new Object[]{viewModel.getString(2131953567)}), new MessageSource(2131952384, new Object[]{viewModel.getString(2131953567)}), new MessageSource(2131951880, new Object[0]), new MessageSource(android.R.string.cancel, new Object[0]), new MainActionLambda(viewModel, 15), DialogStyle.cancelForAction15);
                }
                return Og.A_2.a;
            }
            // Click tracking and holiday navigation each check the host separately, so a null host
            // skips both, with no error.
            case 8: {
                ActionOwnerBase owner = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) owner.host;
                if (host != null) {
                    ((BaseComposeActivity) host).trackClick("onViewAllFestivalsClick", "Home Screen");
                }
                BaseScreenHost currentHost = (BaseScreenHost) owner.host;
                if (currentHost != null) {
                    ((Main2Activity) currentHost).navigateToHolidayScreen();
                }
                return Og.A_2.a;
            }
            // Same confirmation as case 4 with another section string, MainActionLambda index 16
            // and its own DialogStyle.
            case 9: {
                HomeViewModel viewModel = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.host;
                if (host != null) {
                    PreferenceStore.showConfirmDialog(host, new MessageSource(2131952385, new Object[]{viewModel.getString(2131953568)}), new MessageSource(2131952384, new Object[]{viewModel.getString(2131953568)}), new MessageSource(2131951880, new Object[0]), new MessageSource(android.R.string.cancel, new Object[0]), new MainActionLambda(viewModel, 16), DialogStyle.cancelForAction16);
                }
                return Og.A_2.a;
            }
            // Zoom-in: logs the click, then builds a route for the current year and month and
            // navigates there with a pop-up target that depends on the previous back-stack entry.
            case 10: {
                ActionOwnerBase owner = (HomeViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) owner.host;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "onZoomInIconClick", "Home Screen");
                }
                Calendar calendarInstance = Calendar.getInstance();
                BaseScreenHost currentHost = (BaseScreenHost) owner.host;
                if (currentHost != null) {
                    // Calendar.get(1) is YEAR and get(2) is the zero-based MONTH, so one is added:
                    // January gives 0 and becomes month 1, December gives 11 and becomes 12.
                    int year = calendarInstance.get(1);
                    int month = calendarInstance.get(2) + 1;
                    Main2Activity main2Activity = (Main2Activity) currentHost;
                    CalendarSyncHelper.logNavigation(main2Activity, "Interactive Screen", Jc.e_2.n(year, month, "year: ", " month: "));
                    AppNavigator navigator = main2Activity.getNavigator();
                    AppLogger.log(Jc.e_2.n(year, month, "navigateToInteractiveCalendarThenZoom year: ", "  month: "));
                    R2.A_2 navController = navigator.navController;
                    RouteDef routeDef = Routes.interactiveCalendar;
                    // Route to pop up to when the previous screen is already the interactive calendar
                    String popUpRoute = null;
                    // The pop-up target stays null unless a controller exists, a previous entry
                    // exists, its route is non-null and the check against routeDef.path on the
                    // next lines passes.
                    if (navController != null) {
                        R2.h_2 previousEntry = navController.k();
                        if (previousEntry != null) {
                            AppLogger.log(x_2.k("navigateToInteractiveCalendar previousBackStackEntry destination route: ", previousEntry.b.h));
                            String previousRoute = previousEntry.b.h;
                            // The null check must come first, because ui.h_2.u is only reached
                            // with a non-null previous route.
                            if (previousRoute != null && ui.h_2.u(previousRoute, routeDef.path, false)) {
                                popUpRoute = previousEntry.b.h;
                            }
                        }
                    }
                    // The controller is read again inside the try; only IllegalStateException is
                    // caught, so any other exception from navigation reaches the caller.
                    try {
                        R2.A_2 currentNavController = navigator.navController;
                        kotlin.Unit navigated;
                        if (currentNavController != null) {
                            // The route has the form path/year/month?zoom=1; for a zero-based
                            // month index of 4 the segment is 5. The callback carries the pop-up
                            // route, which may be null.
                            currentNavController.o(routeDef.path + "/" + year + "/" + month + "?zoom=1", new NavigationCallback(popUpRoute, 9));
                            navigated = Og.A_2.a;
                        } else {
                            navigated = null;
                        }
                        // A null result marks the case where no controller existed, and it is
                        // logged rather than thrown.
                        if (navigated == null) {
                            AppLogger.log("Fail to navigate to Interactive Screen year: " + year + "  month: " + month + "  because navController is NULL");
                        }
                    } catch (IllegalStateException exception) {
                        // The failure is logged with year, month and the exception message,
                        // printed, and reported, and then invoke still returns normally.
                        String message = exception.getMessage();
                        AppLogger.log(W2.a_2.w("Fail to navigate to Interactive Screen year: ", "  month: ", year, month, "  because of error: ").append(message).toString());
                        exception.printStackTrace();
                        CrashReporter.report(exception);
                    }
                }
                return Og.A_2.a;
            }
            // Logs the search click, then sets searchActive to TRUE. The loop reads the value and
            // passes it with TRUE to i, repeating until i returns true; the value read only feeds
            // that call.
            case 11: {
                NotesViewModel viewModel = (NotesViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.host;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "onSearchClick", "Notes Screen");
                }
                u0_2 searchActive = viewModel.searchActive;
                while (true) {
                    Object value = searchActive.getValue();
                    if (searchActive.i(value, Boolean.TRUE)) {
                        return Og.A_2.a;
                    }
                }
            }
            // Order matters: searchActive is set to FALSE first and only then is searchQuery set
            // to an empty string, each through its own read-and-retry loop.
            case 12: {
                NotesViewModel viewModel = (NotesViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.host;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "onExitSearchClick", "Notes Screen");
                }
                u0_2 searchActive = viewModel.searchActive;
                while (true) {
                    Object value = searchActive.getValue();
                    if (searchActive.i(value, Boolean.FALSE)) {
                        u0_2 searchQuery = viewModel.searchQuery;
                        while (true) {
                            Object query = searchQuery.getValue();
                            if (searchQuery.i(query, "")) {
                                return Og.A_2.a;
                            }
                        }
                    }
                }
            }
            // Logs the add click, then replaces editorState with a shown editor for the selected
            // date.
            case 13: {
                NotesViewModel viewModel = (NotesViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.host;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "onAddNotesClick", "Notes Screen");
                }
                while (true) {
                    u0_2 editorState = viewModel.editorState;
                    Object value = editorState.getValue();
                    // The new state is rebuilt on every retry, so each attempt re-reads
                    // selectedYear and selectedState. The year comes from selectedYear while month
                    // and day come from selectedState's date.
                    if (editorState.i(value, NoteEditorState.create(EditorVisibility.SHOWN, new CalendarDate(((Number) viewModel.selectedYear.a.getValue()).intValue(), ((NoteEditorState) viewModel.selectedState.a.getValue()).date.localDate.getMonthValue(), ((NoteEditorState) viewModel.selectedState.a.getValue()).date.localDate.getDayOfMonth()), "", 20000))) {
                        return Og.A_2.a;
                    }
                }
            }
            // The hidden editor state is copied from selectedState, not from the current
            // editorState value, which is read only as the comparison argument to i.
            case 14: {
                NotesViewModel viewModel = (NotesViewModel) receiver;
                u0_2 editorState = viewModel.editorState;
                while (true) {
                    Object value = editorState.getValue();
                    if (editorState.i(value, NoteEditorState.copy((NoteEditorState) viewModel.selectedState.a.getValue(), EditorVisibility.HIDDEN, null, null, 0, 14))) {
                        break;
                    }
                }
                return Og.A_2.a;
            }
            case 15: {
                NotesViewModel viewModel = (NotesViewModel) receiver;
                // The notes coroutine is launched only when the notes collection is non-empty;
                // with an empty list nothing happens and the case returns at once.
                if (!((Collection) viewModel.notes.a.getValue()).isEmpty()) {
                    I_2.A(V.k(viewModel), null, null, new NotesCoroutine(viewModel, null), 3);
                }
                return Og.A_2.a;
            }
            // Delegates entirely to the view model's reload.
            case 16:
                ((NotesViewModel) receiver).reload();
                return Og.A_2.a;
            // Cases 17 and 18 are identical: each sets sheetState to Dismissed through a
            // read-and-retry loop.
            case 17: {
                NotesViewModel viewModel = (NotesViewModel) receiver;
                u0_2 sheetState = viewModel.sheetState;
                while (true) {
                    Object value = sheetState.getValue();
                    if (sheetState.i(value, Dismissed.INSTANCE)) {
                        return Og.A_2.a;
                    }
                }
            }
            case 18: {
                NotesViewModel viewModel = (NotesViewModel) receiver;
                u0_2 sheetState = viewModel.sheetState;
                while (true) {
                    Object value = sheetState.getValue();
                    if (sheetState.i(value, Dismissed.INSTANCE)) {
                        return Og.A_2.a;
                    }
                }
            }
            // Loading is shown only when a host exists, but the background coroutine is launched
            // regardless of the host.
            case 19: {
                NotesViewModel viewModel = (NotesViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) viewModel.host;
                if (host != null) {
                    ((BaseComposeActivity) host).showLoading();
                }
                I_2.A(V.k(viewModel), null, null, new NotesBackgroundCoroutine(viewModel, null), 3);
                return Og.A_2.a;
            }
            // Cases 20 and 21 are identical: each launches a new OnboardingCoroutine for the
            // presenter and returns without waiting for it.
            case 20: {
                OnboardingPresenter onboardingPresenter = (OnboardingPresenter) receiver;
                I_2.A(V.k(onboardingPresenter), null, null, new OnboardingCoroutine(onboardingPresenter, null), 3);
                return Og.A_2.a;
            }
            case 21: {
                OnboardingPresenter onboardingPresenter = (OnboardingPresenter) receiver;
                I_2.A(V.k(onboardingPresenter), null, null, new OnboardingCoroutine(onboardingPresenter, null), 3);
                return Og.A_2.a;
            }
            // Three passes run in a fixed order. The first adds to c every q0.s_2 reached from
            // each attached node of e. The second settles each node of d or, when a target is
            // already in c, records that target in f. The third calls D0 on each attached target
            // in c. Pass two reads c filled by pass one, and pass three reads f filled by pass
            // two.
            case 22: {
                q0.e_2 manager = (q0.e_2) receiver;
                D_2 propertiesNodes = manager.e;
                Object[] propertiesElements = propertiesNodes.b;
                long[] propertiesMetadata = propertiesNodes.a;
                // Each metadata long covers one group of eight slots, and the last array entry is
                // never scanned as a group. A metadata array of length 3 scans groups 0 and 1;
                // length 1 gives -1 and skips the pass.
                int propertiesLastGroup = propertiesMetadata.length - 2;
                D_2 targetNodes = manager.c;
                // Collect the focus targets below every invalidated properties node
                if (propertiesLastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = propertiesMetadata[groupIndex];
                        // Skip metadata groups without any occupied slot
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group before the last scans 8 slots, the last scans 7. With
                            // lastGroup 1: at index 0, ~(0-1) is 0, which shifts to 0, giving 8;
                            // at index 1, ~0 is -1, which shifts to 1, giving 7.
                            int slotCount = 8 - (~(groupIndex - propertiesLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Each slot is described by the low byte of group, shifted down by
                                // 8 after every slot. A byte below 128, such as 0x05, selects the
                                // element; bytes with the high bit set, such as 0x80, are skipped.
                                if ((group & 0xffL) < 128L) {
                                    // Element index is groupIndex times 8 plus slot: group 1, slot
                                    // 3 reads element 11.
                                    l0.q_2 propertiesNode = (l0.q_2) (q0.m_2) propertiesElements[(groupIndex << 3) + slot];
                                    l0.q_2 node = propertiesNode.a_4;
                                    // Unattached nodes are skipped entirely in this pass, so
                                    // neither their own chain nor their children add targets.
                                    if (node.m) {
                                        // Created lazily, with room for 16 entries, only when a
                                        // node has more than one flagged delegate.
                                        b0.d_2 stack = null;
                                        while (node != null) {
                                            if (node instanceof q0.s_2) {
                                                targetNodes.a((q0.s_2) node);
                                            } else if ((node.c & 0x400) != 0 && node instanceof K0.n_2) {
                                                l0.q_2 delegate = ((K0.n_2) node).o;
                                                int delegateCount = 0;
                                                for (; delegate != null; delegate = delegate.f) {
                                                    if ((delegate.c & 0x400) != 0) {
                                                        // The first flagged delegate replaces node directly.
                                                        // From the second one on, the pending node and every
                                                        // later delegate are pushed onto the stack.
                                                        if (++delegateCount == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new b0.d_2(new l0.q_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.c(node);
                                                                node = null;
                                                            }
                                                            stack.c(delegate);
                                                        }
                                                    }
                                                }
                                                // With exactly one flagged delegate the loop
                                                // continues with it at once and nothing is taken
                                                // from the stack.
                                                if (delegateCount == 1) {
                                                    continue;
                                                }
                                            }
                                            // Otherwise the next node comes from the stack through
                                            // K0.f_2.f; the walk ends when that call returns null.
                                            node = K0.f_2.f(stack);
                                        }
                                        // After the node's own chain, its children are visited. An
                                        // unattached root here throws IllegalStateException,
                                        // although the check on node.m above has already filtered
                                        // such nodes.
                                        l0.q_2 root = propertiesNode.a_4;
                                        if (!root.m) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // Work list of pending branches, seeded with the first
                                        // child, or through K0.f_2.b when the root has no child in
                                        // f.
                                        b0.d_2 branches = new b0.d_2(new l0.q_2[16]);
                                        l0.q_2 firstChild = root.f;
                                        if (firstChild == null) {
                                            K0.f_2.b(branches, root);
                                        } else {
                                            branches.c(firstChild);
                                        }
                                        // Depth-first: the last entry is removed each round.
                                        while (branches.m()) {
                                            l0.q_2 current = (l0.q_2) branches.o(branches.c - 1);
                                            // A branch whose d lacks flag 0x400 is not searched
                                            // itself; K0.f_2.b pushes more branches from it and
                                            // the loop moves on.
                                            if ((current.d & 0x400) == 0) {
                                                K0.f_2.b(branches, current);
                                                continue;
                                            }
                                            // Walks the sibling chain to the first node whose c
                                            // has flag 0x400, resolves it and its delegates as
                                            // above, and then stops.
                                            for (; current != null; current = current.f) {
                                                if ((current.c & 0x400) != 0) {
                                                    b0.d_2 nestedStack = null;
                                                    while (current != null) {
                                                        if (current instanceof q0.s_2) {
                                                            targetNodes.a((q0.s_2) current);
                                                        } else if ((current.c & 0x400) != 0 && current instanceof K0.n_2) {
                                                            l0.q_2 delegate = ((K0.n_2) current).o;
                                                            int delegateCount = 0;
                                                            for (; delegate != null; delegate = delegate.f) {
                                                                if ((delegate.c & 0x400) != 0) {
                                                                    if (++delegateCount == 1) {
                                                                        current = delegate;
                                                                    } else {
                                                                        if (nestedStack == null) {
                                                                            nestedStack = new b0.d_2(new l0.q_2[16]);
                                                                        }
                                                                        if (current != null) {
                                                                            nestedStack.c(current);
                                                                            current = null;
                                                                        }
                                                                        nestedStack.c(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (delegateCount == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        current = K0.f_2.f(nestedStack);
                                                    }
                                                    // Only the first flagged node of a chain is
                                                    // resolved; the break keeps later siblings on that
                                                    // chain from being visited in this round.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                group >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the scan
                            // right after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Reached for skipped groups and full groups alike, so the scan also ends
                        // when the last group is skipped.
                        if (groupIndex == propertiesLastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // The properties set is cleared right after its pass, but c is kept because the
                // next two passes read it.
                propertiesNodes.b();
                D_2 eventNodes = manager.d;
                Object[] eventElements = eventNodes.b;
                long[] eventMetadata = eventNodes.a;
                int eventLastGroup = eventMetadata.length - 2;
                D_2 eventTargets = manager.f;
                // Send a focus event to every invalidated event node whose targets were not invalidated
                if (eventLastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = eventMetadata[groupIndex];
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(groupIndex - eventLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((group & 0xffL) < 128L) {
                                    q0.c_2 eventNode = (q0.c_2) eventElements[(groupIndex << 3) + slot];
                                    l0.q_2 eventModifierNode = (l0.q_2) eventNode;
                                    l0.q_2 node = eventModifierNode.a_4;
                                    // An unattached event node gets the inactive state at once,
                                    // without searching for targets.
                                    if (!node.m) {
                                        eventNode.w(inactive);
                                    } else {
                                        // requiresUpdate drops to false once any target found for
                                        // this node is already in c. The update is then left to
                                        // the third pass, through f.
                                        boolean requiresUpdate = true;
                                        boolean hasMultipleTargets = false;
                                        q0.s_2 lastTarget = null;
                                        b0.d_2 stack = null;
                                        while (node != null) {
                                            if (node instanceof q0.s_2) {
                                                q0.s_2 target = (q0.s_2) node;
                                                if (lastTarget != null) {
                                                    hasMultipleTargets = true;
                                                }
                                                // Targets in c are recorded in f, so the third pass
                                                // reports them even if their state does not change.
                                                if (targetNodes.c(target)) {
                                                    eventTargets.a(target);
                                                    requiresUpdate = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.c & 0x400) != 0 && node instanceof K0.n_2) {
                                                l0.q_2 delegate = ((K0.n_2) node).o;
                                                int delegateCount = 0;
                                                for (; delegate != null; delegate = delegate.f) {
                                                    if ((delegate.c & 0x400) != 0) {
                                                        if (++delegateCount == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new b0.d_2(new l0.q_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.c(node);
                                                                node = null;
                                                            }
                                                            stack.c(delegate);
                                                        }
                                                    }
                                                }
                                                if (delegateCount == 1) {
                                                    continue;
                                                }
                                            }
                                            node = K0.f_2.f(stack);
                                        }
                                        l0.q_2 root = eventModifierNode.a_4;
                                        if (!root.m) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        b0.d_2 branches = new b0.d_2(new l0.q_2[16]);
                                        l0.q_2 firstChild = root.f;
                                        if (firstChild == null) {
                                            K0.f_2.b(branches, root);
                                        } else {
                                            branches.c(firstChild);
                                        }
                                        while (branches.m()) {
                                            l0.q_2 current = (l0.q_2) branches.o(branches.c - 1);
                                            if ((current.d & 0x400) == 0) {
                                                K0.f_2.b(branches, current);
                                            } else {
                                                for (; current != null; current = current.f) {
                                                    if ((current.c & 0x400) != 0) {
                                                        b0.d_2 nestedStack = null;
                                                        while (current != null) {
                                                            if (current instanceof q0.s_2) {
                                                                q0.s_2 target = (q0.s_2) current;
                                                                if (lastTarget != null) {
                                                                    hasMultipleTargets = true;
                                                                }
                                                                if (targetNodes.c(target)) {
                                                                    eventTargets.a(target);
                                                                    requiresUpdate = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((current.c & 0x400) != 0 && current instanceof K0.n_2) {
                                                                l0.q_2 delegate = ((K0.n_2) current).o;
                                                                int delegateCount = 0;
                                                                for (; delegate != null; delegate = delegate.f) {
                                                                    if ((delegate.c & 0x400) != 0) {
                                                                        if (++delegateCount == 1) {
                                                                            current = delegate;
                                                                        } else {
                                                                            if (nestedStack == null) {
                                                                                nestedStack = new b0.d_2(new l0.q_2[16]);
                                                                            }
                                                                            if (current != null) {
                                                                                nestedStack.c(current);
                                                                                current = null;
                                                                            }
                                                                            nestedStack.c(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (delegateCount == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            current = K0.f_2.f(nestedStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // When no target was in c, the state sent depends on how
                                        // many targets were found. Two or more use q0.d_2.p on the
                                        // node, exactly one uses that target's A0, and none uses
                                        // inactive.
                                        if (requiresUpdate) {
                                            eventNode.w(hasMultipleTargets ? q0.d_2.p(eventNode) : lastTarget != null ? lastTarget.A0() : inactive);
                                        }
                                    }
                                }
                                group >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == eventLastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // The event set is cleared after its pass. c and f stay filled until the target
                // pass ends.
                eventNodes.b();
                Object[] targetElements = targetNodes.b;
                long[] targetMetadata = targetNodes.a;
                int targetLastGroup = targetMetadata.length - 2;
                // Refresh every invalidated focus target and notify its event nodes when its state changed
                if (targetLastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = targetMetadata[groupIndex];
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(groupIndex - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((group & 0xffL) < 128L) {
                                    q0.s_2 target = (q0.s_2) targetElements[(groupIndex << 3) + slot];
                                    // Unattached targets are skipped, and neither D0 nor the
                                    // report runs for them.
                                    if (target.m) {
                                        // A0 is read before D0, so the comparison after D0 can
                                        // detect a change. For a target listed in f, the report
                                        // runs even when A0 is unchanged.
                                        q0.r_2 previousState = target.A0();
                                        target.D0();
                                        if (previousState != target.A0() || eventTargets.c(target)) {
                                            q0.d_2.A(target);
                                        }
                                    }
                                }
                                group >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == targetLastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // Both c and f are cleared only after the target pass, which still needed them.
                targetNodes.b();
                eventTargets.b();
                // The receiver's callback b runs after all three sets are cleared, and before the
                // checks below.
                manager.b.invoke();
                // Each set must satisfy g after the callback, checked in the order e, d, c. On the
                // first that fails, W is called with a message naming that set, and throw null
                // ends invoke with a NullPointerException if W returns.
                if (propertiesNodes.g()) {
                    if (eventNodes.g()) {
                        if (targetNodes.g()) {
                            return Og.A_2.a;
                        }
                        com.google.common.util.concurrent.p_2.W("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    com.google.common.util.concurrent.p_2.W("Unprocessed FocusEvent nodes");
                    throw null;
                }
                com.google.common.util.concurrent.p_2.W("Unprocessed FocusProperties nodes");
                throw null;
            }
            case 23: {
                androidx.compose.ui.focus.b_2 focusNode = (androidx.compose.ui.focus.b_2) receiver;
                // The callback c runs only when f's A0 is the inactive state; any other state
                // leaves it untouched.
                if (focusNode.f.A0() == inactive) {
                    focusNode.c.invoke();
                }
                return Og.A_2.a;
            }
            // Three updates in a fixed order: searchActive becomes FALSE, then searchQuery becomes
            // an empty string, then contentVisible becomes TRUE, each through its own
            // read-and-retry loop.
            case 24: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) receiver;
                u0_2 searchActive = settingsViewModel.searchActive;
                while (true) {
                    Object value = searchActive.getValue();
                    if (searchActive.i(value, Boolean.FALSE)) {
                        break;
                    }
                }
                u0_2 searchQuery = settingsViewModel.searchQuery;
                while (true) {
                    Object value = searchQuery.getValue();
                    if (searchQuery.i(value, "")) {
                        break;
                    }
                }
                u0_2 contentVisible = settingsViewModel.contentVisible;
                while (true) {
                    Object value = contentVisible.getValue();
                    if (contentVisible.i(value, Boolean.TRUE)) {
                        return Og.A_2.a;
                    }
                }
            }
            // Case 25 sets contentVisible to FALSE, and case 26 likewise sets dialogVisible to
            // FALSE.
            case 25: {
                u0_2 contentVisible = ((SettingsViewModel) receiver).contentVisible;
                while (true) {
                    Object value = contentVisible.getValue();
                    if (contentVisible.i(value, Boolean.FALSE)) {
                        return Og.A_2.a;
                    }
                }
            }
            case 26: {
                u0_2 dialogVisible = ((SettingsViewModel) receiver).dialogVisible;
                while (true) {
                    Object value = dialogVisible.getValue();
                    if (dialogVisible.i(value, Boolean.FALSE)) {
                        return Og.A_2.a;
                    }
                }
            }
            // Loading is shown only with a host. The settings coroutine is launched in every case,
            // passing Q_2.c and 2 where the other launches pass null and 3.
            case 27: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) settingsViewModel.host;
                if (host != null) {
                    ((BaseComposeActivity) host).showLoading();
                }
                I_2.A(V.k(settingsViewModel), Q_2.c, null, new LoadSettingsCoroutine(settingsViewModel, null), 2);
                return Og.A_2.a;
            }
            // Logs the search click under the birthday screen name, then sets searchActive to
            // TRUE.
            case 28: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) settingsViewModel.host;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "onSearchClick", "Birthday Screen");
                }
                u0_2 searchActive = settingsViewModel.searchActive;
                while (true) {
                    Object value = searchActive.getValue();
                    if (searchActive.i(value, Boolean.TRUE)) {
                        return Og.A_2.a;
                    }
                }
            }
            // Reached by caseIndex 29 or higher and by negative values. It logs an exit-search
            // click under the birthday screen name and sets searchActive to FALSE, leaving
            // searchQuery unchanged, unlike case 24.
            default: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) receiver;
                BaseScreenHost host = (BaseScreenHost) settingsViewModel.host;
                if (host != null) {
                    CalendarSyncHelper.logClick((BaseComposeActivity) host, "onExitSearchClick", "Birthday Screen");
                }
                u0_2 searchActive = settingsViewModel.searchActive;
                while (true) {
                    Object value = searchActive.getValue();
                    if (searchActive.i(value, Boolean.FALSE)) {
                        return Og.A_2.a;
                    }
                }
            }
        }
    }
}
