package com.google.common.util.concurrent;

import android.database.Cursor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Stand-in for androidx.room.util.CursorUtil under the (R8-merged) name the recovered code uses: B getColumnIndexOrThrow;
   Y is the app's date-text-to-Calendar helper and a the app's home page composable (it hands on to
   app.homepage.HomePageBody), merged into the same class. */
public final class p_2 {
    private p_2() {}

    public static int B(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) index = cursor.getColumnIndex("`" + name + "`");
        if (index < 0) throw new IllegalArgumentException("column '" + name + "' does not exist");
        return index;
    }

    /** The Calendar of a date text ("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"); now when it has none. */
    public static java.util.Calendar Y(String date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        if (date == null) return calendar;
        for (String pattern : new String[] {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                calendar.setTime(new java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(date));
                return calendar;
            } catch (java.text.ParseException ignored) {
                // try the next form
            }
        }
        return calendar;
    }

    /** The home page (HomePageContent's call): the month grid with previous/next, and the upcoming sections. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(java.util.List primaryItems, java.util.List secondaryItems, Boolean flag, java.util.List order, Function1 onEvent, Function0 onRefresh, java.util.List monthItems, Function2 onCellClick, int columns, java.util.List monthDates, Object accountSettings, String syncLabel, Function0 onPrevMonth, String monthYear, String rangeStart, String rangeEnd, Function0 onNextMonth, Function0 onSearchMonth, Function0 onToggleSize, Function0 onToggleViewMode, Boolean notesShown, java.util.List notes, Function1 onNoteClick, Function0 onViewAllNotes, Function0 onHideNotes, Boolean birthdaysShown, java.util.List birthdays, Function1 onBirthdayClick, Function0 onViewAllBirthdays, Function0 onHideBirthdays, Boolean eventsShown, Boolean eventsFlag, java.util.List events, Function1 onEventClick, Function0 onEventSource, Function0 onViewAllEvents, Function0 onHideEvents, boolean isLoading, Function0 onMonthSelect, Boolean festivalsShown, java.util.List festivals, Function1 onFestivalClick, Function0 onViewAllFestivals, Function0 onHideFestivals, Function0 onZoomIn, String countryCode, String calendarId, String loadingMessage, java.util.Locale locale, boolean alternateOrder, boolean isTablet, Object onDateClick, Function0 onSettingsClick, Object composer, int f1, int f2, int f3, int f4, int f5, int f6, int f7, int f8) {
        app.homepage.HomePageBodyKt.HomePageBody(monthYear, monthItems, columns, onCellClick, onPrevMonth, onNextMonth, locale, notesShown, notes, onNoteClick, onViewAllNotes, onHideNotes, birthdaysShown, birthdays, onBirthdayClick, onViewAllBirthdays, onHideBirthdays, eventsShown, events, onEventClick, onViewAllEvents, onHideEvents, festivalsShown, festivals, onFestivalClick, onViewAllFestivals, onHideFestivals);
    }
}
