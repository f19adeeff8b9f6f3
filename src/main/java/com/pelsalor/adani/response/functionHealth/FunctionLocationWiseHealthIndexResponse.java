/*
 * Holds the parsed location-wise health index reply for a function. Each
 * HealthIndexFunctionLocationOut element becomes a row with the location's name and id, the
 * function, vertical and sector ids, a percentage and two colour strings.
 */
package com.pelsalor.adani.response.functionHealth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FunctionLocationWiseHealthIndexResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("HealthIndexFunctionLocationOut")
    @Expose
    public List<HealthIndexFunctionLocationOut> healthIndexFunctionLocationOut = null;

    public class HealthIndexFunctionLocationOut {

        @SerializedName("LocationName")
        @Expose
        public String locationName;
        @SerializedName("FunctionId")
        @Expose
        public long functionId;
        /**
         * The JSON key StoreLocationId fills this field even though it is named locationId, so
         * renaming the field leaves the key unchanged, while changing the annotation breaks the
         * mapping.
         */
        @SerializedName("StoreLocationId")
        @Expose
        public long locationId;
        /**
         * A double, so fractional percentages survive, and a missing key leaves it at 0.0.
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
        @SerializedName("VerticalId")
        @Expose
        public long verticalId;
        @SerializedName("SectorId")
        @Expose
        public long sectorId;


    }


}
