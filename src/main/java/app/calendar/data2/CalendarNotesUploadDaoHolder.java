/*
 * Writes CalendarNotesUploadCacheRoom rows with one INSERT OR REPLACE statement on the given
 * database, bound from the entity's id and notes.
 */
package app.calendar.data2;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;

/** DAO implementation over CalendarNotesUploadCacheRoom. */
public final class CalendarNotesUploadDaoHolder extends DaoHolder {
    public final K3.b_2 insertionAdapter;

    public CalendarNotesUploadDaoHolder(e3.t_2 database) {
        super(database);
        this.insertionAdapter = new K3.b_2(database) {
            @Override
            protected String createQuery() {
                // A row that clashes with a stored row on a unique key replaces it instead of
                // failing, so writing the same entry again overwrites its cached notes.
                return "INSERT OR REPLACE INTO `CalendarNotesUploadCacheRoom` (`id`,`notes`) VALUES (?,?)";
            }

            @Override
            protected void bind(j3.i_2 statement, Object entity) {
                CalendarNotesUploadCacheRoom cache = (CalendarNotesUploadCacheRoom) entity;
                Binds.text(statement, 1, cache.getId());
                Binds.text(statement, 2, cache.getNotes());
            }
        };
    }
}
