/*
 * Holds the parsed vertical-wise health index reply for a function. Each
 * HealthIndexFunctionVerticalOut element becomes a row with the vertical's id and name, the
 * function id, a percentage, two colour strings and the owning sector id.
 */
package com.pelsalor.adani.response.functionHealth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FunctionVerticalWiseHealthIndexResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndexFunctionVerticalOut")
    @Expose
    public List<HealthIndexFunctionVerticalOut> healthIndexFunctionVerticalOut = null;

    public class HealthIndexFunctionVerticalOut {

        @SerializedName("VerticalId")
        @Expose
        public long verticalId;
        @SerializedName("VerticalName")
        @Expose
        public String verticalName;
        @SerializedName("FunctionId")
        @Expose
        public long functionId;
        @SerializedName("Percentage")
        @Expose
        public double percentage;
        @SerializedName("ForeColor")
        @Expose
        public String foreColor;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;
        /**
         * Links each vertical row to its sector, so rows can be matched against sector-wise rows
         * by this id.
         */
        @SerializedName("SectorId")
        @Expose
        public long sectorId;
    }

}
