/*
 * Writes ChineseZodiacMonth rows with one INSERT OR REPLACE statement on the given database.
 * Through its CalendarScreenRecomposer base it also holds that class's statement on the same
 * database.
 */
package app.calendar.data2;

import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseZodiacMonthRoom;

import converters.RoomTypeConverters;

/** DAO implementation over ChineseZodiacMonth. */
public final class ChineseZodiacDaoHolder extends CalendarScreenRecomposer {
    public final K3.b_2 insertionAdapter;

    public ChineseZodiacDaoHolder(e3.t_2 database) {
        super(database);
        this.insertionAdapter = new K3.b_2(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `ChineseZodiacMonth` (`year`,`month`,`version`,`chineseZodiacs`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(j3.i_2 statement, Object entity) {
                ChineseZodiacMonthRoom month = (ChineseZodiacMonthRoom) entity;
                statement.B(1, month.getYear());
                statement.B(2, month.getMonth());
                Binds.text(statement, 3, month.getVersion());
                // The fourth parameter gets the string that RoomTypeConverters.toJson returns for
                // the zodiac list and the value Re.e_2.b gives for ChineseZodiac's serializer.
                Binds.text(statement, 4, RoomTypeConverters.toJson(month.getChineseZodiacs(),
                        Re.e_2.b(ChineseZodiac.Companion.serializer())));
            }
        };
    }
}
