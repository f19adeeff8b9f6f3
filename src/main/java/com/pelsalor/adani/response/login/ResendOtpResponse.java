/*
 * Gson target for the resend-OTP reply, with the same three fields as the register reply: status
 * code, status message and mobile OTP.
 */
package com.pelsalor.adani.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResendOtpResponse {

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
