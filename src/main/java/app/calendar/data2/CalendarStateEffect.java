package app.calendar.data2;

/** DAO part over FestiveDay that removes a year's festive days of an older data version (CalendarWriteTask kind 2). */
public class CalendarStateEffect extends DaoHolder {
    public final NotesDaoHolder statement;

    public CalendarStateEffect(e3.t_2 database) {
        super(database);
        this.statement = NotesDaoHolder.olderVersions(database, "FestiveDay");
    }
}
