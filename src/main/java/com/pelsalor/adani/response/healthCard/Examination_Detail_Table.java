/*
 * Models one examination-detail record as a DBFlow BaseModel, with plain getters and setters over
 * private fields and a toString that prints every field. None of its fields has @SerializedName,
 * so with Gson each field name is itself the JSON key.
 */
package com.pelsalor.adani.response.healthCard;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Examination_Detail_Table extends BaseModel {

    private int ExaminationDetailId;

    @Expose
    private String ParameterType, Parametervalue, Parameter, OrgId, uom, UserId,SampleName,NormalRange;

    @Expose
    private int ExaminationListId;

    /**
     * Like uom, this is matched by the lower-case key "isAbnormal".
     */
    @Expose
    private long isAbnormal;


    public String getNormalRange() {
        return NormalRange;
    }

    public void setNormalRange(String normalRange) {
        NormalRange = normalRange;
    }

    public String getParameterType() {
        return ParameterType;
    }

    public void setParameterType(String parameterType) {
        ParameterType = parameterType;
    }

    public String getParameter() {
        return Parameter;
    }

    public void setParameter(String parameter) {
        Parameter = parameter;
    }

    public String getParametervalue() {
        return Parametervalue;
    }

    public void setParametervalue(String parametervalue) {
        Parametervalue = parametervalue;
    }


    public int getExaminationListId() {
        return ExaminationListId;
    }

    public void setExaminationListId(int examinationListId) {
        ExaminationListId = examinationListId;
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


    public int getExaminationDetailId() {
        return ExaminationDetailId;
    }

    public void setExaminationDetailId(int examinationDetailId) {
        ExaminationDetailId = examinationDetailId;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public long getIsAbnormal() {
        return isAbnormal;
    }

    public void setIsAbnormal(long isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public String getSampleName() {
        return SampleName;
    }

    public void setSampleName(String sampleName) {
        SampleName = sampleName;
    }

    /**
     * Lists all eleven fields, with string values in single quotes, so a null string prints as
     * 'null'. For example, a fresh object gives ExaminationDetailId=0, ParameterType='null', and
     * so on.
     */
    @Override
    public String toString() {
        return "Examination_Detail_Table{" +
                "ExaminationDetailId=" + ExaminationDetailId +
                ", ParameterType='" + ParameterType + '\'' +
                ", Parameter='" + Parameter + '\'' +
                ", isAbnormal=" + isAbnormal +
                ", uom='" + uom + '\'' +
                ", Parametervalue='" + Parametervalue + '\'' +
                ", ExaminationListId=" + ExaminationListId +
                ", OrgId='" + OrgId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", SampleName='" + SampleName + '\'' +
                ", NormalRange='" + NormalRange + '\'' +
                '}';
    }

}
