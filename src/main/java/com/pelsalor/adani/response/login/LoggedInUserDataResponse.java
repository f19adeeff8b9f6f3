/*
 * Gson fills these public fields from a profile response, matching each capitalised JSON key named
 * in @SerializedName; a key absent from the body leaves a numeric id at 0 and a text field at
 * null. Its fields besides StatusCode and StatusMessage, plus SourceId from LoginUserResponse, are
 * exactly the columns Login_Response_Table_New_Adapter writes for a stored login row, apart from
 * the IsCurrentUser and IsLogout flags.
 */
package com.pelsalor.adani.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoggedInUserDataResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;

    @SerializedName("UserFullName")
    @Expose
    public String userFullName;


    @SerializedName("UserId")
    @Expose
    public long userId;

    @SerializedName("OrgId")
    @Expose
    public long orgId;

    @SerializedName("EmployeeJobTitleId")
    @Expose
    public long employeeJobTitleId;


    @SerializedName("UserPhoto")
    @Expose
    public String userPhoto;


    @SerializedName("LoginTitle")
    @Expose
    public String loginTitle;


    @SerializedName("DisplayTitle")
    @Expose
    public String displayTitle;


    @SerializedName("ScreenID")
    @Expose
    public long screenID;


    @SerializedName("MenuId")
    @Expose
    public long menuId;

    @SerializedName("RoleId")
    @Expose
    public long roleId;

    @SerializedName("UserSourceTypeId")
    @Expose
    public long userSourceTypeId;

    @SerializedName("UserSourceId")
    @Expose
    public long userSourceId;

    @SerializedName("LocationName")
    @Expose
    public String locationName;

    @SerializedName("LocationId")
    @Expose
    public long locationId;
}
