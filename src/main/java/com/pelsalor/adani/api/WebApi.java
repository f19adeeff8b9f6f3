/*
 * Declares the app's HTTP contract with its backend as a Retrofit 1 interface: each method maps to
 * one form-encoded POST endpoint under a shared path prefix, and its parameters become the form
 * fields of the request. The calls cover sign-in, registration and OTP-based password recovery,
 * then health dashboards, diagnosis counts, hospital and doctor lookups, notifications and
 * comparisons between two setups. Every method returns void and takes a typed Callback as its last
 * argument, so results come back through that callback and are never returned directly. The
 * interface keeps no session state; the caller passes a Token field on every call except the
 * version check, and also passes the organisation and filter IDs.
 */
package com.pelsalor.adani.api;

import com.pelsalor.adani.response.LogoffUserResponse;
import com.pelsalor.adani.response.affiliatedHospital.GetCountryStateListResponse;
import com.pelsalor.adani.response.affiliatedHospital.GetDoctorListResponse;
import com.pelsalor.adani.response.affiliatedHospital.GetHospitalResponse;
import com.pelsalor.adani.response.ageHealth.AgeGroupEmployeeWiseHealthIndexResponse;
import com.pelsalor.adani.response.ageHealth.AgeGroupLocationWiseHealthIndexResponse;
import com.pelsalor.adani.response.ageHealth.AgeGroupSectorWiseHealthIndexResponse;
import com.pelsalor.adani.response.ageHealth.AgeGroupVerticalWiseHealthIndexResponse;
import com.pelsalor.adani.response.businessHealth.EmployeeWiseHealthIndexResponse;
import com.pelsalor.adani.response.businessHealth.LocationWiseHealthIndexResponse;
import com.pelsalor.adani.response.businessHealth.VerticalWiseHealthIndexResponse;
import com.pelsalor.adani.response.compareHealthIndex.GetImproveDiagnosisCountListResponse;
import com.pelsalor.adani.response.compareHealthIndex.GetImproveDiagnosisEmployeeListResponse;
import com.pelsalor.adani.response.compareHealthIndex.GetSetupDropDownListResponse;
import com.pelsalor.adani.response.compareHealthIndex.GetStoreLocationListResponse;
import com.pelsalor.adani.response.dashboard.GetEntryHeadResponse;
import com.pelsalor.adani.response.dashboard.GetPermissionResponse;
import com.pelsalor.adani.response.diseasesCount.GetDiagnosesCountListResponse;
import com.pelsalor.adani.response.diseasesCount.GetEmployeeWiseDiagnosesCountListResponse;
import com.pelsalor.adani.response.diseasesCount.GetLocationWiseDiagnosesCountListResponse;
import com.pelsalor.adani.response.diseasesCount.GetSectorWiseDiagnosesCountListResponse;
import com.pelsalor.adani.response.diseasesCount.GetVerticalWiseDiagnosesListResponse;
import com.pelsalor.adani.response.functionHealth.FunctionEmployeeWiseHealthIndexResponse;
import com.pelsalor.adani.response.functionHealth.FunctionLocationWiseHealthIndexResponse;
import com.pelsalor.adani.response.functionHealth.FunctionSectorWiseHealthIndexResponse;
import com.pelsalor.adani.response.functionHealth.FunctionVerticalWiseHealthIndexResponse;
import com.pelsalor.adani.response.healthCard.ExaminationDetailResponse;
import com.pelsalor.adani.response.healthCard.ExaminationListResponse;
import com.pelsalor.adani.response.healthIndicator.GetEmpwiseHealthIndicatorGraphListResponse;
import com.pelsalor.adani.response.healthIndicator.GetLocationHealthIndicatorGraphListResponse;
import com.pelsalor.adani.response.healthIndicator.GetSectorHealthIndicatorGraphListResponse;
import com.pelsalor.adani.response.healthIndicator.GetVerticalHealthIndicatorGraphListResponse;
import com.pelsalor.adani.response.healthTrend.HistoryParamListResponse;
import com.pelsalor.adani.response.healthTrend.graph.GraphResponse;
import com.pelsalor.adani.response.login.ChangePasswordResponse;
import com.pelsalor.adani.response.login.GetConfigurationValueResponse;
import com.pelsalor.adani.response.login.LoggedInUserDataResponse;
import com.pelsalor.adani.response.login.LoginUserResponse;
import com.pelsalor.adani.response.login.RegisterUserResponse;
import com.pelsalor.adani.response.login.ResendOtpResponse;
import com.pelsalor.adani.response.login.SaveUserDetailsResponse;
import com.pelsalor.adani.response.login.UserValidateResponse;
import com.pelsalor.adani.response.login.ValidateOtpForForgotPasswordResponse;
import com.pelsalor.adani.response.login.ValidateOtpResponse;
import com.pelsalor.adani.response.mis.AgeWiseHealthIndexListResponse;
import com.pelsalor.adani.response.mis.FunctionWiseHealthIndexListResponse;
import com.pelsalor.adani.response.mis.GetRoundListResponse;
import com.pelsalor.adani.response.mis.GradeWiseHealthIndexListResponse;
import com.pelsalor.adani.response.mis.SectorWiseHealthIndexListResponse;
import com.pelsalor.adani.response.notification.DeleteNotificationResponse;
import com.pelsalor.adani.response.notification.GetNotificationLogResponse;
import com.pelsalor.adani.response.notificationsummary.NotificationDropDownResponse;
import com.pelsalor.adani.response.notificationsummary.NotificationGrpMasterResponse;
import com.pelsalor.adani.response.notificationsummary.NotificationSummaryResponse;
import com.pelsalor.adani.response.search.GetHealthSearchIndicatorListResponse;
import com.pelsalor.adani.response.search.SearchEmployeeResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface WebApi {

    String Common_path = "/api/v1.0";

    String VERSIONCODE = "VersionCode";

    /*
    Check Version
     */

    @FormUrlEncoded
    @POST(Common_path + "/setup/mobileappversioncheck")
    void get_Check_Version(@Field(WebApi.VERSIONCODE) String version, Callback<String> cb);

    /*
    Login User
     */
    @FormUrlEncoded
    @POST(Common_path + "/Login/loginuser")
    void loginUser(@Field("DeviceToken") String DeviceToken, @Field("EmployeeCode") String EmployeeCode, @Field("OSTypeId") long OSTypeId,
                   @Field("OrgId") long OrgId, @Field("Password") String Password, @Field("Token") String Token, Callback<LoginUserResponse> cb);

    /*
    Logoff User
     */
    @FormUrlEncoded
    @POST(Common_path + "/baseframework/logoffuser")
    void logoff(@Field("Token") String Token, @Field("UserId") long UserId, @Field("hostAddress") String hostAddress
            , Callback<LogoffUserResponse> cb);

    /*
    Register User
     */
    @FormUrlEncoded
    @POST(Common_path + "/UserRegistration/registeruser")
    void registerUser(@Field("CreatedUserId") long CreatedUserId, @Field("EmployeeCode") String EmployeeCode, @Field("MobileNumber") String MobileNumber,
                      @Field("OrgId") long OrgId, @Field("Token") String Token, Callback<RegisterUserResponse> cb);

    /*
    Validate User Detail
     */
    @FormUrlEncoded
    @POST(Common_path + "/UserRegistration/ValidateOTPDetails")
    void validateOtp(@Field("CreatedUserId") long CreatedUserId, @Field("EmployeeCode") String EmployeeCode, @Field("MobileNumber") String MobileNumber
            , @Field("OTP") String OTP, @Field("OrgId") long OrgId, @Field("Token") String Token, Callback<ValidateOtpResponse> cb);

    /*
    Resend Otp
     */
    @FormUrlEncoded
    @POST(Common_path + "/ForgotPassword/ResendOTP")
    void resendOtp(@Field("CreatedUserId") long CreatedUserId, @Field("EmployeeCode") String EmployeeCode, @Field("MobileNumber") String MobileNumber
            , @Field("OrgId") long OrgId, @Field("Token") String Token, Callback<ResendOtpResponse> cb);

    /*
    Forgot Password User Validate
     */
    @FormUrlEncoded
    @POST(Common_path + "/ForgotPassword/UserValidate")
    void userValidate(@Field("CreatedUserId") long CreatedUserId, @Field("EmployeeCode") String EmployeeCode, @Field("MobileNumber") String MobileNumber
            , @Field("OrgId") long OrgId, @Field("Token") String Token, Callback<UserValidateResponse> cb);

    /*
    Forgot Password Validate Otp
     */
    @FormUrlEncoded
    @POST(Common_path + "/ForgotPassword/ValidateOTPForgotPassword")
    void validateOtpForForgotPassword(@Field("CreatedUserId") long CreatedUserId, @Field("EmployeeCode") String EmployeeCode, @Field("MobileNumber") String MobileNumber
            , @Field("OTP") String OTP, @Field("OrgId") long OrgId, @Field("Token") String Token, Callback<ValidateOtpForForgotPasswordResponse> cb);

    /*
    Forgot Password Change Password
     */
    @FormUrlEncoded
    @POST(Common_path + "/ForgotPassword/ChangePassword")
    void changePassword(@Field("EmployeeCode") String EmployeeCode, @Field("OrgId") long OrgId, @Field("Password") String Password
            , @Field("Token") String Token, Callback<ChangePasswordResponse> cb);

    /*
    Save User Data
     */
    @FormUrlEncoded
    @POST(Common_path + "/UserRegistration/SaveUserDetail")
    void saveUserDetail(@Field("EmployeeCode") String EmployeeCode, @Field("OrgId") long OrgId, @Field("Password") String Password
            , @Field("Token") String Token, @Field("Username") String Username, Callback<SaveUserDetailsResponse> cb);

    /*
    LoggedInUser Data
     */
    @FormUrlEncoded
    @POST(Common_path + "/baseframework/LoggedInUser")
    void getLoggedInUser(@Field("OrgId") long OrgId, @Field("StoreLocationId") long StoreLocationId, @Field("Token") String Token
            , @Field("UserId") long UserId, Callback<LoggedInUserDataResponse> cb);

    /*
    Get Entity Head
     */
    @FormUrlEncoded
    @POST(Common_path + "/EntityHead/EntityHead")
    void getEntryHead(@Field("EmployeeId") long EmployeeId, @Field("Token") String Token, Callback<GetEntryHeadResponse> cb);

    /*
    GetPermission
     */
    @FormUrlEncoded
    @POST(Common_path + "/Permission/PermissionGet")
    void getPermissionGet(@Field("OrgId") long OrgId, @Field("Token") String Token, @Field("UserId") long userId, Callback<GetPermissionResponse> cb);

    /*
    Search Employee
     */
    @FormUrlEncoded
    @POST(Common_path + "/EmployeeSearch/EmployeeSearchListGet")
    void searchEmployee(@Field("EmployeeId") long EmployeeId, @Field("HealthIndicatorId") long HealthIndicatorId, @Field("Code") String Code
            , @Field("Name") String Name, @Field("OrgId") long OrgId, @Field("SetupGroupId") long SetupGroupId, @Field("SurName") String SurName
            , @Field("Token") String Token, Callback<SearchEmployeeResponse> cb);

    /*
    Get Employee ExaminationDetail
     */
    @FormUrlEncoded
    @POST(Common_path + "/MyDashboard/EmployeeExaminationDetail")
    void getExaminationDetail(@Field("EmployeeId") String EmployeeId, @Field("Token") String Token, @Field("StoreLocationId") String StoreLocationId
            , @Field("OrgId") String OrgId, @Field("SetupId") String SetupId, Callback<ExaminationDetailResponse> cb);

    /*
    Get History Parameter List
     */
    @FormUrlEncoded
    @POST(Common_path + "/MyDashboard/ParameterList")
    void getHistoryParamList(@Field("Token") String Token, Callback<HistoryParamListResponse> cb);

    /*
    Get History Graph
     */
    @FormUrlEncoded
    @POST(Common_path + "/MyDashboard/EmployeeExaminationGraphResult")
    void getHistoryGraph(@Field("EmployeeId") long EmployeeId, @Field("OrgId") long OrgId, @Field("ParameterId") long ParameterId
            , @Field("Token") String Token, Callback<GraphResponse> cb);

    /*
    Get Employee ExaminationList
     */
    @FormUrlEncoded
    @POST(Common_path + "/MyDashboard/EmployeeExaminationRoundList")
    void getExaminationList(@Field("EmployeeId") String EmployeeId, @Field("Token") String Token, Callback<ExaminationListResponse> cb);

    /*
    Get Age Group Employee Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/AgeGroupEmployeewiseHealthIndex")
    void getAgeGroupEmployeeWiseHealthIndex(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId
            , @Field("FunctionId") String FunctionId, @Field("StoreLocationId") String StoreLocationId, @Field("AgeGroupId") String AgeGroupId
            , @Field("OrgId") long OrgId, @Field("SectorId") String SectorId, @Field("SetupGroupId") long SetupGroupId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, @Field("Flag") int Flag, Callback<AgeGroupEmployeeWiseHealthIndexResponse> cb);

    /*
    Get Age Group Location Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/AgeGroupLocationwiseHealthIndex")
    void getAgeGroupLocationWiseHealthIndex(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId
            , @Field("FunctionId") String FunctionId, @Field("StoreLocationId") String StoreLocationId, @Field("AgeGroupId") String AgeGroupId
            , @Field("OrgId") long OrgId, @Field("SectorId") String SectorId, @Field("SetupGroupId") long SetupGroupId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, @Field("Flag") int Flag, Callback<AgeGroupLocationWiseHealthIndexResponse> cb);

    /*
    Get Age Group Sector Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/AgeGroupSectorwiseHealthIndex")
    void getAgeGroupSectorWiseHealthIndex(@Field("SectorId") String SectorId, @Field("VerticalId") String VerticalId, @Field("CompanyGroupId") String CompanyGroupId
            , @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId
            , @Field("FunctionId") String FunctionId, @Field("StoreLocationId") String StoreLocationId, @Field("AgeGroupId") String AgeGroupId
            , @Field("OrgId") long OrgId, @Field("SetupGroupId") long SetupGroupId, @Field("Token") String Token, Callback<AgeGroupSectorWiseHealthIndexResponse> cb);

    /*
    Get Age Group Vertical Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/AgeGroupVerticalwiseHealthIndex")
    void getAgeGroupVerticalWiseHealthIndex(@Field("VerticalId") String VerticalId, @Field("CompanyGroupId") String CompanyGroupId
            , @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId, @Field("FunctionId") String FunctionId
            , @Field("StoreLocationId") String StoreLocationId, @Field("AgeGroupId") String AgeGroupId, @Field("OrgId") long OrgId, @Field("SectorId") String SectorId
            , @Field("SetupGroupId") long SetupGroupId, @Field("Token") String Token, Callback<AgeGroupVerticalWiseHealthIndexResponse> cb);

    /*
    Get Age Group Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/AgeGroupwiseHealthIndex")
    void getAgeGroupWiseHealthList(@Field("SectorId") String SectorId, @Field("VerticalId") String VerticalId, @Field("CompanyGroupId") String CompanyGroupId
            , @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId, @Field("FunctionId") String FunctionId
            , @Field("StoreLocationId") String StoreLocationId, @Field("OrgId") long OrgId, @Field("SetupGroupId") long SetupGroupId
            , @Field("Token") String Token, Callback<AgeWiseHealthIndexListResponse> cb);

    /*
    Get Employee Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/EmployeewiseHealthIndex")

    void getEmployeeWiseHealthIndex(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId
            , @Field("FunctionId") String FunctionId, @Field("StoreLocationId") String StoreLocationId, @Field("OrgId") long OrgId
            , @Field("SectorId") String SectorId, @Field("SetupGroupId") long SetupGroupId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, @Field("Flag") int Flag, Callback<EmployeeWiseHealthIndexResponse> cb);

    /*
    Get Sector Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/SectorwiseHeatkIndex")
    void getSectorWiseHealthIndexList(@Field("SectorId") String SectorId, @Field("VerticalId") String VerticalId, @Field("CompanyGroupId") String CompanyGroupId
            , @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId, @Field("FunctionId") String FunctionId
            , @Field("StoreLocationId") String StoreLocationId, @Field("OrgId") long OrgId, @Field("SetupGroupId") long SetupGroupId, @Field("Token") String Token, Callback<SectorWiseHealthIndexListResponse> cb);

    /*
    Get Grade Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/GradewiseHealthIndex")
    void getGradeWiseHealthList(@Field("SectorId") String SectorId, @Field("VerticalId") String VerticalId, @Field("CompanyGroupId") String CompanyGroupId
            , @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId, @Field("FunctionId") String FunctionId
            , @Field("StoreLocationId") String StoreLocationId, @Field("OrgId") long OrgId, @Field("SetupGroupId") long SetupGroupId
            , @Field("Token") String Token, Callback<GradeWiseHealthIndexListResponse> cb);

    /*
    Get Function Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/FunctionwiseHealthIndex")
    void getFunctionWiseHealthList(@Field("SectorId") String SectorId, @Field("VerticalId") String VerticalId, @Field("CompanyGroupId") String CompanyGroupId
            , @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId, @Field("FunctionId") String FunctionId
            , @Field("StoreLocationId") String StoreLocationId, @Field("OrgId") long OrgId, @Field("SetupGroupId") long SetupGroupId
            , @Field("Token") String Token, Callback<FunctionWiseHealthIndexListResponse> cb);

    /*
    Get Function Employee Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/FunctionEmployeewiseHealthIndex")
    void getFunctionEmployeeWiseHealthIndex(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId
            , @Field("StoreLocationId") String StoreLocationId, @Field("FunctionId") String FunctionId, @Field("OrgId") long OrgId
            , @Field("SectorId") String SectorId, @Field("SetupGroupId") long SetupGroupId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, @Field("Flag") int Flag, Callback<FunctionEmployeeWiseHealthIndexResponse> cb);

    /*
    Get Function Sector Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/FunctionSectorwiseHealthIndex")
    void getFunctionSectorWiseHealthIndex(@Field("SectorId") String SectorId, @Field("VerticalId") String VerticalId, @Field("CompanyGroupId") String CompanyGroupId
            , @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId
            , @Field("StoreLocationId") String StoreLocationId, @Field("FunctionId") String FunctionId, @Field("OrgId") long OrgId
            , @Field("SetupGroupId") long SetupGroupId, @Field("Token") String Token, Callback<FunctionSectorWiseHealthIndexResponse> cb);

    /*
    Get Function Vertical Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/FunctionVerticalwiseHealthIndex")
    void getFunctionVerticalWiseHealthIndex(@Field("VerticalId") String VerticalId, @Field("CompanyGroupId") String CompanyGroupId
            , @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId, @Field("StoreLocationId") String StoreLocationId
            , @Field("FunctionId") String FunctionId, @Field("OrgId") long OrgId, @Field("SectorId") String SectorId
            , @Field("SetupGroupId") long SetupGroupId, @Field("Token") String Token, Callback<FunctionVerticalWiseHealthIndexResponse> cb);

    /*
    Get Function Location Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/FunctionLocationwiseHealthIndex")
    void getFunctionLocationWiseHealthIndex(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId
            , @Field("StoreLocationId") String StoreLocationId, @Field("FunctionId") String FunctionId, @Field("OrgId") long OrgId
            , @Field("SectorId") String SectorId, @Field("SetupGroupId") long SetupGroupId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, @Field("Flag") int Flag, Callback<FunctionLocationWiseHealthIndexResponse> cb);

    /*
    Get Location Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/LocationwiseHealthIndex")
    void getLocationWiseHealthIndex(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId
            , @Field("FunctionId") String FunctionId, @Field("StoreLocationId") String StoreLocationId, @Field("OrgId") long OrgId
            , @Field("SectorId") String SectorId, @Field("SetupGroupId") long SetupGroupId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, @Field("Flag") int Flag, Callback<LocationWiseHealthIndexResponse> cb);

    /*
    Get Vertical Wise Health Index
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/VerticalwiseHealthIndex")
    void getVerticalWiseHealthIndex(@Field("VerticalId") String VerticalId, @Field("CompanyGroupId") String CompanyGroupId
            , @Field("CompanyId") String CompanyId, @Field("GradeId") String GradeId, @Field("FunctionId") String FunctionId
            , @Field("StoreLocationId") String StoreLocationId, @Field("OrgId") long OrgId, @Field("SectorId") String SectorId
            , @Field("SetupGroupId") long SetupGroupId, @Field("Token") String Token, Callback<VerticalWiseHealthIndexResponse> cb);

    /*
    Get Diagnoses Count List
     */
    @FormUrlEncoded
    @POST(Common_path + "/DiagnosisCount/DiagnosisCountAll")
    void getDiagnosisCountList(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId
            , @Field("FunctionId") String FunctionId, @Field("GradeId") String GradeId, @Field("OrgId") long OrgId
            , @Field("SectorId") String SectorId, @Field("SetupGroupId") long SetupGroupId, @Field("StoreLocationId") String StoreLocationId
            , @Field("Token") String Token, @Field("VerticalId") String VerticalId, Callback<GetDiagnosesCountListResponse> cb);

    /*
    Get Setup Dropdown List
     */
    @FormUrlEncoded
    @POST(Common_path + "/DiagnosisCount/SetupDropDownList")
    void getSetupDropDown(@Field("OrgId") long OrgId, @Field("StoreLocationId") long StoreLocationId
            , @Field("Token") String Token, Callback<GetSetupDropDownListResponse> cb);

    /*
    Get Store Location List
     */
    @FormUrlEncoded
    @POST(Common_path + "/DiagnosisCount/StoreLocationDropDownList")
    void getStoreLocationDropDown(@Field("OrgId") long OrgId, @Field("StoreLocationId") String StoreLocationId
            , @Field("Token") String Token, Callback<GetStoreLocationListResponse> cb);

    /*
    Get Sector Wise Diagnoses Count List
     */
    @FormUrlEncoded
    @POST(Common_path + "/DiagnosisCount/SectorwiseDiagnosisCount")
    void getSectorWiseDiagnosisCountList(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId, @Field("DiseaseId") long DiseaseId
            , @Field("FunctionId") String FunctionId, @Field("GradeId") String GradeId, @Field("OrgId") long OrgId, @Field("SectorId") String SectorId
            , @Field("SetupGroupId") long SetupGroupId, @Field("StoreLocationId") String StoreLocationId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, Callback<GetSectorWiseDiagnosesCountListResponse> cb);

    /*
    Get Vertical Wise Diagnoses Count List
     */
    @FormUrlEncoded
    @POST(Common_path + "/DiagnosisCount/VerticalwiseDiagnosisCount")
    void getVerticalWiseDiagnosesCount(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId, @Field("DiseaseId") long DiseaseId
            , @Field("FunctionId") String FunctionId, @Field("GradeId") String GradeId, @Field("OrgId") long OrgId, @Field("SectorId") String SectorId
            , @Field("SetupGroupId") long SetupGroupId, @Field("StoreLocationId") String StoreLocationId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, Callback<GetVerticalWiseDiagnosesListResponse> cb);

    /*
    Get Location Wise Diagnoses Count List
     */
    @FormUrlEncoded
    @POST(Common_path + "/DiagnosisCount/LocationwiseDiagnosisCount")
    void getLocationWiseDiagnosesCount(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId, @Field("DiseaseId") long DiseaseId
            , @Field("Flag") int Flag, @Field("FunctionId") String FunctionId, @Field("GradeId") String GradeId, @Field("OrgId") long OrgId, @Field("SectorId") String SectorId
            , @Field("SetupGroupId") long SetupGroupId, @Field("StoreLocationId") String StoreLocationId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, Callback<GetLocationWiseDiagnosesCountListResponse> cb);

    /*
    Get Employee Wise Diagnoses Count List
     */
    @FormUrlEncoded
    @POST(Common_path + "/DiagnosisCount/EmployeewiseDiagnosisCount")
    void getEmployeeWiseDiagnosesCount(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId, @Field("DiseaseId") long DiseaseId
            , @Field("Flag") int Flag, @Field("FunctionId") String FunctionId, @Field("GradeId") String GradeId, @Field("OrgId") long OrgId, @Field("SectorId") String SectorId
            , @Field("SetupGroupId") long SetupGroupId, @Field("StoreLocationId") String StoreLocationId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, Callback<GetEmployeeWiseDiagnosesCountListResponse> cb);

    /*
    Get Country State List
     */
    @FormUrlEncoded
    @POST(Common_path + "/EmployeeSearch/CountryStateDropDownListGet")
    void getCountryStateList(@Field("OrgId") long OrgId, @Field("Token") String Token, Callback<GetCountryStateListResponse> cb);

    /*
    Affiliate Hospital List Get
     */
    @FormUrlEncoded
    @POST(Common_path + "/EmployeeSearch/AffiliatedHospitalListGet")
    void getHospitalList(@Field("AffiliatedServiceId") long AffiliatedServiceId, @Field("City") String City, @Field("CountryId") long CountryId
            , @Field("HospitalName") String HospitalName, @Field("OrgId") long OrgId, @Field("StateId") long StateId
            , @Field("Token") String Token, Callback<GetHospitalResponse> cb);

    /*
    Affiliate Hospital Doctor List Get
     */
    @FormUrlEncoded
    @POST(Common_path + "/EmployeeSearch/AffiliatedDoctorListGet")
    void getDoctorList(@Field("AffiliatedHospitalId") long AffiliatedHospitalId, @Field("Token") String Token, Callback<GetDoctorListResponse> cb);

    /*
    Notification Group Master
     */
    @FormUrlEncoded
    @POST(Common_path + "/NotificationLog/NotoficationGroupMaster")
    void getNotificationGrpMaster(@Field("OSTypeId") long OSTypeId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate
            , @Field("NotificationGroupId") long NotificationGroupId, @Field("Token") String Token, Callback<NotificationGrpMasterResponse> cb);

    /*
    Get Notification Log
     */
    @FormUrlEncoded
    @POST(Common_path + "/NotificationLog/NotificationLog")
    void getNotificationLog(@Field("CreatedDateTime") String CreatedDateTime, @Field("NotificationId") long NotificationId
            , @Field("OSTypeId") long OSTypeId, @Field("Token") String Token, @Field("UserId") long UserId, Callback<GetNotificationLogResponse> cb);

    /*
    Delete Notification Log
     */
    @FormUrlEncoded
    @POST(Common_path + "/NotificationLog/DeleteNotificationLog")
    void deleteNotification(@Field("EmployeeId") long EmployeeId, @Field("Flag") int Flag, @Field("NotificationId") String NotificationId
            , @Field("Token") String Token, Callback<DeleteNotificationResponse> cb);

    /*
    Get Notification Summary
     */
    @FormUrlEncoded
    @POST(Common_path + "/NotificationLog/NotificationSummaryLog")
    void getNotificationSummary(@Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("OSTypeId") long OSTypeId
            , @Field("NotificationGroupId") long NotificationGroupId, @Field("Token") String Token, Callback<NotificationSummaryResponse> cb);

    /*
    Notification Group Drop Down
     */
    @FormUrlEncoded
    @POST(Common_path + "/NotificationLog/NotoficationGroupDropDown")
    void getnotificationDropdown(@Field("OrgId") long OrgId, @Field("Token") String Token, Callback<NotificationDropDownResponse> cb);

    /*
    Get Round List
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndexDashboard/LoadRoundGroupDropDownList")
    void getRoundList(@Field("OrgId") long OrgId, @Field("Token") String Token, Callback<GetRoundListResponse> cb);

    /*
    API FOR CHANGE PASSWORD
     */
    @FormUrlEncoded
    @POST(Common_path + "/Login/ChangePassword")
    void changePassword(@Field("ExistingPassword") String ExistingPassword, @Field("NewPassword") String NewPassword, @Field("OrgId") long OrgId
            , @Field("Token") String Token, @Field("UserId") long UserId, Callback<ChangePasswordResponse> cb);

    /*
    Get Health Search Indicator Drop Down List
     */
    @FormUrlEncoded
    @POST(Common_path + "/EmployeeSearch/HealthIndicatorDropDownListGet")
    void getHealthSeachIndicator(@Field("Token") String Token, Callback<GetHealthSearchIndicatorListResponse> cb);


    /*------HEALTH INDICATOR---------*/

    /*
Get EmployeeWise Health Indicator List
 */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndicator/HealthIndicatorEmployeeList")
    void getEmpwiseHealthIndicatiorList(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId, @Field("Flag") int Flag
            , @Field("FunctionId") String FunctionId, @Field("GradeId") String GradeId, @Field("OrgId") long OrgId, @Field("SectorId") String SectorId
            , @Field("SetupGroupId") long SetupGroupId, @Field("StoreLocationId") String StoreLocationId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, Callback<GetEmpwiseHealthIndicatorGraphListResponse> cb);

    /*
    Get Sectorwise Health Indicator Graph
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndicator/HealthIndicatorSectorGraph")
    void getSectorwisehealthIndicatorgraph(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId
            , @Field("FunctionId") String FunctionId, @Field("GradeId") String GradeId, @Field("OrgId") long OrgId, @Field("SectorId") String SectorId
            , @Field("SetupGroupId") long SetupGroupId, @Field("StoreLocationId") String StoreLocationId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, Callback<GetSectorHealthIndicatorGraphListResponse> cb);

    /*
Get Verticalwise Health Indicator Graph
*/
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndicator/HealthIndicatorVerticalGraph")
    void getverticalwisehealthIndicatorgraph(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId
            , @Field("FunctionId") String FunctionId, @Field("GradeId") String GradeId, @Field("OrgId") long OrgId, @Field("SectorId") String SectorId
            , @Field("SetupGroupId") long SetupGroupId, @Field("StoreLocationId") String StoreLocationId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, Callback<GetVerticalHealthIndicatorGraphListResponse> cb);

    /*
    Get Locationwise Health Indicator Graph
     */
    @FormUrlEncoded
    @POST(Common_path + "/HealthIndicator/HealthIndicatorLocationGraph")
    void getLocationwisehealthIndicatorgraph(@Field("CompanyGroupId") String CompanyGroupId, @Field("CompanyId") String CompanyId, @Field("Flag") int Flag
            , @Field("FunctionId") String FunctionId, @Field("GradeId") String GradeId, @Field("OrgId") long OrgId, @Field("SectorId") String SectorId
            , @Field("SetupGroupId") long SetupGroupId, @Field("StoreLocationId") String StoreLocationId, @Field("Token") String Token
            , @Field("VerticalId") String VerticalId, Callback<GetLocationHealthIndicatorGraphListResponse> cb);

    /*IMPROVE/DETERIORATE*/

    /*
    Get Improve Deteriorate Diagnosis Count List
     */
    @FormUrlEncoded
    @POST(Common_path + "/DiagnosisCount/ImproveDeteriorateDiagnosisCount")
    void getImproveDeteriorateDiagnosisCount(@Field("Flag") int Flag, @Field("Setup1Id") long Setup1Id, @Field("Setup2Id") long Setup2Id
            , @Field("Token") String Token, Callback<GetImproveDiagnosisCountListResponse> cb);

    /*
Get Improve Up Diagnosis Count List
 */
    @FormUrlEncoded
    @POST(Common_path + "/DiagnosisCount/ImproveDeteriorateEmployeeList")
    void getImproveUpDiagnosisCount(@Field("Flag") int Flag, @Field("Setup1Id") long Setup1Id, @Field("Setup2Id") long Setup2Id
            , @Field("Token") String Token, Callback<GetImproveDiagnosisEmployeeListResponse> cb);

    /*Config
*/
    @FormUrlEncoded
    @POST(Common_path + "/UserRegistration/GetConfigurationValue")
    void getConfigurationValue(@Field("EmployeeCode") String employeeCode, @Field("Token") String Token, Callback<GetConfigurationValueResponse> cb);


}
