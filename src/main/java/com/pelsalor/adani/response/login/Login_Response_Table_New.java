/*
 * Holds one signed-in user's login and profile data as a DBFlow model row, with a getter and
 * setter per field. Login_Response_Table_New_Adapter moves the fields between this object and the
 * Login_Response_Table_New table, writing idVal directly and the rest through the accessors.
 * StatusCode and StatusMessage are never written or read by that adapter, so they live only in
 * memory, while IsCurrentUser and IsLogout are stored but carry no @Expose.
 */
package com.pelsalor.adani.response.login;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * BaseModel supplies the save, update, delete and load calls that DBFlow runs through this class's
 * model adapter.
 */
public class Login_Response_Table_New extends BaseModel {

    /**
     * Package-private so the adapter can assign it directly; it is the auto-increment primary key,
     * 0 until the row is inserted, and exists() treats any value of 0 or below as unsaved.
     */
    int idVal;

    @Expose
    private int StatusCode;

    @Expose
    private String StatusMessage;

    @Expose
    private long SourceId;

    @Expose
    private long UserId;

    @Expose
    private long OrgId;

    @Expose
    private long EmployeeJobTitleId;

    @Expose
    private String UserPhoto;

    @Expose
    private String LoginTitle;

    @Expose
    private String DisplayTitle;

    @Expose
    private String UserFullName;

    @Expose
    private long ScreenID;

    @Expose
    private long MenuId;

    @Expose
    private long RoleId;

    @Expose
    private long UserSourceTypeId;

    @Expose
    private long UserSourceId;

    @Expose
    private String LocationName;
    @Expose
    private long LocationId;

    private boolean IsCurrentUser;

    private boolean IsLogout;

    /**
     * getIsCurrentUser/setIsCurrentUser and isCurrentUser/setCurrentUser read and write the same
     * field; the adapter uses the getIs and setIs forms.
     */
    public boolean getIsCurrentUser() {
        return IsCurrentUser;
    }

    public void setIsCurrentUser(boolean isCurrentUser) {
        IsCurrentUser = isCurrentUser;
    }

    public boolean getIsLogout() {
        return IsLogout;
    }

    public void setIsLogout(boolean isLogout) {
        IsLogout = isLogout;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        StatusMessage = statusMessage;
    }

    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    public boolean isLogout() {
        return IsLogout;
    }

    public void setLogout(boolean logout) {
        IsLogout = logout;
    }

    /**
     * The adapter bypasses these and reads or assigns idVal directly.
     */
    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public long getSourceId() {
        return SourceId;
    }

    public void setSourceId(long sourceId) {
        SourceId = sourceId;
    }

    public long getOrgId() {
        return OrgId;
    }

    public void setOrgId(long orgId) {
        OrgId = orgId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getEmployeeJobTitleId() {
        return EmployeeJobTitleId;
    }

    public void setEmployeeJobTitleId(long employeeJobTitleId) {
        EmployeeJobTitleId = employeeJobTitleId;
    }

    /**
     * Text fields such as this may be null; the adapter stores null as SQL NULL and loads NULL
     * back as null.
     */
    public String getUserPhoto() {
        return UserPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        UserPhoto = userPhoto;
    }

    public String getLoginTitle() {
        return LoginTitle;
    }

    public void setLoginTitle(String loginTitle) {
        LoginTitle = loginTitle;
    }

    public String getDisplayTitle() {
        return DisplayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        DisplayTitle = displayTitle;
    }

    public String getUserFullName() {
        return UserFullName;
    }

    public void setUserFullName(String userFullName) {
        UserFullName = userFullName;
    }

    public long getScreenID() {
        return ScreenID;
    }

    public void setScreenID(long screenID) {
        ScreenID = screenID;
    }

    public long getMenuId() {
        return MenuId;
    }

    public void setMenuId(long menuId) {
        MenuId = menuId;
    }

    public long getRoleId() {
        return RoleId;
    }

    public void setRoleId(long roleId) {
        RoleId = roleId;
    }

    public long getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(long userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }

    public long getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(long userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public long getLocationId() {
        return LocationId;
    }

    public void setLocationId(long locationId) {
        LocationId = locationId;
    }

    /**
     * Prints every field, including StatusCode and StatusMessage, which the table does not hold,
     * so logged output can differ from a reloaded row.
     */
    @Override
    public String toString() {
        return "Login_Response_Table_New{" +
                "idVal=" + idVal +
                ", StatusCode=" + StatusCode +
                ", StatusMessage='" + StatusMessage + '\'' +
                ", SourceId=" + SourceId +
                ", UserId=" + UserId +
                ", OrgId=" + OrgId +
                ", EmployeeJobTitleId=" + EmployeeJobTitleId +
                ", UserPhoto='" + UserPhoto + '\'' +
                ", LoginTitle='" + LoginTitle + '\'' +
                ", DisplayTitle='" + DisplayTitle + '\'' +
                ", UserFullName='" + UserFullName + '\'' +
                ", ScreenID=" + ScreenID +
                ", MenuId=" + MenuId +
                ", RoleId=" + RoleId +
                ", UserSourceTypeId=" + UserSourceTypeId +
                ", UserSourceId=" + UserSourceId +
                ", LocationName='" + LocationName + '\'' +
                ", LocationId=" + LocationId +
                ", IsCurrentUser=" + IsCurrentUser +
                ", IsLogout=" + IsLogout +
                '}';
    }
}
