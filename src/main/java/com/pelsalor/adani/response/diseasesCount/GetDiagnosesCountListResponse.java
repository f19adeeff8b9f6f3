/*
 * Holds the parsed reply of the all-diagnoses count request. Gson fills each field from the JSON
 * key named in its @SerializedName, so a body with StatusCode, StatusMessage and a
 * DiagnosisCountAllOut array becomes one object whose list has one entry per array element.
 */
package com.pelsalor.adani.response.diseasesCount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDiagnosesCountListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("DiagnosisCountAllOut")
    @Expose
    public List<DiagnosisCountAllOut> diagnosisCountAllOut = null;

    /**
     * Each entry carries one count per condition as a long, and a key missing from the JSON leaves
     * its count at 0.
     */
    public class DiagnosisCountAllOut {

        @SerializedName("Diabetic")
        @Expose
        public long diabetic;
        @SerializedName("Prediabetic")
        @Expose
        public long prediabetic;
        @SerializedName("Hypertension")
        @Expose
        public long hypertension;
        @SerializedName("Prehypertension")
        @Expose
        public long prehypertension;
        @SerializedName("HighSGPT")
        @Expose
        public long highSGPT;
        @SerializedName("Overweight")
        @Expose
        public long overweight;

    }


}
