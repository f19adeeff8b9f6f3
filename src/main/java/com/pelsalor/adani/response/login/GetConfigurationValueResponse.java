/*
 * Gson fills the three public fields from the JSON keys StatusCode, StatusMessage and Username; a
 * key absent from the body leaves 0 or null.
 */
package com.pelsalor.adani.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetConfigurationValueResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;


    @SerializedName("Username")
    @Expose
    public String username;


}
