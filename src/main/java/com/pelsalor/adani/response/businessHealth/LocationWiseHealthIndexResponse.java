/*
 * Maps a reply with a status code, message and location rows, each naming a location with its
 * percentage and two color strings, tagged with VerticalId and SectorId but no age group.
 */
package com.pelsalor.adani.response.businessHealth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationWiseHealthIndexResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndexLocationOut")
    @Expose
    public List<HealthIndexLocationOut> healthIndexLocationOut = null;

    public class HealthIndexLocationOut {

        /**
         * Read from the StoreLocationId key, not a LocationId key, as in the age-group location
         * reply.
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
        /**
         * A missing Percentage decodes as 0.0.
         */
        @SerializedName("Percentage")
        @Expose
        public double percentage;
        @SerializedName("VerticalId")
        @Expose
        public long verticalId;
        @SerializedName("SectorId")
        @Expose
        public long sectorId;

    }
}
