/*
 * Gson target for a health index list grouped by sector: rows of sector id and name, two color
 * strings and a percentage, alongside the reply's status code and message.
 */
package com.pelsalor.adani.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectorWiseHealthIndexListResponse {

    @SerializedName("HealthIndexSectorOut")
    @Expose
    public List<HealthIndexSectorOut> healthIndexSectorOut = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;

    public class HealthIndexSectorOut {

        @SerializedName("ColorCode")
        @Expose
        public String colorCode;
        @SerializedName("ForeColor")
        @Expose
        public String foreColor;
        @SerializedName("Percentage")
        @Expose
        public double percentage;
        @SerializedName("SectorId")
        @Expose
        public long sectorId;
        @SerializedName("SectorName")
        @Expose
        public String sectorName;

    }
}
