package Mc;

import app.calendar.festday.FestDayMerger;
import java.util.List;

/** FestDayMerger under the name the recovered code calls it by. */
public final class b_2 {
    private b_2() {}

    public static List a(List festDays, List holidays, List others, Boolean includeOthers) {
        return FestDayMerger.merge(festDays, holidays, others, includeOthers != null && includeOthers);
    }
}
