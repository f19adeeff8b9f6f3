/*
 * Drives the account screens end to end through the helpers AppTestCase provides. Each test builds
 * or launches MainActivity, types into fields by view id, clicks, and then waits on the class of
 * the screen in front or on an alert or snackbar. Results are checked against the local DBFlow
 * tables through Select and Common_Methods.getLoginUser_New. Most tests share the activity field,
 * the static server and its lastOtp record, and the static Constants.BASE_URL, which one test
 * swaps and then puts back.
 */
package com.pelsalor.adani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.AppCompatImageView;
import android.widget.TextView;

import com.pelsalor.adani.Fragments.SplashFragment;
import com.pelsalor.adani.Fragments.dashBoard.DashBoardFragment;
import com.pelsalor.adani.Fragments.login.ChangePasswordFragment;
import com.pelsalor.adani.Fragments.login.ForgetPasswordSecondaryFragment;
import com.pelsalor.adani.Fragments.login.ForgotPasswordPrimaryFragment;
import com.pelsalor.adani.Fragments.login.GetOtpForForgetPasswordFragment;
import com.pelsalor.adani.Fragments.login.GetOtpFragment;
import com.pelsalor.adani.Fragments.login.LoginFragment;
import com.pelsalor.adani.Fragments.login.RegistrationPrimaryFragment;
import com.pelsalor.adani.Fragments.login.RegistrationSecondaryFragment;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.dashboard.Dashboard_Table;
import com.pelsalor.adani.response.login.Login_Response_Table_New;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;

/**
 * Start, login, registration, forgot password, change password and logout,
 * driven from MainActivity against the backend stand-in, with the form checks and error paths.
 */
public class AccountJobsTest extends AppTestCase {

    /** Starts the app as a new user, then with a stored user, printing each screen's texts. */
    @Test
    public void startTheApp() {
        // Builds the activity directly instead of calling launch(), so the splash can be checked
        // before waitFor moves past it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print("splash");
        assertTrue(screen() instanceof SplashFragment);
        // The looper is paused, so the splash only ends because waitFor advances the main looper's
        // clock in 100 ms steps.
        waitFor(() -> !(screen() instanceof SplashFragment));
        print("no stored user");
        assertTrue(screen() instanceof LoginFragment);
        assertTrue(view(R.id.acetEmployeeCode).isShown() && view(R.id.acetPassword).isShown());
        assertTrue(texts().contains("Forgot password?") && texts().contains("New user? Register"));

        // A saved row marked as the current user must make the next start skip login, as the
        // dashboard assertion below expects.
        Login_Response_Table_New stored = new Login_Response_Table_New();
        stored.setCurrentUser(true);
        stored.setOrgId(Constants.TAG_ORG_ID_VALUE);
        stored.setSourceId(1001);
        stored.setUserId(5001);
        stored.setUserFullName("Priya Sharma");
        stored.save();
        launch();
        settle();
        print("stored user");
        assertTrue(screen() instanceof DashBoardFragment);
        assertEquals("Priya Sharma", ((TextView) view(R.id.tv_user_name)).getText().toString());
    }

    /** A failed version check still routes; an update answer shows its prompt and stops routing. */
    @Test
    public void versionCheckFailureRoutesAndUpdateAnswerStops() throws Exception {
        // BASE_URL is a static shared across tests, so the live value is kept here and restored
        // before the second start.
        String live = Constants.BASE_URL;
        // Port 0 gets a free port, and the try block closes it at once, so every request to that
        // address is refused and the version check fails.
        try (ServerSocket s = new ServerSocket(0)) {
            Constants.BASE_URL = "http://127.0.0.1:" + s.getLocalPort() + "/";
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> snackbar() != null);
        // The failed check shows the offline snackbar, yet routing still goes on to the login
        // screen.
        assertEquals(activity.getString(R.string.alert_offlineMsg), snackbar());
        waitFor(() -> screen() instanceof LoginFragment);

        Constants.BASE_URL = live;
        // Setting the installed version code to 0 makes the version check come back with the
        // update prompt asserted below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).setLongVersionCode(0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> alertShown());
        assertEquals(activity.getString(R.string.latest_version_msg), alert());
        // Five seconds of looper time pass with the prompt up, and the splash staying in front
        // shows that routing stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(screen() instanceof SplashFragment);
    }

    @Test
    public void loginStoresProfileAndShowsNameInDrawer() {
        login("EMP1001", "Health@123");
        Login_Response_Table_New user = Common_Methods.getLoginUser_New(activity);
        assertEquals(1001, user.getSourceId());
        assertEquals(5001, user.getUserId());
        assertEquals(3001, user.getOrgId());
        assertEquals("Priya Sharma", ((TextView) view(R.id.tv_user_name)).getText().toString());
        // The profile image must hold a bitmap once login has finished.
        assertTrue(((AppCompatImageView) view(R.id.iv_profile)).getDrawable() instanceof BitmapDrawable);
        assertTrue(texts().contains(activity.getString(R.string.header_dashboard)));
    }

    @Test
    public void loginFormChecksAndWrongPassword() {
        launch();
        // With both fields empty, the employee code is checked first.
        assertEquals(activity.getString(R.string.alert_invalidEmployeeCode), check(R.id.cvLogin));
        type(R.id.acetEmployeeCode, "EMP1002");
        type(R.id.acetPassword, "   ");
        // A password of three spaces is rejected like an empty one.
        assertEquals(activity.getString(R.string.alert_invalidPassword), check(R.id.cvLogin));
        // An empty dialog list is read as proof that no request went out, so both form checks must
        // fail before any dialog opens.
        assertTrue("a request was sent", ShadowDialog.getShownDialogs().isEmpty());

        // This is a wrong password for this code; the right one is used in the logout test.
        type(R.id.acetPassword, "Rahul@124");
        click(R.id.cvLogin);
        waitFor(() -> alertShown());
        assertEquals("Invalid employee code or password.", alert());
        assertTrue(screen() instanceof LoginFragment);
        // A failed login must leave no stored user.
        assertNull(Common_Methods.getLoginUser_New(activity));
    }

    @Test
    public void registrationEndToEnd() {
        toOtpScreen(R.id.actvRegister, "EMP1006", "9822012345", GetOtpFragment.class);
        // lastOtp returns the code the server issued for that mobile number.
        type(R.id.acetOtp, server.lastOtp("9822012345"));
        click(R.id.cvVerifyOtp);
        waitFor(() -> screen() instanceof RegistrationSecondaryFragment);
        assertTrue(view(R.id.acetUsername).isEnabled());
        type(R.id.acetUsername, "sneha.patil");
        type(R.id.acetPassword, "Sneha@123");
        type(R.id.acetConfirmPassword, "Sneha@123");
        click(R.id.cvRegister);
        waitFor(() -> screen() instanceof DashBoardFragment);
        settle();
        assertEquals(1006, Common_Methods.getLoginUser_New(activity).getSourceId());
        assertEquals("Sneha Patil", ((TextView) view(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void registrationFormChecksAndServerMessages() {
        launch();
        click(R.id.actvRegister);
        assertEquals(activity.getString(R.string.alert_invalidEmployeeCode), check(R.id.cvSendOtp));
        type(R.id.acetEmployeeCode, "EMP1007");
        // A nine-digit number fails the mobile check, and the null from lastOtp below confirms
        // that no OTP request reached the server.
        type(R.id.acetMobileNumber, "996064416");
        assertEquals(activity.getString(R.string.alert_invalidMobileNumber), check(R.id.cvSendOtp));
        assertNull("an OTP was sent", server.lastOtp("996064416"));

        // This code logs in elsewhere, so it is already registered, and the server refuses to send
        // an OTP.
        type(R.id.acetEmployeeCode, "EMP1001");
        type(R.id.acetMobileNumber, "9824011223");
        click(R.id.cvSendOtp);
        waitFor(() -> alertShown());
        assertEquals("You are already registered. Please log in.", alert());
        assertTrue(screen() instanceof RegistrationPrimaryFragment);

        type(R.id.acetEmployeeCode, "EMP1007");
        type(R.id.acetMobileNumber, "9960644166");
        click(R.id.cvSendOtp);
        waitFor(() -> screen() instanceof GetOtpFragment);
        String otp = server.lastOtp("9960644166");
        // Three digits fail the local OTP check, so no request is sent.
        type(R.id.acetOtp, "123");
        assertEquals(activity.getString(R.string.alert_invalidOtp), check(R.id.cvVerifyOtp));
        // Picks a code that cannot match the issued one: 1001 if the real OTP is 1000, otherwise
        // 1000. For example, an issued 4821 leads to typing 1000.
        type(R.id.acetOtp, otp.equals("1000") ? "1001" : "1000");
        click(R.id.cvVerifyOtp);
        waitFor(() -> alertShown());
        assertEquals("Invalid OTP. Please try again.", alert());
        assertTrue(screen() instanceof GetOtpFragment);

        type(R.id.acetOtp, otp);
        click(R.id.cvVerifyOtp);
        waitFor(() -> screen() instanceof RegistrationSecondaryFragment);
        // The dialog count on arrival lets the later assert tell whether any of the form checks
        // below sent a request.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The checks fail in this order: username, password, confirm password, then mismatch. Each
        // step fills only the field that the previous check named.
        assertEquals(activity.getString(R.string.alert_invalidUsername), check(R.id.cvRegister));
        type(R.id.acetUsername, "joseph.gupta");
        assertEquals(activity.getString(R.string.alert_invalidPassword), check(R.id.cvRegister));
        type(R.id.acetPassword, "Joseph@123");
        assertEquals(activity.getString(R.string.alert_invalidConfirmPassword), check(R.id.cvRegister));
        type(R.id.acetConfirmPassword, "Joseph@321");
        assertEquals(activity.getString(R.string.alert_passwordMismatch), check(R.id.cvRegister));
        assertEquals("a request was sent", dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(screen() instanceof RegistrationSecondaryFragment);
    }

    @Test
    public void forgotPasswordEndToEnd() {
        // Runs the same OTP path as registration, but through the forgot-password link and its own
        // OTP screen.
        toOtpScreen(R.id.actvForgetPassword, "EMP1004", "9840055667", GetOtpForForgetPasswordFragment.class);
        type(R.id.acetOtp, server.lastOtp("9840055667"));
        click(R.id.cvVerifyOtp);
        waitFor(() -> screen() instanceof ForgetPasswordSecondaryFragment);
        type(R.id.acetPassword, "Meera@456");
        type(R.id.acetConfirmPassword, "Meera@456");
        click(R.id.cvChangePassword);
        waitFor(() -> screen() instanceof LoginFragment);
        // alert() dismisses the message, so the login attempt below waits for a new dialog.
        assertEquals("Password changed successfully. Please log in.", alert());

        type(R.id.acetEmployeeCode, "EMP1004");
        // The old password must be rejected once the reset has gone through.
        type(R.id.acetPassword, "Doctor@123");
        click(R.id.cvLogin);
        waitFor(() -> alertShown());
        assertEquals("Invalid employee code or password.", alert());
        type(R.id.acetPassword, "Meera@456");
        click(R.id.cvLogin);
        waitFor(() -> screen() instanceof DashBoardFragment);
        assertEquals(1004, Common_Methods.getLoginUser_New(activity).getSourceId());
    }

    @Test
    public void forgotPasswordServerMessages() {
        launch();
        click(R.id.actvForgetPassword);
        type(R.id.acetEmployeeCode, "EMP1008");
        type(R.id.acetMobileNumber, "9575695327");
        click(R.id.cvSendOtp);
        waitFor(() -> alertShown());
        assertEquals("You are not registered yet. Please register first.", alert());
        assertTrue(screen() instanceof ForgotPasswordPrimaryFragment);

        type(R.id.acetEmployeeCode, "EMP1002");
        type(R.id.acetMobileNumber, "9898012345");
        click(R.id.cvSendOtp);
        waitFor(() -> screen() instanceof GetOtpForForgetPasswordFragment);
        type(R.id.acetOtp, server.lastOtp("9898012345").equals("1000") ? "1001" : "1000");
        click(R.id.cvVerifyOtp);
        waitFor(() -> alertShown());
        assertEquals("Invalid OTP. Please try again.", alert());
        assertTrue(screen() instanceof GetOtpForForgetPasswordFragment);
    }

    @Test
    public void changePasswordFromDrawer() {
        login("EMP1003", "Power@123");
        drawer(R.id.nav_change_password);
        assertTrue(screen() instanceof ChangePasswordFragment);
        type(R.id.acetExistingPassword, "Power@123");
        type(R.id.acetNewPassword, "Power@456");
        type(R.id.acetConfirmPassword, "Power@465");
        // The mismatch is caught locally before the existing password is ever sent.
        assertEquals(activity.getString(R.string.alert_passwordMismatch), check(R.id.cvChangePassword));

        // A wrong existing password only the server can reject, and the screen stays where it is.
        type(R.id.acetExistingPassword, "Power@000");
        type(R.id.acetConfirmPassword, "Power@456");
        click(R.id.cvChangePassword);
        waitFor(() -> alertShown());
        assertEquals("The existing password is incorrect.", alert());
        assertTrue(screen() instanceof ChangePasswordFragment);

        type(R.id.acetExistingPassword, "Power@123");
        click(R.id.cvChangePassword);
        waitFor(() -> screen() instanceof DashBoardFragment);
        assertEquals("Password changed successfully.", alert());
    }

    @Test
    public void logoutDeletesLocalRowsAndStartsAgain() {
        login("EMP1002", "Rahul@123");
        // Login stores dashboard rows, so the later empty check proves that logout deleted them.
        assertFalse(new Select().from(Dashboard_Table.class).where().queryList().isEmpty());
        drawer(R.id.nav_logout);
        // Logout finishes this activity, and the wait ends there.
        waitFor(() -> activity.isFinishing());
        assertNull(Common_Methods.getLoginUser_New(activity));
        assertTrue(new Select().from(Login_Response_Table_New.class).where().queryList().isEmpty());
        assertTrue(new Select().from(Dashboard_Table.class).where().queryList().isEmpty());

        // Logout starts a new MainActivity, which is built from that exact intent to check that it
        // restarts at the splash.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(screen() instanceof SplashFragment);
        waitFor(() -> !(screen() instanceof SplashFragment));
        assertTrue(screen() instanceof LoginFragment);
    }

    /** A resend that fails offline leaves the resend card to try again, on both OTP screens. */
    @Test
    public void resendOtpOfflineKeepsTheResendCard() {
        toOtpScreen(R.id.actvRegister, "EMP1006", "9822012345", GetOtpFragment.class);
        resendOfflineThenOnline();

        // toOtpScreen launches a new activity, so the second pass starts from a fresh login
        // screen.
        toOtpScreen(R.id.actvForgetPassword, "EMP1002", "9898012345", GetOtpForForgetPasswordFragment.class);
        resendOfflineThenOnline();
    }

    /** The drawer button opens the drawer and, pressed again, closes it. */
    @Test
    public void drawerButtonOpensAndClosesTheDrawer() {
        login("EMP1002", "Rahul@123");
        click(R.id.ib_drawer);
        // The drawer moves only as frames are drawn, so each click needs slideDrawer before its
        // state can be read.
        slideDrawer();
        assertTrue(activity.drawer.isDrawerOpen(GravityCompat.START));
        click(R.id.ib_drawer);
        slideDrawer();
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));
    }

    /** A rotation keeps the screen in front working; the splash is not pushed over it. */
    @Test
    public void recreationKeepsTheScreenInFront() {
        login("EMP1001", "Health@123");
        drawer(R.id.nav_change_password);
        // Recreation replaces the activity, and the idle lets the new one finish restoring its
        // fragments.
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The field still points at the destroyed instance, so it is refreshed before any view is
        // looked up.
        activity = MainActivity.getInstance();
        assertTrue(screen() instanceof ChangePasswordFragment);
        assertEquals(activity.getString(R.string.menu_changePassword), ((TextView) view(R.id.tv_title)).getText().toString());
        type(R.id.acetExistingPassword, "Health@000");
        type(R.id.acetNewPassword, "Health@456");
        type(R.id.acetConfirmPassword, "Health@456");
        click(R.id.cvChangePassword);
        waitFor(() -> alertShown());
        assertEquals("The existing password is incorrect.", alert());
        // The restored screen still sends its request and shows the server's answer.
        assertTrue(screen() instanceof ChangePasswordFragment);
    }

    /** Opens the drawer with its button and picks a menu item. */
    private void drawer(int item) {
        // The button opens the drawer first, as a user would, before the item is chosen.
        click(R.id.ib_drawer);
        // performIdentifierAction fires the navigation listener for that item without tapping its
        // view.
        activity.navigationView.getMenu().performIdentifierAction(item, 0);
        settle();
    }

    /** Runs the drawer's slide, which moves on as the window draws, a frame at a time. */
    private void slideDrawer() {
        // Forty steps of 20 ms give 800 ms of looper time, and computeScroll on each step advances
        // the slide by one frame.
        for (int i = 0; i < 40; i++) {
            activity.drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Starts the app, follows the login screen's link, sends code and mobile, and waits for the OTP screen. */
    private void toOtpScreen(int link, String employeeCode, String mobile, Class<?> otpScreen) {
        launch();
        click(link);
        type(R.id.acetEmployeeCode, employeeCode);
        type(R.id.acetMobileNumber, mobile);
        click(R.id.cvSendOtp);
        waitFor(() -> otpScreen.isInstance(screen()));
    }

    /** Waits out the OTP timer, resends offline (the card stays), then online (the timer is back). */
    private void resendOfflineThenOnline() {
        // 121 seconds of looper time let the OTP timer run out so the resend card appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue(view(R.id.cvResendOtp).isShown());
        // With no active network, the app's offline check fails before any request is made.
        online(false);
        click(R.id.cvResendOtp);
        // Here the offline message comes as an alert, not the snackbar seen at startup.
        assertEquals(activity.getString(R.string.alert_offlineMsg), alert());
        assertTrue(view(R.id.cvResendOtp).isShown());

        online(true);
        click(R.id.cvResendOtp);
        waitFor(() -> alertShown());
        assertEquals("OTP re-sent to your mobile number.", alert());
        // A successful resend hides the card again and brings the timer back.
        assertFalse(view(R.id.cvResendOtp).isShown());
        assertTrue(view(R.id.actvTimer).isShown());
    }

    /** Clicks once the last snackbar has gone, and returns the snackbar the click shows. */
    private String check(int id) {
        // Waiting 3.5 seconds lets a snackbar from an earlier check time out, so snackbar() reads
        // the one this click shows rather than the old one. On the first check there is nothing to
        // wait out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        click(id);
        return snackbar();
    }

    private boolean alertShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a showing dialog that has the standard message view counts, so dialogs without
        // android.R.id.message are ignored.
        return d != null && d.isShowing() && d.findViewById(android.R.id.message) != null;
    }

    /** The message of the alert in front, which is then closed. */
    private String alert() {
        assertTrue("no alert", alertShown());
        Dialog d = ShadowDialog.getLatestDialog();
        String text = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        // Dismissing it means the next alertShown waits for a new dialog instead of finding this
        // one again.
        d.dismiss();
        return text;
    }

    private void print(String step) {
        // Prints "-" when no fragment is in front, followed by every shown text.
        System.out.println(step + ": " + (screen() == null ? "-" : screen().getClass().getSimpleName()) + " " + texts());
    }
}
