/*
 * Holds the insertion adapter for the Region table: each RegionRoom becomes one INSERT OR REPLACE
 * row of id, version and region names, bound to placeholders 1 to 3 in column order.
 */
package app.calendar.data2;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.RegionRoom;

import converters.RoomTypeConverters;

/** DAO implementation over Region. */
public final class RegionDaoHolder extends DaoHolder {
    public final K3.b_2 insertionAdapter;

    public RegionDaoHolder(e3.t_2 database) {
        super(database);
        this.insertionAdapter = new K3.b_2(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Region` (`id`,`version`,`regionNames`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(j3.i_2 statement, Object entity) {
                RegionRoom region = (RegionRoom) entity;
                Binds.text(statement, 1, region.getId());
                Binds.text(statement, 2, region.getVersion());
                // regionNames is a list and is packed into the single regionNames text column
                // through RoomTypeConverters.fromStringList.
                Binds.text(statement, 3, RoomTypeConverters.fromStringList(region.getRegionNames()));
            }
        };
    }
}
