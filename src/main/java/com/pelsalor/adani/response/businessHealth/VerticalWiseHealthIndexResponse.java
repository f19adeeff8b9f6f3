/*
 * Maps a reply with a status code, message and vertical rows, each with a VerticalId and name, a
 * percentage, two color strings and the SectorId; it matches the age-group vertical reply without
 * AgeGroupId.
 */
package com.pelsalor.adani.response.businessHealth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerticalWiseHealthIndexResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    /**
     * Stays null rather than empty if the reply lacks HealthIndexVerticalOut, so check before
     * looping.
     */
    @SerializedName("HealthIndexVerticalOut")
    @Expose
    public List<HealthIndexVerticalOut> healthIndexVerticalOut = null;

    public class HealthIndexVerticalOut {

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
        @SerializedName("SectorId")
        @Expose
        public long sectorId;

    }
}
