/*
 * Gson target for the user-validate reply: a status code, a status message and the mobile OTP
 * returned with it.
 */
package com.pelsalor.adani.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserValidateResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("MobileOTP")
    @Expose
    public String mobileOTP;

}
