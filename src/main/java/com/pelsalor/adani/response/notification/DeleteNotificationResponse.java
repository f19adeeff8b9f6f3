/*
 * Gson target for the delete-notification reply: a status code, a status message and a list of
 * entries that each carry only a message string.
 */
package com.pelsalor.adani.response.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

    public class DeleteNotificationResponse {

        @SerializedName("DeleteNotificationLogOut")
        @Expose
        public List<DeleteNotificationLogOut> deleteNotificationLogOut = null;
        @SerializedName("StatusCode")
        @Expose
        public long statusCode;
        @SerializedName("StatusMessage")
        @Expose
        public String statusMessage;

        public class DeleteNotificationLogOut {

            @SerializedName("Message")
            @Expose
            public String message;

        }

    }
