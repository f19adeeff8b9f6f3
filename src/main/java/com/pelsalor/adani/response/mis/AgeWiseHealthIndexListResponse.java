/*
 * Gson target for a health index list broken down by age group: a list of rows plus the reply's
 * status code and message. Each row carries a group label and id, two color strings and a
 * percentage.
 */
package com.pelsalor.adani.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgeWiseHealthIndexListResponse {

    @SerializedName("HealthIndexAgeGroupOut")
    @Expose
    public List<HealthIndexAgeGroupOut> healthIndexAgeGroupOut = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;

    public class HealthIndexAgeGroupOut {

        @SerializedName("AgeGroup")
        @Expose
        public String ageGroup;
        @SerializedName("AgeGroupId")
        @Expose
        public long ageGroupId;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;
        @SerializedName("ForeColor")
        @Expose
        public String foreColor;
        @SerializedName("Percentage")
        @Expose
        public double percentage;

    }

}
