/*
 * Gson target for the OTP validation reply, holding just a numeric status code and a status
 * message.
 */
package com.pelsalor.adani.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateOtpResponse {

        @SerializedName("StatusCode")
        @Expose
        public long statusCode;
        @SerializedName("StatusMessage")
        @Expose
        public String statusMessage;

}
