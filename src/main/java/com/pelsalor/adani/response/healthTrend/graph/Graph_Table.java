/*
 * Holds one row of graph data as a DBFlow model: text organisation and user ids, a numeric
 * parameter id, two y values with a normal minimum and maximum, and two x values kept as text.
 * Each field has a plain getter and setter, and saving and loading go through BaseModel.
 */
package com.pelsalor.adani.response.healthTrend.graph;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Graph_Table extends BaseModel {

    /**
     * Set by the database after insert through the adapter's updateAutoIncrement. A value of 0
     * means not yet saved, and exists() then returns false without querying.
     */
    private int idVal;

    private String OrgId;
    private String UserId;
    /**
     * The parameter id is a long, while the organisation and user ids above are strings.
     */
    private long ParameterId;
    /**
     * The doubles start at 0.0 until a setter runs, so an unset value reads the same as a real
     * zero.
     */
    private double Y1;
    private double Y2;
    private double NormalMinimum;
    private double NormalMaximum;
    /**
     * The x values are text and stay null until set.
     */
    private String X1;
    private String X2;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public long getParameterId() {
        return ParameterId;
    }

    public void setParameterId(long parameterId) {
        ParameterId = parameterId;
    }

    public double getY1() {
        return Y1;
    }

    public void setY1(double y1) {
        Y1 = y1;
    }

    public double getY2() {
        return Y2;
    }

    public void setY2(double y2) {
        Y2 = y2;
    }

    public double getNormalMinimum() {
        return NormalMinimum;
    }

    public void setNormalMinimum(double normalMinimum) {
        NormalMinimum = normalMinimum;
    }

    public double getNormalMaximum() {
        return NormalMaximum;
    }

    public void setNormalMaximum(double normalMaximum) {
        NormalMaximum = normalMaximum;
    }

    public String getX1() {
        return X1;
    }

    public void setX1(String x1) {
        X1 = x1;
    }

    public String getX2() {
        return X2;
    }

    public void setX2(String x2) {
        X2 = x2;
    }
}
