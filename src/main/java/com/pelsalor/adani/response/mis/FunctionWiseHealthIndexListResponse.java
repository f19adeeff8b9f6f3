/*
 * Gson target for a health index list grouped by function: the rows plus a status code and
 * message. Each row holds a function id and name, two color strings and a percentage, which reads
 * as 0.0 when the JSON omits it.
 */
package com.pelsalor.adani.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

    public class FunctionWiseHealthIndexListResponse{

        @SerializedName("HealthIndexFunctionOut")
        @Expose
        public List<HealthIndexFunctionOut> healthIndexFunctionOut = null;
        @SerializedName("StatusCode")
        @Expose
        public long statusCode;
        @SerializedName("StatusMessage")
        @Expose
        public String statusMessage;

        public class HealthIndexFunctionOut {

            @SerializedName("ColorCode")
            @Expose
            public String colorCode;
            @SerializedName("ForeColor")
            @Expose
            public String foreColor;
            @SerializedName("FunctionId")
            @Expose
            public long functionId;
            @SerializedName("FunctionName")
            @Expose
            public String functionName;
            @SerializedName("Percentage")
            @Expose
            public double percentage;

        }

    }
