/*
 * Opens each health-index screen from the dashboard tiles and checks its grids, pies and counts,
 * the drill-down from one level's list to the next level's card, and the breadcrumb chips in
 * rvSelectedIndex. Further tests cover the switch of the location level to states, the round
 * comparison, rounds without examinations and text contrast. open() is the entry point: it logs in
 * when no activity exists yet and otherwise presses back until the dashboard is in front, so one
 * test can open several tiles in turn. Rows are found by their visible text through find and row,
 * and texts are gathered depth-first from shown views.
 */
package com.pelsalor.adani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.pelsalor.adani.Fragments.compareHealthIndex.CompareHealthEmaplyeeList;
import com.pelsalor.adani.Fragments.dashBoard.DashBoardFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The health-index screens (MIS, business, function and age health, health indicator, diseases count,
 * compare health index), driven from the dashboard as EMP1001 (every tile) against the backend stand-in.
 */
public class HealthIndexJobsTest extends AppTestCase {

    /**
     * The four grids are filled on open, and each row is read as a name followed by its index, in
     * layout order.
     */
    @Test
    public void misShowsTheFourGridsOfTheRound() {
        open("MIS", R.id.rvGradeWiseHealthIndex);
        assertEquals(Arrays.asList("Ports & Logistics", "71.6", "Power", "76.7", "Agri & Food", "74.2",
                "Mining & Resources", "59.6"), textsIn(R.id.rvSectorWiseHealthIndex));
        assertEquals(Arrays.asList("Operations", "Maintenance", "Finance", "Human Resources", "Health & Safety",
                "Information Technology"), names(R.id.rvFunctionWiseHealthIndex));
        assertEquals(Arrays.asList("Below 30", "30 - 39", "40 - 49", "50 & Above"), names(R.id.rvAgeWiseHealthIndex));
        assertEquals(Arrays.asList("Junior Executive", "85.4", "Executive", "70.3", "Manager", "74.3", "Senior Manager",
                "48.5", "General Manager", "91.4"), textsIn(R.id.rvGradeWiseHealthIndex));
        assertReadable(R.id.rvSectorWiseHealthIndex, R.id.rvFunctionWiseHealthIndex, R.id.rvAgeWiseHealthIndex,
                R.id.rvGradeWiseHealthIndex);
        // A sector in the low-risk band gets a yellow card and darker text, checked by colour
        // value.
        View lowRisk = row(R.id.rvSectorWiseHealthIndex, "Mining & Resources");
        assertEquals(Color.parseColor("#FBC02D"), ((CardView) lowRisk).getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.parseColor("#8D6E00"), ((TextView) lowRisk.findViewById(R.id.actvPer)).getCurrentTextColor());

        // Changing the round reloads the grids. The wait is on a value that only the new round
        // has, so the old grid cannot satisfy it.
        select(R.id.acsRoundGroup, "Annual Health Check 2022");
        waitFor(() -> textsIn(R.id.rvSectorWiseHealthIndex).contains("75.4"));
        assertEquals(Arrays.asList("Ports & Logistics", "75.0", "Power", "70.0", "Agri & Food", "75.4",
                "Mining & Resources", "70.0"), textsIn(R.id.rvSectorWiseHealthIndex));
    }

    /**
     * Each tap opens the next level's card. Once employees are shown, the round, sector and
     * location cards are hidden, and the chips list each pick with its index.
     */
    @Test
    public void businessHealthGoesDownToTheEmployees() {
        open("Business Health", R.id.rvSectorWiseHealthIndex);
        tap(R.id.rvSectorWiseHealthIndex, "Ports & Logistics", R.id.cvVerticalWiseHealthIndex);
        assertEquals(Arrays.asList("Port Operations", "Logistics Parks"), names(R.id.rvVerticalWiseHealthIndex));
        tap(R.id.rvVerticalWiseHealthIndex, "Logistics Parks", R.id.cvLocationWiseHealthIndex);
        assertEquals(Arrays.asList("Ahmedabad Corporate Office", "Mumbai Logistics Park"), names(R.id.rvLocationWiseHealthIndex));
        tap(R.id.rvLocationWiseHealthIndex, "Mumbai Logistics Park", R.id.cvEmployeeWiseHealthIndex);
        assertEquals(Arrays.asList("Nitin Patel", "100.0", "Rohit Bhatt", "98.3"), textsIn(R.id.rvEmployeeWiseHealthIndex));
        assertEquals(Arrays.asList("Ports & Logistics", "71.6", "Logistics Parks", "79.7", "Mumbai Logistics Park", "99.2"),
                textsIn(R.id.rvSelectedIndex));
        assertFalse(view(R.id.cvRound).isShown() || view(R.id.cvSector).isShown() || view(R.id.cvLocationWiseHealthIndex).isShown());
        assertReadable(R.id.rvEmployeeWiseHealthIndex, R.id.rvSelectedIndex);
    }

    /**
     * Each tap must reveal the next level's card. The sector and location levels are read with
     * their index values, and the vertical level by name only.
     */
    @Test
    public void functionHealthGoesDownToTheEmployees() {
        open("Function Health", R.id.rvFunctionWiseHealthIndex);
        tap(R.id.rvFunctionWiseHealthIndex, "Finance", R.id.cvFunctionSectorWiseHealthIndex);
        assertEquals(Arrays.asList("Ports & Logistics", "98.3", "Power", "76.5", "Agri & Food", "95.5",
                "Mining & Resources", "60.7"), textsIn(R.id.rvFunctionSectorWiseHealthIndex));
        tap(R.id.rvFunctionSectorWiseHealthIndex, "Power", R.id.cvFunctionVerticalWiseHealthIndex);
        assertEquals(Arrays.asList("Transmission"), names(R.id.rvFunctionVerticalWiseHealthIndex));
        tap(R.id.rvFunctionVerticalWiseHealthIndex, "Transmission", R.id.cvFunctionLocationWiseHealthIndex);
        assertEquals(Arrays.asList("Ahmedabad Corporate Office", "90.7", "Jaipur Substation", "48.1"),
                textsIn(R.id.rvFunctionLocationWiseHealthIndex));
        tap(R.id.rvFunctionLocationWiseHealthIndex, "Ahmedabad Corporate Office", R.id.cvFunctionEmployeeWiseHealthIndex);
        assertEquals(Arrays.asList("Anil Desai", "88.2", "Sneha Pillai", "93.2"), textsIn(R.id.rvFunctionEmployeeWiseHealthIndex));
    }

    /**
     * Age bands lead to sectors, verticals, locations and then employees; the location level is
     * only passed through on the way to the employees.
     */
    @Test
    public void ageHealthGoesDownToTheEmployees() {
        open("Age Health", R.id.rvAgeWiseHealthIndex);
        tap(R.id.rvAgeWiseHealthIndex, "Below 30", R.id.cvAgeSectorWiseHealthIndex);
        assertEquals(Arrays.asList("Ports & Logistics", "91.4", "Power", "89.0", "Agri & Food", "70.4",
                "Mining & Resources", "56.3"), textsIn(R.id.rvAgeSectorWiseHealthIndex));
        tap(R.id.rvAgeSectorWiseHealthIndex, "Power", R.id.cvAgeVerticalWiseHealthIndex);
        assertEquals(Arrays.asList("Thermal Generation", "87.2", "Transmission", "90.7"), textsIn(R.id.rvAgeVerticalWiseHealthIndex));
        tap(R.id.rvAgeVerticalWiseHealthIndex, "Thermal Generation", R.id.cvAgeLocationWiseHealthIndex);
        tap(R.id.rvAgeLocationWiseHealthIndex, "Jaipur Substation", R.id.cvAgeEmployeeWiseHealthIndex);
        assertEquals(Arrays.asList("Neha Nair", "96.7", "Sanjay Joshi", "77.7"), textsIn(R.id.rvAgeEmployeeWiseHealthIndex));
    }

    /**
     * Pies are drilled by a touch on the chart, not by a row click. Slices are compared as label
     * plus count, where the count is the slice value cast to int, so a value of 2.0 reads as 2.
     */
    @Test
    public void healthIndicatorPiesGoDownToTheEmployees() {
        open("Health Indicator", R.id.rvSectorWiseHealthIndex);
        assertEquals(Arrays.asList("Ports & Logistics", "Power", "Agri & Food", "Mining & Resources"),
                names(R.id.rvSectorWiseHealthIndex));
        assertEquals(Arrays.asList("High Risk 1", "Moderate Risk 2", "Low Risk 1", "Healthy 2", "Very Healthy 3",
                "Classic Well 3"), slices(R.id.rvSectorWiseHealthIndex, "Power"));
        tapPie(R.id.rvSectorWiseHealthIndex, "Power", R.id.cvVerticalWiseHealthIndex);
        assertEquals(Arrays.asList("Moderate Risk 2", "Healthy 1", "Very Healthy 2", "Classic Well 1"),
                slices(R.id.rvVerticalWiseHealthIndex, "Transmission"));
        tapPie(R.id.rvVerticalWiseHealthIndex, "Transmission", R.id.cvLocationWiseHealthIndex);
        assertEquals(Arrays.asList("Moderate Risk 2", "Healthy 1", "Classic Well 1"),
                slices(R.id.rvLocationWiseHealthIndex, "Jaipur Substation"));
        tapPie(R.id.rvLocationWiseHealthIndex, "Jaipur Substation", R.id.cvEmployeeWiseHealthIndex);
        assertEquals(Arrays.asList("Karthik Nair", "70.5", "Pooja Pillai", "48.1", "Rajesh Shah", "100.0", "Vikram Singh",
                "50.4"), textsIn(R.id.rvEmployeeWiseHealthIndex));
        assertEquals(Arrays.asList("Power", "Transmission", "Jaipur Substation"), names(R.id.rvSelectedIndex));
    }

    /**
     * The first list holds diagnoses with their counts. The chips then carry the diagnosis and
     * each level's pick, each with its count.
     */
    @Test
    public void diseasesCountGoesDownToTheEmployees() {
        open("Diseases Count", R.id.rvAllDiagnoses);
        assertEquals(Arrays.asList("Overweight", "23", "Prehypertension", "23", "Hypertension", "5", "Prediabetic", "13",
                "Diabetic", "13", "HighSGPT", "6"), textsIn(R.id.rvAllDiagnoses));
        tap(R.id.rvAllDiagnoses, "Hypertension", R.id.cvSector);
        assertEquals(Arrays.asList("Ports & Logistics", "2", "Power", "1", "Agri & Food", "1", "Mining & Resources", "1"),
                textsIn(R.id.rvSectorWiseHealthIndex));
        tap(R.id.rvSectorWiseHealthIndex, "Power", R.id.cvVerticalWiseHealthIndex);
        assertEquals(Arrays.asList("Transmission", "1"), textsIn(R.id.rvVerticalWiseHealthIndex));
        tap(R.id.rvVerticalWiseHealthIndex, "Transmission", R.id.cvLocationWiseHealthIndex);
        assertEquals(Arrays.asList("Jaipur Substation", "1"), textsIn(R.id.rvLocationWiseHealthIndex));
        tap(R.id.rvLocationWiseHealthIndex, "Jaipur Substation", R.id.cvEmployeeWiseHealthIndex);
        assertEquals(Arrays.asList("Vikram Singh"), textsIn(R.id.rvEmployeeWiseHealthIndex));
        assertEquals(Arrays.asList("Hypertension", "5", "Power", "1", "Transmission", "1", "Jaipur Substation", "1"),
                textsIn(R.id.rvSelectedIndex));
        assertReadable(R.id.rvSectorWiseHealthIndex, R.id.rvSelectedIndex, R.id.rvEmployeeWiseHealthIndex);
    }

    /**
     * The store location is preselected. Two different rounds give counts of improved and
     * deteriorated employees. Tapping the improved count opens the employee list with both rounds'
     * values per employee. Equal rounds raise an alert and show no counts.
     */
    @Test
    public void compareHealthIndexListsTheEmployeesWhoImproved() {
        open("Compare Health Index", R.id.acsRound1);
        assertEquals("Ahmedabad Corporate Office", ((AppCompatSpinner) view(R.id.acsStoreLocation)).getSelectedItem());
        select(R.id.acsRound1, "AHC 2023 - Ahmedabad");
        select(R.id.acsRound2, "AHC 2024 - Ahmedabad");
        click(R.id.cvSearch);
        waitFor(() -> filled(R.id.rvCompareHealthIndex));
        assertEquals(Arrays.asList("3", "Improved", "6", "Deteriorated"), textsIn(R.id.rvCompareHealthIndex));

        click(R.id.cvImproveHealthUpCount);
        waitFor(() -> screen() instanceof CompareHealthEmaplyeeList && filled(R.id.rvCompareHealthEmployeeList));
        assertEquals("3", ((TextView) view(R.id.actvUpCount)).getText().toString());
        assertEquals(Arrays.asList("Anil Iyer", "AHC 2023 - Ahmedabad", "59.0", "AHC 2024 - Ahmedabad", "61.7"),
                textsIn(R.id.rvCompareHealthEmployeeList).subList(0, 5));
        assertEquals(Arrays.asList("Anil Iyer", "Karthik Verma", "Priya Sharma"), texts(R.id.rvCompareHealthEmployeeList, R.id.actvEmpName));

        activity.onBackPressed();
        settle();
        select(R.id.acsRound1, "AHC 2024 - Ahmedabad");
        click(R.id.cvSearch);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Round 1 and Round 2 must be Different", shadowOf(alert).getMessage().toString());
        assertFalse(view(R.id.rvCompareHealthIndex).isShown());

        // Opened offline, no store location and so no round loads; search then has nothing to compare.
        alert.dismiss();
        online(false);
        // first is 0 because no list fills offline, so open only waits for the dashboard to be
        // left.
        open("Compare Health Index", 0);
        assertEquals(0, ((AppCompatSpinner) view(R.id.acsRound1)).getCount());
        click(R.id.cvSearch);
        // getLatestAlertDialog still returns the dismissed alert unless search raised a new one,
        // so isShowing being false means no new alert appeared.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Taps whose request is not sent (offline) leave one chip per level once a tap gets through. */
    @Test
    public void tapsWhileOfflineLeaveOneChipPerLevel() {
        // Example: offline taps on the first and then the second sector send nothing. The online
        // tap on the second makes it the only sector chip, and the vertical tap adds exactly one
        // more.
        open("Business Health", R.id.rvSectorWiseHealthIndex);
        tapOfflineThenOnline(R.id.rvSectorWiseHealthIndex, "Ports & Logistics", "Power", R.id.cvVerticalWiseHealthIndex);
        tapOfflineThenOnline(R.id.rvVerticalWiseHealthIndex, "Thermal Generation", "Transmission",
                R.id.cvLocationWiseHealthIndex);
        assertEquals(Arrays.asList("Power", "Transmission"), names(R.id.rvSelectedIndex));
        open("Function Health", R.id.rvFunctionWiseHealthIndex);
        tapOfflineThenOnline(R.id.rvFunctionWiseHealthIndex, "Operations", "Finance", R.id.cvFunctionSectorWiseHealthIndex);
        assertEquals(Arrays.asList("Finance"), names(R.id.rvSelectedIndex));
        open("Age Health", R.id.rvAgeWiseHealthIndex);
        tapOfflineThenOnline(R.id.rvAgeWiseHealthIndex, "30 - 39", "Below 30", R.id.cvAgeSectorWiseHealthIndex);
        tapOfflineThenOnline(R.id.rvAgeSectorWiseHealthIndex, "Ports & Logistics", "Power", R.id.cvAgeVerticalWiseHealthIndex);
        assertEquals(Arrays.asList("Below 30", "Power"), names(R.id.rvSelectedIndex));
    }

    /** Location/state switch (Flag 2 down to the employees) and the breadcrumb, on the three tile drill-downs. */
    @Test
    public void tileDrillDownsSwitchToStatesAndStepBackByTheBreadcrumb() {
        // Business picks two levels, so its location list is lists[2]; the state found there leads
        // to two employees.
        open("Business Health", R.id.rvSectorWiseHealthIndex);
        switchToStatesAndStepBack(false, R.string.actv_stateWiseHealthIndex, R.string.actv_locationWiseHealthIndex,
                new int[] {R.id.rvSectorWiseHealthIndex, R.id.rvVerticalWiseHealthIndex, R.id.rvLocationWiseHealthIndex,
                        R.id.rvEmployeeWiseHealthIndex},
                new int[] {R.id.cvSector, R.id.cvVerticalWiseHealthIndex, R.id.cvLocationWiseHealthIndex,
                        R.id.cvEmployeeWiseHealthIndex},
                new String[] {"Ports & Logistics", "Logistics Parks"}, "Maharashtra", "Nitin Patel", "Rohit Bhatt");
        open("Function Health", R.id.rvFunctionWiseHealthIndex);
        switchToStatesAndStepBack(false, R.string.actv_stateWiseHealthIndex, R.string.actv_locationWiseHealthIndex,
                new int[] {R.id.rvFunctionWiseHealthIndex, R.id.rvFunctionSectorWiseHealthIndex,
                        R.id.rvFunctionVerticalWiseHealthIndex, R.id.rvFunctionLocationWiseHealthIndex,
                        R.id.rvFunctionEmployeeWiseHealthIndex},
                new int[] {R.id.cvSector, R.id.cvFunctionSectorWiseHealthIndex, R.id.cvFunctionVerticalWiseHealthIndex,
                        R.id.cvFunctionLocationWiseHealthIndex, R.id.cvFunctionEmployeeWiseHealthIndex},
                new String[] {"Finance", "Power", "Transmission"}, "Rajasthan", "Pooja Pillai");
        open("Age Health", R.id.rvAgeWiseHealthIndex);
        switchToStatesAndStepBack(false, R.string.actv_stateWiseHealthIndex, R.string.actv_locationWiseHealthIndex,
                new int[] {R.id.rvAgeWiseHealthIndex, R.id.rvAgeSectorWiseHealthIndex, R.id.rvAgeVerticalWiseHealthIndex,
                        R.id.rvAgeLocationWiseHealthIndex, R.id.rvAgeEmployeeWiseHealthIndex},
                new int[] {R.id.cvSector, R.id.cvAgeSectorWiseHealthIndex, R.id.cvAgeVerticalWiseHealthIndex,
                        R.id.cvAgeLocationWiseHealthIndex, R.id.cvAgeEmployeeWiseHealthIndex},
                new String[] {"Below 30", "Power", "Thermal Generation"}, "Rajasthan", "Neha Nair", "Sanjay Joshi");
    }

    /** The same on the pies and the disease counts; the first chip of the counts hides every deeper card. */
    @Test
    public void piesAndDiseaseCountsSwitchToStatesAndStepBackByTheBreadcrumb() {
        // true makes every drill step a pie touch instead of a row click.
        open("Health Indicator", R.id.rvSectorWiseHealthIndex);
        switchToStatesAndStepBack(true, R.string.actv_statewiseHealthGraph, R.string.actv_locationWiseHealthIndicatorGraph,
                new int[] {R.id.rvSectorWiseHealthIndex, R.id.rvVerticalWiseHealthIndex, R.id.rvLocationWiseHealthIndex,
                        R.id.rvEmployeeWiseHealthIndex},
                new int[] {R.id.cvSector, R.id.cvVerticalWiseHealthIndex, R.id.cvLocationWiseHealthIndex,
                        R.id.cvEmployeeWiseHealthIndex},
                new String[] {"Power", "Transmission"}, "Rajasthan", "Karthik Nair", "Pooja Pillai", "Rajesh Shah",
                "Vikram Singh");
        open("Diseases Count", R.id.rvAllDiagnoses);
        switchToStatesAndStepBack(false, R.string.actv_stateWiseHealthDisCount, R.string.actv_locationWiseDisCount,
                new int[] {R.id.rvAllDiagnoses, R.id.rvSectorWiseHealthIndex, R.id.rvVerticalWiseHealthIndex,
                        R.id.rvLocationWiseHealthIndex, R.id.rvEmployeeWiseHealthIndex},
                new int[] {R.id.cvAllDiagnoses, R.id.cvSector, R.id.cvVerticalWiseHealthIndex, R.id.cvLocationWiseHealthIndex,
                        R.id.cvEmployeeWiseHealthIndex},
                new String[] {"Hypertension", "Power", "Transmission"}, "Rajasthan", "Vikram Singh");
    }

    /**
     * A round without examinations leaves every first level empty, and a tile tapped under it shows the next
     * level's card with its no-record text; a round with them fills it again.
     */
    @Test
    public void aRoundWithoutExaminationsShowsNoRecord() {
        // In the empty round all four no-record texts are shown and all four grid blocks are
        // hidden. Selecting a filled round hides the texts again.
        open("MIS", R.id.rvGradeWiseHealthIndex);
        select(R.id.acsRoundGroup, "Pilot Health Check 2021");
        int[] empty = {R.id.actvNoRecordFoundForSector, R.id.actvNoRecordFoundForFunction, R.id.actvNoRecordFoundForAge,
                R.id.actvNoRecordFoundForGrade};
        waitFor(() -> shown(empty));
        assertFalse(view(R.id.llSectorWiseHealthIndex).isShown() || view(R.id.llFunctionWiseHealthIndex).isShown()
                || view(R.id.llAgeWiseHealthIndex).isShown() || view(R.id.llGradeWiseHealthIndex).isShown());
        select(R.id.acsRoundGroup, "Annual Health Check 2023");
        waitFor(() -> filled(R.id.rvGradeWiseHealthIndex) && view(R.id.llSectorWiseHealthIndex).isShown());
        assertFalse(view(R.id.actvNoRecordFoundForSector).isShown() || view(R.id.actvNoRecordFoundForGrade).isShown());

        open("Business Health", R.id.rvSectorWiseHealthIndex);
        // The round is changed offline so the sectors are not reloaded, and connectivity returns
        // before the tap so that the vertical request is sent.
        online(false);
        select(R.id.acsRoundGroup, "Pilot Health Check 2021");
        online(true);
        // The sectors stay those of the last round; a sector of the round without examinations has no verticals.
        tap(R.id.rvSectorWiseHealthIndex, "Power", R.id.cvVerticalWiseHealthIndex);
        assertTrue(shown(R.id.actvNoRecordFoundForVertical));
        assertFalse(view(R.id.rvVerticalWiseHealthIndex).isShown() || view(R.id.cvSector).isShown());

        // Each screen is reopened online with the empty round, and each has its own empty view;
        // Health Indicator uses the shared no-data layout.
        open("Business Health", R.id.rvSectorWiseHealthIndex);
        select(R.id.acsRoundGroup, "Pilot Health Check 2021");
        waitFor(() -> shown(R.id.actvNoRecordFoundForSector) && !view(R.id.rvSectorWiseHealthIndex).isShown());
        open("Health Indicator", R.id.rvSectorWiseHealthIndex);
        select(R.id.acsRoundGroup, "Pilot Health Check 2021");
        waitFor(() -> shown(R.id.llNoDataFound) && !view(R.id.rvSectorWiseHealthIndex).isShown());
        open("Diseases Count", R.id.rvAllDiagnoses);
        select(R.id.acsRoundGroup, "Pilot Health Check 2021");
        waitFor(() -> shown(R.id.actvNoRecordFoundForAllDiagnoses) && !view(R.id.rvAllDiagnoses).isShown());
    }

    // ---- helpers ----

    /**
     * From the first level (lists[0], cards[0]) taps the picks down to the location level, switches it to states,
     * taps the state, and checks its employees; then taps each breadcrumb chip from the last to the first and
     * checks that only that level's card is shown; at last drills down again and checks that the location
     * level is location-wise again.
     */
    private void switchToStatesAndStepBack(boolean pies, int stateTitle, int locationTitle, int[] lists, int[] cards,
                                           String[] picks, String state, String... employees) {
        // place is the index of the location level, since one pick is tapped per level above it.
        // For Business there are two picks, so lists[2] is the location list and cards[3] holds
        // the employees.
        int place = picks.length;
        for (int i = 0; i < place; i++) {
            drill(pies, lists[i], picks[i], cards[i + 1]);
        }
        // The floating menu must be opened before its state-wise entry can be clicked.
        click(R.id.fabMenu);
        click(R.id.llStatewise);
        // Both the title change and the state row are awaited, because the title can switch before
        // the list has reloaded.
        waitFor(() -> title().equals(activity.getString(stateTitle)) && find(view(lists[place]), state) != null);
        drill(pies, lists[place], state, cards[place + 1]);
        assertEquals(Arrays.asList(employees), texts(lists[place + 1], R.id.actvName));

        // The expected chips are the picks followed by the state, one per level.
        List<String> chips = new ArrayList<>(Arrays.asList(picks));
        chips.add(state);
        assertEquals(chips, texts(R.id.rvSelectedIndex, R.id.actvName));
        for (int level = place; level >= 0; level--) {
            // chips.remove(level) both returns the chip text to tap and drops it from the expected
            // list. Example for Business: level 2 taps the state, only cards[2] stays shown, and
            // the first two picks remain as chips.
            tap(R.id.rvSelectedIndex, chips.remove(level), cards[level]);
            for (int card = 0; card < cards.length; card++) {
                assertEquals("card " + card + " after chip " + level, card == level, view(cards[card]).isShown());
            }
            // The round card belongs to the top level only, and the selector card to every deeper
            // level.
            assertEquals(level == 0, view(R.id.cvRound).isShown());
            assertEquals(level > 0, view(R.id.cvSelector).isShown());
            if (level > 0) {
                assertEquals(chips, texts(R.id.rvSelectedIndex, R.id.actvName));
            }
        }
        // Drilling down again must bring back the location-wise title, so returning through the
        // chips resets the state switch.
        for (int i = 0; i < place; i++) {
            drill(pies, lists[i], picks[i], cards[i + 1]);
        }
        waitFor(() -> title().equals(activity.getString(locationTitle)));
    }

    /** Offline taps the tile first, then second; online taps second again and waits for the card. */
    private void tapOfflineThenOnline(int list, String first, String second, int card) {
        // Both offline taps send nothing. settle lets them finish before going online, and only
        // the final online tap on second may add a chip.
        online(false);
        press(false, list, first);
        press(false, list, second);
        settle();
        online(true);
        tap(list, second, card);
    }

    private void drill(boolean pie, int list, String text, int card) {
        // Pie rows react to a touch on the chart, while the other lists react to a click on the
        // row.
        if (pie) {
            tapPie(list, text, card);
        } else {
            tap(list, text, card);
        }
    }

    private String title() {
        // The header of the location-level card, whose text changes when the level is switched to
        // states.
        return ((TextView) view(R.id.actvLocationTitle)).getText().toString();
    }

    /** Opens the dashboard tile (logging in as EMP1001 first), then waits until the first list (if any) has rows. */
    private void open(String tile, int first) {
        // activity is null until the first login in a test, so later calls reuse the session
        // instead of logging in again.
        if (activity == null) {
            login("EMP1001", "Health@123");
        }
        // Back is pressed, and settled, until the dashboard is in front, so open works from any
        // depth.
        while (!(screen() instanceof DashBoardFragment)) {
            activity.onBackPressed();
            settle();
        }
        RecyclerView tiles = view(R.id.rv_dashboard);
        // find only sees shown views, so the tile list is scrolled one position at a time until
        // the tile appears or the positions run out.
        for (int i = 0; i < tiles.getAdapter().getItemCount() && find(tiles, tile) == null; i++) {
            tiles.scrollToPosition(i);
            settle();
        }
        View name = find(tiles, tile);
        assertTrue("no tile " + tile, name != null);
        ((View) name.getParent()).findViewById(R.id.rl_main).performClick();
        // With first set to 0 only the change of screen is awaited; otherwise that list must also
        // be filled.
        waitFor(() -> !(screen() instanceof DashBoardFragment) && (first == 0 || filled(first)));
    }

    /** Whether the list (or spinner) has rows shown. */
    private boolean filled(int list) {
        View v = view(list);
        // Counts laid-out child views, so this works both for a RecyclerView with rows and for a
        // spinner showing its selection.
        return v != null && v.isShown() && ((ViewGroup) v).getChildCount() > 0;
    }

    private boolean shown(int... ids) {
        // True for an empty id list. A missing id makes view(id) null and throws instead of
        // returning false.
        for (int id : ids) {
            if (!view(id).isShown()) {
                return false;
            }
        }
        return true;
    }

    /** Taps the tile or row showing the text in the list, and waits until the card is shown. */
    private void tap(int list, String text, int card) {
        // The card is awaited and then the screen settles, so the next tap meets a finished list.
        row(list, text).performClick();
        waitFor(() -> view(card).isShown());
        settle();
    }

    /** A single tap (down and up in place) on the pie of the row named text. */
    private void tapPie(int list, String text, int card) {
        press(true, list, text);
        waitFor(() -> view(card).isShown());
        settle();
    }

    /** Taps the tile, or the pie, of the row named text without waiting for an answer. */
    private void press(boolean pie, int list, String text) {
        if (!pie) {
            row(list, text).performClick();
            return;
        }
        // A down and an up at the fixed point (20, 20) in the chart's own coordinates, 50 ms
        // apart, make a single tap on that chart.
        View chart = row(list, text).findViewById(R.id.pieChartIndicator);
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
    }

    /** The slices (label and value) of the pie in the row named text. */
    private List<String> slices(int list, String text) {
        // The first data set holds the slices. Each value is cast to int, which truncates, so for
        // example 2.0 prints as 2.
        PieChart pie = row(list, text).findViewById(R.id.pieChartIndicator);
        List<String> out = new ArrayList<>();
        for (PieEntry e : pie.getData().getDataSetByIndex(0).getValues()) {
            out.add(e.getLabel() + " " + (int) e.getY());
        }
        return out;
    }

    /** The row of the list that shows the text. */
    private View row(int list, String text) {
        View row = find(view(list), text);
        // On failure the message lists every text of the list, so a wrong label is easy to spot.
        assertTrue("no row " + text + " in " + textsIn(list), row != null);
        // From the matched label it climbs to the direct child of the RecyclerView, the item view
        // that takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The shown texts under the view, in layout order. */
    private List<String> textsIn(int id) {
        return texts(id, 0);
    }

    /** The names (actvName) of the list's rows. */
    private List<String> names(int list) {
        return texts(list, R.id.actvName);
    }

    /** The shown texts under the view, of the text views with that id (0: all). */
    private List<String> texts(int id, int textId) {
        List<String> out = new ArrayList<>();
        collect(view(id), out, textId);
        return out;
    }

    /**
     * isShown also requires every ancestor to be visible and attached, so texts under a hidden
     * card are never collected. textId 0 collects every text.
     */
    private static void collect(View v, List<String> out, int textId) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && (textId == 0 || v.getId() == textId)) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out, textId);
            }
        }
    }

    /**
     * Depth-first, and the first exact, shown match wins, so a text repeated in two rows resolves
     * to the first one laid out.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text in the lists stands out from the panel behind it (contrast ratio at least 4.5). */
    private void assertReadable(int... lists) {
        // Each list must yield at least one label. textViews does not check visibility, so hidden
        // labels are checked as well.
        for (int list : lists) {
            List<TextView> labels = new ArrayList<>();
            textViews(view(list), labels);
            assertFalse(labels.isEmpty());
            for (TextView t : labels) {
                int back = background(t);
                assertTrue(t.getText() + " is hard to read: " + Integer.toHexString(t.getCurrentTextColor()) + " on "
                        + Integer.toHexString(back), contrast(t.getCurrentTextColor(), back) >= 4.5);
            }
        }
    }

    private static void textViews(View v, List<TextView> out) {
        // Only TextViews with text are kept. The recursion goes into ViewGroups only, so a label
        // is never searched for further labels.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                textViews(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The colour of the nearest panel behind the view: a colour background or a card. */
    private static int background(View v) {
        // Starts at the view itself and climbs. The first colour drawable background wins even on
        // a CardView, and a card otherwise gives its card colour. Nothing found up to the root
        // counts as white.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getBackground() instanceof ColorDrawable) {
                return ((ColorDrawable) p.getBackground()).getColor();
            }
            if (p instanceof CardView) {
                return ((CardView) p).getCardBackgroundColor().getDefaultColor();
            }
        }
        return Color.WHITE;
    }

    private static double contrast(int a, int b) {
        // The lighter luminance plus 0.05 is divided by the darker plus 0.05. Example: white on
        // black gives 1.05 / 0.05 = 21, while 4.5 is the least accepted.
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int c) {
        // Each channel is scaled to 0..1 and linearised: at or below 0.03928 it is divided by
        // 12.92 (0.02 gives about 0.00155), above that it is raised to the power 2.4. The channels
        // are then weighted, with green weighted most.
        double[] rgb = {Color.red(c) / 255.0, Color.green(c) / 255.0, Color.blue(c) / 255.0};
        for (int i = 0; i < 3; i++) {
            rgb[i] = rgb[i] <= 0.03928 ? rgb[i] / 12.92 : Math.pow((rgb[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * rgb[0] + 0.7152 * rgb[1] + 0.0722 * rgb[2];
    }
}
