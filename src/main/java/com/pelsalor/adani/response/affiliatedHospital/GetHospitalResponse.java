/*
 * Maps a reply with a status code, message and a list of affiliated hospital entries. Each entry
 * holds an address split into three street lines plus city, state, country and zip code, along
 * with contact number, timings, speciality, a color code and a cash-less flag. Every field except
 * the id and the flag is a String, so values such as ZipCode and ContactNo are kept as text.
 */
package com.pelsalor.adani.response.affiliatedHospital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHospitalResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("AffiliatedHospitalOut")
    @Expose
    public List<AffiliatedHospitalOut> affiliatedHospitalOut = null;

    public class AffiliatedHospitalOut {

        @SerializedName("AffiliatedService")
        @Expose
        public String affiliatedService;
        @SerializedName("HospitalName")
        @Expose
        public String hospitalName;
        @SerializedName("StreetOne")
        @Expose
        public String streetOne;
        @SerializedName("StreetTwo")
        @Expose
        public String streetTwo;
        @SerializedName("StreetThree")
        @Expose
        public String streetThree;
        @SerializedName("City")
        @Expose
        public String city;
        @SerializedName("State")
        @Expose
        public String state;
        @SerializedName("Country")
        @Expose
        public String country;
        @SerializedName("ContactNo")
        @Expose
        public String contactNo;
        @SerializedName("Timings")
        @Expose
        public String timings;
        @SerializedName("Speciality")
        @Expose
        public String speciality;
        @SerializedName("ZipCode")
        @Expose
        public String zipCode;
        @SerializedName("ColorCode")
        @Expose
        public String colorCode;
        /**
         * A primitive long, so a missing AffiliatedHospitalId reads as 0 rather than null.
         */
        @SerializedName("AffiliatedHospitalId")
        @Expose
        public long affiliatedHospitalId;
        /**
         * Defaults to false when the key is absent.
         */
        @SerializedName("IsCashLess")
        @Expose
        public boolean isCashLess;

    }
}
