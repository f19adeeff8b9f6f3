/*
 * Gson model for a reply that carries a status code, a status message and a list of id and title
 * pairs.
 */
package com.pelsalor.adani.response.compareHealthIndex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSetupDropDownListResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("StatusMessage")
    public String statusMessage;
    @Expose
    @SerializedName("SetupDropDownOut")
    public List<SetupDropDownOut> setupDropDownOut = null;

    public class SetupDropDownOut {
        @Expose
        @SerializedName("Id")
        public long id;
        @Expose
        @SerializedName("Title")
        public String title;
    }
}
