/*
 * Holds the parsed examination-detail reply: status fields plus one row per tested parameter with
 * its type, name, measured value, abnormal flag, unit, normal range and sample name, all mapped by
 * Gson from the @SerializedName keys.
 */
package com.pelsalor.adani.response.healthCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExaminationDetailResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("EmployeeDetailOut")
    @Expose
    public List<EmployeeDetailOut> employeeDetailOut = null;

    public class EmployeeDetailOut{

        @SerializedName("ParameterType")
        @Expose
        public String parameterType;
        @SerializedName("Parameter")
        @Expose
        public String parameter;
        /**
         * Kept as a String, so numeric and text results both parse without conversion. The JSON
         * key spells it "Parametervalue" with a lower-case v.
         */
        @SerializedName("Parametervalue")
        @Expose
        public String parametervalue;
        @SerializedName("IsAbnormal")
        @Expose
        public long isAbnormal;
        /**
         * The JSON key UOM fills this field despite the differing field name.
         */
        @SerializedName("UOM")
        @Expose
        public String uOM;
        @SerializedName("NormalRange")
        @Expose
        public String normalRange;
        @SerializedName("SampleName")
        @Expose
        public String sampleName;

    }

}
