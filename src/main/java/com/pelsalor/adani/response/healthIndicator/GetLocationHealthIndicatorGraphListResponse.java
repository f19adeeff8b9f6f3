/*
 * Holds the decoded form of a per-location reply. Gson maps each JSON key named in @SerializedName
 * onto a public field, giving a status pair plus a list of location rows. Each row carries its
 * store location with the sector and vertical ids it belongs to. It also has six band values, each
 * paired with a color string, an employee total and one further color code.
 */
package com.pelsalor.adani.response.healthIndicator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLocationHealthIndicatorGraphListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndicatorLocationOut")
    @Expose
    public List<HealthIndicatorLocationOut> healthIndicatorLocationOut = null;

    public class HealthIndicatorLocationOut {

        @SerializedName("StoreLocationId")
        @Expose
        public long storeLocationId;
        @SerializedName("StoreLocationName")
        @Expose
        public String storeLocationName;
        @SerializedName("SectorId")
        @Expose
        public long sectorId;
        @SerializedName("VerticalId")
        @Expose
        public long verticalId;
        /**
         * Band values here are float, while the sector and vertical replies use double, so values
         * read from this class carry less precision.
         */
        @SerializedName("VeryHealthy")
        @Expose
        public float veryHealthy;
        @SerializedName("VeryHealthyColor")
        @Expose
        public String veryHealthyColor;
        @SerializedName("Healthy")
        @Expose
        public float healthy;
        @SerializedName("HealthyColor")
        @Expose
        public String healthyColor;
        @SerializedName("ModerateRisk")
        @Expose
        public float moderateRisk;
        @SerializedName("ModerateRiskColor")
        @Expose
        public String moderateRiskColor;
        @SerializedName("LowRisk")
        @Expose
        public float lowRisk;
        @SerializedName("LowRiskColor")
        @Expose
        public String lowRiskColor;
        @SerializedName("HighRisk")
        @Expose
        public float highRisk;
        @SerializedName("HighRiskColor")
        @Expose
        public String highRiskColor;
        @SerializedName("ClassicWell")
        @Expose
        public float classicWell;
        @SerializedName("ClassicWellColor")
        @Expose
        public String classicWellColor;
        @SerializedName("TotalEmployee")
        @Expose
        public long totalEmployee;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;
    }
}
