/*
 * Gson model for a response holding a status code, a message and a list of summary entries. Each
 * entry carries a template, a title, a message, event and document ids, and a nested list of
 * document and icon URL pairs. All lists start as null and stay null when the JSON omits them.
 */
package com.pelsalor.adani.response.notificationsummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationSummaryResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("NotificationSummaryListOut")
    @Expose
    public List<NotificationSummaryListOut> notificationSummaryListOut = null;

    public class NotificationSummaryListOut {

        @SerializedName("NotificationTemplate")
        @Expose
        public String notificationTemplate;
        @SerializedName("MessageTitle")
        @Expose
        public String messageTitle;
        @SerializedName("Message")
        @Expose
        public String message;
        /**
         * Missing ids deserialize to the long default of 0, which is indistinguishable from an
         * explicit zero.
         */
        @SerializedName("EventId")
        @Expose
        public long eventId;
        @SerializedName("DocumentId")
        @Expose
        public long documentId;
        /**
         * Each entry's document list is independently null when the JSON omits it or sets it to
         * null, even when the outer list is present.
         */
        @SerializedName("DocumentList")
        @Expose
        public List<DocumentList> documentList = null;

        public class DocumentList {

            @SerializedName("DocumentUrl")
            @Expose
            public String documentUrl;
            @SerializedName("DocumentIconUrl")
            @Expose
            public String documentIconUrl;

        }

    }

}
