/*
 * Gson target for the notification log reply: a list of notifications plus status code and
 * message. Each notification carries its id, its event and document ids, a title, a message, the
 * creation time as a string, a template string and a nested list of document icon and URL pairs,
 * whose fields match those of Documents_Table.
 */
package com.pelsalor.adani.response.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

    public class GetNotificationLogResponse {
        @SerializedName("NotificationLogListOut")
        @Expose
        public List<NotificationLogListOut> notificationLogListOut = null;
        @SerializedName("StatusCode")
        @Expose
        public long statusCode;
        @SerializedName("StatusMessage")
        @Expose
        public String statusMessage;

        public class NotificationLogListOut {

            @SerializedName("NotificationId")
            @Expose
            public long notificationId;
            @SerializedName("EventId")
            @Expose
            public long eventId;
            @SerializedName("DocumentId")
            @Expose
            public long documentId;
            @SerializedName("MessageTitle")
            @Expose
            public String messageTitle;
            @SerializedName("Message")
            @Expose
            public String message;
            @SerializedName("CreatedDateTime")
            @Expose
            public String createdDateTime;
            @SerializedName("NotificationTemplate")
            @Expose
            public String notificationTemplate;
            /**
             * Also null when a notification has no DocumentList key, so guard each entry
             * separately.
             */
            @SerializedName("DocumentList")
            @Expose
            public List<DocumentList> documentList = null;

            public class DocumentList {

                @SerializedName("DocumentIconUrl")
                @Expose
                public String documentIconUrl;
                @SerializedName("DocumentUrl")
                @Expose
                public String documentUrl;

            }

        }

    }
