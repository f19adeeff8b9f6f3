/*
 * Holds the decoded form of a per-employee reply: Gson fills a status code, a status message and a
 * list of rows, each row giving one employee's id, name, percentage and two color strings for a
 * graph.
 */
package com.pelsalor.adani.response.healthIndicator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmpwiseHealthIndicatorGraphListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndicatorEmployeeOut")
    @Expose
    public List<HealthIndicatorEmployeeOut> healthIndicatorEmployeeOut = null;


    public class HealthIndicatorEmployeeOut {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;
        @SerializedName("Percentage")
        @Expose
        public double percentage;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;
        @SerializedName("ForeColor")
        @Expose
        public String foreColor;

    }
}
