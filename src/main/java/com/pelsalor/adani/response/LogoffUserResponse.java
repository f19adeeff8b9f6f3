/*
 * Holds a log-off reply decoded by Gson: a numeric status code, a status message and the Logoff
 * flag, which reads false when the key is absent.
 */
package com.pelsalor.adani.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoffUserResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("Logoff")
    @Expose
    public boolean logoff;

}
