package data.json;

import android.content.Context;

import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.yunocalendar.data.localdata.RegionAdditionalInfoLoader;
import com.velrobex.yunocalendar.data.localdata.RegionListLoader;
import com.velrobex.yunocalendar.data.localdata.YearDataLoader;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

/** Reads the app's gzipped JSON data files (year data, regions, region information) on the IO dispatcher. */
public class GzJsonHelper {
    public final Context context;
    public final ua.l_2 gson;
    public final Zi.c_2 json;

    public GzJsonHelper(Context context, ua.l_2 gson, Zi.c_2 json) {
        this.context = context;
        this.gson = gson;
        this.json = json;
    }

    /** The calendar data of a year (an empty year when its file can't be read as one). */
    public Object getCalendarYearData(int year, Continuation<? super CalYear> continuation) {
        return Bi.I_2.K(continuation, Bi.Q_2.c, new YearDataLoader(year, context, json, null));
    }

    public Object getRegions(Continuation<? super List<Region>> continuation) {
        return Bi.I_2.K(continuation, Bi.Q_2.c, new RegionListLoader(context, json, null));
    }

    public Object getRegionAdditionalInfo(Continuation<? super RegionAdditionalInfo> continuation) {
        return Bi.I_2.K(continuation, Bi.Q_2.c, new RegionAdditionalInfoLoader(context, gson, null));
    }
}
