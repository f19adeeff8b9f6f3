/*
 * Shows pie charts as a drill-down: the round dropdown loads one pie per sector, and a tap on a
 * sector pie loads one pie per vertical. A tap on a vertical loads one pie per location, titled
 * location-wise for flag 1 and state-wise for flag 2, and a tap on a location loads an employee
 * list. Each level is one Retrofit request whose callback updates the cards and stores the rows in
 * a shared list that ContentAdapter or EmployeeAdapter reads by position. Ids picked along the way
 * stay in fields and go out with later requests. Each tapped name also becomes a breadcrumb in
 * selectedIndexList.
 */
package com.pelsalor.adani.Fragments.healthIndicator;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.pelsalor.adani.MainActivity;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.Utils.Methods;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.healthIndicator.GetEmpwiseHealthIndicatorGraphListResponse;
import com.pelsalor.adani.response.healthIndicator.GetLocationHealthIndicatorGraphListResponse;
import com.pelsalor.adani.response.healthIndicator.GetSectorHealthIndicatorGraphListResponse;
import com.pelsalor.adani.response.healthIndicator.GetVerticalHealthIndicatorGraphListResponse;
import com.pelsalor.adani.response.mis.GetRoundListResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HealthIndicatorFragment extends BaseFragment {
    /**
     * Lists round group names. Its selection sets roundId and starts the sector request.
     */
    @Bind(R.id.acsRoundGroup)
    AppCompatSpinner acsRoundGroup;
    Typeface tf;

    @Bind(R.id.llSectorWiseHealthIndex)
    LinearLayout llSectorWiseHealthIndex;
    @Bind(R.id.rvSectorWiseHealthIndex)
    RecyclerView rvSectorWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForSector)
    AppCompatTextView actvNoRecordFoundForSector;


    @Bind(R.id.cvRound)
    CardView cvRound;
    @Bind(R.id.cvSector)
    CardView cvSector;
    @Bind(R.id.cvSelector)
    CardView cvSelector;

    @Bind(R.id.cvVerticalWiseHealthIndex)
    CardView cvVerticalWiseHealthIndex;
    @Bind(R.id.rvVerticalWiseHealthIndex)
    RecyclerView rvVerticalWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForVertical)
    AppCompatTextView actvNoRecordFoundForVertical;

    @Bind(R.id.cvLocationWiseHealthIndex)
    CardView cvLocationWiseHealthIndex;
    @Bind(R.id.rvLocationWiseHealthIndex)
    RecyclerView rvLocationWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForLocation)
    AppCompatTextView actvNoRecordFoundForLocation;

    @Bind(R.id.cvEmployeeWiseHealthIndex)
    CardView cvEmployeeWiseHealthIndex;
    @Bind(R.id.rvEmployeeWiseHealthIndex)
    RecyclerView rvEmployeeWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForEmplyee)
    AppCompatTextView actvNoRecordFoundForEmplyee;

    @Bind(R.id.llLocationMenuFirst)
    LinearLayout llLocationMenuFirst;
    @Bind(R.id.llLocationMenuSecond)
    LinearLayout llLocationMenuSecond;
    /**
     * Loaded once in onCreateView and replayed on llLocationMenuSecond each time animateFAB opens
     * the menu.
     */
    Animation fab_open;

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
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Bind(R.id.rvSelectedIndex)
    RecyclerView rvSelectedIndex;

    /**
     * Null until the first setSelector call creates it and attaches it to rvSelectedIndex. Later
     * calls only notify it, so it must stay the adapter on that list.
     */
    SelectedIndexAdapter selectedIndexAdapter;

    /**
     * Ids of the current drill-down path, 0 until set: roundId by the spinner, and sectorId,
     * verticalId and locationId by pie taps. Several requests send them as strings, e.g. sectorId
     * 12 goes out as "12" and an unset one as "0".
     */
    long roundId=0,sectorId=0,verticalId=0,locationId=0;
    /**
     * Chooses the flag for the location and employee requests: true sends 1, false sends 2. The
     * menu items set it, and a sector tap puts it back to true.
     */
    boolean islocationSelected = true;
    /**
     * Mirrors whether the floating menu is open. animateFAB flips it, and the pie taps check it to
     * close an open menu.
     */
    boolean isFabOpen = false;

    DecimalFormat precision = new DecimalFormat("0.00");

    /**
     * Breadcrumbs for the path tapped so far. The vertical tap trims to at most one entry before
     * adding and the location tap trims to at most two, while the sector tap clears the list
     * first. The list therefore never exceeds three entries, and employee rows add none.
     */
    List<SelectedIndex> selectedIndexList = new ArrayList<>();

    /**
     * Rows of the last non-empty response for each level. The adapters read these fields
     * themselves at every count and bind, not a copy, so each callback assigns its field before
     * setting the new adapter. An empty or failed response leaves the previous rows in place.
     */
    public List<GetSectorHealthIndicatorGraphListResponse.HealthIndicatorSectorOut> healthIndexSectorOut = new ArrayList<>();
    public List<GetVerticalHealthIndicatorGraphListResponse.HealthIndicatorVerticalOut> healthIndexVerticalOut = new ArrayList<>();
    public List<GetLocationHealthIndicatorGraphListResponse.HealthIndicatorLocationOut> healthIndexLocationOut = new ArrayList<>();
    public List<GetEmpwiseHealthIndicatorGraphListResponse.HealthIndicatorEmployeeOut> healthIndicatorEmployeeOut = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_business_indicator, container, false);
        // Fills every @Bind field from the inflated view; the setup below and every later callback
        // read those fields.
        ButterKnife.bind(this, view);
        tf = Typeface.createFromAsset(mActivity.getAssets(), "fonts/rubrik_regular.otf");
        setTitle(R.string.header_healthIndicator);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // Three-column grids here. The sector, vertical and location lists switch to a
        // single-column LinearLayoutManager when their data arrives, so only rvSelectedIndex keeps
        // the grid, laying breadcrumbs out three per row.
        rvSectorWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvVerticalWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvLocationWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvSelectedIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));

        rvSectorWiseHealthIndex.setNestedScrollingEnabled(false);
        rvVerticalWiseHealthIndex.setNestedScrollingEnabled(false);
        rvLocationWiseHealthIndex.setNestedScrollingEnabled(false);
        rvSelectedIndex.setNestedScrollingEnabled(false);


        // The only request started here. The spinner's selection callback starts the sector
        // request, and every deeper request follows from taps.
        getRoundList();
        return view;
    }


    /**
     * Toggles the floating menu. Opening shows llLocationMenuSecond with the slide-in animation,
     * makes both items clickable and shows the llBlure overlay. Closing makes the menu INVISIBLE,
     * so it keeps its layout space, disables both items and removes the overlay with GONE.
     * llLocationMenuFirst is not touched.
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

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View v) {
        animateFAB();
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View v) {
        animateFAB();
    }

    /**
     * Toggles the menu first, then reloads the location level with flag 2 using the current
     * sectorId and verticalId, which are still 0 before any pie tap. islocationSelected is stored
     * so that later vertical and location taps keep using flag 2 until a sector tap resets it.
     */
    @OnClick(R.id.llStatewise)
    public void onStatewiseClicked(View v) {
        animateFAB();
        islocationSelected = false;
        getLocationwisehealthindicatorGraph(2);

    }

    /**
     * Counterpart of onStatewiseClicked, with flag 1 and islocationSelected set to true.
     */
    @OnClick(R.id.llLocationwise)
    public void onLocationwiseClicked(View v) {
        animateFAB();
        islocationSelected = true;
        getLocationwisehealthindicatorGraph(1);
    }


    /**
     * Fetches round groups when the device is online; otherwise it shows a snackbar. The callbacks
     * run later, outside this try, so the catch only covers errors while starting the call. On
     * success with statusCode 1, the names are collected in response order and passed to the
     * overload below. Any other status, or a failure, only hides the progress dialog.
     */
    void getRoundList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                Methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token()
                        .getRoundList(Constants.TAG_ORG_ID_VALUE,"API_PASSWORD_PLACEHOLDER",new Callback<GetRoundListResponse>() {
                            @Override
                            public void success(GetRoundListResponse roundRes, Response response) {
                                Methods.isProgressHide();
                                if (roundRes.statusCode == 1) {
                                    // tempList index i holds the name of roundList index i. The
                                    // spinner listener depends on that pairing to map a selected
                                    // position back to an id.
                                    ArrayList<String> tempList = new ArrayList<>();
                                    for (int i = 0; i < roundRes.loadRoundGroupDropDownOut.size(); i++) {
                                        tempList.add(roundRes.loadRoundGroupDropDownOut.get(i).roundGroupName);
                                    }
                                    getRoundList(roundRes.loadRoundGroupDropDownOut, tempList);
                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                Methods.isProgressHide();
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
     * Fills the spinner from the names and preselects the entry whose id equals
     * MainActivity.setupGroupId; only then is the listener set. A Spinner reports its initial
     * selection to its listener after layout, so the first sector request normally starts from
     * here. With no match, the first entry stays selected. Example: ids [4, 7, 9] with
     * setupGroupId 7 select position 1, and roundId becomes 7.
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
        acsRoundGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each change of selection restarts the sector level with the new roundId. The
                // deeper ids keep their old values until the next pie tap.
                roundId = roundList.get(i).id;
                getSectorwisehealthindicatorGraph();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Loads one row per sector for the selected round. Unlike the deeper levels, it sends
     * MainActivity.sectorId rather than the sectorId field, and it does not change which card is
     * visible. With statusCode 1, a non-empty list replaces healthIndexSectorOut and gets a new
     * ContentAdapter, while an empty one hides the list and shows llNoDataFound. Other status
     * codes only hide the progress dialog.
     */
    void getSectorwisehealthindicatorGraph() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                Methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token()
                        .getSectorwisehealthIndicatorgraph(MainActivity.companyGroupId, MainActivity.companyId, MainActivity.functionId, MainActivity.gradeId, Constants.TAG_ORG_ID_VALUE, MainActivity.sectorId, roundId, MainActivity.storeLocationId,"API_PASSWORD_PLACEHOLDER",MainActivity.verticalId, new Callback<GetSectorHealthIndicatorGraphListResponse>() {
                            @Override
                            public void success(GetSectorHealthIndicatorGraphListResponse secRes, Response response) {
                                Methods.isProgressHide();
                                if (secRes.statusCode == 1) {
                                    if (secRes.healthIndicatorSectorOut.size() > 0) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        rvSectorWiseHealthIndex.setVisibility(View.VISIBLE);
                                        // Assigned before the new adapter is set, so the adapter's
                                        // first count and bind read the new rows.
                                        healthIndexSectorOut = secRes.healthIndicatorSectorOut;

                                        // Replaces the three-column grid set in onCreateView with
                                        // a single column, one pie per row.
                                        rvSectorWiseHealthIndex.setLayoutManager(new LinearLayoutManager(mActivity));
                                        rvSectorWiseHealthIndex.setAdapter(new ContentAdapter("SectorWise"));

                                    } else {
                                        rvSectorWiseHealthIndex.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                Methods.isProgressHide();
                                // On failure, and when offline, the no-data view is shown while
                                // the list keeps whatever adapter it had.
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one row per vertical for the tapped sector, sending the sectorId field as a string.
     * Any successful response first hides the round and sector cards and shows the vertical card,
     * before statusCode is checked. The list and no-data handling then match the sector level.
     */
    void getVerticalwisehealthindicatorGraph() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                Methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token()
                        .getverticalwisehealthIndicatorgraph(MainActivity.companyGroupId, MainActivity.companyId, MainActivity.functionId, MainActivity.gradeId, Constants.TAG_ORG_ID_VALUE, "" + sectorId, roundId, MainActivity.storeLocationId,"API_PASSWORD_PLACEHOLDER",MainActivity.verticalId, new Callback<GetVerticalHealthIndicatorGraphListResponse>() {
                            @Override
                            public void success(GetVerticalHealthIndicatorGraphListResponse verRes, Response response) {
                                Methods.isProgressHide();
                                cvRound.setVisibility(View.GONE);
                                cvSector.setVisibility(View.GONE);
                                cvVerticalWiseHealthIndex.setVisibility(View.VISIBLE);
                                if (verRes.statusCode == 1) {
                                    if (verRes.healthIndicatorVerticalOut.size() > 0) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        healthIndexVerticalOut = verRes.healthIndicatorVerticalOut;
                                        rvVerticalWiseHealthIndex.setVisibility(View.VISIBLE);

                                        rvVerticalWiseHealthIndex.setLayoutManager(new LinearLayoutManager(mActivity));
                                        rvVerticalWiseHealthIndex.setAdapter(new ContentAdapter("VerticalWise"));

                                    } else {
                                        rvVerticalWiseHealthIndex.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                Methods.isProgressHide();
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads location rows for the tapped sector and vertical. flag goes to the server unchanged
     * and also picks the title, so the same card and adapter serve both the location-wise (1) and
     * state-wise (2) views. A successful response hides the vertical and employee cards and shows
     * the location card before statusCode is checked. The title is only updated when rows came
     * back.
     */
    void getLocationwisehealthindicatorGraph(final int flag) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                Methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token()
                        .getLocationwisehealthIndicatorgraph(MainActivity.companyGroupId, MainActivity.companyId, flag, MainActivity.functionId, MainActivity.gradeId, Constants.TAG_ORG_ID_VALUE, "" + sectorId, roundId, MainActivity.storeLocationId,"API_PASSWORD_PLACEHOLDER",verticalId + "", new Callback<GetLocationHealthIndicatorGraphListResponse>() {
                            @Override
                            public void success(GetLocationHealthIndicatorGraphListResponse locRes, Response response) {
                                Methods.isProgressHide();
                                cvVerticalWiseHealthIndex.setVisibility(View.GONE);
                                cvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                                cvLocationWiseHealthIndex.setVisibility(View.VISIBLE);
                                if (locRes.statusCode == 1) {
                                    if (locRes.healthIndicatorLocationOut.size() > 0) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        healthIndexLocationOut = locRes.healthIndicatorLocationOut;
                                        // Any flag other than 1 gets the state-wise title.
                                        if (flag == 1)
                                            actvLocationTitle.setText(R.string.actv_locationWiseHealthIndicatorGraph);
                                        else
                                            actvLocationTitle.setText(R.string.actv_statewiseHealthGraph);
                                        rvLocationWiseHealthIndex.setVisibility(View.VISIBLE);


                                        rvLocationWiseHealthIndex.setLayoutManager(new LinearLayoutManager(mActivity));
                                        rvLocationWiseHealthIndex.setAdapter(new ContentAdapter("LocationWise"));
                                    } else {
                                        rvLocationWiseHealthIndex.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                Methods.isProgressHide();
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the employee list for the tapped location. It sends locationId in the slot where the
     * location level sends MainActivity.storeLocationId, and follows the same flag convention. A
     * successful response hides the location card and shows the employee card, and non-empty rows
     * go to a new EmployeeAdapter.
     */
    void getEmpwiseHealthIndicatorList(final int flag) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                Methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token()
                        .getEmpwiseHealthIndicatiorList(MainActivity.companyGroupId, MainActivity.companyId, flag, MainActivity.functionId, MainActivity.gradeId, Constants.TAG_ORG_ID_VALUE, "" + sectorId, roundId, "" + locationId,"API_PASSWORD_PLACEHOLDER",verticalId + "", new Callback<GetEmpwiseHealthIndicatorGraphListResponse>() {
                            @Override
                            public void success(GetEmpwiseHealthIndicatorGraphListResponse empRes, Response response) {
                                Methods.isProgressHide();
                                cvLocationWiseHealthIndex.setVisibility(View.GONE);
                                cvEmployeeWiseHealthIndex.setVisibility(View.VISIBLE);
                                if (empRes.statusCode == 1) {
                                    if (empRes.healthIndicatorEmployeeOut.size() > 0) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        healthIndicatorEmployeeOut = empRes.healthIndicatorEmployeeOut;
                                        rvEmployeeWiseHealthIndex.setVisibility(View.VISIBLE);

                                        rvEmployeeWiseHealthIndex.setLayoutManager(new LinearLayoutManager(mActivity));
                                        rvEmployeeWiseHealthIndex.setAdapter(new EmployeeAdapter());

                                    } else {
                                        rvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                Methods.isProgressHide();
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
                llNoDataFound.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One adapter class serves the sector, vertical and location pies, and `from` picks which
     * shared list it reads. `from` must be exactly "SectorWise", "VerticalWise" or "LocationWise"
     * for getItemCount to return anything but 0.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        String from = "";

        public ContentAdapter(String from) {
            this.from = from;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.cvMis)
            CardView cvMis;
            @Bind(R.id.actvName)
            AppCompatTextView actvName;
            @Bind(R.id.pieChartIndicator)
            PieChart pieChartIndicator;


            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the card, name and chart fields from the row view before the adapter binds
                // any data.
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_pie_healthindicator, parent, false));
        }


        /**
         * Sets the name and pie from the row at position in the list that `from` selects. It then
         * replaces the chart's gesture listener with one that captures this position; only a
         * single tap does anything.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            if (from.equals("SectorWise")) {
                holder.actvName.setText(healthIndexSectorOut.get(position).sectorName);
                setSectorGraph(healthIndexSectorOut.get(position), holder.pieChartIndicator);
            } else if (from.equals("VerticalWise")) {
                holder.actvName.setText(healthIndexVerticalOut.get(position).verticalName);
                setVerticalGraph(healthIndexVerticalOut.get(position), holder.pieChartIndicator);
            } else if (from.equals("LocationWise")) {
                holder.actvName.setText(healthIndexLocationOut.get(position).storeLocationName);
                setLocationGraph(healthIndexLocationOut.get(position), holder.pieChartIndicator);
            } else if (from.equals("EmployeeWise")) {
                holder.actvName.setText(healthIndicatorEmployeeOut.get(position).employeeName);
            }


            holder.pieChartIndicator.setOnChartGestureListener(new OnChartGestureListener() {
                @Override
                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                }

                @Override
                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                }

                @Override
                public void onChartLongPressed(MotionEvent me) {

                }

                @Override
                public void onChartDoubleTapped(MotionEvent me) {

                }

                @Override
                public void onChartSingleTapped(MotionEvent me) {
                    // Drill down: sector -> vertical -> location -> employee
                    if (from.equals("SectorWise")) {

                        // sectorId must be set before the request below, which reads it. Each
                        // level's tap puts one breadcrumb at its level's index, dropping any left
                        // by a tap whose request failed or was not sent, so breadcrumb index 0 is
                        // the sector, 1 the vertical and 2 the location. SelectedIndexAdapter's
                        // click handling depends on that order.
                        sectorId = healthIndexSectorOut.get(position).sectorId;
                        selectedIndexList.clear();
                        // The sector's colorCode becomes both the breadcrumb's background and its
                        // stored foreColor.
                        setSelector(healthIndexSectorOut.get(position).sectorName, healthIndexSectorOut.get(position).colorCode, healthIndexSectorOut.get(position).colorCode);
                        // A new sector starts with the location flag again, and an open menu is
                        // closed, before its verticals are requested.
                        islocationSelected = true;
                        if (isFabOpen)
                            animateFAB();
                        getVerticalwisehealthindicatorGraph();

                    } else if (from.equals("VerticalWise")) {

                        while (selectedIndexList.size() > 1) selectedIndexList.remove(1);
                        setSelector(healthIndexVerticalOut.get(position).verticalName, healthIndexVerticalOut.get(position).colorCode, healthIndexVerticalOut.get(position).colorCode);
                        // Must be set before the location request below reads verticalId. That
                        // request also reuses sectorId from the earlier sector tap.
                        verticalId = healthIndexVerticalOut.get(position).verticalId;

                        // Keeps whichever flag the menu last chose, so a state-wise view stays
                        // state-wise one level down.
                        if (islocationSelected)
                            getLocationwisehealthindicatorGraph(1);
                        else
                            getLocationwisehealthindicatorGraph(2);

                        // The menu closes after the request has been started.
                        if (isFabOpen)
                            animateFAB();

                    } else if (from.equals("LocationWise")) {
                        while (selectedIndexList.size() > 2) selectedIndexList.remove(2);
                        setSelector(healthIndexLocationOut.get(position).storeLocationName, healthIndexLocationOut.get(position).colorCode, healthIndexLocationOut.get(position).colorCode);

                        // Must precede the employee request, which sends it as the location id.
                        locationId = healthIndexLocationOut.get(position).storeLocationId;

                        if (islocationSelected)
                            getEmpwiseHealthIndicatorList(1);
                        else
                            getEmpwiseHealthIndicatorList(2);

                        if (isFabOpen)
                            animateFAB();

                    }

                    // Runs for every single tap, so the breadcrumb card is shown even when no
                    // request was sent for lack of a connection.
                    cvSelector.setVisibility(View.VISIBLE);

                }

                @Override
                public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                }

                @Override
                public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                }

                @Override
                public void onChartTranslate(MotionEvent me, float dX, float dY) {

                }
            });


        }


        /**
         * Builds one slice per risk category whose count is above 0, in the order high risk,
         * moderate, low, healthy, very healthy, classic well. Each category's color is appended at
         * the same index, because PieDataSet pairs colors with entries by index. Zero categories
         * get no slice or label. Example: highRisk 3, lowRisk 5 and the rest 0 give slices [High
         * Risk 3, Low Risk 5] with colors [highRiskColor, lowRiskColor]. Color.parseColor throws
         * for a color string it can't read, but only colors of included categories are parsed.
         */
        void setSectorGraph(GetSectorHealthIndicatorGraphListResponse.HealthIndicatorSectorOut row, PieChart chart) {
            ArrayList<PieEntry> entries1 = new ArrayList<>();
            final ArrayList<Integer> colorList = new ArrayList<Integer>();
            if (row.highRisk > 0) {
                entries1.add(new PieEntry((float) row.highRisk, "High Risk"));
                colorList.add(Color.parseColor(row.highRiskColor));
            }
            if (row.moderateRisk > 0) {
                entries1.add(new PieEntry((float) row.moderateRisk, "Moderate Risk"));
                colorList.add(Color.parseColor(row.moderateRiskColor));
            }
            if (row.lowRisk > 0) {
                entries1.add(new PieEntry((float) row.lowRisk, "Low Risk"));
                colorList.add(Color.parseColor(row.lowRiskColor));
            }
            if (row.healthy > 0) {
                entries1.add(new PieEntry((float) row.healthy, "Healthy"));
                colorList.add(Color.parseColor(row.healthyColor));
            }
            if (row.veryHealthy > 0) {
                entries1.add(new PieEntry((float) row.veryHealthy, "Very Healthy"));
                colorList.add(Color.parseColor(row.veryHealthyColor));
            }
            if (row.classicWell > 0) {
                entries1.add(new PieEntry((float) row.classicWell, "Classic Well"));
                colorList.add(Color.parseColor(row.classicWellColor));
            }

            setChartRadius(chart);
            setChartData(entries1, row.sectorName, colorList, chart);
        }


        /**
         * Same slice rules as setSectorGraph. Each count is turned into a float through its string
         * form, so only its numeric value reaches PieEntry.
         */
        void setVerticalGraph(GetVerticalHealthIndicatorGraphListResponse.HealthIndicatorVerticalOut row, PieChart chart) {
            ArrayList<PieEntry> entries1 = new ArrayList<>();
            final ArrayList<Integer> colorList = new ArrayList<Integer>();
            if (row.highRisk > 0) {
                entries1.add(new PieEntry(Float.parseFloat("" + row.highRisk), "High Risk"));
                colorList.add(Color.parseColor(row.highRiskColor));
            }
            if (row.moderateRisk > 0) {
                entries1.add(new PieEntry(Float.parseFloat("" + row.moderateRisk), "Moderate Risk"));
                colorList.add(Color.parseColor(row.moderateRiskColor));
            }
            if (row.lowRisk > 0) {
                entries1.add(new PieEntry(Float.parseFloat("" + row.lowRisk), "Low Risk"));
                colorList.add(Color.parseColor(row.lowRiskColor));
            }
            if (row.healthy > 0) {
                entries1.add(new PieEntry(Float.parseFloat("" + row.healthy), "Healthy"));
                colorList.add(Color.parseColor(row.healthyColor));
            }
            if (row.veryHealthy > 0) {
                entries1.add(new PieEntry(Float.parseFloat("" + row.veryHealthy), "Very Healthy"));
                colorList.add(Color.parseColor(row.veryHealthyColor));
            }
            if (row.classicWell > 0) {
                entries1.add(new PieEntry(Float.parseFloat("" + row.classicWell), "Classic Well"));
                colorList.add(Color.parseColor(row.classicWellColor));
            }

            setChartRadius(chart);
            setChartData(entries1, row.verticalName, colorList, chart);
        }


        /**
         * Same slice rules as setSectorGraph, with each count passed to PieEntry directly.
         */
        void setLocationGraph(GetLocationHealthIndicatorGraphListResponse.HealthIndicatorLocationOut row, PieChart chart) {
            ArrayList<PieEntry> entries1 = new ArrayList<>();
            final ArrayList<Integer> colorList = new ArrayList<Integer>();
            if (row.highRisk > 0) {
                entries1.add(new PieEntry(row.highRisk, "High Risk"));
                colorList.add(Color.parseColor(row.highRiskColor));
            }
            if (row.moderateRisk > 0) {
                entries1.add(new PieEntry(row.moderateRisk, "Moderate Risk"));
                colorList.add(Color.parseColor(row.moderateRiskColor));
            }
            if (row.lowRisk > 0) {
                entries1.add(new PieEntry(row.lowRisk, "Low Risk"));
                colorList.add(Color.parseColor(row.lowRiskColor));
            }
            if (row.healthy > 0) {
                entries1.add(new PieEntry(row.healthy, "Healthy"));
                colorList.add(Color.parseColor(row.healthyColor));
            }
            if (row.veryHealthy > 0) {
                entries1.add(new PieEntry(row.veryHealthy, "Very Healthy"));
                colorList.add(Color.parseColor(row.veryHealthyColor));
            }
            if (row.classicWell > 0) {
                entries1.add(new PieEntry(row.classicWell, "Classic Well"));
                colorList.add(Color.parseColor(row.classicWellColor));
            }

            setChartRadius(chart);
            setChartData(entries1, row.storeLocationName, colorList, chart);
        }

        /**
         * A radius of 0 for the hole and the transparent circle gives a solid pie rather than a
         * ring. Percent values make each slice carry its share of the total: slices of 3 and 5
         * become 37.5 and 62.5 percent. Single taps are handled by the gesture listener set in
         * onBindViewHolder, not by highlighting.
         */
        void setChartRadius(PieChart chart) {
            chart.setHoleRadius(0f);
            chart.setTransparentCircleRadius(0f);
            chart.getLegend().setEnabled(false);
            chart.setHighlightPerTapEnabled(false);
            chart.setUsePercentValues(true);
        }

        /**
         * label (the sector, vertical or location name) becomes the data set label. No legend is
         * shown, so the label is not displayed.
         */
        void setChartData(ArrayList<PieEntry> entries1, String label, ArrayList<Integer> colorList, PieChart chart) {
            PieDataSet ds1 = new PieDataSet(entries1, label);
            ds1.setColors(colorList);
            // Slice space leaves a 2-unit gap between slices. setData below replaces whatever data
            // a recycled holder's chart showed before.
            ds1.setSliceSpace(2f);
            ds1.setValueTextColor(Color.BLACK);
            ds1.setValueTextSize(12f);

            chart.getDescription().setEnabled(false);

            chart.setData(new PieData(ds1));
        }

        @Override
        public int getItemCount() {

            // Counts come from the same list that onBindViewHolder reads for the mode, so
            // positions stay in range of that list. Any other mode returns 0.
            if (from.equals("SectorWise"))
                return healthIndexSectorOut.size();
            else if (from.equals("VerticalWise"))
                return healthIndexVerticalOut.size();
            else if (from.equals("LocationWise"))
                return healthIndexLocationOut.size();

            return 0;
        }
    }

    /**
     * Shows healthIndicatorEmployeeOut as colored rows of name and percentage. It reads the field
     * on every bind and count, so it reflects the last assigned list.
     */
    class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.ViewHolder> {

        public EmployeeAdapter() {
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.cvMis)
            CardView cvMis;
            @Bind(R.id.actvName)
            AppCompatTextView actvName;
            @Bind(R.id.actvPer)
            AppCompatTextView actvPer;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_list, parent, false));
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Rows with id 0 get a bold name and no percentage; other rows get a normal name with
            // their percentage. Both branches set the text and typeface because holders are
            // recycled: without the else, a holder first used for an id-0 row would keep its bold
            // name when rebound to another row.
            if (healthIndicatorEmployeeOut.get(position).id == 0) {
                holder.actvPer.setText("");
                holder.actvName.setTypeface(null, Typeface.BOLD);
            } else {
                holder.actvPer.setText("" + healthIndicatorEmployeeOut.get(position).percentage);
                holder.actvName.setTypeface(null, Typeface.NORMAL);
            }

            holder.actvName.setText(healthIndicatorEmployeeOut.get(position).employeeName);
            // The background comes from colorCode and both texts from foreColor. Color.parseColor
            // throws for a string it can't read.
            holder.cvMis.setCardBackgroundColor(Color.parseColor(healthIndicatorEmployeeOut.get(position).colorCode));
            holder.actvName.setTextColor(Color.parseColor(healthIndicatorEmployeeOut.get(position).foreColor));
            holder.actvPer.setTextColor(Color.parseColor(healthIndicatorEmployeeOut.get(position).foreColor));


        }


        @Override
        public int getItemCount() {
            return healthIndicatorEmployeeOut.size();
        }
    }

    /**
     * Appends one breadcrumb with the given name and parsed background color, then refreshes the
     * breadcrumb list. Every caller in this class passes the same colorCode as both color and
     * foreColor, so either both are empty and become black, or neither is.
     */
    void setSelector(String name, String color, String foreColor) {
        SelectedIndex selectedIndexBean = new SelectedIndex();
        selectedIndexBean.setName(name);
        selectedIndexBean.setImage(R.mipmap.ic_launcher);
        if (color.equalsIgnoreCase("") && foreColor.equalsIgnoreCase("")) {
            color = "#000000";
            foreColor = "#000000";
        }
        selectedIndexBean.setColorCode(Color.parseColor(color));
        selectedIndexBean.setForeColor(foreColor);

        selectedIndexList.add(selectedIndexBean);

        // Once drilling starts the round card is hidden; a tap on the first breadcrumb shows it
        // again.
        if (cvRound.getVisibility() == View.VISIBLE)
            cvRound.setVisibility(View.GONE);

        // The adapter is attached on the first call only. After that, notifyDataSetChanged redraws
        // it from selectedIndexList.
        if (selectedIndexAdapter == null) {
            selectedIndexAdapter = new SelectedIndexAdapter();
            rvSelectedIndex.setAdapter(selectedIndexAdapter);
        } else
            selectedIndexAdapter.notifyDataSetChanged();


    }


    /**
     * Shows selectedIndexList as tappable breadcrumbs. A tap only switches cards and trims the
     * list; it sends no request, so the cards reappear with the rows their lists last held.
     */
    class SelectedIndexAdapter extends RecyclerView.Adapter<SelectedIndexAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.cvMis)
            CardView cvMis;
            @Bind(R.id.actvName)
            AppCompatTextView actvName;

            @Bind(R.id.acivBackThumb)
            AppCompatImageView acivBackThumb;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public SelectedIndexAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SelectedIndexAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_back_health_indicator, parent, false));
        }


        @Override
        public void onBindViewHolder(final SelectedIndexAdapter.ViewHolder holder, final int position) {
            // The name and stored background color come from the breadcrumb. The text is always
            // black, whatever foreColor was stored.
            holder.actvName.setText(selectedIndexList.get(position).getName());
            holder.cvMis.setCardBackgroundColor(selectedIndexList.get(position).getColorCode());

            holder.actvName.setTextColor(Color.parseColor("#000000"));


            // Tapping a breadcrumb steps back to that level of the drill-down
            holder.cvMis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (position == 0) {
                        // Position 0, the sector: returns to the round and sector cards, hides
                        // every deeper card and the breadcrumb card, and empties the list, so the
                        // next sector tap starts a new path.
                        cvRound.setVisibility(View.VISIBLE);
                        cvSector.setVisibility(View.VISIBLE);
                        cvVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvEmployeeWiseHealthIndex.setVisibility(View.GONE);

                        cvSelector.setVisibility(View.GONE);
                        selectedIndexList.clear();
                        notifyDataSetChanged();

                    } else if (position == 1) {

                        // Position 1, the vertical: shows the vertical card again and removes
                        // every breadcrumb after the sector, including the vertical's own, so the
                        // next vertical tap adds its breadcrumb at index 1. Example: [sector,
                        // vertical, location] becomes [sector].
                        cvRound.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvVerticalWiseHealthIndex.setVisibility(View.VISIBLE);
                        cvLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        cvSelector.setVisibility(View.VISIBLE);

                        for (int i = selectedIndexList.size() - 1; i > 0; i--) {
                            selectedIndexList.remove(i);
                        }
                        notifyDataSetChanged();
                    } else if (position == 2) {
                        // Position 2, the location: shows the location card and removes only index
                        // 2. Since the list never holds more than three entries, that is always
                        // the last one.
                        cvRound.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvLocationWiseHealthIndex.setVisibility(View.VISIBLE);
                        cvEmployeeWiseHealthIndex.setVisibility(View.GONE);

                        cvSelector.setVisibility(View.VISIBLE);

                        selectedIndexList.remove(2);
                        notifyDataSetChanged();
                    }
                }
            });


        }


        @Override
        public int getItemCount() {
            return selectedIndexList.size();
        }
    }

    /**
     * One breadcrumb: its name, its background color already parsed to an int by setSelector,
     * foreColor kept as the raw string, and an image resource id set by setSelector.
     */
    class SelectedIndex {
        String name, foreColor;
        int colorCode, image;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }
    }
}
