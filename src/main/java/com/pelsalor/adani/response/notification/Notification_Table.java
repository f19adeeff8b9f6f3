/*
 * DBFlow model holding one notification as plain fields: ids for the notification, event,
 * document, user and source, plus title, message, creation time and template strings. Each field
 * has a getter and setter, and toString prints all nine.
 */
package com.pelsalor.adani.response.notification;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Notification_Table extends BaseModel {

    /**
     * Long id fields start at 0 until a setter runs.
     */
    private long NotificationId;

    private long EventId;

    private long DocumentId;

    private String MessageTitle;

    private String Message;

    /**
     * Kept as the raw string; no date parsing happens in this class.
     */
    private String CreatedDateTime;

    /**
     * The log reply's rows carry no UserId or SourceId, so these two must be filled from elsewhere
     * before saving.
     */
    private long UserId;

    private long SourceId;

    /**
     * Lower-case unlike the other fields; its accessors are getNotificationTemplet and
     * setNotificationTemplet.
     */
    private String notificationTemplet;


    public String getNotificationTemplet() {
        return notificationTemplet;
    }

    public void setNotificationTemplet(String notificationTemplet) {
        this.notificationTemplet = notificationTemplet;
    }


    public long getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(long notificationId) {
        NotificationId = notificationId;
    }

    public long getEventId() {
        return EventId;
    }

    public void setEventId(long eventId) {
        EventId = eventId;
    }

    public long getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(long documentId) {
        DocumentId = documentId;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        MessageTitle = messageTitle;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getSourceId() {
        return SourceId;
    }

    public void setSourceId(long sourceId) {
        SourceId = sourceId;
    }

    /**
     * Wraps the string fields in single quotes so empty and null values stay distinguishable in
     * the output: '' versus 'null'.
     */
    @Override
    public String toString() {
        return "Notification_Table{" +
                "NotificationId=" + NotificationId +
                ", EventId=" + EventId +
                ", DocumentId=" + DocumentId +
                ", MessageTitle='" + MessageTitle + '\'' +
                ", Message='" + Message + '\'' +
                ", CreatedDateTime='" + CreatedDateTime + '\'' +
                ", UserId=" + UserId +
                ", SourceId=" + SourceId +
                ", notificationTemplet='" + notificationTemplet + '\'' +
                '}';
    }
}
