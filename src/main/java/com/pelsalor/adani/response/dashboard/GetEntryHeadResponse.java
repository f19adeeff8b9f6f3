/*
 * Gson model for a reply that carries a status code, a status message and a list of entries of
 * organisational ids. Most ids are strings; statusCode and setupGroupId are numeric.
 */
package com.pelsalor.adani.response.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEntryHeadResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("StatusMessage")
    public String statusMessage;
    @Expose
    @SerializedName("EntityHeadOut")
    public List<EntityHeadOut> entityHeadOut = null;

    public class EntityHeadOut {
        /**
         * SerializedName must match the server key exactly, spelling included, while the Java
         * field name can change freely.
         */
        @Expose
        @SerializedName("CompnyInformationId")
        public String compnyInformationId;
        @Expose
        @SerializedName("SectorId")
        public String sectorId;
        @Expose
        @SerializedName("VerticalId")
        public String verticalId;
        @Expose
        @SerializedName("CompanyId")
        public String companyId;
        @Expose
        @SerializedName("FunctionId")
        public String functionId;
        @Expose
        @SerializedName("DepartmentId")
        public String departmentId;
        @Expose
        @SerializedName("StoreLocationId")
        public String storeLocationId;
        /**
         * A per-entry status code, separate from the reply-level statusCode above.
         */
        @Expose
        @SerializedName("StatusCode")
        public long statusCode;
        @Expose
        @SerializedName("SetupGroupId")
        public long setupGroupId;
        @Expose
        @SerializedName("GradeId")
        public String gradeId;
        @Expose
        @SerializedName("CompanyGroupId")
        public String companyGroupId;
        @Expose
        @SerializedName("DepartmentGroupId")
        public String departmentGroupId;
        @Expose
        @SerializedName("AgeGroupId")
        public String ageGroupId;
    }
}
