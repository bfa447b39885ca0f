package app.calendar.data2;

import converters.RoomTypeConverters;

/** Base of the DAO implementations of AppRoomDatabase: the database they run on and its type converters. */
public abstract class DaoHolder {
    public final e3.t_2 database;
    public final RoomTypeConverters converters = new RoomTypeConverters();

    protected DaoHolder(e3.t_2 database) {
        this.database = database;
    }
}
