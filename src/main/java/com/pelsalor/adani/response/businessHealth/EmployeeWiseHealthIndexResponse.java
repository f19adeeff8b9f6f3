/*
 * Maps a reply with a status code, message and a list of employee rows, each with an Id, a name, a
 * percentage and ForeColor and ColorCode strings; the rows match the age-group employee reply, and
 * only the list's JSON key differs.
 */
package com.pelsalor.adani.response.businessHealth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeWiseHealthIndexResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    /**
     * Null when the key is missing.
     */
    @SerializedName("HealthIndexEmployeeOut")
    @Expose
    public List<HealthIndexEmployeeOut> healthIndexEmployeeOut = null;

    public class HealthIndexEmployeeOut {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;
        @SerializedName("ForeColor")
        @Expose
        public String foreColor;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;
        @SerializedName("Percentage")
        @Expose
        public double percentage;

    }
}
