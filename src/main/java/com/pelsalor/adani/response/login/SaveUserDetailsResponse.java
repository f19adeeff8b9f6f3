/*
 * Gson target for the save-user-details reply, holding only a numeric status code and a status
 * message.
 */
package com.pelsalor.adani.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveUserDetailsResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;

}
