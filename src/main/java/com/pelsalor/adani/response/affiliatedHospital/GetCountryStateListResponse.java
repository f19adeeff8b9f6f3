/*
 * Gson target for one reply carrying a status code and message plus three lookup lists: countries,
 * states and affiliated services. Each list element is an inner class whose fields are filled from
 * the JSON keys named in @SerializedName.
 */
package com.pelsalor.adani.response.affiliatedHospital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCountryStateListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    /**
     * Stays null, not empty, when the reply omits CountryList; the same holds for the other two
     * lists, so check before iterating.
     */
    @SerializedName("CountryList")
    @Expose
    public List<CountryList> countryList = null;
    @SerializedName("StateList")
    @Expose
    public List<StateList> stateList = null;
    @SerializedName("AffiliatedServiceList")
    @Expose
    public List<AffiliatedServiceList> affiliatedServiceList = null;

    public class CountryList {

        @SerializedName("CountryId")
        @Expose
        public long countryId;
        @SerializedName("CountryName")
        @Expose
        public String countryName;

    }

    public class StateList {

        @SerializedName("StateId")
        @Expose
        public long stateId;
        @SerializedName("StateName")
        @Expose
        public String stateName;
        /**
         * Same key as CountryList.countryId, the only field the two element types share.
         */
        @SerializedName("CountryId")
        @Expose
        public long countryId;

    }

    public class AffiliatedServiceList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}
