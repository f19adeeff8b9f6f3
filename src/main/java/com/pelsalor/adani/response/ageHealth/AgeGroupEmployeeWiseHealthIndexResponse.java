/*
 * Maps a reply with a status code, message and one row per employee giving a percentage together
 * with ForeColor and ColorCode strings. Unlike the location, sector and vertical age-group
 * replies, these rows carry no AgeGroupId.
 */
package com.pelsalor.adani.response.ageHealth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgeGroupEmployeeWiseHealthIndexResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndexAgeGroupEmployeeOut")
    @Expose
    public List<HealthIndexAgeGroupEmployeeOut> healthIndexAgeGroupEmployeeOut = null;

    public class HealthIndexAgeGroupEmployeeOut {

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
        /**
         * Decoded as a double; a missing Percentage leaves 0.0, which looks the same as a real
         * zero.
         */
        @SerializedName("Percentage")
        @Expose
        public double percentage;

    }
}
