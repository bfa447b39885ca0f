package com.velrobex.yunocalendar.data.localdata;

import com.google.gson.reflect.TypeToken;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;

/** Gson type of SolarTermsData.getSolarTermsForYear's result. */
public final class SolarTermsData$_getSolarTermsForYear$1 extends TypeToken<ArrayList<SolarTerm>> {
}
