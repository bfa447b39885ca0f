package items;

import settings.screen.SettingsUiData;

/**
 * The click of the settings screen's calendar-data-version item (CalendarScreens.SettingsItems): once the calendar
 * data is up to date its version is shown, else the latest version is downloaded. kind is the compiler's lambda
 * number.
 */
public final class CalendarDataVersionItem implements bh.a_2 {
    public final int kind;
    public final SettingsUiData settingsUiData;
    public final bh.a_2 onShowCalendarDataVersionClick;
    public final bh.a_2 onDownloadLatestCalendarDataVersionClick;

    public CalendarDataVersionItem(int kind, SettingsUiData settingsUiData, bh.a_2 onShowCalendarDataVersionClick,
            bh.a_2 onDownloadLatestCalendarDataVersionClick) {
        this.kind = kind;
        this.settingsUiData = settingsUiData;
        this.onShowCalendarDataVersionClick = onShowCalendarDataVersionClick;
        this.onDownloadLatestCalendarDataVersionClick = onDownloadLatestCalendarDataVersionClick;
    }

    @Override
    public Object invoke() {
        if (settingsUiData.calendarDataIsUpdated) {
            onShowCalendarDataVersionClick.invoke();
        } else {
            onDownloadLatestCalendarDataVersionClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
