package com.velrobex.yunocalendar.model.regionadditionalinfo;

import com.google.gson.annotations.Expose;

import java.util.List;

/** Extra information about the regions (read with Gson from region_additional_info; the app's Gson reads exposed fields only). */
public final class RegionAdditionalInfo {
    @Expose
    public String version;
    @Expose
    public List<RegionInfo> regions;

    /** What is told about one region. */
    public static final class RegionInfo {
        @Expose
        public String id;
        @Expose
        public String title;
        @Expose
        public String description;
    }
}
