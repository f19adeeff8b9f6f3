/*
 * Runs the main screen: a navigation drawer whose panel is sized to 87% of the screen width, a
 * title bar whose left button is either a drawer toggle or back, and a content area filled with
 * fragments, starting with a splash or, after a notification launch, the dashboard. Later
 * notifications arrive through a broadcast receiver registered in onResume and removed in onPause,
 * or through a messaging-service flag checked in onResume. The running instance is kept in a
 * static field for getInstance. Logout calls a web service, deletes stored login and dashboard
 * rows, and restarts this activity.
 */
package com.pelsalor.adani;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelsalor.adani.Fragments.SplashFragment;
import com.pelsalor.adani.Fragments.dashBoard.DashBoardFragment;
import com.pelsalor.adani.Fragments.login.ChangePasswordFragment;
import com.pelsalor.adani.Fragments.login.LoginFragment;
import com.pelsalor.adani.Fragments.notification.NotificationFragment;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.Utils.CustomTypefaceSpan;
import com.pelsalor.adani.Utils.Methods;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseActivity;
import com.pelsalor.adani.fcm.MyFirebaseMessagingService;
import com.pelsalor.adani.response.LogoffUserResponse;
import com.pelsalor.adani.response.dashboard.Dashboard_Table;
import com.pelsalor.adani.response.login.Login_Response_Table_New;
import com.raizlabs.android.dbflow.sql.language.Delete;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener {
    public static String GCM_REGISTRATION_TOKEN = "GCM_REGISTRATION_TOKEN";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final String TAG = "TAG";
    /**
     * Set true in onResume and false in onPause and onDestroy, so it reads true only while this
     * activity is resumed.
     */
    public static boolean isInForeGroundActivity = false;
    /**
     * Set in onCreate and again in onRestart, and returned by getInstance; logoutWS reads the
     * login user and the snackbar anchor through it rather than through this.
     */
    public static MainActivity mActivity;
    /**
     * Filled in onCreate from the "pelsalor_firebase" preferences, and left empty when no "regId"
     * has been stored.
     */
    public static String deviceToken = "";
    /**
     * This class only declares these public static ids; it neither reads nor writes any of them.
     */
    public static String sectorId = "";
    public static String verticalId = "";
    public static String companyGroupId = "";
    public static String companyId = "";
    public static String gradeId = "";
    public static String functionId = "";
    public static String storeLocationId = "";
    public static long setupGroupId = 0;
    public Methods methods;
    public Common_Methods common_methods;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawer;
    @Bind(R.id.rl_main)
    public RelativeLayout rl_main;
    @Bind(R.id.ib_clearAll)
    public android.support.v7.widget.AppCompatImageButton ib_clearAll;
    @Bind(R.id.tv_close)
    public AppCompatTextView tv_close;
    @Bind(R.id.view_pager_full_screen)
    public ViewPager view_pager_full_screen;
    @Bind(R.id.nav_view)
    public NavigationView navigationView;
    @Bind(R.id.ib_drawer)
    AppCompatImageButton ib_drawer;
    @Bind(R.id.ib_back)
    AppCompatImageButton ib_back;
    @Bind(R.id.tv_title)
    AppCompatTextView tv_title;
    @Bind(R.id.rl_title)
    RelativeLayout rl_title;
    @Bind(R.id.acibSearch)
    public AppCompatImageButton acibSearch;

    @Bind(R.id.actvClearAll)
    public AppCompatTextView actvClearAll;

    /**
     * Kept from onCreate so initComponent can tell a fresh start (null) from a restore, and skip
     * clearing the back stack on a restore.
     */
    Bundle savedInstanceState;
    // last translation applied to the main view while the drawer slides
    private float lastTranslate = 0.0f;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private boolean isReceiverRegistered;

    public static MainActivity getInstance() {
        return mActivity;
    }

    /**
     * Asks the platform's MimeTypeMap first, using the extension it parses from the url. A url
     * must be non-null, since the fallback calls toLowerCase on it.
     */
    public String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }

        if (type == null) {
            if(url.toLowerCase().endsWith(".txt")){
                type ="text/plain";
            }else if(url.toLowerCase().endsWith(".pdf")){
                type = "application/pdf";
            }else if(url.toLowerCase().endsWith(".csv")){
                type = "text/csv";
            }else if(url.toLowerCase().endsWith(".jpg")){
                type = "image/*";
            }else if(url.toLowerCase().endsWith(".jpeg")){
                type = "image/*";
            }else if(url.toLowerCase().endsWith(".png")){
                type = "image/*";
            }
        }
        return type;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Every onCreate overwrites the static instance, so coming back from a stop points it at
        // this activity again.
        mActivity = this;

    }

    /**
     * GONE rather than INVISIBLE, so the hidden button gives up its space in the title bar.
     */
    public void visibleSearchOrNot(boolean isVisible) {
        if (isVisible) {
            acibSearch.setVisibility(View.VISIBLE);
        } else {
            acibSearch.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the fragments restored after a configuration change are created, since they
        // take this instance in their onCreate.
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.savedInstanceState = savedInstanceState;

        // deviceToken is static and only written when the key exists, so a later onCreate without
        // the key keeps the value from an earlier one.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("pelsalor_firebase", Context.MODE_PRIVATE);
        if (pref.contains("regId")) {
            deviceToken = pref.getString("regId", "");
            Log.i("JP", "deviceToken loaded");
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        // version stays 0 if the package lookup fails, and the flag below is then written under
        // "Ver0".
        int version = 0;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Marks this versionCode as seen in the "VER" preferences, for example key "Ver12" for
        // versionCode 12. The check only avoids rewriting a flag that is already true.
        SharedPreferences sp = getSharedPreferences("VER", Context.MODE_PRIVATE);
        if (!sp.getBoolean("Ver" + version, false)) {
            sp.edit().putBoolean("Ver" + version, true).commit();
        }

        // Fills the @Bind fields; it has to follow setContentView and come before any use of
        // navigationView or drawer below.
        ButterKnife.bind(this);
        // Sizes the drawer panel to 87% of the screen width, leaving a 13% strip of content
        // showing. On a 1080 px wide screen, leftPixels is 140.4 and the panel gets (int) 939.6 =
        // 939 px.
        float percentage = 13;
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        final float leftPixels = widthPixels * (percentage / 100);
        final float rightPixels = widthPixels - leftPixels;
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
        params.width = (int) rightPixels;
        navigationView.setLayoutParams(params);
        // setUserData and logoutWS depend on these helpers, so they are created here, before any
        // screen can call them.
        common_methods = new Common_Methods(this);
        methods = new Methods(getApplicationContext(),this);
        initComponent(getIntent().getExtras());
        // A launch from a notification goes straight to its target, and the splash is skipped. A
        // missing EventId is read as 0. After a configuration change the restored screens stay.
        if (savedInstanceState == null && getIntent().hasExtra("MessageType")) {
            handleNotification(getIntent().getLongExtra("EventId", 0));
        } else if (savedInstanceState == null) {
            pushFragmentIgnoreCurrent(new SplashFragment(), 0);
        }

        // Walks every top-level item and one level of submenu items, replacing each title with a
        // copy spanned in the bundled font.
        Menu m = navigationView.getMenu();
        for (int i = 0;i < m.size();i++) {
            MenuItem mi = m.getItem(i);
            //for aapplying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu!=null && subMenu.size() >0 ) {
                for (int j=0; j <subMenu.size();j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem);
                }
            }

            //the method we have create in activity
            applyFontToMenuItem(mi);
        }
    }

    //for change font in drawer menu item
    private void applyFontToMenuItem(MenuItem mi) {
        // Loads the font asset anew for each item. The span runs from 0 to the title's length, so
        // it covers the whole title.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/rubrik_regular.otf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * Wires the drawer and the title-bar buttons to this activity. Clearing the back stack is
     * skipped on a restore, so the fragments restored from saved state stay in place.
     */
    public void initComponent(Bundle data) {
        if (savedInstanceState == null) {
            clearBackStack();
        }
        navigationView.setNavigationItemSelectedListener(this);
        drawerlistener();
        navigationView.setItemIconTintList(null);
        ib_drawer.setOnClickListener(this);
        ib_back.setOnClickListener(this);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Rebuilds the stack so the dashboard is its only entry. Only event id 17 then pushes
     * NotificationFragment on top, using the DontIgnoreCurrent variant; any other id, including
     * the 0 used for a missing extra, ends on the dashboard.
     */
    void handleNotification(long eventId) {
        clearBackStack();
        pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
        if (eventId == 17)
            pushFragmentDontIgnoreCurrent(new NotificationFragment(), 0);

    }

    /**
     * Fills the drawer header with the logged-in user's name and a cropped photo decoded from a
     * Base64 string. The photo has its own try, so a bad image still leaves the name set. The
     * outer try covers a missing header or view, in which case the failure is only printed.
     */
    public void setUserData() {
        try {
            View header = navigationView.getHeaderView(0);
            android.support.v7.widget.AppCompatTextView tv_user_name = (android.support.v7.widget.AppCompatTextView) header.findViewById(R.id.tv_user_name);
            android.support.v7.widget.AppCompatImageView iv_profile = (android.support.v7.widget.AppCompatImageView) header.findViewById(R.id.iv_profile);
            tv_user_name.setText(Common_Methods.getLoginUser_New(this).getUserFullName());
            try {
                byte[] decodedString = Base64.decode(Common_Methods.getLoginUser_New(this).getUserPhoto(), Base64.DEFAULT);
                Bitmap icon = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                iv_profile.setImageBitmap(common_methods.getCroppedBitmap(icon));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void hideTitleBar(boolean isToHide) {
        if (isToHide) {
            rl_title.setVisibility(View.GONE);
        } else {
            rl_title.setVisibility(View.VISIBLE);
        }
    }

    public void setLoginData() {
    }

    /**
     * btn_value 1 shows the drawer button and unlocks the drawer; 2 shows the back button and
     * locks the drawer closed; any other value leaves both buttons and the lock as they were. A
     * null or empty title keeps the current text.
     */
    public void setTitle(String title, int btn_value) {
        if (title != null && title.toString().length() > 0) {
            tv_title.setText(title);
        }
        if (btn_value == 1) {
            ib_drawer.setVisibility(View.VISIBLE);
            ib_back.setVisibility(View.GONE);
            drawerdisable(false);
        } else if (btn_value == 2) {
            ib_back.setVisibility(View.VISIBLE);
            ib_drawer.setVisibility(View.GONE);
            drawerdisable(true);

        }
        //by default not visible
        ib_clearAll.setVisibility(View.GONE);
    }

    /**
     * Applies the two-argument form first, which hides the clear-all button, then shows it again
     * only when deleteAll is true.
     */
    public void setTitle(String title, int btn_value, boolean deleteAll) {
        setTitle(title, btn_value);
        ib_clearAll.setVisibility(deleteAll ? View.VISIBLE :View.GONE);
    }

    /**
     * Home resets the stack to the dashboard, change password is pushed onto the current stack,
     * and logout starts the web call. For every id, including ones not listed, the drawer is
     * closed and the item is reported as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home: {
                clearBackStack();
                pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
            }
            break;
            case R.id.nav_change_password: {
                pushFragmentIgnoreCurrent(new ChangePasswordFragment(), 0);
            }
            break;
            case R.id.nav_logout:
                logoutWS();
                break;
        }

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Runs only when online. It shows a progress indicator, sends the logoff request for the
     * stored user's id, and hides the indicator in both callbacks. Exceptions raised before the
     * request is queued are printed and otherwise ignored.
     */
    void logoutWS() {
        try {
            if (ConnectionUtil.isInternetAvailable(this)) {
                Methods.isProgressShow(this);
                WebApiClient.getInstance(this).getWebApi_gson_custom_header_token().logoff("ABC123", Common_Methods.getLoginUser_New(mActivity).getUserId(), "::108", new Callback<LogoffUserResponse>() {
                    @Override
                    public void success(LogoffUserResponse logoffRes, Response response) {
                        Methods.isProgressHide();
                        // A status code of 1 counts as success: the stored login and dashboard
                        // rows are deleted, and a new MainActivity starts while this one finishes,
                        // so the app begins again from the splash. Any other code shows the
                        // server's status message.
                        if (logoffRes.statusCode == 1) {
                            new Delete().from(Login_Response_Table_New.class).query();
                            new Delete().from(Dashboard_Table.class).query();

                            clearBackStack();
                            final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            methods.ShowSnackbar(mActivity.rl_main, logoffRes.statusMessage);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Methods.isProgressHide();
                        // A network or conversion failure shows a generic alert instead of the
                        // server's message.
                        methods.ShowSnackbar(mActivity.rl_main, R.string.alert_somethingWentWrong);
                    }
                });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * true locks the drawer closed so a swipe cannot open it; false unlocks it. setTitle calls
     * this to match the lock to the button it shows.
     */
    public void drawerdisable(boolean isdisable) {
        try {
            if (isdisable) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a listener that moves the content sideways by the drawer's width times the slide offset
     * and raises the drawer above the other children on every slide step. Unlike drawerlistener,
     * this uses addDrawerListener.
     */
    public void slideMainView() {
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                rl_main.setTranslationX(drawerView.getWidth() * slideOffset);
                drawer.bringChildToFront(drawerView);
                drawer.requestLayout();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

    }

    /**
     * Makes the content follow the drawer: the shift is the panel width times slideOffset, so a
     * 939 px panel half open (offset 0.5) moves the content 469.5 px.
     */
    private void drawerlistener() {
        try {
            drawer.setDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerStateChanged(int newState) {
                }

                @SuppressLint("NewApi")
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    try {
                        float moveFactor = (navigationView.getWidth() * slideOffset);
                        // Before Honeycomb there is no setTranslationX, so a zero-length animation
                        // moves the content from the previous shift to the new one. This is why
                        // lastTranslate has to be updated after each step.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            rl_main.setTranslationX(moveFactor);
                        } else {
                            TranslateAnimation anim = new TranslateAnimation(lastTranslate, moveFactor, 0.0f, 0.0f);
                            anim.setDuration(0);
                            anim.setFillAfter(true);
                            rl_main.startAnimation(anim);
                            lastTranslate = moveFactor;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // ib_back acts like the system back key; ib_drawer opens or closes the left drawer
        // depending on its current state.
        switch (v.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ib_drawer:
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
                break;
        }
    }

    /**
     * An open drawer is closed first and nothing else happens. The branches below use which title
     * button is showing to tell a top-level screen from a pushed one.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
            // With the drawer button showing, back leaves the activity only from the dashboard;
            // any other screen is replaced by the dashboard alone.
            if (ib_drawer.getVisibility()==View.VISIBLE){
                if (currentFragment instanceof DashBoardFragment) {
                    super.onBackPressed();
                } else {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                }
            }else {
              // With an empty back stack and the back button showing, the dashboard is shown
              // instead of leaving the activity. In every other case the default back handling
              // runs.
              if (getSupportFragmentManager().getBackStackEntryCount() == 0 && ib_back.getVisibility() == View.VISIBLE) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Both reset the stack so the pushed screen becomes its only entry.
     */
    public void openLoginScreen() {
        clearBackStack();
        pushFragmentIgnoreCurrent(new LoginFragment(), 0);
    }

    public void openDashboard() {

        clearBackStack();
        pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInForeGroundActivity = true;
        // Registered on every resume and unregistered on every pause.
        registerReceiver(MainActivity_br_Noti_alert, new IntentFilter("NotificationFilter"));
        // A notification flagged while the activity was not in front is handled here. The flag is
        // cleared first, so a later resume does not repeat it.
        if (MyFirebaseMessagingService.isNotificationCame) {
            MyFirebaseMessagingService.isNotificationCame = false;
            handleNotification(MyFirebaseMessagingService.eventId);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        isInForeGroundActivity = false;
        unregisterReceiver(MainActivity_br_Noti_alert);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isInForeGroundActivity = false;
        // Clearing the pending flag keeps a notification meant for this instance from being
        // replayed by the next instance's onResume.
        MyFirebaseMessagingService.isNotificationCame = false;
    }

    /**
     * Receives "NotificationFilter" broadcasts only while resumed. A missing EventId is read as 0,
     * which lands on the dashboard.
     */
    BroadcastReceiver MainActivity_br_Noti_alert = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleNotification(intent.getLongExtra("EventId", 0));

        }
    };


}
