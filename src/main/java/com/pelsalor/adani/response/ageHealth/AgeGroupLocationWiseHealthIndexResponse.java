/*
 * Maps a reply with a status code, message and a list of location rows, each with a name, a
 * percentage and two color strings, tagged with AgeGroupId, VerticalId and SectorId.
 */
package com.pelsalor.adani.response.ageHealth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgeGroupLocationWiseHealthIndexResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndexAgeGroupLocationOut")
    @Expose
    public List<HealthIndexAgeGroupLocationOut> healthIndexAgeGroupLocationOut = null;

    public class HealthIndexAgeGroupLocationOut {

        /**
         * The JSON key is StoreLocationId while the Java field is locationId; renaming the field
         * is harmless, but changing the annotation stops the value from being read.
         */
        @SerializedName("StoreLocationId")
        @Expose
        public long locationId;
        @SerializedName("LocationName")
        @Expose
        public String locationName;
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
        @SerializedName("VerticalId")
        @Expose
        public long verticalId;
        @SerializedName("SectorId")
        @Expose
        public long sectorId;

    }
}
