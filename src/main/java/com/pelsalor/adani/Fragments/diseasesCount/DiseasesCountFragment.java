/*
 * Shows diagnosis counts for a chosen round and lets the user drill down through them: all
 * diagnoses, then sector, vertical, location or state, then employees. Each level is one Retrofit
 * call whose success handler stores the returned list in a field, builds a ContentAdapter tagged
 * with that level and swaps which cards are visible. Tapping a tile with a non-zero count stores
 * its id for the next request and appends a chip to selectedIndexList, whose adapter jumps back to
 * an earlier level. The floating menu switches the location level between location-wise (flag 1)
 * and state-wise (flag 2) grouping.
 */
package com.pelsalor.adani.Fragments.diseasesCount;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.adani.MainActivity;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.diseasesCount.GetDiagnosesCountListResponse;
import com.pelsalor.adani.response.diseasesCount.GetEmployeeWiseDiagnosesCountListResponse;
import com.pelsalor.adani.response.diseasesCount.GetLocationWiseDiagnosesCountListResponse;
import com.pelsalor.adani.response.diseasesCount.GetSectorWiseDiagnosesCountListResponse;
import com.pelsalor.adani.response.diseasesCount.GetVerticalWiseDiagnosesListResponse;
import com.pelsalor.adani.response.mis.GetRoundListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on mActivity and methods from BaseFragment. Every network callback here updates views
 * directly, so each must run on the main thread.
 */
public class DiseasesCountFragment extends BaseFragment {


    /**
     * Ids picked on the way down, each 0 until its tile is tapped. diseasesId feeds every request
     * after the overall one, sectorId feeds the vertical request onward, verticalId feeds the
     * location request onward, and locationId feeds only the employee request. Choosing an earlier
     * level again does not reset them; the next tap overwrites them.
     */
    long roundId = 0, diseasesId = 0, sectorId = 0, verticalId = 0, locationId = 0;
    /**
     * true picks location-wise grouping (flag 1) for the location and employee requests and false
     * picks state-wise (flag 2); a sector tap sets it back to true.
     */
    boolean islocationSelected = true;
    @Bind(R.id.acsRoundGroup)
    AppCompatSpinner acsRoundGroup;
    @Bind(R.id.cvAllDiagnoses)
    CardView cvAllDiagnoses;
    @Bind(R.id.llAllDiagnoses)
    LinearLayout llAllDiagnoses;
    @Bind(R.id.rvAllDiagnoses)
    RecyclerView rvAllDiagnoses;
    /**
     * There is one ContentAdapter per level, and each success replaces it with a new instance
     * rather than refreshing the old one.
     */
    ContentAdapter allAdapter;
    @Bind(R.id.actvNoRecordFoundForAllDiagnoses)
    AppCompatTextView actvNoRecordFoundForAllDiagnoses;
    @Bind(R.id.llSectorWiseHealthIndex)
    LinearLayout llSectorWiseHealthIndex;
    @Bind(R.id.rvSectorWiseHealthIndex)
    RecyclerView rvSectorWiseHealthIndex;
    ContentAdapter sectorWiseAdapter;
    @Bind(R.id.actvNoRecordFoundForSector)
    AppCompatTextView actvNoRecordFoundForSector;
    @Bind(R.id.cvRound)
    CardView cvRound;
    @Bind(R.id.cvSector)
    CardView cvSector;
    @Bind(R.id.cvVerticalWiseHealthIndex)
    CardView cvVerticalWiseHealthIndex;
    @Bind(R.id.rvVerticalWiseHealthIndex)
    RecyclerView rvVerticalWiseHealthIndex;
    ContentAdapter verticalWiseAdapter;
    @Bind(R.id.actvNoRecordFoundForVertical)
    AppCompatTextView actvNoRecordFoundForVertical;
    @Bind(R.id.cvLocationWiseHealthIndex)
    CardView cvLocationWiseHealthIndex;
    @Bind(R.id.rvLocationWiseHealthIndex)
    RecyclerView rvLocationWiseHealthIndex;
    ContentAdapter locationWiseAdapter;
    @Bind(R.id.actvNoRecordFoundForLocation)
    AppCompatTextView actvNoRecordFoundForLocation;
    @Bind(R.id.llLocationMenuFirst)
    LinearLayout llLocationMenuFirst;
    @Bind(R.id.llLocationMenuSecond)
    LinearLayout llLocationMenuSecond;
    @Bind(R.id.llLocationwise)
    LinearLayout llLocationwise;
    @Bind(R.id.llStatewise)
    LinearLayout llStatewise;
    @Bind(R.id.fabMenu)
    FloatingActionButton fabMenu;
    /**
     * Slide-in animation played each time the location menu opens; it is loaded once in
     * onCreateView.
     */
    Animation fab_open;
    /**
     * Tracks whether llLocationMenuSecond is showing; animateFAB is the only place that flips it.
     */
    boolean isFabOpen = false;
    @Bind(R.id.actvLocationTitle)
    AppCompatTextView actvLocationTitle;
    @Bind(R.id.cvEmployeeWiseHealthIndex)
    CardView cvEmployeeWiseHealthIndex;
    @Bind(R.id.rvEmployeeWiseHealthIndex)
    RecyclerView rvEmployeeWiseHealthIndex;
    ContentAdapter employeeWiseAdapter;
    @Bind(R.id.actvNoRecordFoundForEmplyee)
    AppCompatTextView actvNoRecordFoundForEmplyee;
    @Bind(R.id.llBlure)
    LinearLayout llBlure;
    @Bind(R.id.cvSelector)
    CardView cvSelector;
    @Bind(R.id.rvSelectedIndex)
    RecyclerView rvSelectedIndex;
    SelectedIndexAdapter selectedIndexAdapter;

    /**
     * Holds six fixed entries built from the first row of the overall response and is cleared
     * before each rebuild.
     */
    List<DiagnosesHandler> countAllList = new ArrayList<>();
    /**
     * These lists hold the latest successful response of each level and stay null until then; the
     * matching adapter is created only after its list is assigned.
     */
    List<GetSectorWiseDiagnosesCountListResponse.DiagnosisCountSectorOut> healthIndexSectorOut;
    List<GetVerticalWiseDiagnosesListResponse.DiagnosisCountVerticalOut> healthIndexVerticalOut;
    List<GetLocationWiseDiagnosesCountListResponse.DiagnosisCountLocationOut> healthIndexLocationOut;
    List<GetEmployeeWiseDiagnosesCountListResponse.DiagnosisCountEmployeeOut> healthIndexEmployeeOut;
    /**
     * Chips of the current path, one per level: index 0 is the diagnosis, 1 the sector, 2 the
     * vertical and 3 the location.
     */
    List<SelectedIndex> selectedIndexList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_location, container, false);
        // Must run before any bound field is used below; it fills every @Bind field or throws.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_diseasesCount), 2);
        mActivity.hideTitleBar(false);

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);


        // Tile levels use three-column grids; the employee level is a single-column list that
        // matches its row_mis_list rows.
        rvAllDiagnoses.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvSectorWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvVerticalWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvLocationWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvEmployeeWiseHealthIndex.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // With nested scrolling off, these lists do not dispatch nested scroll events to a
        // scrolling parent.
        rvAllDiagnoses.setNestedScrollingEnabled(false);
        rvSectorWiseHealthIndex.setNestedScrollingEnabled(false);
        rvVerticalWiseHealthIndex.setNestedScrollingEnabled(false);
        rvLocationWiseHealthIndex.setNestedScrollingEnabled(false);
        rvEmployeeWiseHealthIndex.setNestedScrollingEnabled(false);
        rvSelectedIndex.setNestedScrollingEnabled(false);

        // Starts the chain: the round list fills the spinner, and the spinner's selection then
        // loads the overall counts.
        getRoundList();
        return view;
    }

    /**
     * Toggles the location menu. Opening shows llLocationMenuSecond with the slide-in, makes both
     * options clickable and shows the llBlure overlay; closing hides the menu, makes the options
     * unclickable and removes the overlay. Callers that must end with the menu closed check
     * isFabOpen first, because a plain call would open a closed menu.
     */
    void animateFAB() {
        if (isFabOpen) {
            llLocationMenuSecond.setVisibility(View.INVISIBLE);
            llLocationwise.setClickable(false);
            llStatewise.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llLocationMenuSecond.setVisibility(View.VISIBLE);
            llLocationMenuSecond.startAnimation(fab_open);
            llStatewise.setClickable(true);
            llLocationwise.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);

            isFabOpen = true;

        }
    }

    /**
     * llBlure is shown only when animateFAB opens the menu, so a tap on it closes the menu again.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    /**
     * Toggles the menu, which closes it when it is open, and stores state-wise mode so later
     * vertical and location taps keep it. It then reloads the location level with flag 2, using
     * the current diseasesId, sectorId and verticalId.
     */
    @OnClick(R.id.llStatewise)
    public void onStatewiseClicked(View view) {
        animateFAB();
        islocationSelected = false;
        getLocationWiseHealthIndex(2);
    }

    /**
     * Works like onStatewiseClicked but for location-wise mode, flag 1.
     */
    @OnClick(R.id.llLocationwise)
    public void onLocationwiseClicked(View view) {
        animateFAB();
        islocationSelected = true;
        getLocationWiseHealthIndex(1);
    }

    /**
     * Appends one chip for the tile just tapped. Callers first trim selectedIndexList to the
     * tapped level's index, so the new chip lands at that index. color is parsed here and
     * foreColor when the chip is bound, so each must be a string Color.parseColor accepts unless
     * both are empty. The adapter is created with the first chip and only notified afterwards, and
     * the round card is hidden once any chip exists.
     */
    void setSelector(String name, String percentage, String color, String foreColor) {
        SelectedIndex selectedIndexBean = new SelectedIndex();
        selectedIndexBean.setName(name);
        selectedIndexBean.setPer(percentage);
        // Entries without colours fall back to black
        if (color.equalsIgnoreCase("") && foreColor.equalsIgnoreCase("")) {
            foreColor = "#000000";
            color = foreColor;
        }
        // colorCode stores the parsed int, while foreColor stays a string that
        // SelectedIndexAdapter parses at bind time.
        selectedIndexBean.setColorCode(Color.parseColor(color));
        selectedIndexBean.setForeColor(foreColor);
        selectedIndexList.add(selectedIndexBean);
        if (cvRound.getVisibility() == View.VISIBLE)
            cvRound.setVisibility(View.GONE);
        if (selectedIndexAdapter == null) {
            selectedIndexAdapter = new SelectedIndexAdapter();
            rvSelectedIndex.setAdapter(selectedIndexAdapter);
        } else {
            selectedIndexAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the round groups. On statusCode 1 the group names are copied into a second list in
     * the same order, so one spinner position indexes both lists. Any other status, or a network
     * failure, only hides the progress and leaves the spinner as it was.
     */
    void getRoundList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token()
                        .getRoundList(Constants.TAG_ORG_ID_VALUE, "YOUR_API_PASSWORD", new Callback<GetRoundListResponse>() {
                            @Override
                            public void success(GetRoundListResponse roundRes, Response response) {
                                methods.isProgressHide();
                                if (roundRes.statusCode == 1) {

                                    ArrayList<String> tempList = new ArrayList<>();
                                    for (int i = 0; i < roundRes.loadRoundGroupDropDownOut.size(); i++) {
                                        tempList.add(roundRes.loadRoundGroupDropDownOut.get(i).roundGroupName);
                                    }

                                    getRoundList(roundRes.loadRoundGroupDropDownOut, tempList);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                            }
                        });
            } else {
                // Without a connection no request is sent and no progress was started, so only the
                // snackbar appears.
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the spinner with the names, preselects the row whose id equals
     * MainActivity.setupGroupId and only then attaches the listener; position 0 stays selected
     * when no id matches. Example: ids [4, 7, 9] with setupGroupId 7 select position 1, so roundId
     * becomes 7. The spinner reports its selection to the listener once laid out, so the first
     * overall load starts without a user tap.
     */
    private void getRoundList(final List<GetRoundListResponse.LoadRoundGroupDropDownOut> roundList, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.view_dropdown, tempList);
        // Drop down layout style
        adapter.setDropDownViewResource(R.layout.view_dropdown);
        acsRoundGroup.setAdapter(adapter);

        for (int i = 0; i < roundList.size(); i++) {
            if (roundList.get(i).id == MainActivity.setupGroupId) {
                acsRoundGroup.setSelection(i);
                break;
            }
        }

        acsRoundGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Indexing roundList by position holds because the spinner's names were built from
                // it in the same order; roundId is set before the request so this load and every
                // deeper one use the round now shown.
                roundId = roundList.get(position).id;
                getDiagnosisCountAllList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Loads overall counts for roundId and the global filters held in MainActivity. A statusCode
     * of 1 with at least one row rebuilds countAllList from the first row only and installs a new
     * "All" adapter. A non-1 status, an empty list, a network failure or an exception while
     * sending each hide llAllDiagnoses and show the no-record text. Without a connection only the
     * snackbar appears and the current view stays.
     */
    void getDiagnosisCountAllList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getDiagnosisCountList(MainActivity.companyGroupId, MainActivity.companyId, MainActivity.functionId, MainActivity.gradeId, Constants.TAG_ORG_ID_VALUE, MainActivity.sectorId, roundId, MainActivity.storeLocationId, "YOUR_API_PASSWORD", MainActivity.verticalId, new Callback<GetDiagnosesCountListResponse>() {
                    @Override
                    public void success(GetDiagnosesCountListResponse countRes, Response response) {
                        methods.isProgressHide();

                        if (countRes.statusCode == 1) {
                            if (countRes.diagnosisCountAllOut.size() > 0) {
                                llAllDiagnoses.setVisibility(View.VISIBLE);
                                actvNoRecordFoundForAllDiagnoses.setVisibility(View.GONE);
                                // Cleared first so choosing another round replaces the six entries
                                // instead of appending a second set.
                                countAllList.clear();
                                DiagnosesHandler overWeight = new DiagnosesHandler();
                                overWeight.name = "Overweight";
                                overWeight.value = countRes.diagnosisCountAllOut.get(0).overweight;
                                // ids 1 to 6 are what a tile tap sends as diseasesId, and the
                                // order of these additions is the tile order in the grid.
                                overWeight.id = 1;
                                countAllList.add(overWeight);

                                DiagnosesHandler prehypertension = new DiagnosesHandler();
                                prehypertension.name = "Prehypertension";
                                prehypertension.value = countRes.diagnosisCountAllOut.get(0).prehypertension;
                                prehypertension.id = 2;
                                countAllList.add(prehypertension);

                                DiagnosesHandler hypertension = new DiagnosesHandler();
                                hypertension.name = "Hypertension";
                                hypertension.value = countRes.diagnosisCountAllOut.get(0).hypertension;
                                hypertension.id = 3;
                                countAllList.add(hypertension);

                                DiagnosesHandler prediabetic = new DiagnosesHandler();
                                prediabetic.name = "Prediabetic";
                                prediabetic.value = countRes.diagnosisCountAllOut.get(0).prediabetic;
                                prediabetic.id = 4;
                                countAllList.add(prediabetic);

                                DiagnosesHandler diabetic = new DiagnosesHandler();
                                diabetic.name = "Diabetic";
                                diabetic.value = countRes.diagnosisCountAllOut.get(0).diabetic;
                                diabetic.id = 5;
                                countAllList.add(diabetic);

                                DiagnosesHandler highSgpt = new DiagnosesHandler();
                                highSgpt.name = "HighSGPT";
                                highSgpt.value = countRes.diagnosisCountAllOut.get(0).highSGPT;
                                highSgpt.id = 6;
                                countAllList.add(highSgpt);

                                // A new adapter is created on every success rather than notifying
                                // the old one.
                                allAdapter = new ContentAdapter("All");
                                rvAllDiagnoses.setAdapter(allAdapter);
                            } else {
                                llAllDiagnoses.setVisibility(View.GONE);
                                actvNoRecordFoundForAllDiagnoses.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llAllDiagnoses.setVisibility(View.GONE);
                            actvNoRecordFoundForAllDiagnoses.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        llAllDiagnoses.setVisibility(View.GONE);
                        actvNoRecordFoundForAllDiagnoses.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Only exceptions raised while building or sending the request reach this catch; the
            // callbacks run later, outside it, so this resets the progress and shows the same
            // no-record state as failure.
            e.printStackTrace();
            methods.isProgressHide();
            llAllDiagnoses.setVisibility(View.GONE);
            actvNoRecordFoundForAllDiagnoses.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads counts per sector for the chosen diseasesId, filtering by MainActivity.sectorId rather
     * than the local sectorId. Every success hides the round and overall cards and shows the
     * sector card, even when the list is empty or the status is not 1, so the user lands on that
     * level's no-record message. A failure only toggles the list and message inside the sector
     * card and leaves card visibility as it was.
     */
    void getSectorWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getSectorWiseDiagnosisCountList(MainActivity.companyGroupId, MainActivity.companyId, diseasesId, MainActivity.functionId, MainActivity.gradeId, Constants.TAG_ORG_ID_VALUE, MainActivity.sectorId, roundId, MainActivity.storeLocationId, "YOUR_API_PASSWORD", MainActivity.verticalId, new Callback<GetSectorWiseDiagnosesCountListResponse>() {
                    @Override
                    public void success(GetSectorWiseDiagnosesCountListResponse secRes, Response response) {
                        methods.isProgressHide();
                        cvRound.setVisibility(View.GONE);
                        cvAllDiagnoses.setVisibility(View.GONE);
                        cvSector.setVisibility(View.VISIBLE);
                        if (secRes.statusCode == 1) {
                            if (secRes.diagnosisCountSectorOut.size() > 0) {
                                llSectorWiseHealthIndex.setVisibility(View.VISIBLE);
                                actvNoRecordFoundForSector.setVisibility(View.GONE);
                                // The response list is kept by reference, and the adapter built
                                // next reads its count and rows from it.
                                healthIndexSectorOut = secRes.diagnosisCountSectorOut;

                                sectorWiseAdapter = new ContentAdapter("SectorWise");
                                rvSectorWiseHealthIndex.setAdapter(sectorWiseAdapter);
                            } else {
                                llSectorWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForSector.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llSectorWiseHealthIndex.setVisibility(View.GONE);
                            actvNoRecordFoundForSector.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        llSectorWiseHealthIndex.setVisibility(View.GONE);
                        actvNoRecordFoundForSector.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llSectorWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForSector.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads counts per vertical. The sector filter is the local sectorId sent as a string, so 12
     * becomes "12", while the vertical filter still comes from MainActivity.verticalId. A failure
     * only toggles the list and message inside the vertical card.
     */
    void getVerticalWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getVerticalWiseDiagnosesCount(MainActivity.companyGroupId, MainActivity.companyId, diseasesId, MainActivity.functionId, MainActivity.gradeId, Constants.TAG_ORG_ID_VALUE, "" + sectorId, roundId, MainActivity.storeLocationId, "YOUR_API_PASSWORD", MainActivity.verticalId, new Callback<GetVerticalWiseDiagnosesListResponse>() {
                    @Override
                    public void success(GetVerticalWiseDiagnosesListResponse verRes, Response response) {
                        methods.isProgressHide();
                        // Any response that reaches success shows the vertical card in place of
                        // the round, overall and sector cards.
                        cvRound.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvAllDiagnoses.setVisibility(View.GONE);
                        cvVerticalWiseHealthIndex.setVisibility(View.VISIBLE);
                        if (verRes.statusCode == 1) {
                            if (verRes.diagnosisCountVerticalOut.size() > 0) {
                                rvVerticalWiseHealthIndex.setVisibility(View.VISIBLE);
                                actvNoRecordFoundForVertical.setVisibility(View.GONE);
                                healthIndexVerticalOut = verRes.diagnosisCountVerticalOut;

                                verticalWiseAdapter = new ContentAdapter("VerticalWise");
                                rvVerticalWiseHealthIndex.setAdapter(verticalWiseAdapter);
                            } else {
                                rvVerticalWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForVertical.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvVerticalWiseHealthIndex.setVisibility(View.GONE);
                            actvNoRecordFoundForVertical.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        rvVerticalWiseHealthIndex.setVisibility(View.GONE);
                        actvNoRecordFoundForVertical.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rvVerticalWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForVertical.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads counts per location (flag 1) or per state (flag 2), filtered by diseasesId and by the
     * local sectorId and verticalId, the last two sent as strings. flag is final so the success
     * callback can choose the card title from it. It is reached from a vertical tap and from both
     * menu options.
     */
    void getLocationWiseHealthIndex(final int flag) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getLocationWiseDiagnosesCount(MainActivity.companyGroupId, MainActivity.companyId, diseasesId, flag, MainActivity.functionId, MainActivity.gradeId, Constants.TAG_ORG_ID_VALUE, "" + sectorId, roundId, MainActivity.storeLocationId, "YOUR_API_PASSWORD", "" + verticalId, new Callback<GetLocationWiseDiagnosesCountListResponse>() {
                    @Override
                    public void success(GetLocationWiseDiagnosesCountListResponse locRes, Response response) {
                        methods.isProgressHide();
                        // Any response that reaches success shows the location card in place of
                        // the vertical (or employee) card.
                        cvVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        cvLocationWiseHealthIndex.setVisibility(View.VISIBLE);
                        if (locRes.statusCode == 1) {
                            if (locRes.diagnosisCountLocationOut.size() > 0) {
                                rvLocationWiseHealthIndex.setVisibility(View.VISIBLE);
                                actvNoRecordFoundForLocation.setVisibility(View.GONE);
                                healthIndexLocationOut = locRes.diagnosisCountLocationOut;

                                // Any flag other than 1 takes the state-wise title; a menu reload
                                // with flag 2 switches the title to the state-wise text.
                                if (flag == 1)
                                    actvLocationTitle.setText(R.string.actv_locationWiseDisCount);
                                else
                                    actvLocationTitle.setText(R.string.actv_stateWiseHealthDisCount);

                                locationWiseAdapter = new ContentAdapter("LocationWise");
                                rvLocationWiseHealthIndex.setAdapter(locationWiseAdapter);
                            } else {
                                rvLocationWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForLocation.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvLocationWiseHealthIndex.setVisibility(View.GONE);
                            actvNoRecordFoundForLocation.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        rvLocationWiseHealthIndex.setVisibility(View.GONE);
                        actvNoRecordFoundForLocation.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rvLocationWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForLocation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads employee rows under the tapped location, sending locationId as a string where the
     * other requests send MainActivity.storeLocationId. flag carries the grouping mode, 1 or 2,
     * which the caller chooses from islocationSelected.
     */
    void getEmployeeWiseHealthIndex(final int flag) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getEmployeeWiseDiagnosesCount(MainActivity.companyGroupId, MainActivity.companyId, diseasesId, flag, MainActivity.functionId, MainActivity.gradeId, Constants.TAG_ORG_ID_VALUE, "" + sectorId, roundId, "" + locationId, "YOUR_API_PASSWORD", "" + verticalId, new Callback<GetEmployeeWiseDiagnosesCountListResponse>() {
                    @Override
                    public void success(GetEmployeeWiseDiagnosesCountListResponse healthRes, Response response) {
                        methods.isProgressHide();
                        // Any response that reaches success shows the employee card in place of
                        // the location card.
                        cvLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvEmployeeWiseHealthIndex.setVisibility(View.VISIBLE);
                        if (healthRes.statusCode == 1) {
                            if (healthRes.diagnosisCountEmployeeOut.size() > 0) {
                                rvEmployeeWiseHealthIndex.setVisibility(View.VISIBLE);
                                actvNoRecordFoundForEmplyee.setVisibility(View.GONE);
                                healthIndexEmployeeOut = healthRes.diagnosisCountEmployeeOut;

                                employeeWiseAdapter = new ContentAdapter("EmployeeWise");
                                rvEmployeeWiseHealthIndex.setAdapter(employeeWiseAdapter);
                            } else {
                                rvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForEmplyee.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                            actvNoRecordFoundForEmplyee.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        rvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        actvNoRecordFoundForEmplyee.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rvEmployeeWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForEmplyee.setVisibility(View.VISIBLE);
        }
    }

    /********************************************** Adapter START ****************************************************************************************************************/
    class DiagnosesHandler {
        public String name;
        /**
         * value is the count shown on the tile, and id is the code sent as diseasesId when the
         * tile is tapped.
         */
        public long value, id;
    }

    /**
     * One adapter class serves all five levels; from decides which list supplies the rows and
     * which row layout is used. "All" is matched ignoring case and the other tags exactly, so a
     * tag must be spelled as at its construction site, and an unknown tag gives zero rows.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
        String from;

        public ContentAdapter(String from) {
            this.from = from;
        }

        @Override
        public ContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only the employee level uses the list row; every other tag, including unknown ones,
            // gets the grid tile.
            if (from.equals("EmployeeWise")) {
                return new ViewHolder(LayoutInflater.from(mActivity).inflate(
                        R.layout.row_mis_list, parent, false));
            } else
                return new ViewHolder(LayoutInflater.from(mActivity).inflate(
                        R.layout.row_mis_grid, parent, false));
        }

        @Override
        public void onBindViewHolder(final ContentAdapter.ViewHolder holder, final int position) {
            // DiagnosesHandler carries no colour, so overall tiles use the fixed gray card and
            // keep the layout's text colours.
            if (from.equalsIgnoreCase("All")) {
                holder.actvName.setText(countAllList.get(position).name);
                holder.actvPer.setText("" + countAllList.get(position).value);
                holder.cvMis.setCardBackgroundColor(getResources().getColor(R.color.gray));
            } else if (from.equals("SectorWise")) {
                holder.actvName.setText(healthIndexSectorOut.get(position).sectorName);
                holder.actvPer.setText("" + healthIndexSectorOut.get(position).diseaseCount);
                // Sector, vertical and location tiles take the card, name and count colours all
                // from the row's colorCode, which must be a string Color.parseColor accepts or
                // binding throws.
                holder.cvMis.setCardBackgroundColor(Color.parseColor(healthIndexSectorOut.get(position).colorCode));
                holder.actvName.setTextColor(Color.parseColor(healthIndexSectorOut.get(position).colorCode));
                holder.actvPer.setTextColor(Color.parseColor(healthIndexSectorOut.get(position).colorCode));
            } else if (from.equals("VerticalWise")) {
                holder.actvName.setText(healthIndexVerticalOut.get(position).verticalName);
                holder.actvPer.setText("" + healthIndexVerticalOut.get(position).diseaseCount);
                holder.cvMis.setCardBackgroundColor(Color.parseColor(healthIndexVerticalOut.get(position).colorCode));
                holder.actvName.setTextColor(Color.parseColor(healthIndexVerticalOut.get(position).colorCode));
                holder.actvPer.setTextColor(Color.parseColor(healthIndexVerticalOut.get(position).colorCode));
            } else if (from.equals("LocationWise")) {
                holder.actvName.setText(healthIndexLocationOut.get(position).storeLocationName);
                holder.actvPer.setText("" + healthIndexLocationOut.get(position).diseaseCount);
                holder.cvMis.setCardBackgroundColor(Color.parseColor(healthIndexLocationOut.get(position).colorCode));
                holder.actvName.setTextColor(Color.parseColor(healthIndexLocationOut.get(position).colorCode));
                holder.actvPer.setTextColor(Color.parseColor(healthIndexLocationOut.get(position).colorCode));
            } else if (from.equals("EmployeeWise")) {
                // Both typefaces are set explicitly because holders are recycled: a row with id 0
                // is bold and every other row is normal, so a reused bold holder does not carry
                // into the next row. Employee rows set no count text, so actvPer keeps whatever
                // the row layout holds.
                if (healthIndexEmployeeOut.get(position).id == 0)
                    holder.actvName.setTypeface(null, Typeface.BOLD);
                else
                    holder.actvName.setTypeface(null, Typeface.NORMAL);
                holder.actvName.setText(healthIndexEmployeeOut.get(position).employeeName);
                holder.cvMis.setCardBackgroundColor(Color.parseColor(healthIndexEmployeeOut.get(position).colorCode));
            }

            // A fresh listener is attached on every bind, and it captures the holder and position
            // of that bind.
            holder.cvMis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap reads the count back from the displayed text: "12" parses to 12 and
                    // the tap goes on, while "0" or an empty or non-numeric text leaves count at 0
                    // and the tap does nothing.
                    int count = 0;
                    try {
                        count = Integer.parseInt(holder.actvPer.getText().toString());
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    }
                    if (count > 0) {
                        if (from.equalsIgnoreCase("All")) {
                            diseasesId = countAllList.get(position).id;
                            // A tile's chip goes at its level's index: chips left by a tap whose
                            // request failed or was not sent are dropped first.
                            selectedIndexList.clear();
                            setSelector(countAllList.get(position).name, "" + countAllList.get(position).value, "", "");
                            getSectorWiseHealthIndex();
                        } else if (from.equals("SectorWise")) {
                            // Before the new sector chip is added, the list is trimmed back to the
                            // diagnosis chip so this chip takes index 1. For example, after a tap
                            // at location level, [diagnosis, sector, vertical, location] shrinks
                            // to [diagnosis].
                            sectorId = healthIndexSectorOut.get(position).sectorId;
                            while (selectedIndexList.size() > 1) selectedIndexList.remove(1);
                            setSelector(healthIndexSectorOut.get(position).sectorName, "" + healthIndexSectorOut.get(position).diseaseCount, healthIndexSectorOut.get(position).colorCode, healthIndexSectorOut.get(position).colorCode);
                            // A newly tapped sector starts again in location-wise mode, and the
                            // menu is closed if it is open, before verticals load.
                            islocationSelected = true;
                            if (isFabOpen)
                                animateFAB();
                            getVerticalWiseHealthIndex();
                        } else if (from.equals("VerticalWise")) {
                            while (selectedIndexList.size() > 2) selectedIndexList.remove(2);
                            // Only the diagnosis and sector chips, indexes 0 and 1, remain, so
                            // this vertical chip becomes index 2. verticalId is stored before the
                            // location request that reads it.
                            setSelector(healthIndexVerticalOut.get(position).verticalName, "" + healthIndexVerticalOut.get(position).diseaseCount, healthIndexVerticalOut.get(position).colorCode, healthIndexVerticalOut.get(position).colorCode);
                            verticalId = healthIndexVerticalOut.get(position).verticalId;

                            // The location request keeps whatever grouping was last chosen through
                            // the menu.
                            if (islocationSelected)
                                getLocationWiseHealthIndex(1);
                            else {
                                getLocationWiseHealthIndex(2);
                            }
                            if (isFabOpen)
                                animateFAB();
                        } else if (from.equals("LocationWise")) {
                            while (selectedIndexList.size() > 3) selectedIndexList.remove(3);
                            // After trimming to three chips, the location chip is index 3;
                            // locationId then feeds the employee request, which keeps the current
                            // grouping.
                            setSelector(healthIndexLocationOut.get(position).storeLocationName, "" + healthIndexLocationOut.get(position).diseaseCount, healthIndexLocationOut.get(position).colorCode, healthIndexLocationOut.get(position).colorCode);
                            locationId = healthIndexLocationOut.get(position).storeLocationId;
                            if (islocationSelected)
                                getEmployeeWiseHealthIndex(1);
                            else {
                                getEmployeeWiseHealthIndex(2);
                            }
                            if (isFabOpen)
                                animateFAB();
                        }
                        // Reached for any tap with a positive count, including employee rows,
                        // which start no request.
                        cvSelector.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {

            // Each count comes from the same list its rows are bound from; that list is non-null
            // here because the adapter is only created after its list is assigned.
            if (from.equalsIgnoreCase("All"))
                return countAllList.size();
            else if (from.equals("SectorWise"))
                return healthIndexSectorOut.size();
            else if (from.equals("VerticalWise"))
                return healthIndexVerticalOut.size();
            else if (from.equals("LocationWise"))
                return healthIndexLocationOut.size();
            else if (from.equals("EmployeeWise"))
                return healthIndexEmployeeOut.size();
            else
                return 0;
        }

        /**
         * Binding happens in the constructor, so every holder has its three views before
         * onBindViewHolder runs.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvName)
            AppCompatTextView actvName;
            @Bind(R.id.actvPer)
            AppCompatTextView actvPer;
            @Bind(R.id.cvMis)
            CardView cvMis;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Represents one chip: name and per are shown as text, colorCode is the parsed card colour and
     * foreColor is the unparsed text colour.
     */
    class SelectedIndex {
        String name, per, foreColor;
        int colorCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPer() {
            return per;
        }

        public void setPer(String per) {
            this.per = per;
        }

        public int getColorCode() {
            return colorCode;
        }

        public void setColorCode(int colorCode) {
            this.colorCode = colorCode;
        }

        public String getForeColor() {
            return foreColor;
        }

        public void setForeColor(String foreColor) {
            this.foreColor = foreColor;
        }
    }

    /**
     * Shows the chips and turns a chip tap into a jump back to that level. The tapped level's card
     * becomes visible, deeper cards are hidden and chips from the tapped index onward are removed,
     * so the user picks again at that level. Stored ids stay as they were and no request is made;
     * the cards still show the data they last loaded.
     */
    class SelectedIndexAdapter extends RecyclerView.Adapter<SelectedIndexAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(
                    R.layout.row_mis_grid_thumb, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvName.setText(selectedIndexList.get(position).name);
            holder.actvPer.setText(selectedIndexList.get(position).per);
            // The stored int colour is used for the card, while the text colours are parsed from
            // foreColor on every bind.
            holder.cvMis.setCardBackgroundColor(selectedIndexList.get(position).colorCode);
            holder.actvName.setTextColor(Color.parseColor(selectedIndexList.get(position).foreColor));
            holder.actvPer.setTextColor(Color.parseColor(selectedIndexList.get(position).foreColor));
            holder.cvMis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0, the diagnosis chip, returns to the round and overall cards and
                    // hides the chip row, since the path is now empty.
                    if (position == 0) {
                        cvRound.setVisibility(View.VISIBLE);
                        cvAllDiagnoses.setVisibility(View.VISIBLE);
                        cvSelector.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        selectedIndexList.clear();
                        notifyDataSetChanged();
                    } else if (position == 1) {
                        cvRound.setVisibility(View.GONE);
                        cvAllDiagnoses.setVisibility(View.GONE);
                        cvSector.setVisibility(View.VISIBLE);
                        cvSelector.setVisibility(View.VISIBLE);
                        cvVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        // Removes from the end down to position so the remaining indexes do not
                        // shift mid-loop; with four chips and a tap on position 1, i runs 3, 2, 1
                        // and one chip is left.
                        for (int i = selectedIndexList.size() - 1; i >= position; i--) {
                            selectedIndexList.remove(i);
                        }
                        notifyDataSetChanged();
                    } else if (position == 2) {
                        cvRound.setVisibility(View.GONE);
                        cvAllDiagnoses.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvVerticalWiseHealthIndex.setVisibility(View.VISIBLE);
                        cvLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        cvSelector.setVisibility(View.VISIBLE);
                        for (int i = selectedIndexList.size() - 1; i >= position; i--) {
                            selectedIndexList.remove(i);
                        }
                        notifyDataSetChanged();
                    } else if (position == 3) {
                        cvRound.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvAllDiagnoses.setVisibility(View.GONE);
                        cvVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvLocationWiseHealthIndex.setVisibility(View.VISIBLE);
                        cvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        cvSelector.setVisibility(View.VISIBLE);
                        // Index 3 is the deepest chip that can exist, because an employee tap adds
                        // none, so removing that one index clears everything from position 3 on.
                        selectedIndexList.remove(3);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {

            return selectedIndexList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvName)
            AppCompatTextView actvName;
            @Bind(R.id.actvPer)
            AppCompatTextView actvPer;
            @Bind(R.id.cvMis)
            CardView cvMis;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
    /********************************************** Adapter END ****************************************************************************************************************/
}
