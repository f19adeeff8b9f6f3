/*
 * Holds the decoded form of a per-vertical reply that Gson fills through the @SerializedName keys.
 * It has a status code and message, then one row per vertical naming its sector id, vertical id
 * and name. Each row also has six band values as doubles, each with a color string, an employee
 * total and an extra color code.
 */
package com.pelsalor.adani.response.healthIndicator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVerticalHealthIndicatorGraphListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndicatorVerticalOut")
    @Expose
    public List<HealthIndicatorVerticalOut> healthIndicatorVerticalOut = null;

    public class HealthIndicatorVerticalOut {

        /**
         * Carries the sector id next to the vertical id, the same two ids the location rows carry.
         */
        @SerializedName("SectorId")
        @Expose
        public long sectorId;
        @SerializedName("VerticalId")
        @Expose
        public long verticalId;
        @SerializedName("VerticalName")
        @Expose
        public String verticalName;
        @SerializedName("VeryHealthy")
        @Expose
        public double veryHealthy;
        @SerializedName("VeryHealthyColor")
        @Expose
        public String veryHealthyColor;
        @SerializedName("Healthy")
        @Expose
        public double healthy;
        @SerializedName("HealthyColor")
        @Expose
        public String healthyColor;
        @SerializedName("ModerateRisk")
        @Expose
        public double moderateRisk;
        @SerializedName("ModerateRiskColor")
        @Expose
        public String moderateRiskColor;
        @SerializedName("LowRisk")
        @Expose
        public double lowRisk;
        @SerializedName("LowRiskColor")
        @Expose
        public String lowRiskColor;
        @SerializedName("HighRisk")
        @Expose
        public double highRisk;
        @SerializedName("HighRiskColor")
        @Expose
        public String highRiskColor;
        @SerializedName("ClassicWell")
        @Expose
        public double classicWell;
        @SerializedName("ClassicWellColor")
        @Expose
        public String classicWellColor;
        @SerializedName("TotalEmployee")
        @Expose
        public long totalEmployee;
        /**
         * A separate color string beside the six per-band colors.
         */
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;

    }
}
