/*
 * Gson fills the login call's status pair and the SourceId and UserId ids; SourceId is the one
 * stored login column that LoggedInUserDataResponse does not carry.
 */
package com.pelsalor.adani.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

    public class LoginUserResponse {
        @SerializedName("StatusCode")
        @Expose
        public long statusCode;

        @SerializedName("StatusMessage")
        @Expose
        public String statusMessage;

        @SerializedName("SourceId")
        @Expose
        public long sourceId;

        @SerializedName("UserId")
        @Expose
        public long userId;
    }
