/*
 * Holds the parsed vertical-wise diagnosis reply. Gson maps the status fields and turns each
 * DiagnosisCountVerticalOut element into a row with the vertical's id, name, disease count, sector
 * id and colour code.
 */
package com.pelsalor.adani.response.diseasesCount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVerticalWiseDiagnosesListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("DiagnosisCountVerticalOut")
    @Expose
    public List<DiagnosisCountVerticalOut> diagnosisCountVerticalOut = null;

    public class DiagnosisCountVerticalOut {

        @SerializedName("VerticalId")
        @Expose
        public long verticalId;
        @SerializedName("VerticalName")
        @Expose
        public String verticalName;
        @SerializedName("DiseaseCount")
        @Expose
        public long diseaseCount;
        /**
         * The parent sector id sits on each vertical row, so rows can be matched to sector rows by
         * this value.
         */
        @SerializedName("SectorId")
        @Expose
        public long sectorId;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;

    }


}
