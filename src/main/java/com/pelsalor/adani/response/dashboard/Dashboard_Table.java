/*
 * DBFlow model for one row of per-user, per-task permission flags, with each flag kept as a
 * string. Dashboard_Table_Adapter maps these fields to the SQLite table, and Dashboard_Table_Table
 * supplies their query properties. The @Expose marks let Gson include the fields when exposure
 * filtering is on.
 */
package com.pelsalor.adani.response.dashboard;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Dashboard_Table extends BaseModel {
    /**
     * Auto-increment primary key. The adapter writes the SQLite-assigned value back here after an
     * insert, and its exists() treats any value of 0 or less as an unsaved row.
     */
    @Expose
    private long idVal;

    /**
     * Stored as plain INTEGER columns; 0 is what a NULL or missing column loads back as.
     */
    @Expose
    private long TaskID;
    @Expose
    private long UserId;
    /**
     * Flag values are strings here, unlike the booleans in GetPermissionResponse. A null value is
     * written as SQL NULL and read back as null.
     */
    @Expose
    private String Read;
    @Expose
    private String Update;
    @Expose
    private String Delete;
    @Expose
    private String Search;
    @Expose
    private String Print;
    @Expose
    private String Execute;

    public long getIdVal() {
        return idVal;
    }

    public void setIdVal(long idVal) {
        this.idVal = idVal;
    }

    public long getTaskID() {
        return TaskID;
    }

    public void setTaskID(long taskID) {
        TaskID = taskID;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getRead() {
        return Read;
    }

    public void setRead(String read) {
        Read = read;
    }

    public String getUpdate() {
        return Update;
    }

    public void setUpdate(String update) {
        Update = update;
    }

    public String getDelete() {
        return Delete;
    }

    public void setDelete(String delete) {
        Delete = delete;
    }

    public String getSearch() {
        return Search;
    }

    public void setSearch(String search) {
        Search = search;
    }

    public String getPrint() {
        return Print;
    }

    public void setPrint(String print) {
        Print = print;
    }

    public String getExecute() {
        return Execute;
    }

    public void setExecute(String execute) {
        Execute = execute;
    }

    /**
     * Prints every column, including idVal, so log lines show whether a row has been saved yet.
     */
    @Override
    public String toString() {
        return "Dashboard_Table{" +
                "idVal=" + idVal +
                ", TaskID=" + TaskID +
                ", UserId=" + UserId +
                ", Read='" + Read + '\'' +
                ", Update='" + Update + '\'' +
                ", Delete='" + Delete + '\'' +
                ", Search='" + Search + '\'' +
                ", Print='" + Print + '\'' +
                ", Execute='" + Execute + '\'' +
                '}';
    }
}
