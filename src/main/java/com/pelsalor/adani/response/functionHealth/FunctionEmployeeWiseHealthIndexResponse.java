/*
 * Holds the parsed employee-wise health index reply for a function. Gson fills the status fields
 * and builds one row per HealthIndexFunctionEmployeeOut element, each with an employee id, name,
 * percentage and two colour strings.
 */
package com.pelsalor.adani.response.functionHealth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FunctionEmployeeWiseHealthIndexResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndexFunctionEmployeeOut")
    @Expose
    public List<HealthIndexFunctionEmployeeOut> healthIndexFunctionEmployeeOut = null;

    public class HealthIndexFunctionEmployeeOut {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;
        /**
         * Held as a double, so a fractional value such as 72.5 is kept, and an integer 72 in the
         * JSON reads as 72.0.
         */
        @SerializedName("Percentage")
        @Expose
        public double percentage;
        @SerializedName("ForeColor")
        @Expose
        public String foreColor;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;

    }


}
