/*
 * Holds the parsed location-wise diagnosis reply. Gson binds StatusCode and StatusMessage to the
 * status fields and turns each DiagnosisCountLocationOut element into one row with its disease
 * count and colour code.
 */
package com.pelsalor.adani.response.diseasesCount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLocationWiseDiagnosesCountListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("DiagnosisCountLocationOut")
    @Expose
    public List<DiagnosisCountLocationOut> diagnosisCountLocationOut = null;

    /**
     * Each row carries the store location id together with its sector and vertical ids, so a
     * caller can group or filter rows by any of the three without another request.
     */
    public class DiagnosisCountLocationOut {

        @SerializedName("StoreLocationId")
        @Expose
        public long storeLocationId;
        @SerializedName("SectorId")
        @Expose
        public long sectorId;
        @SerializedName("VerticalId")
        @Expose
        public long verticalId;
        @SerializedName("StoreLocationName")
        @Expose
        public String storeLocationName;
        @SerializedName("DiseaseCount")
        @Expose
        public long diseaseCount;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;

    }

}
