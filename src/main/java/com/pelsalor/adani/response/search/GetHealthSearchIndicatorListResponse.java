/*
 * Holds a decoded health-indicator list reply: a status code and message plus id/name pairs, with
 * Gson matching each field to the JSON key in its SerializedName.
 */
package com.pelsalor.adani.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHealthSearchIndicatorListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndicatorDropDownOut")
    @Expose
    public List<HealthIndicatorDropDownOut> healthIndicatorDropDownOut = null;

    public class HealthIndicatorDropDownOut {

        @SerializedName("HealthIndicatorId")
        @Expose
        public long healthIndicatorId;
        @SerializedName("HealthIndicatorName")
        @Expose
        public String healthIndicatorName;

    }

}
