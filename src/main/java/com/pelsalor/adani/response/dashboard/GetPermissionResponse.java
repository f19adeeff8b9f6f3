/*
 * Gson model for a reply that carries a status code, a status message and a list of per-task
 * permission entries, each with eight boolean flags.
 */
package com.pelsalor.adani.response.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPermissionResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("StatusMessage")
    public String statusMessage;
    @Expose
    @SerializedName("PermissionOut")
    public List<PermissionOut> permissionOut = null;

    public class PermissionOut {
        @Expose
        @SerializedName("TaskID")
        public long taskID;
        /**
         * A missing flag key leaves false, Gson's default for a primitive boolean, so it cannot be
         * told apart from an explicit false.
         */
        @Expose
        @SerializedName("Read")
        public boolean read;
        @Expose
        @SerializedName("Update")
        public boolean update;
        @Expose
        @SerializedName("Delete")
        public boolean delete;
        @Expose
        @SerializedName("Search")
        public boolean search;
        @Expose
        @SerializedName("Print")
        public boolean print;
        @Expose
        @SerializedName("Execute")
        public boolean execute;
        @Expose
        @SerializedName("Create")
        public boolean create;

    }
}
