package B6;

/* Stand-in: AlarmManagerCompat's API 23 helper under its R8 name; n sets an exact RTC_WAKEUP alarm that also
   fires while idle. */
public final class a_2 {
    private a_2() {}

    public static void n(android.app.AlarmManager alarmManager, long triggerAtMillis, android.app.PendingIntent operation) {
        alarmManager.setExactAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
    }
}
