/*
 * Holds the parsed examination-list reply: status fields plus one row per examination round, with
 * the employee's name and code, the setup id and name, and the store location id.
 */
package com.pelsalor.adani.response.healthCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExaminationListResponse {


    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("EmployeeRoundListOut")
    @Expose
    public List<EmployeeRoundListOut> employeeRoundListOut = null;

    public class EmployeeRoundListOut{

        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;
        /**
         * A String, so a code with leading zeros or letters is kept exactly as sent.
         */
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("SetupId")
        @Expose
        public long setupId;
        @SerializedName("SetupName")
        @Expose
        public String setupName;
        /**
         * A missing key leaves this at 0, the long default.
         */
        @SerializedName("StoreLocationId")
        @Expose
        public long storeLocationId;
    }

}
