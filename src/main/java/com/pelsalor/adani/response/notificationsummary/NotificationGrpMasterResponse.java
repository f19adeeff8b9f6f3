/*
 * Gson model for a response with a status code, a message and a list of groups. Each group has an
 * id, a name and a count.
 */
package com.pelsalor.adani.response.notificationsummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationGrpMasterResponse {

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
    @SerializedName("NotificationGroupMasterOut")
    @Expose
    public List<NotificationGroupMasterOut> notificationGroupMasterOut = null;

    public class NotificationGroupMasterOut {

        @SerializedName("NotificationGroupId")
        @Expose
        public int notificationGroupId;
        @SerializedName("NotificationGroupName")
        @Expose
        public String notificationGroupName;
        /**
         * A missing Count leaves the int at its default of 0.
         */
        @SerializedName("Count")
        @Expose
        public int count;

    }

}
