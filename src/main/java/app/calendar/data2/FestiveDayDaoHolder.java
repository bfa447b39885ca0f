/*
 * Holds the insertion adapter that writes FestiveDayRoom entities into the FestiveDay table:
 * createQuery names fifteen columns, and bind fills placeholders 1 to 15 in that same order from
 * the entity's getters.
 */
package app.calendar.data2;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.FestiveDayRoom;

import converters.RoomTypeConverters;

/** DAO implementation over FestiveDay. */
public final class FestiveDayDaoHolder extends CalendarStateEffect {
    public final K3.b_2 insertionAdapter;

    public FestiveDayDaoHolder(e3.t_2 database) {
        super(database);
        this.insertionAdapter = new K3.b_2(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE deletes any existing row that clashes on the table's primary
                // or unique key and inserts the new one, so writing a day again overwrites it
                // instead of failing.
                return "INSERT OR REPLACE INTO `FestiveDay` (`id`,`version`,`festLabels`,`imageName`,`imageUrl`,`culture`,"
                        + "`isVisible`,`isOptionalHoliday`,`isPublicHoliday`,`isNationalHoliday`,`regionKeys`,"
                        + "`optionalRegionKeys`,`year`,`month`,`day`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(j3.i_2 statement, Object entity) {
                // The cast assumes every entity handed to this adapter is a FestiveDayRoom; any
                // other type throws ClassCastException.
                FestiveDayRoom day = (FestiveDayRoom) entity;
                statement.B(1, day.getId());
                Binds.text(statement, 2, day.getVersion());
                // festLabels is a list, so it is stored as one text column through
                // RoomTypeConverters.fromStringList.
                Binds.text(statement, 3, RoomTypeConverters.fromStringList(day.getFestLabels()));
                Binds.text(statement, 4, day.getImageName());
                Binds.text(statement, 5, day.getImageUrl());
                statement.B(6, day.getCulture());
                // Indexes 7 to 10 take the four boolean getters in the column order isVisible,
                // isOptionalHoliday, isPublicHoliday, isNationalHoliday.
                Binds.flag(statement, 7, day.isVisible());
                Binds.flag(statement, 8, day.isOptionalHoliday());
                Binds.flag(statement, 9, day.isPublicHoliday());
                Binds.flag(statement, 10, day.isNationalHoliday());
                Binds.text(statement, 11, day.getRegionKeys());
                Binds.text(statement, 12, day.getOptionalRegionKeys());
                statement.B(13, day.getYear());
                statement.B(14, day.getMonth());
                statement.B(15, day.getDay());
            }
        };
    }
}
