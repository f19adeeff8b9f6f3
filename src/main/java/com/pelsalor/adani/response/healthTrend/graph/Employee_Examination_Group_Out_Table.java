/*
 * Holds one row of a user's examination results, with org and user ids, a parameter id with its
 * setup name and value, and the examination date as text.
 * Employee_Examination_Group_Out_Table_Adapter reads and writes it through the getters and
 * setters. idVal is that adapter's auto-incrementing primary key.
 */
package com.pelsalor.adani.response.healthTrend.graph;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Employee_Examination_Group_Out_Table extends BaseModel {

    private int idVal;

    @Expose
    private String OrgId;

    @Expose
    private String UserId;

    @Expose
    private String UserSourceId;

    /**
     * Primitive, so it defaults to 0 and is never null. The adapter therefore binds it without the
     * null checks that the String fields get.
     */
    @Expose
    private long ParameterId;

    @Expose
    private String SetupName;

    @Expose
    private String ParameterValue;

    /**
     * Kept as raw text, so any date ordering or parsing is left to the caller.
     */
    @Expose
    private String ExaminationDate;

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

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public long getParameterId() {
        return ParameterId;
    }

    public void setParameterId(long parameterId) {
        ParameterId = parameterId;
    }

    public String getSetupName() {
        return SetupName;
    }

    public void setSetupName(String setupName) {
        SetupName = setupName;
    }

    public String getParameterValue() {
        return ParameterValue;
    }

    public void setParameterValue(String parameterValue) {
        ParameterValue = parameterValue;
    }

    public String getExaminationDate() {
        return ExaminationDate;
    }

    public void setExaminationDate(String examinationDate) {
        ExaminationDate = examinationDate;
    }

    /**
     * Quotes every String field, so a null prints as 'null' in quotes, which cannot be told apart
     * from the literal text "null".
     */
    @Override
    public String toString() {
        return "Employee_Examination_Group_Out_Table{" +
                "idVal=" + idVal +
                ", OrgId='" + OrgId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", UserSourceId='" + UserSourceId + '\'' +
                ", ParameterId=" + ParameterId +
                ", SetupName='" + SetupName + '\'' +
                ", ParameterValue='" + ParameterValue + '\'' +
                ", ExaminationDate='" + ExaminationDate + '\'' +
                '}';
    }
}
