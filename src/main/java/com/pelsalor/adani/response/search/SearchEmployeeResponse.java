/*
 * Holds a decoded employee search reply: a status code and message plus a list of matches, each
 * carrying employee, store location, code and setup fields that Gson fills from the JSON keys
 * named in SerializedName.
 */
package com.pelsalor.adani.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchEmployeeResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("EmployeeSearchOut")
    @Expose
    public List<EmployeeSearchOut> employeeSearchOut = null;
    /**
     * Non-static inner class, so each instance is tied to an enclosing response.
     */
    public class EmployeeSearchOut{
    @SerializedName("EmployeeId")
    @Expose
    public long employeeId;
    @SerializedName("EmployeeName")
    @Expose
    public String employeeName;
    @SerializedName("StoreLocationId")
    @Expose
    public long storeLocationId;
    @SerializedName("StoreLocationName")
    @Expose
    public String storeLocationName;
    @SerializedName("Code")
    @Expose
    public String code;
    @SerializedName("SetupId")
    @Expose
    public long setupId;
    @SerializedName("SetupName")
    @Expose
    public String setupName;
}
}
