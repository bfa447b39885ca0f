package app.calendar.data2;

/** DAO part over LongWeekendLocalisedData that removes a year's long weekends of a region (CalendarWriteTask kind 4). */
public class CalendarContentRecomposer extends DaoHolder {
    public final NotesDaoHolder statement;

    public CalendarContentRecomposer(e3.t_2 database) {
        super(database);
        this.statement = new NotesDaoHolder(database, "DELETE FROM LongWeekendLocalisedData WHERE year = ? AND regionId = ?");
    }
}
