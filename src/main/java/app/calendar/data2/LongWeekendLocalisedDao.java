/*
 * Writes LongWeekendLocalisedDataRoom entities into the LongWeekendLocalisedData table:
 * createQuery gives a six-column INSERT OR REPLACE, and bind fills its six placeholders in column
 * order, turning the region and the long-weekend data into JSON text.
 */
package app.calendar.data2;

import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedYear;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.LongWeekendLocalisedDataRoom;

import converters.RoomTypeConverters;

/** Insertion adapter of LongWeekendLocalisedData. */
public final class LongWeekendLocalisedDao extends K3.b_2 {
    public LongWeekendLocalisedDao(e3.t_2 database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `LongWeekendLocalisedData` (`version`,`year`,`isSpecialLongWeekend`,`regionId`,"
                + "`region`,`longWeekendData`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    protected void bind(j3.i_2 statement, Object entity) {
        LongWeekendLocalisedDataRoom data = (LongWeekendLocalisedDataRoom) entity;
        Binds.text(statement, 1, data.getVersion());
        statement.B(2, data.getYear());
        Binds.flag(statement, 3, data.isSpecialLongWeekend());
        Binds.text(statement, 4, data.getRegionId());
        // Both regionId and the whole region are stored; the region becomes JSON through Region's
        // serializer, and longWeekendData also goes through RoomTypeConverters.toJson.
        Binds.text(statement, 5, RoomTypeConverters.toJson(data.getRegion(), Region.Companion.serializer()));
        Binds.text(statement, 6, RoomTypeConverters.toJson(data.getLongWeekendData(),
                Re.e_2.b(LongWeekendLocalisedYear.Companion.serializer())));
    }
}
