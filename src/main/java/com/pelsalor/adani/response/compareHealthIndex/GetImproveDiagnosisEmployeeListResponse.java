/*
 * Gson model for a reply listing employees, each with a name and two decimal values read from the
 * Setup1 and Setup2 keys, next to the status code and message.
 */
package com.pelsalor.adani.response.compareHealthIndex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetImproveDiagnosisEmployeeListResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("StatusMessage")
    public String statusMessage;
    @Expose
    @SerializedName("ImproveDeteriorateEmployeeOut")
    public List<ImproveDeteriorateEmployeeOut> improveDeteriorateEmployeeOut = null;

    public class ImproveDeteriorateEmployeeOut {
        @Expose
        @SerializedName("EmployeeName")
        public String employeeName;
        @Expose
        @SerializedName("Setup1")
        public double setup1;
        @Expose
        @SerializedName("Setup2")
        public double setup2;
    }
}
