/*
 * Holds the decoded reply listing test parameters, mapped by Gson from a status code, a status
 * message and an array of rows that each pair a parameter id with its name.
 */
package com.pelsalor.adani.response.healthTrend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryParamListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;

    @SerializedName(("EmployeeExaminationTestTypeOut"))
    @Expose
    public List<EmployeeExaminationTestTypeOut> employeeExaminationTestTypeOut = null;


    public class EmployeeExaminationTestTypeOut {

        @SerializedName(("ParameterId"))
        @Expose
        public long parameterId;

        @SerializedName(("ParameterName"))
        @Expose
        public String parameterName;
    }
}
