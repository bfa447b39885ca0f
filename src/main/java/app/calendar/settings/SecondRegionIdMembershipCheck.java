/*
 * Coroutine body that reports whether a region id is in a second stored set of region id strings,
 * read under getSenaryKey. When that set is absent it falls back to one built from the bundled
 * reminder_default_region_ids_second array. It mirrors RegionIdMembershipCheck, which uses
 * getSeptenaryKey and its own default array, so the two lists are stored and defaulted separately.
 * create copies the repository and id into a new instance with the preferences in p$0, and
 * invokeSuspend returns the Boolean.
 */
package app.calendar.settings;

import java.util.Set;

import Pg.m_2;
import androidx.datastore.preferences.core.MutablePreferences;
import i4.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.velrobex.yunocalendar.R;

public final class SecondRegionIdMembershipCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $regionId;
    public Object p$0;
    public final ReminderSettingsRepository this$0;

    public SecondRegionIdMembershipCheck(ReminderSettingsRepository reminderSettingsRepository, int regionId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = reminderSettingsRepository;
        this.$regionId = regionId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SecondRegionIdMembershipCheck secondRegionIdMembershipCheck = new SecondRegionIdMembershipCheck(this.this$0, this.$regionId, continuation);
        secondRegionIdMembershipCheck.p$0 = obj;
        return secondRegionIdMembershipCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SecondRegionIdMembershipCheck) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.T0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.p$0;
        Set set = (Set) mutablePreferences.get(PreferenceKeys.getSenaryKey(this.this$0.context));
        // A stored empty set is not null, so it skips the defaults and every id returns false.
        if (set == null) {
            // Nothing stored yet: fall back to the bundled default list
            String[] stringArray = this.this$0.context.getResources().getStringArray(R.array.reminder_default_region_ids_second);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            set = m_2.v1(stringArray);
        }
        // Example: id 4 becomes "4". With no stored set and a fallback set holding "1" and "4",
        // the answer is true.
        return Boolean.valueOf(set.contains(String.valueOf(this.$regionId)));
    }
}
