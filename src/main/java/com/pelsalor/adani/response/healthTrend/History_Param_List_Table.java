/*
 * Row model for a local table of parameters, extending DBFlow's BaseModel so its adapter reads and
 * writes it through these getters and setters. Each row stores OrgId and UserId strings alongside
 * a parameter id and name.
 */
package com.pelsalor.adani.response.healthTrend;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class History_Param_List_Table extends BaseModel {

    private int idVal;


    @Expose
    private String OrgId;

    @Expose
    private String UserId;

    @Expose
    private  long ParameterId;

    @Expose
    private  String ParameterName;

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

    public  String getUserId() {
        return UserId;
    }

    public void setUserId( String userId) {
        UserId = userId;
    }

    public long getParameterId() {
        return ParameterId;
    }

    public void setParameterId(long parameterId) {
        ParameterId = parameterId;
    }

    public String getParameterName() {
        return ParameterName;
    }

    public void setParameterName(String parameterName) {
        ParameterName = parameterName;
    }

    @Override
    public String toString() {
        return "History_Param_List_Table{" +
                "idVal=" + idVal +
                ", OrgId='" + OrgId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", ParameterId=" + ParameterId +
                ", ParameterName='" + ParameterName + '\'' +
                '}';
    }
}
