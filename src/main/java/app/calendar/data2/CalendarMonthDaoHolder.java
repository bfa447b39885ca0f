/*
 * Builds two statements on one database for CalendarMonth rows: an INSERT OR REPLACE whose bind
 * step fills twelve parameters from a CalendarMonthRoom, and the statement that
 * NotesDaoHolder.olderVersions returns for this table. The month titles are turned into a single
 * string before binding.
 */
package app.calendar.data2;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarMonthRoom;

import converters.RoomTypeConverters;
import statements.SharedStatementPool;

/** DAO implementation over CalendarMonth. Its statement removes a year's months of an older data version. */
public final class CalendarMonthDaoHolder extends DaoHolder {
    public final K3.b_2 insertionAdapter;
    public final SharedStatementPool statement;

    public CalendarMonthDaoHolder(e3.t_2 database) {
        super(database);
        this.statement = NotesDaoHolder.olderVersions(database, "CalendarMonth");
        this.insertionAdapter = new K3.b_2(database) {
            @Override
            protected String createQuery() {
                // A row that clashes with a stored row on a unique key replaces it, so writing a
                // month again overwrites its labels instead of failing.
                return "INSERT OR REPLACE INTO `CalendarMonth` (`year`,`month`,`version`,`monthTitles`,`hijriLabelTitle`,"
                        + "`hijriLabelDescription`,`hindiLabelTitle`,`hindiLabelDescription`,`tamilLabelTitle`,"
                        + "`tamilLabelDescription`,`jawaLabel`,`chineseLunarLabel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(j3.i_2 statement, Object entity) {
                // Parameter order follows the column list. The month-title list becomes one string
                // through RoomTypeConverters.fromStringList, and each label string goes through
                // Binds.text, so any of them may be null.
                CalendarMonthRoom month = (CalendarMonthRoom) entity;
                statement.B(1, month.getYear());
                statement.B(2, month.getMonth());
                Binds.text(statement, 3, month.getVersion());
                Binds.text(statement, 4, RoomTypeConverters.fromStringList(month.getMonthTitles()));
                Binds.text(statement, 5, month.getHijriLabelTitle());
                Binds.text(statement, 6, month.getHijriLabelDescription());
                Binds.text(statement, 7, month.getHindiLabelTitle());
                Binds.text(statement, 8, month.getHindiLabelDescription());
                Binds.text(statement, 9, month.getTamilLabelTitle());
                Binds.text(statement, 10, month.getTamilLabelDescription());
                Binds.text(statement, 11, month.getJawaLabel());
                Binds.text(statement, 12, month.getChineseLunarLabel());
            }
        };
    }
}
