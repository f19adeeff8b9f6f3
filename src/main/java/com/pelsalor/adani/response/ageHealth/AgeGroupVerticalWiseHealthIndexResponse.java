/*
 * Maps a reply with a status code, message and a list of vertical rows giving a name, a percentage
 * and two color strings for each VerticalId, with SectorId and AgeGroupId attached.
 */
package com.pelsalor.adani.response.ageHealth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgeGroupVerticalWiseHealthIndexResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndexAgeGroupVerticalOut")
    @Expose
    public List<HealthIndexAgeGroupVerticalOut> healthIndexAgeGroupVerticalOut = null;

    public class HealthIndexAgeGroupVerticalOut {

        @SerializedName("VerticalId")
        @Expose
        public long verticalId;
        @SerializedName("VerticalName")
        @Expose
        public String verticalName;
        @SerializedName("ForeColor")
        @Expose
        public String foreColor;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;
        @SerializedName("Percentage")
        @Expose
        public double percentage;

        /**
         * Absent SectorId or AgeGroupId keys leave these primitive longs at 0, so 0 cannot be told
         * apart from a missing id.
         */
        @SerializedName("SectorId")
        @Expose
        public long sectorId;
        @SerializedName("AgeGroupId")
        @Expose
        public long ageGroupId;

    }
}
