/*
 * Holds two statements on one database for CalendarNotesRoom. An INSERT OR REPLACE stores a note's
 * id and text. A DELETE removes the note whose id fills its one parameter.
 */
package app.calendar.data2;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

/** DAO implementation over CalendarNotesRoom. */
public final class CalendarNotesDaoHolder extends DaoHolder {
    public final K3.b_2 insertionAdapter;
    public final K3.h_2 deleteStatement;

    public CalendarNotesDaoHolder(e3.t_2 database) {
        super(database);
        this.insertionAdapter = new K3.b_2(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `CalendarNotesRoom` (`id`,`notes`) VALUES (?,?)";
            }

            @Override
            protected void bind(j3.i_2 statement, Object entity) {
                CalendarNotesRoom note = (CalendarNotesRoom) entity;
                Binds.text(statement, 1, note.getId());
                Binds.text(statement, 2, note.getNotes());
            }
        };
        this.deleteStatement = new K3.h_2(database) {
            @Override
            protected String createQuery() {
                // An id with no stored note matches no row, so the delete then changes nothing.
                return "DELETE FROM CalendarNotesRoom WHERE id = ?";
            }
        };
    }
}
