/*
 * Holds the parsed sector-wise diagnosis reply: status fields plus one row per sector with its id,
 * name, disease count and colour code, mapped by Gson from the @SerializedName keys.
 */
package com.pelsalor.adani.response.diseasesCount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSectorWiseDiagnosesCountListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("DiagnosisCountSectorOut")
    @Expose
    public List<DiagnosisCountSectorOut> diagnosisCountSectorOut = null;

    public class DiagnosisCountSectorOut {

        @SerializedName("SectorId")
        @Expose
        public long sectorId;
        @SerializedName("SectorName")
        @Expose
        public String sectorName;
        @SerializedName("DiseaseCount")
        @Expose
        public long diseaseCount;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;

    }

}
