/*
 * DBFlow model for a stored document link: an auto-increment id, the id of the notification it
 * belongs to, and the icon and document URL strings, with plain getters and setters that the
 * adapter reads and writes.
 */
package com.pelsalor.adani.response.notification;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/*
Model of a document record stored in Documents_Table
* */
public class Documents_Table extends BaseModel {

    /**
     * Primary key; the adapter treats it as auto-increment, so 0 means not yet saved and exists()
     * then skips its query.
     */
    @Expose
    private long id;

    /**
     * Links the row to its notification; stays 0 until set.
     */
    @Expose
    private long NotificationId;

    @Expose
    private String DocumentIconUrl;

    @Expose
    private String DocumentUrl;

    public String getDocumentIconUrl() {
        return DocumentIconUrl;
    }

    public void setDocumentIconUrl(String documentIconUrl) {
        DocumentIconUrl = documentIconUrl;
    }

    public String getDocumentUrl() {
        return DocumentUrl;
    }

    public void setDocumentUrl(String documentUrl) {
        DocumentUrl = documentUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(long notificationId) {
        NotificationId = notificationId;
    }

    @Override
    public String toString() {
        return "Documents_Table{" +
                "id=" + id +
                ", NotificationId=" + NotificationId +
                ", DocumentIconUrl='" + DocumentIconUrl + '\'' +
                ", DocumentUrl='" + DocumentUrl + '\'' +
                '}';
    }
}
