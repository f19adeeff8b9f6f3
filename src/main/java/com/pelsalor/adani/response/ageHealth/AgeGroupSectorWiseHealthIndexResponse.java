/*
 * Maps a reply with a status code, message and a list of sector rows, each carrying a sector id
 * and name, a percentage, ForeColor and ColorCode strings, and the row's AgeGroupId.
 */
package com.pelsalor.adani.response.ageHealth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgeGroupSectorWiseHealthIndexResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndexAgeGroupSectorOut")
    @Expose
    public List<HealthIndexAgeGroupSectorOut> healthIndexAgeGroupSectorOut = null;

    public class HealthIndexAgeGroupSectorOut {

        /**
         * Sector rows hold no VerticalId or location id, only SectorId and AgeGroupId, unlike the
         * vertical and location replies.
         */
        @SerializedName("SectorId")
        @Expose
        public long sectorId;
        @SerializedName("SectorName")
        @Expose
        public String sectorName;
        @SerializedName("ForeColor")
        @Expose
        public String foreColor;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;
        @SerializedName("Percentage")
        @Expose
        public double percentage;
        @SerializedName("AgeGroupId")
        @Expose
        public long ageGroupId;

    }
}
