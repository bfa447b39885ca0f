/*
 * Builds two statements on one database for CalendarCell rows: an INSERT OR REPLACE whose bind
 * step fills its fifteen parameters from a CalendarCellRoom, and the statement that
 * NotesDaoHolder.olderVersions returns for this table. Before binding, the lunar, hijri, jawa,
 * hindi and tamil dates and the festival days are turned into text by RoomTypeConverters.
 */
package app.calendar.data2;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarCellRoom;

import converters.RoomTypeConverters;
import statements.SharedStatementPool;

/** DAO implementation over CalendarCell. Its statement removes a year's cells of an older data version. */
public final class CalendarCellDaoHolder extends DaoHolder {
    public final K3.b_2 insertionAdapter;
    public final SharedStatementPool statement;

    public CalendarCellDaoHolder(e3.t_2 database) {
        super(database);
        this.statement = NotesDaoHolder.olderVersions(database, "CalendarCell");
        this.insertionAdapter = new K3.b_2(database) {
            @Override
            protected String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with a stored row on a unique key
                // takes that row's place, so writing the same cell again replaces it instead of
                // failing.
                return "INSERT OR REPLACE INTO `CalendarCell` (`id`,`version`,`year`,`month`,`type`,`day`,`dayOfWeek`,"
                        + "`chineseLunarDate`,`koreanLunarDate`,`hijriDate`,`jawaDate`,`hindiDate`,`tamilDate`,"
                        + "`isSchoolHoliday`,`festDays`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(j3.i_2 statement, Object entity) {
                // Parameters are numbered from 1 in the order of the column list, so moving a
                // column in the query needs the same move here. For example, isSchoolHoliday true
                // goes into parameter 14 as 1.
                CalendarCellRoom cell = (CalendarCellRoom) entity;
                Binds.text(statement, 1, cell.getId());
                Binds.text(statement, 2, cell.getVersion());
                statement.B(3, cell.getYear());
                statement.B(4, cell.getMonth());
                statement.B(5, cell.getType());
                statement.B(6, cell.getDay());
                statement.B(7, cell.getDayOfWeek());
                Binds.text(statement, 8, RoomTypeConverters.fromCLunarDate(cell.getChineseLunarDate()));
                Binds.text(statement, 9, RoomTypeConverters.fromKLunarDate(cell.getKoreanLunarDate()));
                Binds.text(statement, 10, RoomTypeConverters.fromHijriDate(cell.getHijriDate()));
                Binds.text(statement, 11, RoomTypeConverters.fromJawaDate(cell.getJawaDate()));
                Binds.text(statement, 12, RoomTypeConverters.fromHindiDate(cell.getHindiDate()));
                Binds.text(statement, 13, RoomTypeConverters.fromTamilDate(cell.getTamilDate()));
                Binds.flag(statement, 14, cell.isSchoolHoliday());
                Binds.text(statement, 15, RoomTypeConverters.fromFestDays(cell.getFestDays()));
            }
        };
    }
}
