/*
 * Gson model for a response carrying a status code, a status message and a list of id and title
 * pairs. The nested type holds each pair.
 */
package com.pelsalor.adani.response.notificationsummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationDropDownResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    /**
     * Stays null when the JSON omits the key or sets it to null, so callers must check before
     * iterating.
     */
    @SerializedName("NotificationDropDownOut")
    @Expose
    public List<NotificationDropDownOut> notificationDropDownOut = null;

    public class NotificationDropDownOut {

        @SerializedName("Id")
        @Expose
        public int id;
        @SerializedName("Title")
        @Expose
        public String title;

    }

}
