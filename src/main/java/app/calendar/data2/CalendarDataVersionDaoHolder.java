/*
 * Writes CalendarDataVersion rows with one INSERT OR REPLACE statement on the given database. Its
 * bind step fills the four parameters from a CalendarDataVersionRoom, in column order.
 */
package app.calendar.data2;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarDataVersionRoom;

/** DAO implementation over CalendarDataVersion. */
public final class CalendarDataVersionDaoHolder extends DaoHolder {
    public final K3.b_2 insertionAdapter;

    public CalendarDataVersionDaoHolder(e3.t_2 database) {
        super(database);
        this.insertionAdapter = new K3.b_2(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `CalendarDataVersion` (`year`,`version`,`state`,`lastUpdateStartDateTime`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(j3.i_2 statement, Object entity) {
                // The version goes through Binds.text, so a null version takes its null path.
                // Year, state and lastUpdateStartDateTime are passed to the statement directly.
                CalendarDataVersionRoom version = (CalendarDataVersionRoom) entity;
                statement.B(1, version.getYear());
                Binds.text(statement, 2, version.getVersion());
                statement.B(3, version.getState());
                statement.B(4, version.getLastUpdateStartDateTime());
            }
        };
    }
}
