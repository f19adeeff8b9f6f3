/*
 * Holds the parsed sector-wise health index reply for a function. Gson binds the status fields and
 * maps each HealthIndexFunctionSectorOut element to a row with the sector's id and name, the
 * function id, a percentage and two colour strings.
 */
package com.pelsalor.adani.response.functionHealth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FunctionSectorWiseHealthIndexResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndexFunctionSectorOut")
    @Expose
    public List<HealthIndexFunctionSectorOut> healthIndexFunctionSectorOut = null;

    public class HealthIndexFunctionSectorOut {

        @SerializedName("SectorId")
        @Expose
        public long sectorId;
        @SerializedName("SectorName")
        @Expose
        public String sectorName;
        @SerializedName("FunctionId")
        @Expose
        public long functionId;
        /**
         * A double, so a value such as 64.25 keeps its fraction, and an absent key leaves 0.0.
         */
        @SerializedName("Percentage")
        @Expose
        public double percentage;
        @SerializedName("ForeColor")
        @Expose
        public String foreColor;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;

    }


}
