/*
 * Passes the database to the superclass and exposes a LongWeekendLocalisedDao on that same
 * database as insertionAdapter.
 */
package app.calendar.data2;

/** DAO implementation over LongWeekendLocalisedData. */
public final class LongWeekendDaoHolder extends CalendarContentRecomposer {
    public final LongWeekendLocalisedDao insertionAdapter;

    public LongWeekendDaoHolder(e3.t_2 database) {
        super(database);
        this.insertionAdapter = new LongWeekendLocalisedDao(database);
    }
}
