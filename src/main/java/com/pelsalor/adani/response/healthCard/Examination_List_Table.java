/*
 * Model for one row of Examination_List_Table, persisted through DBFlow's BaseModel, with its
 * column mapping in Examination_List_Table_Adapter. Every column except the key carries Gson's
 * @Expose. A Gson built with excludeFieldsWithoutExposeAnnotation therefore reads and writes those
 * seven fields and skips ExaminationListId.
 */
package com.pelsalor.adani.response.healthCard;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Examination_List_Table extends BaseModel {

    /**
     * Auto-incremented key that stays 0 until the row is inserted and the adapter writes the
     * assigned id back; the adapter's exists treats 0 or less as not saved.
     */
    @PrimaryKey(autoincrement = true)
    private int ExaminationListId;

    @Column
    @Expose
    private String SetupName;

    @Column
    @Expose
    private long SetupId;

    @Column
    @Expose
    private long StoreLocationId;

    @Column
    @Expose
    private String OrgId;

    @Column
    @Expose
    private String UserId;

    @Column
    @Expose
    private String Code;

    @Column
    @Expose
    private String EmployeeName;

    public String getSetupName() {
        return SetupName;
    }

    public void setSetupName(String setupName) {
        SetupName = setupName;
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

    public int getExaminationListId() {
        return ExaminationListId;
    }

    public void setExaminationListId(int examinationListId) {
        ExaminationListId = examinationListId;
    }

    public long getSetupId() {
        return SetupId;
    }

    public void setSetupId(long setupId) {
        SetupId = setupId;
    }

    public long getStoreLocationId() {
        return StoreLocationId;
    }

    public void setStoreLocationId(long storeLocationId) {
        StoreLocationId = storeLocationId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    /**
     * Prints all eight fields, with String values in single quotes; a null String prints as
     * 'null', so it cannot be told apart from the text "null".
     */
    @Override
    public String toString() {
        return "Examination_List_Table{" +
                "ExaminationListId=" + ExaminationListId +
                ", SetupName='" + SetupName + '\'' +
                ", SetupId=" + SetupId +
                ", StoreLocationId=" + StoreLocationId +
                ", OrgId='" + OrgId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Code='" + Code + '\'' +
                ", EmployeeName='" + EmployeeName + '\'' +
                '}';
    }
}
