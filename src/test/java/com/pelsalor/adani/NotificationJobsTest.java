/*
 * Robolectric tests that drive the app's notification features end to end: each test logs in as a
 * seeded employee, reaches a screen through dashboard rows, then taps rows, dialogs, document
 * tiles or player buttons, or hands a message to the messaging service. Results are checked in
 * three places: what the screen shows, what the local DBFlow tables hold, and what the test server
 * answers to a direct form POST. The row helpers scroll each adapter position into view and run
 * the main looper until it is bound, so lists are read item by item rather than only from whatever
 * is laid out. The static push flag is reset after every test, and each media test installs its
 * own create listener on the shadow player.
 */
package com.pelsalor.adani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;
import com.pelsalor.adani.Fragments.dashBoard.DashBoardFragment;
import com.pelsalor.adani.Fragments.notification.AudioVideoActivity;
import com.pelsalor.adani.Fragments.notification.NotificationFragment;
import com.pelsalor.adani.Fragments.notification.ReadMoreFragment;
import com.pelsalor.adani.Fragments.notificationsummary.NotificationSummaryDetailFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.fcm.MyFirebaseMessagingService;
import com.pelsalor.adani.response.notification.Documents_Table;
import com.pelsalor.adani.response.notification.Documents_Table_Table;
import com.pelsalor.adani.response.notification.Notification_Table;
import com.pelsalor.adani.response.notification.Notification_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/** Notifications, their documents and player, the notification summary, and push. */
public class NotificationJobsTest extends AppTestCase {

    /**
     * Expected titles for EMP1001 in display order; assertEquals on lists compares element by
     * element, so a change in sort order fails the first test. The eight entries match the eight
     * local rows stored for that user.
     */
    private static final List<String> PRIYA_INBOX = Arrays.asList("Monsoon: dengue precautions", "Blood donation drive",
            "Safe lifting at work", "Your 2024 health report is ready", "Eye check-up camp at Hazira", "Healthy plate",
            "Ten minutes of stretching", "Annual Health Check 2024 schedule");

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void noPushLeftOver() {
        // The flag is static, so it outlives the activity and would otherwise carry a push seen in
        // one test into the next.
        MyFirebaseMessagingService.isNotificationCame = false;
    }

    @Test
    public void notificationListShowsTheUsersNotificationsNewestFirstFromTheLocalTables() {
        openNotifications("EMP1001", "Health@123");
        assertEquals(PRIYA_INBOX, titles());
        assertTrue(activity.actvClearAll.isShown());
        // Local rows are keyed by user id (5001 for EMP1001), while server calls below use the
        // employee id (1001, 1002 and so on).
        assertEquals(8, stored(5001));
        // Notification 9008 keeps two document rows in the local documents table.
        assertEquals(2, new Select().from(Documents_Table.class).where(Documents_Table_Table.NotificationId.eq(9008)).queryList().size());
        // The row is located by its title text; the message body and the document file name must
        // both be rendered inside that same row.
        View dengue = row(R.id.rvNotification, "Monsoon: dengue precautions");
        assertNotNull(textView(dengue, "Empty standing water around sites and use repellent in the evenings."));
        assertNotNull(textView(dengue, "dengue-first-aid.txt"));
    }

    @Test
    public void deleteOneAfterConfirmingRemovesItOnTheServerAndFromTheList() {
        openNotifications("EMP1002", "Rahul@123");
        assertEquals("Follow-up for high blood pressure", titles().get(0));
        // The delete icon does not delete at once; it opens a confirmation AlertDialog, which
        // answer() then presses.
        row(R.id.rvNotification, "Follow-up for high blood pressure").findViewById(R.id.acibDelete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // EMP1002 starts with nine notifications, so the wait ends only when the success snackbar
        // shows and the list has dropped from 9 to 8 rows.
        waitFor(() -> "Notification deleted successfully.".equals(snackbar()) && titles().size() == 8);
        assertFalse(titles().contains("Follow-up for high blood pressure"));
        // The server's inbox is read as raw response text, so the absence of "9010" means that id
        // is gone on the server as well.
        assertFalse(inboxOnServer(1002).contains("9010"));
        // The local table shrinks in step with the list, to 8 rows.
        assertEquals(8, stored(5002));
    }

    @Test
    public void clearAllAfterConfirmingEmptiesTheServerAndTheList() {
        openNotifications("EMP1005", "Vikram@123");
        click(R.id.actvClearAll);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Clearing all swaps the list for the empty-state view rather than just showing a list
        // with no rows.
        waitFor(() -> "All notifications cleared.".equals(snackbar()) && view(R.id.llNoDataFound).isShown());
        assertFalse(view(R.id.rvNotification).isShown());
        assertTrue(texts().contains("No notifications found"));
        // With no entries left, the response no longer contains the field name at all.
        assertFalse(inboxOnServer(1005).contains("NotificationId"));
        // The local rows for user 5005 are gone too, not only the visible list.
        assertEquals(0, stored(5005));
    }

    @Test
    public void readMoreShowsTheTemplateAndBackReturnsToTheList() {
        openNotifications("EMP1001", "Health@123");
        row(R.id.rvNotification, "Monsoon: dengue precautions").findViewById(R.id.actvReadMore).performClick();
        waitFor(() -> screen() instanceof ReadMoreFragment);
        // The template carries a '#' colour, so it only matches if shown() recovers the whole
        // page, not the text up to the '#'.
        String template = "<h3>Dengue precautions</h3><p style=\"color:#b71c1c\">Report fever with body ache to the site medical room.</p>";
        assertTrue(shown(view(R.id.wvReadMore)).contains(template));
        // Clear all is hidden while the read-more page is on top and returns once the list is
        // back.
        assertFalse(activity.actvClearAll.isShown());
        // Recreating destroys the old activity, so the field is refetched from getInstance and the
        // page must survive the rebuild with the same content.
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        activity = MainActivity.getInstance();
        assertTrue(screen() instanceof ReadMoreFragment);
        assertTrue(shown(view(R.id.wvReadMore)).contains(template));
        activity.onBackPressed();
        waitFor(() -> screen() instanceof NotificationFragment);
        assertTrue(activity.actvClearAll.isShown());
        // This row has no read-more link, so the link is shown only for some notifications.
        assertFalse(row(R.id.rvNotification, "Blood donation drive").findViewById(R.id.actvReadMore).isShown());
    }

    @Test
    public void documentDownloadsIntoTheAppFolderWithProgressThenOpens() throws Exception {
        openNotifications("EMP1001", "Health@123");
        // The first tap on a tile whose file is not stored yet starts a download, announced at
        // once by a toast.
        document("Blood donation drive", "blood-donation-drive.pdf").performClick();
        assertEquals("Downloading", ShadowToast.getTextOfLatestToast());
        waitFor(() -> "Download successful".equals(ShadowToast.getTextOfLatestToast()));
        // Files land under the external storage folder, then the user id (5001), then Documents.
        File file = new File(Environment.getExternalStorageDirectory(), "PelsaLor/5001/Documents/blood-donation-drive.pdf");
        // ISO-8859-1 maps every byte to exactly one char, so binary PDF content can be checked
        // against the "%PDF" prefix without UTF-8 replacement characters.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        // Download progress is posted under notification id 0 and ends with the success text.
        Notification progress = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Download successful", progress.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the finished progress notification opens the downloaded file.
        assertEquals(Uri.fromFile(file), shadowOf(progress.contentIntent).getSavedIntent().getData());

        // A second tap finds the file already stored and opens it in a viewer with the PDF MIME
        // type instead of downloading again.
        document("Blood donation drive", "blood-donation-drive.pdf").performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(file), open.getData());
        assertEquals("application/pdf", open.getType());
    }

    @Test
    public void audioAndVideoDocumentsOpenThePlayer() {
        openNotifications("EMP1001", "Health@123");
        document("Ten minutes of stretching", "desk-stretch-guide.mp3").performClick();
        Intent audio = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioVideoActivity.class.getName(), audio.getComponent().getClassName());
        String url = audio.getStringExtra("StreamingUrl");
        // Audio is not downloaded; the player gets a streaming URL built from the server base plus
        // documents/ and the file name.
        assertEquals(server.baseUrl() + "documents/desk-stretch-guide.mp3", url);
        // The shadow player moves on only with the looper's clock, so its progress loop never lets an
        // idle end while it plays: it prepares when the test says so, and nothing idles until it pauses.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, -1));
        // A one-element array lets the lambda hand the shadow back, since a lambda may only
        // capture effectively final locals.
        ShadowMediaPlayer[] media = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> media[0] = shadow);
        AudioVideoActivity player = Robolectric.buildActivity(AudioVideoActivity.class, audio).setup().get();
        // Preparing the player makes the activity start playback and show the total duration.
        media[0].invokePreparedListener();
        assertEquals(ShadowMediaPlayer.State.STARTED, media[0].getState());
        assertEquals("00:03", text(player, R.id.actvTotalDuration));
        assertEquals("desk-stretch-guide.mp3", text(player, R.id.tv_title));
        assertTrue(player.findViewById(R.id.llAudio).isShown());
        // The play button toggles, so a tap while playing pauses.
        player.findViewById(R.id.ibPlay).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, media[0].getState());
        settle();
        // No looper time passed while playing, so the current position still reads 00:00.
        assertEquals("00:00", text(player, R.id.actvCurDuration));
        ImageView play = (ImageView) player.findViewById(R.id.ibPlay);
        // After pausing, the button's icon is switched back to the play arrow.
        assertEquals(R.drawable.ic_play_arrow_black_24dp, shadowOf(play.getDrawable()).getCreatedFromResId());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Leaving the player sets the static flag that the list reads to show Clear all again.
        assertTrue(NotificationFragment.isClearToBeShown);

        document("Safe lifting at work", "safe-lifting.mp4").performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        // The default true makes a missing extra fail, so the video intent must carry IsAudio set
        // to false.
        assertFalse(video.getBooleanExtra("IsAudio", true));
        AudioVideoActivity videoPlayer = Robolectric.buildActivity(AudioVideoActivity.class, video).setup().get();
        ShadowVideoView shadow = shadowOf((VideoView) videoPlayer.findViewById(R.id.video_view));
        assertEquals(server.baseUrl() + "documents/safe-lifting.mp4", shadow.getVideoPath());
        assertFalse(videoPlayer.findViewById(R.id.llAudio).isShown());
        // A null player is enough here because only the prepared callback is exercised; it starts
        // the video.
        shadow.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
    }

    /** Branches: play, restart and leaving before the player is prepared; each resume keeps one live player. */
    @Test
    public void audioPlayerBeforeItIsPreparedAndAcrossPauses() {
        openNotifications("EMP1001", "Health@123");
        document("Ten minutes of stretching", "desk-stretch-guide.mp3").performClick();
        Intent audio = shadowOf(activity).getNextStartedActivity();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getStringExtra("StreamingUrl")), new ShadowMediaPlayer.MediaInfo(3000, -1));
        // As on a device, a player refuses a call that its state does not allow.
        List<ShadowMediaPlayer> media = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
            // ASSERT makes any call the player's state forbids throw at once instead of being
            // ignored.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            media.add(shadow);
        });
        ActivityController<AudioVideoActivity> controller = Robolectric.buildActivity(AudioVideoActivity.class, audio).setup();
        AudioVideoActivity player = controller.get();
        // Play and restart are both tapped before the first player is ever prepared.
        tap(player, R.id.ibPlay);
        tap(player, R.id.ibPre);
        controller.pause().resume();
        // Three players are created in all: the first two are left released in END, and only the
        // third, made on resume, is live.
        assertEquals(3, media.size());
        assertEquals(ShadowMediaPlayer.State.END, media.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.END, media.get(1).getState());
        media.get(2).invokePreparedListener();
        assertEquals(ShadowMediaPlayer.State.STARTED, media.get(2).getState());
        tap(player, R.id.ibPlay);
        assertEquals(ShadowMediaPlayer.State.PAUSED, media.get(2).getState());
        settle();
        player.onBackPressed();
        // Going back releases the one live player as well.
        assertEquals(ShadowMediaPlayer.State.END, media.get(2).getState());
    }

    @Test
    public void summaryCountsGroupsForTheMonthOrPickedDatesAndOpensAGroup() {
        login("EMP1001", "Health@123");
        row(R.id.rv_dashboard, "Notification Summary").findViewById(R.id.rl_main).performClick();
        settle();
        LocalDate today = LocalDate.now();
        DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        // Before any search, the date fields hold the first and last day of the current month in
        // dd-MM-yyyy, e.g. 01 and 30 for a 30-day month.
        assertEquals(today.withDayOfMonth(1).format(dmy), text(activity, R.id.acetfromDate));
        assertEquals(today.withDayOfMonth(today.lengthOfMonth()).format(dmy), text(activity, R.id.acettoDate));
        AppCompatSpinner groups = view(R.id.acsNotificationGrp);
        // The first spinner entry returns counts for several groups.
        groups.setSelection(0);
        click(R.id.cvSearch);
        waitFor(() -> counts().equals(Arrays.asList("Health Reports 1", "Emergency Alerts 1")));

        click(R.id.acetfromDate);
        // Moving the start 120 days back widens the range, so more groups and higher counts come
        // back.
        LocalDate from = today.minusDays(120);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, hence the minus one.
        picker.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A picked date is written without zero padding, e.g. day 5 of month 3 shows as 5-3
        // followed by the year, unlike the padded defaults.
        assertEquals(from.getDayOfMonth() + "-" + from.getMonthValue() + "-" + from.getYear(), text(activity, R.id.acetfromDate));
        click(R.id.cvSearch);
        waitFor(() -> counts().equals(Arrays.asList("Health Camps 2", "Wellness Tips 1", "Health Reports 2", "Emergency Alerts 2")));

        // The second spinner entry narrows the summary to one group.
        groups.setSelection(1);
        settle();
        click(R.id.cvSearch);
        waitFor(() -> counts().equals(Arrays.asList("Health Camps 2")));
        // Tapping a group opens its detail list, which must show that group's two notifications.
        row(R.id.rvNotificationGrpMaster, "Health Camps").findViewById(R.id.llMain).performClick();
        waitFor(() -> screen() instanceof NotificationSummaryDetailFragment && titles(R.id.rvNotificationSummaryD).size() == 2);
        assertEquals(Arrays.asList("Blood donation drive", "Eye check-up camp at Hazira"), titles(R.id.rvNotificationSummaryD));
    }

    @Test
    public void pushInTheForegroundOpensTheNotificationListOverTheDashboard() {
        login("EMP1004", "Doctor@123");
        // Arrives while the activity is in front, so the app routes straight to the list instead
        // of posting a system notification.
        push("17");
        waitFor(() -> screen() instanceof NotificationFragment && titles().size() > 0);
        assertEquals("Monsoon: dengue precautions", titles().get(0));
        // The list was pushed over the dashboard, so back returns to it.
        activity.onBackPressed();
        waitFor(() -> screen() instanceof DashBoardFragment);
    }

    @Test
    public void newTokenIsStoredAndSentAtTheNextLogin() {
        // A new token is saved in shared preferences under regId before any login.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-p8-1");
        assertEquals("token-p8-1", RuntimeEnvironment.getApplication()
                .getSharedPreferences("pelsalor_firebase", Context.MODE_PRIVATE).getString("regId", null));
        login("EMP1004", "Doctor@123");
        // Logging in sends the stored token, and the server records it for user 5004.
        assertEquals("token-p8-1", server.deviceToken(5004));
    }

    /** Branches: a delete the server refuses, a cancelled confirmation, and an empty list. */
    @Test
    public void deleteFailureShowsTheServersMessageAndAnEmptyListShowsNoData() {
        openNotifications("EMP1003", "Power@123");
        List<String> before = titles();
        // The same notification is deleted on the server first, as another device would do it,
        // while the app still lists it.
        post("NotificationLog/DeleteNotificationLog", "EmployeeId=1003&Flag=0&NotificationId=9010&Token=t");
        View first = row(R.id.rvNotification, "Follow-up for high blood pressure");
        first.findViewById(R.id.acibDelete).performClick();
        // Cancelling sends nothing, so no snackbar appears.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(snackbar());
        first.findViewById(R.id.acibDelete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // The app shows the server's own failure text.
        waitFor(() -> "Notification not found.".equals(snackbar()));
        settle();
        // After the refused delete the list is unchanged.
        assertEquals(before, titles());

        // This second form post empties the user's inbox on the server, as the checks after
        // reopening the list show.
        post("NotificationLog/DeleteNotificationLog", "EmployeeId=1003&Flag=1&NotificationId=0&Token=t");
        activity.onBackPressed();
        waitFor(() -> screen() instanceof DashBoardFragment);
        row(R.id.rv_dashboard, "Notification").findViewById(R.id.rl_main).performClick();
        waitFor(() -> screen() instanceof NotificationFragment && view(R.id.llNoDataFound).isShown());
        assertFalse(view(R.id.rvNotification).isShown());
        // Reopening the list with an empty server inbox also leaves no local rows for user 5003.
        assertEquals(0, stored(5003));
    }

    /** Branch: a document neither audio nor video is downloaded, and opening it with no app for it says so. */
    @Test
    public void unknownDocumentTypeIsDownloadedNotPlayedAndNoAppToOpenItIsReported() {
        openNotifications("EMP1001", "Health@123");
        // With activity checking on, starting an intent that no activity resolves throws, and the
        // app turns that into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        document("Monsoon: dengue precautions", "dengue-first-aid.txt").performClick();
        waitFor(() -> "Download successful".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike audio and video, a text file is only downloaded; nothing is started after the
        // download.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PelsaLor/5001/Documents/dengue-first-aid.txt").length() > 0);
        // The second tap finds the stored file and tries to open it, which fails here because
        // nothing handles the type.
        document("Monsoon: dengue precautions", "dengue-first-aid.txt").performClick();
        assertEquals("No application found to open this file", ShadowToast.getTextOfLatestToast());
    }

    /** Branches: a push while the app is away posts a notification, which routes on resume or on a cold start. */
    @Test
    public void pushInTheBackgroundPostsANotificationThatOpensTheList() {
        login("EMP1004", "Doctor@123");
        // Pausing makes the app count as away, so the push is posted as a system notification.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        push("17");
        Notification posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(Constants.NOTIFICATION_ID);
        assertEquals("New notification", posted.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The event id is sent as the string "17" but arrives in the tap intent as a long extra.
        assertEquals(17L, tap.getLongExtra("EventId", 0));
        assertTrue(tap.hasExtra("MessageType"));
        // The resume alone routes to the list, without the notification being tapped.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        waitFor(() -> screen() instanceof NotificationFragment && titles().size() > 0);

        // A cold start built from the tap intent routes to the list as well.
        ActivityController<MainActivity> fromTap = Robolectric.buildActivity(MainActivity.class, tap).setup();
        activity = fromTap.get();
        waitFor(() -> screen() instanceof NotificationFragment && titles().size() > 0);
        activity.onBackPressed();
        waitFor(() -> screen() instanceof DashBoardFragment);

        // A push with event id 5 while paused does not send the app to the list on resume; the
        // dashboard stays alone on the back stack.
        fromTap.pause();
        push("5");
        fromTap.resume();
        waitFor(() -> screen() instanceof DashBoardFragment);
        settle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Branch: a list broadcast that comes while the app is away is not handled. */
    @Test
    public void notificationBroadcastWhileAwayIsNotHandled() {
        login("EMP1004", "Doctor@123");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        // Pause, resume, pause leaves the activity paused after having been in front.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        // What the messaging service sends when it saw the app in front just before it went away.
        activity.sendBroadcast(new Intent("NotificationFilter").putExtra(Constants.EXTRA_EVENT_ID, 17L));
        // Idling delivers the broadcast while the activity is paused.
        shadowOf(Looper.getMainLooper()).idle();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        settle();
        // On resume the dashboard is still on screen and nothing was pushed onto the back stack.
        assertTrue(screen() instanceof DashBoardFragment);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    // ---- helpers ----

    /** The page a WebView shows for its last loadData: base64, or else URL-encoded text up to a '#'. */
    private static String shown(WebView page) {
        ShadowWebView.LoadData load = shadowOf(page).getLastLoadData();
        if ("base64".equals(load.encoding)) {
            return new String(Base64.decode(load.data, Base64.DEFAULT), StandardCharsets.UTF_8);
        }
        // Prefixing the data as a data: URI lets Uri decode percent escapes, e.g. %3C becomes <; a
        // raw '#' starts the fragment, so only the text before it comes back.
        return Uri.parse("data:" + load.mimeType + "," + load.data).getSchemeSpecificPart();
    }

    private void openNotifications(String code, String password) {
        login(code, password);
        row(R.id.rv_dashboard, "Notification").findViewById(R.id.rl_main).performClick();
        // Done once the list screen shows either the empty view or at least one row, so it serves
        // empty inboxes too.
        waitFor(() -> screen() instanceof NotificationFragment && (view(R.id.llNoDataFound).isShown() || !titles().isEmpty()));
    }

    private void push(String eventId) {
        // A fresh service is set up for each push, the way the system delivers it.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("MessageType", "1")
                .addData("EventId", eventId).addData("title", "New notification").addData("message", "Open the app").build());
        // Idling runs any work the service posted, such as a broadcast or a notification.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The document tile of a notification row. */
    private View document(String notification, String file) {
        // Documents sit in a nested list inside the notification's row, so the row is found first
        // and the tile searched within it.
        RecyclerView docs = row(R.id.rvNotification, notification).findViewById(R.id.rvDocuments);
        return row(docs, file).findViewById(R.id.cvMain);
    }

    private View row(int listId, String text) {
        return row((RecyclerView) view(listId), text);
    }

    /** The row showing text, scrolled into view. */
    private View row(RecyclerView list, String text) {
        // Every adapter position is checked, including those off screen, since each one is
        // scrolled to and bound first.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            RecyclerView.ViewHolder h = bound(list, p);
            // textView returns null when no view in the row shows the text, which is what this
            // check relies on.
            if (h != null && textView(h.itemView, text) != null) {
                return h.itemView;
            }
        }
        // Failing with the text makes a missing row explicit instead of a later null error.
        throw new AssertionError("no row shows " + text);
    }

    private RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        // Scrolling only requests a layout; the loop then runs up to 20 × 50 ms, one second of
        // looper time, until the position is bound.
        list.scrollToPosition(position);
        for (int i = 0; i < 20 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Can still be null if the position never got bound within that time.
        return list.findViewHolderForAdapterPosition(position);
    }

    private List<String> titles() {
        return titles(R.id.rvNotification);
    }

    /** The title of every row of a notification list, in order. */
    private List<String> titles(int listId) {
        RecyclerView list = view(listId);
        List<String> out = new ArrayList<>();
        // A missing adapter or hidden list yields an empty result instead of an error, so waitFor
        // can poll before the list is ready.
        for (int p = 0; list.getAdapter() != null && list.isShown() && p < list.getAdapter().getItemCount(); p++) {
            out.add(((TextView) bound(list, p).itemView.findViewById(R.id.actvTitle)).getText().toString());
        }
        return out;
    }

    /** "group count" of every row of the summary. */
    private List<String> counts() {
        RecyclerView list = view(R.id.rvNotificationGrpMaster);
        List<String> out = new ArrayList<>();
        for (int p = 0; list.getAdapter() != null && list.isShown() && p < list.getAdapter().getItemCount(); p++) {
            View v = bound(list, p).itemView;
            // Each entry joins name and count with a space, e.g. "Health Camps 2".
            out.add(((TextView) v.findViewById(R.id.actvName)).getText() + " " + ((TextView) v.findViewById(R.id.actvCount)).getText());
        }
        return out;
    }

    /** A tap on a player button; the looper runs so that the next tap is taken, even after a throw. */
    private static void tap(android.app.Activity a, int id) {
        try {
            a.findViewById(id).performClick();
        } finally {
            // The finally does not catch: an exception still reaches the test, but only after the
            // looper has run.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The rows of the local notification table kept for the user. */
    private static int stored(long userId) {
        // Counts rows by user id, not employee id.
        return new Select().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(userId)).queryList().size();
    }

    private String inboxOnServer(long employeeId) {
        // Returns the raw response body of the inbox request, which callers search as text.
        return post("NotificationLog/NotificationLog", "CreatedDateTime=&NotificationId=0&OSTypeId=1&Token=t&UserId=" + employeeId);
    }

    /** A form POST to the server, as another device of the same user would send it. */
    private static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/v1.0/" + path).openConnection();
            // Enabling output makes HttpURLConnection send a POST with the form as its body.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the stream finishes the request body before the response is read.
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // The \A delimiter makes the whole body one token; an empty body gives no token and
            // returns "".
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (Exception e) {
            // Wrapped unchecked so callers inside tests and lambdas need not declare IOException;
            // for an error status, getInputStream throws and ends up here.
            throw new RuntimeException(e);
        }
    }
}
