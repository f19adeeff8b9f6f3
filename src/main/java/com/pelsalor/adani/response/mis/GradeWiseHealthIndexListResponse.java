/*
 * Gson target for a health index list grouped by grade: rows of grade label, two color strings and
 * a percentage, plus status code and message.
 */
package com.pelsalor.adani.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GradeWiseHealthIndexListResponse {

    @SerializedName("HealthIndexGradeOut")
    @Expose
    public List<HealthIndexGradeOut> healthIndexGradeOut = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;

    public class HealthIndexGradeOut {

        @SerializedName("ColorCode")
        @Expose
        public String colorCode;
        @SerializedName("ForeColor")
        @Expose
        public String foreColor;
        @SerializedName("Grade")
        @Expose
        public String grade;
        @SerializedName("Percentage")
        @Expose
        public double percentage;

    }
}
