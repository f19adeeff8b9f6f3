/*
 * App-wide constants: the preference file name and keys, the org id and authentication key sent
 * with the login and profile calls, notification ids, broadcast action names, timer lengths,
 * server base URLs, intent extra keys, file extensions and MIME types, folder names, screen-origin
 * tags and task ids. Only TAG_ORG_ID_VALUE and BASE_URL are non-final, so code can reassign them
 * while the app runs; every other field is fixed.
 */
package com.pelsalor.adani.base;

public class Constants {

    /**
     * BaseFragment opens this private preference file after a successful profile load and sets the
     * PREF_IS_FIRST_TIME_LOGIN flag in it to true.
     */
    public static final String PREF_NAME = "AdaniPref";
    public static final String PREF_IS_FIRST_TIME_LOGIN = "IsFirstTimeLogin";
    /**
     * Non-final. BaseFragment sends this value with both login calls and copies it into the login
     * row, where the org id from the profile response later replaces it.
     */
    public static long TAG_ORG_ID_VALUE = 9999;
    public static final String TAG_AUTHENTICATION_TOKEN = "AuthenticationKey";
    /**
     * Passed as the authentication argument of both the login and the profile calls in
     * BaseFragment.
     */
    public static final String TAG_AUTHENTICATION_TOKEN_VALUE = "YOUR_AUTHENTICATION_KEY";
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    // broadcast receiver intent filters
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";

    public static final long SPLASH_TIMEOUT = 3000;
    public static final String SHARED_PREF = "pelsalor_firebase";
    /**
     * TIMER_DEADLINE is 120 times TIMER_INTERVAL (120000 / 1000), so a timer that steps by the
     * interval ticks 120 times before it reaches the deadline.
     */
    public static final long TIMER_DEADLINE = 120000;
    public static final long TIMER_INTERVAL = 1000;

    /**
     * Non-final, unlike the BASE_URL_* values below, so it can be reassigned while the app runs,
     * for example to one of them.
     */
    public static String BASE_URL = "http://192.168.1.113:9900/";
    public static final String BASE_URL_DEMO = "http://demo.example/";
    public static final String BASE_URL_CLICK_TWO_HEALTH = "http://clinic.example/";
    public static final String BASE_URL_LOCALTEST = "http://localtest.example/";
    public static final String BASE_URL_LT = "http://staging.example/";
    public static final String BASE_URL_AP = "https://production.example/";
    public static final String BASE_URL_DEVTEST = "https://devtest.example/";
    public static final String BASE_URL_DEV = "https://dev.example";

    public static final String EXTRA_IS_AUDIO = "IsAudio";
    public static final String EXTRA_EVENT_ID = "EventId";
    public static final String EXTRA_STREAMING_URL = "StreamingUrl";
    public static final String EXTRA_MESSAGE_TYPE = "MessageType";

    public static final String TAG_EXT_MP3 = "mp3";
    public static final String TAG_EXT_WAV = "wav";
    public static final String TAG_EXT_MP4 = "mp4";
    public static final String TAG_EXT_MOV = "mov";
    public static final String TAG_EXT_AAC = "aac";
    public static final String TAG_EXT_AAV = "aav";
    public static final String TAG_TRUE = "true";
    public static final String TAG_TOKEN_VALUE = "ABC123";

    /**
     * Each image extension comes as a lower-case and an upper-case pair, so exact string
     * comparisons can match either form; mixed case such as ".Jpg" matches neither.
     */
    public static final String EXTNT_JPG = ".jpg";
    public static final String EXTNT_JPG_CAPS = ".JPG";
    public static final String EXTNT_JPEG = ".jpeg";
    public static final String EXTNT_JPEG_CAPS = ".JPEG";
    public static final String EXTNT_PNG = ".png";
    public static final String EXTNT_PNG_CAPS = ".PNG";
    public static final String EXTNT_BMP = ".bmp";
    public static final String EXTNT_BMP_CAPS = ".BMP";
    public static final String EXTNT_GIF = ".gif";
    public static final String EXTNT_GIF_CAPS = ".GIF";
    public static final String EXTNT_WEBP = ".webp";
    public static final String EXTNT_WEBP_CAPS = ".WEBP";
    /**
     * CSV, TXT and PDF have only lower-case forms, so exact matching finds only lower-case names
     * for these types.
     */
    public static final String EXTNT_CSV = ".csv";
    public static final String EXTNT_TXT = ".txt";
    public static final String EXTNT_PDF = ".pdf";

    /**
     * MIME strings for content types; the wildcard image type matches any image subtype.
     */
    public static final String MIME_IMAGE_SLASH_JPEG = "image/jpeg";
    public static final String MIME_IMAGE_SLASH_STAR = "image/*";
    public static final String MIME_TXT_SLASH_PLAIN = "text/plain";
    public static final String MIME_APPLICATION_SLASH_PDF = "application/pdf";
    public static final String MIME_TEXT_SLASH_CSV = "text/csv";

    /**
     * BaseFragment builds its download path from its own "PelsaLor" literal, so changing this
     * value does not move those files.
     */
    public static final String DIR_PELSALOR = "PelsaLor";
    /**
     * Like DIR_PELSALOR, a folder name kept as a string; BaseFragment's path code doesn't read it.
     */
    public static final String DIR_DOCUMENTS = "Documents";

    /**
     * Broadcast action names; a sender and its receiver must use the same string for the broadcast
     * to be delivered.
     */
    public static final String INTNT_FLTR_NOTIFICATION = "NotificationFilter";
    public static final String INTNT_FLTR_DSHBRD_BR_NOTI_UPDATE = "DashBoardFragment_Br_Noti_Update";

    /**
     * Tags for the screen a navigation came from. Every value is a distinct string, so one
     * equality check identifies the origin.
     */
    public static final String FROM_SEARCH = "Search";
    public static final String FROM_FUNCTION_EMPLOYEE_WISE = "FunctionEmployeeWise";
    public static final String FROM_FUNCTION_LOCATION_WISE = "FunctionLocationWise";
    public static final String FROM_FUNCTION_SECTOR_WISE = "FunctionSectorWise";
    public static final String FROM_FUNCTION_VERTICAL_WISE = "FunctionVerticalWise";
    public static final String FROM_FUNCTION_WISE = "FunctionWise";
    public static final String FROM_HEALTH_CARD_LIST = "HealthCardList";
    public static final String FROM_AGE_SECTOR_WISE = "AgeSectorWise";
    public static final String FROM_AGE_VERTICAL_WISE = "AgeVerticalWise";
    public static final String FROM_AGE_LOCATION_WISE = "AgeLocationWise";
    public static final String FROM_AGE_WISE = "AgeWise";
    public static final String FROM_SECTOR_WISE = "SectorWise";
    public static final String FROM_VERTICAL_WISE = "VerticalWise";
    public static final String FROM_LOCATION_WISE = "LocationWise";
    public static final String FROM_EMPLOYEE_WISE = "EmployeeWise";
    public static final String FROM_GROUP_WISE = "GroupWise";
    public static final String FROM_ALL = "All";
    public static final String FROM_AGE_EMPLOYEE_WISE = "AgeEmployeeWise";
    public static final String FROM_GRADE_WISE = "GradeWise";

    /**
     * Thirteen distinct consecutive ids from 11001 to 11013, one for each feature, so each id
     * identifies exactly one task.
     */
    public static final long TASK_ID_FOR_HEALTH_CARD = 11001;
    public static final long TASK_ID_FOR_HEALTH_TREND = 11002;
    public static final long TASK_ID_FOR_MIS = 11003;
    public static final long TASK_ID_FOR_BUSINESS_HEALTH = 11004;
    public static final long TASK_ID_FOR_FUNCTIONAL_HEALTH = 11005;
    public static final long TASK_ID_FOR_AGE_HEALTH = 11006;
    public static final long TASK_ID_FOR_NOTIFICATION = 11007;
    public static final long TASK_ID_FOR_SEARCH = 11008;
    public static final long TASK_ID_FOR_AFFILIATED_HOSPITAL = 11009;
    public static final long TASK_ID_FOR_HEALTH_INDICATOR = 11010;
    public static final long TASK_ID_FOR_NOTIFICATION_SUMMARY = 11011;
    public static final long TASK_ID_FOR_DISEASES_COUNT = 11012;
    public static final long TASK_ID_FOR_COMPARE_HEALTH_INDEX = 11013;
}
