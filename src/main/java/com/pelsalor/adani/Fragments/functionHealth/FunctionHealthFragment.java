/*
 * Drives a drill-down screen of health-index percentages. A round spinner starts it, and each tile
 * tap above the employee level requests the next level: functions, then sectors, verticals,
 * locations or states, and employees. Every request reads the ids picked so far from shared
 * fields. Its success callback stores that level's list in a field and attaches a new
 * ContentAdapter keyed by a level string; below the function level it also swaps which card is
 * visible. Each tap appends a chip to selectedIndexList, and tapping a chip goes back to that
 * level's card without a new request. A floating menu switches the location level between
 * location-wise (flag 1) and state-wise (flag 2) grouping and reloads it.
 */
package com.pelsalor.adani.Fragments.functionHealth;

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
import com.pelsalor.adani.response.functionHealth.FunctionEmployeeWiseHealthIndexResponse;
import com.pelsalor.adani.response.functionHealth.FunctionLocationWiseHealthIndexResponse;
import com.pelsalor.adani.response.functionHealth.FunctionSectorWiseHealthIndexResponse;
import com.pelsalor.adani.response.functionHealth.FunctionVerticalWiseHealthIndexResponse;
import com.pelsalor.adani.response.mis.FunctionWiseHealthIndexListResponse;
import com.pelsalor.adani.response.mis.GetRoundListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods are used throughout but not declared here, so they come from BaseFragment.
 * Each level has its own card, RecyclerView, no-record text and data list. Success callbacks hide
 * the previous level's card when they show their own.
 */
public class FunctionHealthFragment extends BaseFragment {

    /**
     * Round spinner, filled by the private getRoundList overload. Its selection listener is the
     * only place roundId is set.
     */
    @Bind(R.id.acsRoundGroup)
    AppCompatSpinner acsRoundGroup;
    @Bind(R.id.llFunctionWiseHealthIndex)
    LinearLayout llFunctionWiseHealthIndex;
    @Bind(R.id.rvFunctionWiseHealthIndex)
    RecyclerView rvFunctionWiseHealthIndex;
    /**
     * When the function-wise request yields nothing, actvNoRecordFoundForFunction replaces
     * llFunctionWiseHealthIndex. This level toggles the LinearLayout; the deeper levels toggle
     * their RecyclerView instead.
     */
    @Bind(R.id.actvNoRecordFoundForFunction)
    AppCompatTextView actvNoRecordFoundForFunction;

    /**
     * cvRound and cvSector are hidden together when a sector response arrives, and shown together
     * again when chip 0 is tapped.
     */
    @Bind(R.id.cvRound)
    CardView cvRound;
    @Bind(R.id.cvSector)
    CardView cvSector;
    @Bind(R.id.cvFunctionSectorWiseHealthIndex)
    CardView cvFunctionSectorWiseHealthIndex;
    @Bind(R.id.rvFunctionSectorWiseHealthIndex)
    RecyclerView rvFunctionSectorWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForFunctionSector)
    AppCompatTextView actvNoRecordFoundForFunctionSector;
    @Bind(R.id.cvFunctionVerticalWiseHealthIndex)
    CardView cvFunctionVerticalWiseHealthIndex;
    @Bind(R.id.rvFunctionVerticalWiseHealthIndex)
    RecyclerView rvFunctionVerticalWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForFunctionVertical)
    AppCompatTextView actvNoRecordFoundForFunctionVertical;
    @Bind(R.id.cvFunctionLocationWiseHealthIndex)
    CardView cvFunctionLocationWiseHealthIndex;
    @Bind(R.id.rvFunctionLocationWiseHealthIndex)
    RecyclerView rvFunctionLocationWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForFunctionLocation)
    AppCompatTextView actvNoRecordFoundForFunctionLocation;

    @Bind(R.id.llLocationMenuFirst)
    LinearLayout llLocationMenuFirst;
    @Bind(R.id.llLocationMenuSecond)
    LinearLayout llLocationMenuSecond;
    /**
     * llLocationMenuSecond holds the two grouping rows, and llBlure is the overlay behind the open
     * menu. actvLocationTitle names the grouping of the location card. animateFAB toggles the row
     * clickability and the visibility of the other two.
     */
    @Bind(R.id.llLocationwise)
    LinearLayout llLocationwise;
    @Bind(R.id.llStatewise)
    LinearLayout llStatewise;
    @Bind(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @Bind(R.id.actvLocationTitle)
    AppCompatTextView actvLocationTitle;
    @Bind(R.id.llBlure)
    LinearLayout llBlure;

    @Bind(R.id.cvFunctionEmployeeWiseHealthIndex)
    CardView cvFunctionEmployeeWiseHealthIndex;
    @Bind(R.id.rvFunctionEmployeeWiseHealthIndex)
    RecyclerView rvFunctionEmployeeWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForFunctionEmployee)
    AppCompatTextView actvNoRecordFoundForFunctionEmployee;

    /**
     * cvSelector hosts the chips in rvSelectedIndex. Any ContentAdapter tap makes it visible, and
     * a tap on chip 0 hides it.
     */
    @Bind(R.id.cvSelector)
    CardView cvSelector;
    @Bind(R.id.rvSelectedIndex)
    RecyclerView rvSelectedIndex;
    /**
     * Created by setSelector for the first chip and reused afterwards; it stays null until then.
     */
    SelectedIndexAdapter selectedIndexAdapter;


    /**
     * One adapter per level. Each is replaced by a new instance on every non-empty response, and
     * the string given to its constructor selects the list it reads.
     */
    ContentAdapter functionWiseAdapter;
    ContentAdapter FunctionSectorWiseAdapter;
    ContentAdapter functionVerticalWiseAdapter;
    ContentAdapter functionLocationWiseAdapter;
    ContentAdapter employeeLocationWiseAdapter;

    /**
     * The round chosen in the spinner. It stays 0 until the spinner reports a selection, and it is
     * sent with every level request.
     */
    long roundId = 0;

    /**
     * Each of these ids is set by a tap on its level's tile and stays 0 until then. A tap on a
     * chip keeps the id; only a new tile tap changes it. They are sent as decimal strings via +
     * "", so an id never set goes out as "0".
     */
    long functionId = 0;
    long functionSectorId = 0;
    long functionVerticalId = 0;
    long functionLocationId = 0;
    /**
     * islocationSelected picks the flag for location and employee requests: true sends 1
     * (location-wise), false sends 2 (state-wise). A function tile tap resets it to true, and the
     * menu rows set it. isFabOpen is flipped only inside animateFAB.
     */
    boolean islocationSelected = true;
    boolean isFabOpen = false;

    /**
     * Each level's latest non-empty response list. ContentAdapter reads these fields directly for
     * its counts and rows, so a list must be assigned before its adapter is attached.
     */
    List<FunctionWiseHealthIndexListResponse.HealthIndexFunctionOut> healthIndexFunctionOut;
    List<FunctionSectorWiseHealthIndexResponse.HealthIndexFunctionSectorOut> healthIndexFunctionSector;
    List<FunctionVerticalWiseHealthIndexResponse.HealthIndexFunctionVerticalOut> healthIndexFunctionVerticalOut;
    List<FunctionLocationWiseHealthIndexResponse.HealthIndexFunctionLocationOut> healthIndexFunctionLocationOut;
    List<FunctionEmployeeWiseHealthIndexResponse.HealthIndexFunctionEmployeeOut> healthIndexFunctionEmployeeOut;
    /**
     * Drill-down path: index i holds the tile picked on level i (0 function, 1 sector, 2 vertical,
     * 3 location). ContentAdapter taps, setSelector and SelectedIndexAdapter all share it. Each
     * level trims the list to its index before appending, so it never exceeds four chips.
     */
    List<SelectedIndex> selectedIndexList = new ArrayList<>();

    /**
     * Loaded once in onCreateView and replayed on each opening of the menu.
     */
    Animation fab_open;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must come before everything below, because the layout-manager calls and
        // every later callback use the bound fields.
        View view = inflater.inflate(R.layout.fragment_function, container, false);
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_functionHealth), 2);
        mActivity.hideTitleBar(false);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // Three-column grids serve the four tile levels and the chips. Employees get a
        // single-column list, matching the row_mis_list rows that ContentAdapter inflates for
        // them.
        rvFunctionWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvFunctionSectorWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvFunctionVerticalWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvFunctionLocationWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvFunctionEmployeeWiseHealthIndex.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));

        // Only the round list is requested here. The function-wise level loads once the spinner
        // reports a selection, and each deeper level waits for a tile tap.
        getRoundList();

        return view;
    }

    /**
     * Toggles the location/state menu. Closing hides the rows with INVISIBLE, which keeps their
     * layout space, makes both rows unclickable and removes the overlay. Opening reverses this and
     * plays fab_open on the rows.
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
     * Only animateFAB shows the overlay, and only when opening the menu, so this tap toggles the
     * menu shut.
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
     * The menu is toggled shut first. islocationSelected then turns false, so later vertical and
     * location taps keep state-wise grouping. Finally the location level reloads with flag 2,
     * using the function, sector and vertical ids already chosen.
     */
    @OnClick(R.id.llStatewise)
    public void onStatewiseClicked(View view) {
        animateFAB();
        islocationSelected = false;
        getFunctionLocationWiseHealthIndex(2);
    }

    /**
     * Mirror of onStatewiseClicked: it restores location-wise grouping and reloads the location
     * level with flag 1.
     */
    @OnClick(R.id.llLocationwise)
    public void onLocationwiseClicked(View view) {
        animateFAB();
        islocationSelected = true;
        getFunctionLocationWiseHealthIndex(1);
    }

    /**
     * Appends one chip; callers trim the list before calling. The background colour is parsed to
     * an int at once, so a malformed colour string throws during the tap, while the text colour is
     * kept as a string and parsed at bind time. The first chip creates and attaches the adapter,
     * which reads the list itself; later chips only notify it.
     */
    void setSelector(String name, String percentage, String color, String foreColor) {
        SelectedIndex selectedIndex = new SelectedIndex();
        selectedIndex.setName(name);
        selectedIndex.setPer(percentage);
        selectedIndex.setColorCode(Color.parseColor(color));
        selectedIndex.setForeColor(foreColor);
        selectedIndexList.add(selectedIndex);
        if (selectedIndexAdapter == null) {
            selectedIndexAdapter = new SelectedIndexAdapter();
            rvSelectedIndex.setAdapter(selectedIndexAdapter);
        }
        else {
            selectedIndexAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Fetches the rounds for the spinner. Without a connection only a snackbar is shown and
     * nothing is sent. A failure only ends the progress, and the spinner gets no items.
     */
    void getRoundList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getRoundList(Constants.TAG_ORG_ID_VALUE, "TOKEN_PLACEHOLDER", new Callback<GetRoundListResponse>() {
                    @Override
                    public void success(GetRoundListResponse roundRes, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 fills the spinner. Any other status leaves it without
                        // items, so the function level never loads.
                        if (roundRes.statusCode == 1) {
                            ArrayList<String> tempList = new ArrayList<>();
                            // Names are collected in the same order as the rounds, so a spinner
                            // position maps straight back to roundList in the overload.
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
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the spinner and preselects the round whose id equals MainActivity.setupGroupId; with
     * no match it keeps its default first position. For example, round ids 5, 9 and 12 with
     * setupGroupId 9 select position 1.
     */
    private void getRoundList(final List<GetRoundListResponse.LoadRoundGroupDropDownOut> roundList, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.view_dropdown, tempList);
        adapter.setDropDownViewResource(R.layout.view_dropdown);
        acsRoundGroup.setAdapter(adapter);
        for (int i = 0; i < roundList.size(); i++) {
            if (roundList.get(i).id == MainActivity.setupGroupId) {
                acsRoundGroup.setSelection(i);
                break;
            }
        }
        // getFunctionWiseHealthIndex is called only from here. Each selection, including the first
        // one the spinner reports after layout, takes roundId from the same position in roundList
        // and refetches the function tiles.
        acsRoundGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                roundId = roundList.get(position).id;
                getFunctionWiseHealthIndex();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Loads function tiles for roundId, filtered by the MainActivity selections. Only statusCode 1
     * with at least one item shows the grid. An empty list, another status, a failure or an
     * exception all show the no-record text. Unlike the deeper levels, this one switches no cards.
     */
    void getFunctionWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getFunctionWiseHealthList(MainActivity.sectorId, MainActivity.verticalId, MainActivity.companyGroupId, MainActivity.companyId, MainActivity.gradeId, MainActivity.functionId, MainActivity.storeLocationId, Constants.TAG_ORG_ID_VALUE, roundId, "TOKEN_PLACEHOLDER", new Callback<FunctionWiseHealthIndexListResponse>() {
                    @Override
                    public void success(FunctionWiseHealthIndexListResponse funcRes, Response response) {
                        methods.isProgressHide();
                        if (funcRes.statusCode == 1) {
                            if (funcRes.healthIndexFunctionOut.size() > 0) {
                                llFunctionWiseHealthIndex.setVisibility(View.VISIBLE);
                                actvNoRecordFoundForFunction.setVisibility(View.GONE);
                                // The list is stored before the new adapter is attached, because
                                // the adapter reads this field for its count and rows.
                                healthIndexFunctionOut = funcRes.healthIndexFunctionOut;
                                functionWiseAdapter = new ContentAdapter("FunctionWise");
                                rvFunctionWiseHealthIndex.setAdapter(functionWiseAdapter);
                            } else {
                                llFunctionWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForFunction.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llFunctionWiseHealthIndex.setVisibility(View.GONE);
                            actvNoRecordFoundForFunction.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        llFunctionWiseHealthIndex.setVisibility(View.GONE);
                        actvNoRecordFoundForFunction.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception while building or sending the request ends the progress and shows the
            // same empty state as a failure.
            e.printStackTrace();
            methods.isProgressHide();
            llFunctionWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForFunction.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the sectors of the tapped function (functionId) for roundId. A failure or an exception
     * only sets the empty state inside the sector card, which is still hidden, so the screen stays
     * on the function level.
     */
    void getFunctionSectorWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getFunctionSectorWiseHealthIndex
                        (MainActivity.sectorId, MainActivity.verticalId, MainActivity.companyGroupId, MainActivity.companyId,
                                MainActivity.gradeId, MainActivity.storeLocationId, functionId + ""
                                , Constants.TAG_ORG_ID_VALUE, roundId, "TOKEN_PLACEHOLDER", new Callback<FunctionSectorWiseHealthIndexResponse>() {
                            @Override
                            public void success(FunctionSectorWiseHealthIndexResponse secRes, Response response) {
                                methods.isProgressHide();
                                // Cards switch on every success response, before the status is
                                // checked. A non-1 status therefore still lands on the sector
                                // card, showing its no-record text.
                                cvRound.setVisibility(View.GONE);
                                cvSector.setVisibility(View.GONE);
                                cvFunctionSectorWiseHealthIndex.setVisibility(View.VISIBLE);
                                if (secRes.statusCode == 1) {
                                    if (secRes.healthIndexFunctionSectorOut.size() > 0) {
                                        rvFunctionSectorWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForFunctionSector.setVisibility(View.GONE);
                                        // Set before FunctionSectorWiseAdapter is created, because
                                        // its count and rows come from this field.
                                        healthIndexFunctionSector = secRes.healthIndexFunctionSectorOut;
                                        FunctionSectorWiseAdapter = new ContentAdapter("FunctionSectorWise");
                                        rvFunctionSectorWiseHealthIndex.setAdapter(FunctionSectorWiseAdapter);
                                    } else {
                                        rvFunctionSectorWiseHealthIndex.setVisibility(View.GONE);
                                        actvNoRecordFoundForFunctionSector.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvFunctionSectorWiseHealthIndex.setVisibility(View.GONE);
                                    actvNoRecordFoundForFunctionSector.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                rvFunctionSectorWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForFunctionSector.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rvFunctionSectorWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForFunctionSector.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the verticals under the chosen function and sector. A success response swaps the
     * sector card for the vertical card; the status and list size then choose between the grid and
     * the no-record text.
     */
    void getFunctionVerticalWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getFunctionVerticalWiseHealthIndex
                        (MainActivity.verticalId, MainActivity.companyGroupId, MainActivity.companyId,
                                MainActivity.gradeId, MainActivity.storeLocationId, functionId + ""
                                , Constants.TAG_ORG_ID_VALUE, functionSectorId + ""
                                , roundId, "TOKEN_PLACEHOLDER", new Callback<FunctionVerticalWiseHealthIndexResponse>() {
                            @Override
                            public void success(FunctionVerticalWiseHealthIndexResponse verRes, Response response) {
                                methods.isProgressHide();
                                cvFunctionSectorWiseHealthIndex.setVisibility(View.GONE);
                                cvFunctionVerticalWiseHealthIndex.setVisibility(View.VISIBLE);
                                if (verRes.statusCode == 1) {
                                    if (verRes.healthIndexFunctionVerticalOut.size() > 0) {
                                        rvFunctionVerticalWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForFunctionVertical.setVisibility(View.GONE);
                                        healthIndexFunctionVerticalOut = verRes.healthIndexFunctionVerticalOut;
                                        functionVerticalWiseAdapter = new ContentAdapter("FunctionVerticalWise");
                                        rvFunctionVerticalWiseHealthIndex.setAdapter(functionVerticalWiseAdapter);
                                    } else {
                                        rvFunctionVerticalWiseHealthIndex.setVisibility(View.GONE);
                                        actvNoRecordFoundForFunctionVertical.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvFunctionVerticalWiseHealthIndex.setVisibility(View.GONE);
                                    actvNoRecordFoundForFunctionVertical.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                rvFunctionVerticalWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForFunctionVertical.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rvFunctionVerticalWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForFunctionVertical.setVisibility(View.VISIBLE);
        }
    }


    /**
     * flag 1 asks for location-wise and 2 for state-wise grouping, and it also picks the card
     * title. Vertical tiles and both menu rows call this. Because success hides the employee card
     * as well as the vertical card, a switch made from the employee level returns to the location
     * card.
     */
    void getFunctionLocationWiseHealthIndex(final int flag) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getFunctionLocationWiseHealthIndex
                        (MainActivity.companyGroupId, MainActivity.companyId, MainActivity.gradeId, MainActivity.storeLocationId,
                                functionId + "", Constants.TAG_ORG_ID_VALUE, functionSectorId + ""
                                , roundId, "TOKEN_PLACEHOLDER", functionVerticalId + ""
                                , flag, new Callback<FunctionLocationWiseHealthIndexResponse>() {
                                    @Override
                                    public void success(FunctionLocationWiseHealthIndexResponse locRes, Response response) {
                                        methods.isProgressHide();
                                        cvFunctionVerticalWiseHealthIndex.setVisibility(View.GONE);
                                        cvFunctionEmployeeWiseHealthIndex.setVisibility(View.GONE);
                                        cvFunctionLocationWiseHealthIndex.setVisibility(View.VISIBLE);
                                        if (locRes.statusCode == 1) {
                                            if (locRes.healthIndexFunctionLocationOut.size() > 0) {
                                                rvFunctionLocationWiseHealthIndex.setVisibility(View.VISIBLE);
                                                actvNoRecordFoundForFunctionLocation.setVisibility(View.GONE);
                                                healthIndexFunctionLocationOut = locRes.healthIndexFunctionLocationOut;
                                                // The title is set only for a non-empty list, so an
                                                // empty result keeps the previous title.
                                                if (flag == 1) {
                                                    actvLocationTitle.setText(R.string.actv_locationWiseHealthIndex);
                                                } else {
                                                    actvLocationTitle.setText(R.string.actv_stateWiseHealthIndex);
                                                }
                                                functionLocationWiseAdapter = new ContentAdapter("FunctionLocationWise");
                                                rvFunctionLocationWiseHealthIndex.setAdapter(functionLocationWiseAdapter);
                                            } else {
                                                rvFunctionLocationWiseHealthIndex.setVisibility(View.GONE);
                                                actvNoRecordFoundForFunctionLocation.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rvFunctionLocationWiseHealthIndex.setVisibility(View.GONE);
                                            actvNoRecordFoundForFunctionLocation.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        rvFunctionLocationWiseHealthIndex.setVisibility(View.GONE);
                                        actvNoRecordFoundForFunctionLocation.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rvFunctionLocationWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForFunctionLocation.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Loads the employees of the tapped location or state. Unlike the other level requests, it
     * sends functionLocationId as the location argument instead of MainActivity.storeLocationId.
     * flag carries the grouping chosen by the caller.
     */
    void getFunctionEmployeeWiseHealthIndex(final int flag) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getFunctionEmployeeWiseHealthIndex
                        (MainActivity.companyGroupId, MainActivity.companyId, MainActivity.gradeId, functionLocationId + "",
                                functionId + "", Constants.TAG_ORG_ID_VALUE, functionSectorId + ""
                                , roundId, "TOKEN_PLACEHOLDER", functionVerticalId + ""
                                , flag, new Callback<FunctionEmployeeWiseHealthIndexResponse>() {
                                    @Override
                                    public void success(FunctionEmployeeWiseHealthIndexResponse healthRes, Response response) {
                                        methods.isProgressHide();
                                        // A success response replaces the location card with the
                                        // employee card. Chip 3 or a menu row leads back to the
                                        // location card.
                                        cvFunctionLocationWiseHealthIndex.setVisibility(View.GONE);
                                        cvFunctionEmployeeWiseHealthIndex.setVisibility(View.VISIBLE);
                                        if (healthRes.statusCode == 1) {
                                            if (healthRes.healthIndexFunctionEmployeeOut.size() > 0) {
                                                rvFunctionEmployeeWiseHealthIndex.setVisibility(View.VISIBLE);
                                                actvNoRecordFoundForFunctionEmployee.setVisibility(View.GONE);
                                                healthIndexFunctionEmployeeOut = healthRes.healthIndexFunctionEmployeeOut;
                                                employeeLocationWiseAdapter = new ContentAdapter("FunctionEmployeeWise");
                                                rvFunctionEmployeeWiseHealthIndex.setAdapter(employeeLocationWiseAdapter);
                                            } else {
                                                rvFunctionEmployeeWiseHealthIndex.setVisibility(View.GONE);
                                                actvNoRecordFoundForFunctionEmployee.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rvFunctionEmployeeWiseHealthIndex.setVisibility(View.GONE);
                                            actvNoRecordFoundForFunctionEmployee.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        rvFunctionEmployeeWiseHealthIndex.setVisibility(View.GONE);
                                        actvNoRecordFoundForFunctionEmployee.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rvFunctionEmployeeWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForFunctionEmployee.setVisibility(View.VISIBLE);
        }
    }

    //Adapters

    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
        /**
         * Level key, one of FunctionWise, FunctionSectorWise, FunctionVerticalWise,
         * FunctionLocationWise or FunctionEmployeeWise. It picks the row layout, the list read
         * when binding and counting, and what a tap does. Any other value gives zero rows.
         */
        String from;

        public ContentAdapter(String from) {
            this.from = from;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            // Employees use the list row and every other level uses the grid tile. Both layouts
            // must contain actvName, actvPer and cvMis for the holder to bind.
            if (from.equals("FunctionEmployeeWise")) {
                return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_list, parent, false));
            } else
                return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_grid, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Percentages become text through + "". Colours are parsed from the response strings
            // on every bind, so an unparseable colour throws while rows are being shown rather
            // than when the data arrives.
            if (from.equals("FunctionWise")) {
                holder.actvName.setText(healthIndexFunctionOut.get(position).functionName);
                holder.actvPer.setText(healthIndexFunctionOut.get(position).percentage + "");
                holder.cvFunction.setCardBackgroundColor(Color.parseColor(healthIndexFunctionOut.get(position).colorCode));
                holder.actvName.setTextColor(Color.parseColor(healthIndexFunctionOut.get(position).foreColor));
                holder.actvPer.setTextColor(Color.parseColor(healthIndexFunctionOut.get(position).foreColor));
            } else if (from.equals("FunctionSectorWise")) {
                holder.actvName.setText(healthIndexFunctionSector.get(position).sectorName);
                holder.actvPer.setText(healthIndexFunctionSector.get(position).percentage + "");
                holder.cvFunction.setCardBackgroundColor(Color.parseColor(healthIndexFunctionSector.get(position).colorCode));
                holder.actvName.setTextColor(Color.parseColor(healthIndexFunctionSector.get(position).foreColor));
                holder.actvPer.setTextColor(Color.parseColor(healthIndexFunctionSector.get(position).foreColor));
            } else if (from.equals("FunctionVerticalWise")) {
                holder.actvName.setText(healthIndexFunctionVerticalOut.get(position).verticalName);
                holder.actvPer.setText(healthIndexFunctionVerticalOut.get(position).percentage + "");
                holder.cvFunction.setCardBackgroundColor(Color.parseColor(healthIndexFunctionVerticalOut.get(position).colorCode));
                holder.actvName.setTextColor(Color.parseColor(healthIndexFunctionVerticalOut.get(position).foreColor));
                holder.actvPer.setTextColor(Color.parseColor(healthIndexFunctionVerticalOut.get(position).foreColor));
            } else if (from.equals("FunctionLocationWise")) {
                holder.actvName.setText(healthIndexFunctionLocationOut.get(position).locationName);
                holder.actvPer.setText(healthIndexFunctionLocationOut.get(position).percentage + "");
                holder.cvFunction.setCardBackgroundColor(Color.parseColor(healthIndexFunctionLocationOut.get(position).colorCode));
                holder.actvName.setTextColor(Color.parseColor(healthIndexFunctionLocationOut.get(position).foreColor));
                holder.actvPer.setTextColor(Color.parseColor(healthIndexFunctionLocationOut.get(position).foreColor));
            } else if (from.equals("FunctionEmployeeWise")) {
                // A row with id 0 shows its name in bold and no percentage. Both branches set the
                // typeface because holders are recycled: without the NORMAL branch, a row reusing
                // a bold holder would stay bold.
                if (healthIndexFunctionEmployeeOut.get(position).id == 0) {
                    holder.actvPer.setText("");
                    holder.actvName.setTypeface(null, Typeface.BOLD);
                } else {
                    holder.actvPer.setText(healthIndexFunctionEmployeeOut.get(position).percentage + "");
                    holder.actvName.setTypeface(null, Typeface.NORMAL);
                }
                holder.actvName.setText(healthIndexFunctionEmployeeOut.get(position).employeeName);
                holder.cvFunction.setCardBackgroundColor(Color.parseColor(healthIndexFunctionEmployeeOut.get(position).colorCode));
                holder.actvName.setTextColor(Color.parseColor(healthIndexFunctionEmployeeOut.get(position).foreColor));
                holder.actvPer.setTextColor(Color.parseColor(healthIndexFunctionEmployeeOut.get(position).foreColor));
            }

            // A new listener is set on every bind, capturing this position. At click time it reads
            // the level lists from the fragment's fields, appends the chip and stores the id
            // before it sends the next request.
            holder.cvFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (from.equals("FunctionWise")) {
                        // A tile's chip goes at its level's index: chips left by a tap whose
                        // request failed or was not sent are dropped first.
                        selectedIndexList.clear();
                        setSelector(healthIndexFunctionOut.get(position).functionName, healthIndexFunctionOut.get(position).percentage + "",healthIndexFunctionOut.get(position).colorCode,healthIndexFunctionOut.get(position).foreColor);
                        functionId = healthIndexFunctionOut.get(position).functionId;
                        // A function tap starts a new path, so grouping falls back to
                        // location-wise. A menu choice therefore lasts only until another function
                        // is picked.
                        islocationSelected = true;
                        getFunctionSectorWiseHealthIndex();
                        // Taps on any level close an open menu after the request is sent.
                        if (isFabOpen)
                            animateFAB();
                    } else if (from.equals("FunctionSectorWise")) {
                        while (selectedIndexList.size() > 1) selectedIndexList.remove(1);
                        // For example, with chips [function, sector], a second sector tap trims to
                        // [function] and then appends, giving [function, new sector].
                        setSelector(healthIndexFunctionSector.get(position).sectorName, healthIndexFunctionSector.get(position).percentage + "",healthIndexFunctionSector.get(position).colorCode,healthIndexFunctionSector.get(position).foreColor);
                        functionSectorId = healthIndexFunctionSector.get(position).sectorId;
                        getFunctionVerticalWiseHealthIndex();
                        if (isFabOpen)
                            animateFAB();
                    } else if (from.equals("FunctionVerticalWise")) {
                        while (selectedIndexList.size() > 2) selectedIndexList.remove(2);
                        setSelector(healthIndexFunctionVerticalOut.get(position).verticalName, healthIndexFunctionVerticalOut.get(position).percentage + "",healthIndexFunctionVerticalOut.get(position).colorCode,healthIndexFunctionVerticalOut.get(position).foreColor);
                        functionVerticalId = healthIndexFunctionVerticalOut.get(position).verticalId;
                        // Grouping follows the last menu choice: true loads flag 1
                        // (location-wise), false loads flag 2 (state-wise).
                        if (islocationSelected)
                            getFunctionLocationWiseHealthIndex(1);
                        else
                            getFunctionLocationWiseHealthIndex(2);
                        if (isFabOpen)
                            animateFAB();

                    } else if (from.equals("FunctionLocationWise")) {
                        while (selectedIndexList.size() > 3) selectedIndexList.remove(3);
                        setSelector(healthIndexFunctionLocationOut.get(position).locationName, healthIndexFunctionLocationOut.get(position).percentage + "",healthIndexFunctionLocationOut.get(position).colorCode,healthIndexFunctionLocationOut.get(position).foreColor);
                        // Stored before the employee request, which sends it as its location
                        // argument.
                        functionLocationId = healthIndexFunctionLocationOut.get(position).locationId;
                        // Same flag rule as the vertical tap, so employees are requested with the
                        // grouping the location list was loaded with, unless the menu was used
                        // since then.
                        if (islocationSelected)
                            getFunctionEmployeeWiseHealthIndex(1);
                        else
                            getFunctionEmployeeWiseHealthIndex(2);
                        if (isFabOpen)
                            animateFAB();
                    }
                    // Runs for every tile tap, employee rows included, and employee taps do
                    // nothing else. The chip bar appears before the response arrives.
                    cvSelector.setVisibility(View.VISIBLE);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The count comes from the list named by from. Each adapter is created only after its
            // list is assigned, so the list read here is set.
            return from.equals("FunctionWise") ? healthIndexFunctionOut.size() :
                    from.equals("FunctionSectorWise") ? healthIndexFunctionSector.size() :
                            from.equals("FunctionVerticalWise") ? healthIndexFunctionVerticalOut.size() :
                                    from.equals("FunctionLocationWise") ? healthIndexFunctionLocationOut.size() :
                                            from.equals("FunctionEmployeeWise") ? healthIndexFunctionEmployeeOut.size() : 0;
        }


        /**
         * Holder shared by all five levels. Its card field is bound from the cvMis id.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvName)
            AppCompatTextView actvName;
            @Bind(R.id.actvPer)
            AppCompatTextView actvPer;
            @Bind(R.id.cvMis)
            CardView cvFunction;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Shows selectedIndexList as tappable chips. Tapping the chip at position p returns to level
     * p's card and drops that chip and every later one. No request is made, so the card shows the
     * list it last loaded and the stored ids are kept.
     */
    class SelectedIndexAdapter extends RecyclerView.Adapter<SelectedIndexAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_grid_thumb, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The background colour was parsed in setSelector; the text colour is parsed here on
            // every bind.
            holder.actvName.setText(selectedIndexList.get(position).name);
            holder.actvPer.setText(selectedIndexList.get(position).per);
            holder.cvMis.setCardBackgroundColor(selectedIndexList.get(position).colorCode);
            holder.actvName.setTextColor(Color.parseColor(selectedIndexList.get(position).getForeColor()));
            holder.actvPer.setTextColor(Color.parseColor(selectedIndexList.get(position).getForeColor()));

            holder.cvMis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chip 0 is the function pick. Going back to it restores the round and
                    // top-level cards, hides every level card and the chip bar, and empties the
                    // path.
                    if (position == 0 ){
                        cvRound.setVisibility(View.VISIBLE);
                        cvSector.setVisibility(View.VISIBLE);
                        cvFunctionSectorWiseHealthIndex.setVisibility(View.GONE);
                        cvFunctionVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvFunctionLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvFunctionEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        cvSelector.setVisibility(View.GONE);
                        selectedIndexList.clear();
                        SelectedIndexAdapter.this.notifyDataSetChanged();
                    }

                    else if (position == 1){
                        cvRound.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvFunctionSectorWiseHealthIndex.setVisibility(View.VISIBLE);
                        cvFunctionVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvFunctionLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvFunctionEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        cvSelector.setVisibility(View.VISIBLE);
                        // Removes from the end down to index 1, keeping only chip 0. With four
                        // chips, indices 3, 2 and 1 are removed.
                        for (int i = selectedIndexList.size()-1 ; i > 0;i--){
                            selectedIndexList.remove(i);
                        }
                        SelectedIndexAdapter.this.notifyDataSetChanged();
                    }
                    else if (position == 2){
                        cvRound.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvFunctionSectorWiseHealthIndex.setVisibility(View.GONE);
                        cvFunctionVerticalWiseHealthIndex.setVisibility(View.VISIBLE);
                        cvFunctionLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvFunctionEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        cvSelector.setVisibility(View.VISIBLE);
                        // Keeps chips 0 and 1. With four chips, indices 3 and 2 are removed and
                        // two chips remain.
                        for (int i = selectedIndexList.size()-1 ; i > 1;i--){
                            selectedIndexList.remove(i);
                        }
                        SelectedIndexAdapter.this.notifyDataSetChanged();
                    }
                    else if (position == 3){
                        cvRound.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvFunctionSectorWiseHealthIndex.setVisibility(View.GONE);
                        cvFunctionVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvFunctionLocationWiseHealthIndex.setVisibility(View.VISIBLE);
                        cvFunctionEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        cvSelector.setVisibility(View.VISIBLE);
                        // The list never holds more than four chips, so chip 3 is always the last
                        // one. Removing index 3 alone leaves chips 0 to 2.
                        selectedIndexList.remove(3);
                        SelectedIndexAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the shared list, so each change to selectedIndexList is
            // followed by notifyDataSetChanged or by attaching the adapter.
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

    /**
     * One chip's snapshot: its name and percentage text, its background colour already parsed to
     * an int, and its text colour kept as a colour string.
     */
    class SelectedIndex {
        String name, per,foreColor;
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

}
