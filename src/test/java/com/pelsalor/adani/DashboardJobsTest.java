/*
 * Drives the app end to end through the inherited test base. Each test logs in, taps dashboard
 * tiles and list rows, and asserts on the texts, colours, charts and static MainActivity scope
 * fields that result. The screen in front is read from the activity's content frame. Lists are
 * read by scrolling each RecyclerView position into a laid-out holder and collecting its visible
 * TextView texts depth-first. Some steps depend on order: rows are first fetched online, and only
 * then can the offline or unreachable-server steps read them back. storeTrendAndResult does that
 * first fetch for the tests that need it.
 */
package com.pelsalor.adani;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.pelsalor.adani.Fragments.login.LoginFragment;
import com.pelsalor.adani.Fragments.affiliatedHospital.AffiliatedSearchFragment;
import com.pelsalor.adani.Fragments.affiliatedHospital.DoctorListFragment;
import com.pelsalor.adani.Fragments.affiliatedHospital.HospitalListFragment;
import com.pelsalor.adani.Fragments.ageHealth.AgeHealthFragment;
import com.pelsalor.adani.Fragments.businessHealth.BusinessHealthFragment;
import com.pelsalor.adani.Fragments.compareHealthIndex.CompareHealthIndexFragment;
import com.pelsalor.adani.Fragments.dashBoard.DashBoardFragment;
import com.pelsalor.adani.Fragments.diseasesCount.DiseasesCountFragment;
import com.pelsalor.adani.Fragments.functionHealth.FunctionHealthFragment;
import com.pelsalor.adani.Fragments.healthCard.HealthCardListFragment;
import com.pelsalor.adani.Fragments.healthCard.HealthCardNormalDetailFragment;
import com.pelsalor.adani.Fragments.healthCard.HealthCardParameterDetailFragment;
import com.pelsalor.adani.Fragments.healthIndicator.HealthIndicatorFragment;
import com.pelsalor.adani.Fragments.healthTrend.GraphFragment;
import com.pelsalor.adani.Fragments.healthTrend.HealthTrendListFragment;
import com.pelsalor.adani.Fragments.mis.MisFragment;
import com.pelsalor.adani.Fragments.notification.NotificationFragment;
import com.pelsalor.adani.Fragments.notificationsummary.NotificationSummarySearchFragment;
import com.pelsalor.adani.Fragments.search.SearchFragment;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.healthCard.Examination_Detail_Table;
import com.pelsalor.adani.response.healthCard.Examination_Detail_Table_Table;
import com.pelsalor.adani.response.healthTrend.graph.Employee_Examination_Group_Out_Table;
import com.pelsalor.adani.response.healthTrend.graph.Employee_Examination_Group_Out_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Dashboard and personal jobs: tiles and scope per role, forced logout, My Health, Health
 * Trend, employee search and affiliated hospitals, then the branches they rest on.
 */
public class DashboardJobsTest extends AppTestCase {

    /**
     * Compared with the snackbar text when a list opens offline; the list still fills, from rows
     * kept by an earlier online visit.
     */
    private static final String NO_NETWORK = "Please check your internet connection";

    // ---- jobs ----

    @Test
    public void dashboardShowsTheReadableTasksInServerOrderAndEachTileOpensItsScreen() {
        // Stale values are planted before login so the waits below only pass once the login has
        // overwritten them; a setupGroupId of 0 cannot already equal the 3 waited for.
        MainActivity.sectorId = "stale";
        MainActivity.setupGroupId = 0;
        login("EMP1001", "Health@123");
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("My Health", HealthCardListFragment.class);
        screens.put("Health Trend", HealthTrendListFragment.class);
        screens.put("Notification", NotificationFragment.class);
        screens.put("Business Health", BusinessHealthFragment.class);
        screens.put("Function Health", FunctionHealthFragment.class);
        screens.put("Age Health", AgeHealthFragment.class);
        screens.put("MIS", MisFragment.class);
        screens.put("Search", SearchFragment.class);
        screens.put("Affiliated Hospital", AffiliatedSearchFragment.class);
        screens.put("Notification Summary", NotificationSummarySearchFragment.class);
        screens.put("Diseases Count", DiseasesCountFragment.class);
        screens.put("Health Indicator", HealthIndicatorFragment.class);
        screens.put("Compare Health Index", CompareHealthIndexFragment.class);
        // LinkedHashMap keeps insertion order, so its key list is also the expected tile order,
        // and the loop below visits the tiles in that same order.
        assertEquals(new ArrayList<>(screens.keySet()), tiles());
        // Corporate HR sees the whole organisation in the latest round.
        waitFor(() -> MainActivity.setupGroupId == 3);
        assertEquals("", MainActivity.sectorId);
        assertEquals("", MainActivity.storeLocationId);
        // Each tile must bring its own fragment class to the front, and the back button must
        // return to the dashboard before the next tile is tapped, because tile() taps only on the
        // dashboard.
        for (Map.Entry<String, Class<?>> s : screens.entrySet()) {
            tile(s.getKey());
            waitFor(() -> s.getValue().isInstance(front()));
            settle();
            click(R.id.ib_back);
            waitFor(() -> front() instanceof DashBoardFragment);
        }
    }

    /**
     * Three rounds are listed newest first. Tapping one opens a two-page pager: page 0 holds the
     * values and page 1 the normal ranges. Both pages must show the examination date before either
     * is read.
     */
    @Test
    public void myHealthListsTheExaminationsAndOpensTheResultWithValuesAndNormalRanges() {
        login("EMP1002", "Rahul@123");
        tile("My Health");
        waitFor(() -> rows(R.id.rvList).size() == 3);
        assertEquals(asList(asList("AHC 2024 - Surat"), asList("AHC 2023 - Surat"), asList("AHC 2022 - Surat")), rows(R.id.rvList));
        tapRow(R.id.rvList, "AHC 2024 - Surat", R.id.cvExam);
        waitFor(() -> page(0).contains("Examination Date") && page(1).contains("Examination Date"));
        assertEquals("AHC 2024 - Surat", title());
        List<String> values = page(0);
        assertTrue(values.containsAll(asList("EMP1002", "Rahul Verma", "47.3 %", "09-04-2024", "General", "Investigation",
                "Blood", "Urine", "Diagnosis", "Overweight", "Recommendation")));
        // Systolic BP 136 is above 90 - 119; height has no range and is never abnormal.
        assertEquals(color(R.color.red), textView(pageView(0), "136").getCurrentTextColor());
        assertEquals(color(R.color.color_title_text), textView(pageView(0), "164").getCurrentTextColor());
        List<String> ranges = page(1);
        assertTrue(ranges.containsAll(asList("Normal Values", "90 - 119", "18.5 - 24.9", "0.6 - 1.2", "47.3 %", "09-04-2024")));
        // The ranges page lists ranges, not the measured value, so the abnormal reading must be
        // absent there.
        assertFalse(ranges.contains("136"));
        // On the ranges page, the range belonging to the abnormal value is coloured red as well.
        assertEquals(color(R.color.red), textView(pageView(1), "90 - 119").getCurrentTextColor());
    }

    /**
     * The graph's x values are positions 0, 1, 2 in date order, not timestamps. The axis formatter
     * turns each position back into its date label. The marker is read by tapping the drawn point,
     * not from the data set.
     */
    @Test
    public void healthTrendDrawsTheValuesInDateOrderWithNormalLinesDateLabelsAndAMarker() throws Exception {
        login("EMP1002", "Rahul@123");
        tile("Health Trend");
        waitFor(() -> rows(R.id.rvList).size() == 9);
        assertEquals(asList("BMI"), rows(R.id.rvList).get(0));
        tapRow(R.id.rvList, "Systolic BP", R.id.cvExam);
        waitFor(() -> front() instanceof GraphFragment && chart().getData() != null);
        assertEquals("Systolic BP", title());
        LineChart chart = chart();
        LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);
        assertEquals("Systolic BP", set.getLabel());
        List<String> points = new ArrayList<>();
        XAxis x = chart.getXAxis();
        // Each point is recorded as position, value and formatted x label, so both the order and
        // the labels are checked in one comparison.
        for (Entry e : set.getValues()) {
            points.add(e.getX() + " " + e.getY() + " " + x.getValueFormatter().getFormattedValue(e.getX(), x));
        }
        assertEquals(asList("0.0 115.0 09-04-2022", "1.0 132.0 09-03-2023", "2.0 136.0 09-04-2024"), points);
        List<String> lines = new ArrayList<>();
        for (LimitLine l : chart.getAxisLeft().getLimitLines()) lines.add(l.getLabel() + " " + l.getLimit());
        // The upper limit line comes before the lower one, and this order is part of the
        // assertion.
        assertEquals(asList("Upper Limit 119.0", "Lower Limit 90.0"), lines);
        // Tapping the point at position 1 with value 132 must make the marker show the value
        // without a decimal part.
        assertEquals("132", tapPoint(chart, 1f, 132f));
    }

    /**
     * The code is typed in lower case, so matching must ignore case. The result row then opens the
     * same two-page result that My Health opens.
     */
    @Test
    public void searchByCodeInTheCurrentRoundOpensThatEmployeesResult() {
        login("EMP1001", "Health@123");
        tile("Search");
        waitFor(() -> ((Spinner) view(R.id.acsRoundGroup)).getCount() > 0 && ((Spinner) view(R.id.acsHealthIndicator)).getCount() > 0);
        // The round of the user's scope (entity head) is preselected.
        assertEquals("Annual Health Check 2024", ((Spinner) view(R.id.acsRoundGroup)).getSelectedItem());
        type(R.id.acetCode, "emp1002");
        click(R.id.cvSearch);
        waitFor(() -> view(R.id.rvSearchList).isShown());
        assertEquals(asList(asList("Code", ": EMP1002", "Name", ": Rahul Verma", "Location", ": Hazira Port")), rows(R.id.rvSearchList));
        // Once results are shown, the round card is hidden and only the list remains.
        assertFalse(view(R.id.cvRound).isShown());
        tapRow(R.id.rvSearchList, ": Rahul Verma", R.id.llMain);
        waitFor(() -> page(0).contains("Examination Date"));
        assertEquals("AHC 2024 - Surat", title());
        assertTrue(page(0).containsAll(asList("EMP1002", "Rahul Verma", "47.3 %", "09-04-2024", "136")));
    }

    /**
     * Country comes preselected and the state and service spinners each start with an -All- entry.
     * Choosing one state and one service narrows the list to a single hospital whose service label
     * has its own colour.
     */
    @Test
    public void affiliatedHospitalsFollowCountryStateAndServiceAndOpenTheDoctors() {
        login("EMP1002", "Rahul@123");
        tile("Affiliated Hospital");
        waitFor(() -> ((Spinner) view(R.id.acsAffiliateService)).getCount() > 0);
        assertEquals("India", ((Spinner) view(R.id.acsCountry)).getSelectedItem());
        assertEquals(asList("-All-", "Gujarat", "Maharashtra", "Rajasthan", "Karnataka", "Tamil Nadu"), items(R.id.acsState));
        assertEquals(asList("-All-", "Cashless Hospitalisation", "Diagnostic Centre", "Pharmacy", "Dental Care"), items(R.id.acsAffiliateService));
        select(R.id.acsState, "Gujarat");
        select(R.id.acsAffiliateService, "Diagnostic Centre");
        click(R.id.cvSearch);
        waitFor(() -> front() instanceof HospitalListFragment && !rows(R.id.rvList).isEmpty());
        List<List<String>> hospitals = rows(R.id.rvList);
        assertEquals(1, hospitals.size());
        assertTrue(hospitals.get(0).containsAll(asList("Diagnostic Centre", "Tapi Diagnostics", "0261-2660022", "Yes", "7 am - 9 pm")));
        assertEquals(Color.parseColor("#1565C0"), textView(view(R.id.rvList), "Diagnostic Centre").getCurrentTextColor());
        tapRow(R.id.rvList, "Tapi Diagnostics", R.id.cvHospital);
        waitFor(() -> front() instanceof DoctorListFragment && !rows(R.id.rvList).isEmpty());
        assertEquals("Tapi Diagnostics", title());
        assertEquals(asList(
                asList("Dr. Rupal Desai", "Contact No.", "9879022001", "Speciality", "Pathologist", "Remark", "Reports within 24 hours"),
                asList("Dr. Sameer Kapadia", "Contact No.", "9879022002", "Speciality", "Radiologist", "Remark", "MRI and CT by appointment")),
                rows(R.id.rvList));
        // A rotation keeps the hospital: the recreated list asks for its doctors again.
        List<List<String>> doctors = rows(R.id.rvList);
        // After recreate the old activity reference is stale. The main looper is idled so the new
        // instance is built, and the current instance is fetched before any view is read again.
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        activity = MainActivity.getInstance();
        waitFor(() -> front() instanceof DoctorListFragment && !rows(R.id.rvList).isEmpty());
        assertEquals("Tapi Diagnostics", title());
        assertEquals(doctors, rows(R.id.rvList));
    }

    // ---- rules and branches ----

    @Test
    public void anEmployeeGetsOnlyTheReadableTasksInServerOrderAndTheLocationScope() {
        // storeLocationId starts empty, so only the login can make it equal the awaited location
        // id; the sector stays empty for this role.
        MainActivity.sectorId = "stale";
        MainActivity.storeLocationId = "";
        login("EMP1002", "Rahul@123");
        // The server sends 11009 before 11007 for this role, unlike the app's own menu order, and
        // marks the other nine tasks unreadable.
        assertEquals(asList("My Health", "Health Trend", "Affiliated Hospital", "Notification"), tiles());
        waitFor(() -> "202".equals(MainActivity.storeLocationId));
        assertEquals("", MainActivity.sectorId);
        assertEquals(3, MainActivity.setupGroupId);
    }

    /**
     * The inactive status arrives after login. The dialog must carry the server's message, and its
     * positive button must finish the activity and clear the stored login user.
     */
    @Test
    public void anInactiveEmployeeGetsTheServersMessageAndIsLoggedOut() {
        login("EMP1005", "Vikram@123");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(textsIn(dialog.getWindow().getDecorView()).contains("Your employee record is inactive. Please contact HR."));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertNull(Common_Methods.getLoginUser_New(activity));
        // The intent that the finishing activity started is replayed into a fresh MainActivity,
        // which must land on the login screen.
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> front() instanceof LoginFragment);
    }

    /**
     * The first half runs online only to get permissions, one result and the BMI trend stored. The
     * second half relaunches offline and expects the same tiles, rows, ranges and values from
     * storage, with the no-network snackbar on the list.
     */
    @Test
    public void storedPermissionsExaminationsAndTrendServeTheScreensOffline() throws Exception {
        login("EMP1002", "Rahul@123");
        tile("My Health");
        waitFor(() -> rows(R.id.rvList).size() == 3);
        tapRow(R.id.rvList, "AHC 2023 - Surat", R.id.cvExam);
        waitFor(() -> page(0).contains("Examination Date"));
        click(R.id.ib_back);
        click(R.id.ib_back);
        tile("Health Trend");
        waitFor(() -> rows(R.id.rvList).size() == 9);
        tapRow(R.id.rvList, "BMI", R.id.cvExam);
        waitFor(() -> front() instanceof GraphFragment && chart().getData() != null);

        // Connectivity is switched off before the relaunch so every screen opened afterwards can
        // only read what the first half stored.
        online(false);
        launch();
        waitFor(() -> front() instanceof DashBoardFragment);
        assertEquals(asList("My Health", "Health Trend", "Affiliated Hospital", "Notification"), tiles());
        tile("My Health");
        waitFor(() -> rows(R.id.rvList).size() == 3);
        assertEquals(NO_NETWORK, snackbar());
        tapRow(R.id.rvList, "AHC 2023 - Surat", R.id.cvExam);
        waitFor(() -> page(0).contains("09-03-2023"));
        assertTrue(page(1).contains("90 - 119"));
        click(R.id.ib_back);
        click(R.id.ib_back);
        tile("Health Trend");
        waitFor(() -> rows(R.id.rvList).size() == 9);
        tapRow(R.id.rvList, "BMI", R.id.cvExam);
        waitFor(() -> front() instanceof GraphFragment && chart().getData() != null);
        List<Float> bmi = new ArrayList<>();
        for (Entry e : ((LineDataSet) chart().getData().getDataSetByIndex(0)).getValues()) bmi.add(e.getY());
        // The stored BMI values come back as floats in date order.
        assertEquals(asList(26.4f, 27.5f, 28.7f), bmi);
    }

    /**
     * storeTrendAndResult ends on the My Health list, which is where the first tapRow below
     * happens once the server is unreachable.
     */
    @Test
    public void serverErrorsLeaveNoSpinnerAndTheResultFallsBackToTheStoredRows() throws Exception {
        storeTrendAndResult();

        serverDown();
        tapRow(R.id.rvList, "AHC 2024 - Surat", R.id.cvExam);
        // Waiting for no showing dialog checks that the failed request took its progress dialog
        // down instead of leaving it up.
        waitFor(() -> !spinning() && page(0).contains("47.3 %"));
        assertTrue(page(1).contains("90 - 119"));
        click(R.id.ib_back);
        click(R.id.ib_back);
        // The lists keep their stored rows, and the trend draws its stored values.
        tile("My Health");
        settle();
        assertEquals(3, rows(R.id.rvList).size());
        click(R.id.ib_back);
        tile("Health Trend");
        settle();
        assertEquals(9, rows(R.id.rvList).size());
        tapRow(R.id.rvList, "BMI", R.id.cvExam);
        waitFor(() -> !spinning() && chart().getData() != null);
        click(R.id.ib_back);
        click(R.id.ib_back);
        tile("Affiliated Hospital");
        waitFor(() -> !spinning());
        // The affiliated screen was not opened online in this test, so the country spinner has
        // nothing to show, and a search gives an empty list with no dialog left showing.
        assertEquals(0, ((Spinner) view(R.id.acsCountry)).getCount());
        click(R.id.cvSearch);
        waitFor(() -> front() instanceof HospitalListFragment && !spinning());
        assertTrue(rows(R.id.rvList).isEmpty());
    }

    @Test
    public void storedTextValuesAndLeavingBeforeTheStoredRowsAreReadCrashNeitherTheResultNorTheTrend() {
        // Offline from here on, so the result and the trend can only be built from the rows
        // storeTrendAndResult kept.
        storeTrendAndResult();
        online(false);

        // The result is opened and left before its stored rows are read. Those reads then finish
        // on a closed screen, which must not crash it or leave its page fragments behind.
        openAndLeave("AHC 2024 - Surat");
        assertTrue(front() instanceof HealthCardListFragment);
        // The closed result's pages went with it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof HealthCardParameterDetailFragment || f instanceof HealthCardNormalDetailFragment);
        }
        click(R.id.ib_back);
        tile("Health Trend");
        waitFor(() -> rows(R.id.rvList).size() == 9);
        openAndLeave("BMI");
        assertTrue(front() instanceof HealthTrendListFragment);

        // A text result stored where the health index and a BMI value are numbers.
        for (Examination_Detail_Table row : new Select().from(Examination_Detail_Table.class)
                .where(Examination_Detail_Table_Table.ParameterType.eq("Health Index")).queryList()) {
            // Each stored row of type Health Index gets a non-numeric value and is saved back
            // through DBFlow.
            row.setParametervalue("Pending");
            row.save();
        }
        // The trend row holding the first BMI value is looked up by that value and made
        // non-numeric too.
        Employee_Examination_Group_Out_Table bmi = new Select().from(Employee_Examination_Group_Out_Table.class)
                .where(Employee_Examination_Group_Out_Table_Table.ParameterValue.eq("26.4")).querySingle();
        bmi.setParameterValue("Pending");
        bmi.save();
        tapRow(R.id.rvList, "BMI", R.id.cvExam);
        waitFor(() -> front() instanceof GraphFragment && chart().getData() != null);
        List<String> points = new ArrayList<>();
        for (Entry e : ((LineDataSet) chart().getData().getDataSetByIndex(0)).getValues()) points.add(e.getX() + " " + e.getY());
        // The text point is dropped while the others keep positions 1 and 2. So x is a row's place
        // among all trend rows, not its place among the numeric ones.
        assertEquals(asList("1.0 27.5", "2.0 28.7"), points);
        click(R.id.ib_back);
        click(R.id.ib_back);
        tile("My Health");
        waitFor(() -> rows(R.id.rvList).size() == 3);
        tapRow(R.id.rvList, "AHC 2024 - Surat", R.id.cvExam);
        waitFor(() -> page(0).contains("09-04-2024") && page(1).contains("09-04-2024"));
        assertTrue(page(0).containsAll(asList("General", "136")));
        // The non-numeric index must not be shown as a percentage on either page.
        assertFalse(page(0).contains("Pending %") || page(1).contains("Pending %"));
    }

    /**
     * Rules checked in order: empty criteria and a name without a surname are both refused with
     * the alert. Name and surname together search. A health band alone searches. An unknown code
     * shows the no-data view. A result opened after choosing another round belongs to that round.
     */
    @Test
    public void searchNeedsACodeOrANameAndSurnameUnlessABandIsChosenAndKeepsToTheChosenRound() {
        login("EMP1001", "Health@123");
        tile("Search");
        waitFor(() -> ((Spinner) view(R.id.acsRoundGroup)).getCount() > 0 && ((Spinner) view(R.id.acsHealthIndicator)).getCount() > 0);
        String alert = activity.getString(R.string.alert_invalidSearchCriteria);
        click(R.id.cvSearch);
        assertEquals(alert, snackbar());
        // The first snackbar must be gone before the second search, or the next check could match
        // the old message.
        waitFor(() -> snackbar() == null);
        type(R.id.acetName, "Rahul");
        click(R.id.cvSearch);
        assertEquals(alert, snackbar());
        assertFalse(view(R.id.rvSearchList).isShown());

        type(R.id.acetSurname, "verma");
        click(R.id.cvSearch);
        waitFor(() -> view(R.id.rvSearchList).isShown());
        assertEquals(1, rows(R.id.rvSearchList).size());
        // acibSearch brings the criteria back, and with them the round card.
        assertTrue(activity.acibSearch.isShown());
        click(R.id.acibSearch);
        assertTrue(view(R.id.cvRound).isShown());

        // A band alone is enough; Rahul Verma's 47.3 lies in High Risk, Meera Iyer's does not.
        click(R.id.cvClear);
        select(R.id.acsHealthIndicator, "High Risk");
        click(R.id.cvSearch);
        waitFor(() -> view(R.id.rvSearchList).isShown());
        String found = rows(R.id.rvSearchList).toString();
        assertTrue(found.contains(": Rahul Verma"));
        assertFalse(found.contains(": Meera Iyer"));

        click(R.id.acibSearch);
        // The criteria are cleared before typing a code, so the High Risk band chosen above does
        // not remain set.
        click(R.id.cvClear);
        type(R.id.acetCode, "EMP9999");
        click(R.id.cvSearch);
        waitFor(() -> view(R.id.llNoDataFound).isShown());
        assertFalse(view(R.id.rvSearchList).isShown());

        select(R.id.acsRoundGroup, "Annual Health Check 2022");
        type(R.id.acetCode, "EMP1002");
        click(R.id.cvSearch);
        waitFor(() -> view(R.id.rvSearchList).isShown());
        tapRow(R.id.rvSearchList, ": Rahul Verma", R.id.llMain);
        waitFor(() -> page(0).contains("Examination Date"));
        assertEquals("AHC 2022 - Surat", title());
        assertTrue(page(0).contains("09-04-2022"));
    }

    /**
     * Changing country reloads the states. The city filter ignores surrounding spaces and letter
     * case, and the hospital name filter ignores case. A service with no match shows the no-data
     * view instead of the list.
     */
    @Test
    public void hospitalSearchFiltersByCountryCityAndNameAndShowsNoDataWhenNothingMatches() {
        login("EMP1002", "Rahul@123");
        tile("Affiliated Hospital");
        waitFor(() -> ((Spinner) view(R.id.acsAffiliateService)).getCount() > 0);
        select(R.id.acsCountry, "United Arab Emirates");
        assertEquals(asList("-All-", "Dubai"), items(R.id.acsState));
        select(R.id.acsAffiliateService, "Dental Care");
        click(R.id.cvSearch);
        waitFor(() -> front() instanceof HospitalListFragment && view(R.id.llNoDataFound).isShown());
        assertFalse(view(R.id.rvList).isShown());
        click(R.id.ib_back);
        select(R.id.acsCountry, "India");
        type(R.id.acetCity, " surat ");
        click(R.id.cvSearch);
        waitFor(() -> front() instanceof HospitalListFragment && !rows(R.id.rvList).isEmpty());
        assertEquals(1, rows(R.id.rvList).size());
        assertTrue(rows(R.id.rvList).get(0).contains("Tapi Diagnostics"));
        click(R.id.ib_back);
        // Cleared so that the city typed above does not also filter the name search.
        click(R.id.cvClear);
        type(R.id.acetHospitalName, "HARBOUR");
        click(R.id.cvSearch);
        waitFor(() -> front() instanceof HospitalListFragment && !rows(R.id.rvList).isEmpty());
        assertEquals(1, rows(R.id.rvList).size());
        assertTrue(rows(R.id.rvList).get(0).contains("Harbour Care Hospital"));
    }

    // ---- driving the screens ----

    private List<String> tiles() {
        // Each dashboard row adds all its texts. A tile showing one label gives one name, and the
        // result is the tile order as laid out.
        List<String> names = new ArrayList<>();
        for (List<String> r : rows(R.id.rv_dashboard)) names.addAll(r);
        return names;
    }

    private void tile(String name) {
        // Waits for the dashboard first, so a tile can be tapped straight after a back press.
        waitFor(() -> front() instanceof DashBoardFragment);
        tapRow(R.id.rv_dashboard, name, R.id.rl_main);
    }

    /** The screen in front of the content frame. */
    private Fragment front() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
    }

    private String title() {
        // The title is the activity's toolbar text, which the result, graph and doctor screens set
        // to the item that was opened.
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    private LineChart chart() {
        return (LineChart) activity.findViewById(R.id.chart1);
    }

    /** Taps the chart where it draws the point (x, y), then returns what the marker shows. */
    private String tapPoint(LineChart chart, float x, float y) throws Exception {
        // The chart is first drawn into an off-screen bitmap of its own size, so the
        // value-to-pixel conversion below works on a drawn chart. Example: tapPoint(chart, 1f,
        // 132f) turns position 1 and value 132 into screen coordinates and taps there.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        // getDeclaredMethod only finds methods declared by LineChart itself, and setAccessible
        // lets a non-public one be invoked.
        Method px = LineChart.class.getDeclaredMethod("toPixelX", float.class);
        Method py = LineChart.class.getDeclaredMethod("toPixelY", float.class);
        px.setAccessible(true);
        py.setAccessible(true);
        float ax = (Float) px.invoke(chart, x);
        float ay = (Float) py.invoke(chart, y);
        // A down and an up at the same point 50 ms apart, sharing one down time, make a tap rather
        // than a drag.
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, ax, ay, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, ax, ay, 0));
        // Drawn again so the highlight made by the tap is rendered with its marker before the
        // marker's texts are read.
        chart.draw(canvas);
        Field marker = LineChart.class.getDeclaredField("marker");
        marker.setAccessible(true);
        return textsIn((View) marker.get(chart)).get(0);
    }

    /** The texts of page i of the result's pager, after swiping to it. */
    private List<String> page(int i) {
        View v = pageView(i);
        // No pager yet gives an empty list rather than a failure, so waitFor conditions on page
        // texts keep polling until the result is built.
        return v == null ? new ArrayList<>() : textsIn(v);
    }

    private View pageView(int i) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vpCard);
        // Before the result screen has built its pager and adapter, there is no page to read, so
        // null is returned.
        if (pager == null || pager.getAdapter() == null) {
            return null;
        }
        // The pager is moved to the page before that page's fragment view is read.
        pager.setCurrentItem(i);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private List<String> items(int spinnerId) {
        Spinner s = view(spinnerId);
        List<String> out = new ArrayList<>();
        // String.valueOf turns each spinner item, whatever its type, into the text compared in the
        // assertions; an empty spinner gives an empty list.
        for (int i = 0; i < s.getCount(); i++) out.add(String.valueOf(s.getItemAtPosition(i)));
        return out;
    }

    /** Logs in as EMP1002 and opens the BMI trend and the Surat result once, so their rows are stored; ends on My Health. */
    private void storeTrendAndResult() {
        // Visits the trend first and then the result. The two back presses leave the graph and
        // then the trend list. The single back press at the end leaves the result, so the method
        // ends on the My Health list.
        login("EMP1002", "Rahul@123");
        tile("Health Trend");
        waitFor(() -> rows(R.id.rvList).size() == 9);
        tapRow(R.id.rvList, "BMI", R.id.cvExam);
        waitFor(() -> front() instanceof GraphFragment && chart().getData() != null);
        click(R.id.ib_back);
        click(R.id.ib_back);
        tile("My Health");
        waitFor(() -> rows(R.id.rvList).size() == 3);
        tapRow(R.id.rvList, "AHC 2024 - Surat", R.id.cvExam);
        waitFor(() -> page(0).contains("Examination Date"));
        click(R.id.ib_back);
    }

    /** Points the app at a port nothing listens on. */
    private void serverDown() throws Exception {
        // Port 0 makes the OS pick a free port. Closing the socket frees it again, so requests to
        // that port find no listener.
        ServerSocket free = new ServerSocket(0);
        free.close();
        Constants.BASE_URL = "http://127.0.0.1:" + free.getLocalPort() + "/";
        // The host is also saved through Common_Methods, so the saved host matches the changed
        // BASE_URL.
        Common_Methods.saveHostUrl(activity, Constants.BASE_URL);
    }

    /**
     * Any showing dialog counts, not only progress dialogs, so a still-open error alert also reads
     * as spinning.
     */
    private static boolean spinning() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) return true;
        }
        return false;
    }

    private int color(int id) {
        // Resolves a colour resource to the same ARGB int that getCurrentTextColor returns, so the
        // two can be compared directly.
        return activity.getResources().getColor(id);
    }

    /** The texts of each row of a shown list, bringing each row into view in turn. */
    private List<List<String>> rows(int id) {
        RecyclerView rv = view(id);
        List<List<String>> out = new ArrayList<>();
        // A missing, adapter-less or hidden list gives an empty list rather than failing, so waits
        // on a row count simply poll until the list is shown and filled.
        if (rv == null || rv.getAdapter() == null || !rv.isShown()) return out;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(textsIn(row(rv, i)));
        return out;
    }

    private void tapRow(int id, String text, int clickId) {
        // tapRowOnly is kept separate so openAndLeave can tap without settling, which it needs in
        // order to leave before the reads run.
        tapRowOnly(id, text, clickId);
        settle();
    }

    private void tapRowOnly(int id, String text, int clickId) {
        RecyclerView rv = view(id);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            if (textsIn(r).contains(text)) {
                (r.getId() == clickId ? r : r.findViewById(clickId)).performClick();
                return;
            }
        }
        // Fails when no row's texts contain the text, naming the text that was sought.
        fail("no row " + text);
    }

    /** Opens the row's screen, lets it lay out and start reading its stored rows, and goes back before they are read. */
    private void openAndLeave(String text) {
        List<Runnable> reads = new ArrayList<>();
        // Async tasks started from here on are put into reads instead of running, so the screen
        // can be closed before its stored rows arrive.
        ShadowPausedAsyncTask.overrideExecutor(reads::add);
        tapRowOnly(R.id.rvList, text, R.id.cvExam);
        // Idling the main looper lets the tapped screen be created and queue its reads.
        shadowOf(Looper.getMainLooper()).idle();
        View pager = activity.findViewById(R.id.vpCard);
        if (pager != null) {
            // An exact 1000 by 1000 measure makes the ViewPager populate its pages, so the page
            // fragments exist and queue their own reads as well.
            pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        }
        click(R.id.ib_back);
        // Normal execution is restored before the queued reads are run.
        ShadowPausedAsyncTask.reset();
        // At least one read must have been captured, otherwise the late-completion path would not
        // be exercised.
        assertFalse(reads.isEmpty());
        // Each queued read now runs after its screen has gone, and settle then lets any work it
        // posted run.
        for (Runnable r : reads) r.run();
        settle();
    }

    private static View row(RecyclerView rv, int i) {
        // Scrolling alone does not create the holder. Measuring and laying out at the list's
        // current size binds position i, so findViewHolderForAdapterPosition can return it.
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> textsIn(View v) {
        List<String> out = new ArrayList<>();
        // Only the view's own visibility is checked, but the recursion stops at any hidden group,
        // so nothing under it is collected. Empty texts are skipped, and texts come out in child
        // order.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(textsIn(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
