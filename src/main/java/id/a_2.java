package id;

import app.navigation.Screens;

/* The destinations of the main screen's NavHost (app.navigation.Screens) under the names AppNavGraph reads:
   m the start route (the home page), i the interactive calendar (route/{year}/{month}, ?day-of-month= for a
   day's details over the month). */
public final class a_2 {
    private a_2() {}

    public static final c_2 m = Screens.Home;
    public static final c_2 i = Screens.InteractiveCalendarScreen;
    // day area: q the birthdays of a year (route/{year}; NavGraphLambda case 4)
    public static final c_2 q = Screens.Birthday;
    // subscription: r the subscription screen (ComposableVariantContent variant 2)
    public static final c_2 r = Screens.Subscriptions;
    // notes: c the notes (route?date={yyyyMMdd}; NavGraphLambda case 5)
    public static final c_2 c = Screens.Notes;
    // day area: g the solar terms of a year (route/{year} and route/{year}/{date}; NavGraphLambda cases 2-3)
    public static final c_2 g = Screens.solarTerms;
    // day area: k the public holidays of a year (route/{year} and route/{year}/{date}; NavGraphLambda cases 0-1)
    public static final c_2 k = Screens.Holiday;
}
