/*
 * Holds the parsed employee-wise diagnosis reply: a status code and message plus a list of
 * employees, each with an id, a name and a colour code, all bound by Gson from the keys in
 * @SerializedName.
 */
package com.pelsalor.adani.response.diseasesCount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeWiseDiagnosesCountListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("DiagnosisCountEmployeeOut")
    @Expose
    public List<DiagnosisCountEmployeeOut> diagnosisCountEmployeeOut = null;

    public class DiagnosisCountEmployeeOut {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;

    }



}
