package com.pelsalor.adani;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelsalor.adani.base.Constants;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import healthserver.HealthServer;

/**
 * Starts the backend stand-in on 127.0.0.1 and the app as Android does (HealthApplication, then
 * MainActivity), and drives the screens as a user does: type, click, wait for the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestCase {

    protected static HealthServer server;
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HealthServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        Constants.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    /**
     * Robolectric drops the last test's queued messages, among them a shown snackbar's timeout, so
     * the design library's SnackbarManager would keep that snackbar as current and hold the next
     * one, which only it references weakly, until a garbage collection loses it. Each test starts
     * with no snackbar, as a new process does.
     */
    @Before
    public void forgetSnackbars() throws Exception {
        Field manager = Class.forName("android.support.design.widget.SnackbarManager").getDeclaredField("sSnackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** Starts MainActivity and waits until the first screen after the splash is shown. */
    protected MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !(screen() instanceof com.pelsalor.adani.Fragments.SplashFragment));
        return activity;
    }

    /** Logs in through the login screen and waits for the dashboard. */
    protected void login(String employeeCode, String password) {
        launch();
        type(R.id.acetEmployeeCode, employeeCode);
        type(R.id.acetPassword, password);
        click(R.id.cvLogin);
        waitFor(() -> screen() instanceof com.pelsalor.adani.Fragments.dashBoard.DashBoardFragment);
        settle();
    }

    /** Takes the network away, or gives a connected one back. */
    protected void online(boolean on) {
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Runs the main looper, letting its clock go on, until the condition holds (at most 20 s). A
     * condition that throws, such as one reading a list still being laid out, does not hold yet.
     */
    protected void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!holds(condition, System.currentTimeMillis() >= end)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean holds(Callable<Boolean> condition, boolean last) {
        try {
            if (condition.call()) {
                return true;
            }
        } catch (Exception e) {
            if (last) {
                throw new AssertionError("timed out waiting on " + describe(), e);
            }
            return false;
        }
        assertTrue("timed out waiting on " + describe(), !last);
        return false;
    }

    /** Gives requests and background tasks in flight a moment to finish. */
    protected void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The screen in front: the last shown fragment of the content frame. */
    protected Fragment screen() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return null;
        }
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.isAdded() && !f.isHidden() && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        T v = screen().getView().findViewById(id);
        if (v == null) {
            v = (T) activity.findViewById(id);
        }
        return v;
    }

    protected void type(int id, String text) {
        EditText e = view(id);
        e.setText(text);
    }

    protected void click(int id) {
        View v = view(id);
        assertTrue("not shown: " + activity.getResources().getResourceEntryName(id), v.isShown());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Chooses the spinner's item with that text. */
    protected void select(int spinnerId, String item) {
        Spinner s = view(spinnerId);
        for (int i = 0; i < s.getCount(); i++) {
            if (String.valueOf(s.getItemAtPosition(i)).equals(item)) {
                s.setSelection(i);
                settle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** The first text view under root that reads text, or null. */
    protected static TextView textView(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of every shown text view in the window, snackbars and dialogs aside. */
    protected List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    protected String snackbar() {
        View bar = find(activity.getWindow().getDecorView(), Snackbar.SnackbarLayout.class);
        return bar == null ? null : ((TextView) bar.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    private String describe() {
        Fragment f = screen();
        return (f == null ? "no screen" : f.getClass().getSimpleName()) + " " + texts();
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
