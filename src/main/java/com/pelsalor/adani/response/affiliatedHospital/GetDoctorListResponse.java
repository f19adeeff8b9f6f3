/*
 * Maps a reply holding a status code, a status message and a list of affiliated doctor entries,
 * each giving name, contact number, speciality and remark as plain strings.
 */
package com.pelsalor.adani.response.affiliatedHospital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDoctorListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    /**
     * Left null when the JSON has no AffiliatedDoctorOut key, so callers must check before
     * iterating.
     */
    @SerializedName("AffiliatedDoctorOut")
    @Expose
    public List<AffiliatedDoctorOut> affiliatedDoctorOut = null;

    public class AffiliatedDoctorOut {

        @SerializedName("DoctorName")
        @Expose
        public String doctorName;
        @SerializedName("DoctorContactNo")
        @Expose
        public String doctorContactNo;
        @SerializedName("DoctorSpeciality")
        @Expose
        public String doctorSpeciality;
        @SerializedName("DoctorRemark")
        @Expose
        public String doctorRemark;

    }
}
