/*
 * Shape of a health-trend graph reply that Gson fills from JSON. It carries two axis points (X as
 * text, Y as double), a normal range, a status code and message, and a list of dated parameter
 * readings.
 */
package com.pelsalor.adani.response.healthTrend.graph;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GraphResponse{
    @SerializedName("Y2")
    @Expose
    public double y2;
    @SerializedName("Y1")
    @Expose
    public double y1;
    @SerializedName("X2")
    @Expose
    public String x2;
    @SerializedName("X1")
    @Expose
    public String x1;
    @SerializedName("NormalMinimum")
    @Expose
    public double normalMinimum;
    @SerializedName("NormalMaximum")
    @Expose
    public double normalMaximum;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;
    /**
     * Stays null, not empty, when the JSON has no such key, so callers must check for null before
     * iterating.
     */
    @SerializedName("EmployeeExaminationGraphOut")
    @Expose
    public List<EmployeeExaminationGraphOut> employeeExaminationGraphOut = null;

    /**
     * Each reading keeps its value as a String, unlike the double Y fields above, so any numeric
     * use needs parsing.
     */
    public class EmployeeExaminationGraphOut {

        @SerializedName("ParameterValue")
        @Expose
        public String parameterValue;
        @SerializedName("SetupName")
        @Expose
        public String setupName;
        @SerializedName("ExaminationDate")
        @Expose
        public String examinationDate;

    }
}
