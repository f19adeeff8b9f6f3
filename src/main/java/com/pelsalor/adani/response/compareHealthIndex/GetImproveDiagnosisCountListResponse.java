/*
 * Gson model for a reply holding a status code, a status message and a list of entries, each with
 * an up count and a down count; @Expose marks every field for Gson when exposure filtering is on.
 */
package com.pelsalor.adani.response.compareHealthIndex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetImproveDiagnosisCountListResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("StatusMessage")
    public String statusMessage;
    @Expose
    @SerializedName("ImproveDeteriorateDiagnosisCountOut")
    public List<ImproveDeteriorateDiagnosisCountOut> improveDeteriorateDiagnosisCountOut = null;

    public class ImproveDeteriorateDiagnosisCountOut {
        @Expose
        @SerializedName("Down")
        public long down;
        @Expose
        @SerializedName("Up")
        public long up;
    }
}
