package app.calendar.state;

import android.content.res.Configuration;
import android.content.res.Resources;

/** The calendar's view of the device: the configuration whose locales the festival lists are formatted in. */
public final class CalendarLoadingState {
    private CalendarLoadingState() {}

    public static Configuration current() {
        return Resources.getSystem().getConfiguration();
    }
}
