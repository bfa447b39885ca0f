/*
 * Receives flow values and records them on the shared AppDataManager; the kind fixed at
 * construction decides which fields change. emit returns Unit without suspending.
 */
package app.calendar.sync;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class HomeFlowCollector implements FlowCollector {
    public final int kind;
    public final AppDataManager home;

    public HomeFlowCollector(AppDataManager appDataManager, int i) {
        this.kind = i;
        this.home = appDataManager;
    }

    // kind 0 collects the user profile; any other kind collects the third-party calendar events hash code.
    @Override
    public Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Each emission replaces the cached profile, so the latest value wins and a null
                // emission clears it.
                this.home.cachedUserProfile = (UserProfile) obj;
                break;
            default:
                ((Number) obj).longValue();
                Fj.a_2.a("thirdPartyCalendarRepository.getNcCalendarEventsHashCodeFlow().distinctUntilChanged().collect");
                AppDataManager appDataManager = this.home;
                // Every emitted number sets both flags, whatever its value; nothing here resets
                // them.
                appDataManager.calendarDirty = true;
                appDataManager.eventsDirty = true;
                break;
        }
        return Unit.INSTANCE;
    }
}
