package com.velrobex.yunocalendar.model.regionadditionalinfo;

import java.util.List;

/** Extra information about the regions (read with Gson from region_additional_info). */
public final class RegionAdditionalInfo {
    public String version;
    public List<RegionInfo> regions;

    /** What is told about one region. */
    public static final class RegionInfo {
        public String id;
        public String title;
        public String description;
    }
}
