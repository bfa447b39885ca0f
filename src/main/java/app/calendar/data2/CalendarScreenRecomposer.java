package app.calendar.data2;

/** DAO part over ChineseZodiacMonth that removes a year's rows of an older data version (CalendarWriteTask kind 3). */
public class CalendarScreenRecomposer extends DaoHolder {
    public final NotesDaoHolder statement;

    public CalendarScreenRecomposer(e3.t_2 database) {
        super(database);
        this.statement = NotesDaoHolder.olderVersions(database, "ChineseZodiacMonth");
    }
}
