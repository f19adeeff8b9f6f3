/*
 * Gson target for the register-user reply, carrying a numeric status code, a status message and
 * the mobile OTP string.
 */
package com.pelsalor.adani.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterUserResponse {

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
