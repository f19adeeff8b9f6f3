/*
 * Drives a drill-down of health-index scores. A round picked in the spinner loads sector tiles, a
 * sector tile loads vertical tiles, a vertical tile loads location or state tiles, and a location
 * tile loads an employee list. Each level is fetched through WebApiClient, using filters from
 * MainActivity's static fields plus the ids picked so far (roundId, sectorId, verticalId,
 * locationId); each response list goes into a field that ContentAdapter reads by its level key.
 * Every tile tap appends a chip to selectedIndexList, which SelectedIndexAdapter draws and uses to
 * step back to an earlier level without a new request. The floating menu chooses between
 * location-wise and state-wise results, kept in islocationSelected and sent as flag 1 or 2.
 */
package com.pelsalor.adani.Fragments.businessHealth;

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
import com.pelsalor.adani.Utils.Methods;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.businessHealth.EmployeeWiseHealthIndexResponse;
import com.pelsalor.adani.response.businessHealth.LocationWiseHealthIndexResponse;
import com.pelsalor.adani.response.businessHealth.VerticalWiseHealthIndexResponse;
import com.pelsalor.adani.response.mis.GetRoundListResponse;
import com.pelsalor.adani.response.mis.SectorWiseHealthIndexListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods, used throughout, are inherited rather than declared here; snackbars
 * attach to mActivity.rl_main.
 */
public class BusinessHealthFragment extends BaseFragment {


    @Bind(R.id.acsRoundGroup)
    AppCompatSpinner acsRoundGroup;
    @Bind(R.id.llSectorWiseHealthIndex)
    LinearLayout llSectorWiseHealthIndex;
    @Bind(R.id.rvSectorWiseHealthIndex)
    RecyclerView rvSectorWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForSector)
    AppCompatTextView actvNoRecordFoundForSector;
    /**
     * cvRound and cvSector form the first level; the drill-down hides them once a vertical
     * response arrives, and the sector chip brings them back.
     */
    @Bind(R.id.cvRound)
    CardView cvRound;
    @Bind(R.id.cvSector)
    CardView cvSector;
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
    @Bind(R.id.llLocationMenuFirst)
    LinearLayout llLocationMenuFirst;
    /**
     * Holds the two menu items that animateFAB reveals and hides.
     */
    @Bind(R.id.llLocationMenuSecond)
    LinearLayout llLocationMenuSecond;
    @Bind(R.id.llLocationwise)
    LinearLayout llLocationwise;
    @Bind(R.id.llStatewise)
    LinearLayout llStatewise;
    @Bind(R.id.fabMenu)
    FloatingActionButton fabMenu;
    /**
     * Rewritten only when a location request returns rows, to name whichever of the two views was
     * fetched.
     */
    @Bind(R.id.actvLocationTitle)
    AppCompatTextView actvLocationTitle;
    @Bind(R.id.cvEmployeeWiseHealthIndex)
    CardView cvEmployeeWiseHealthIndex;
    @Bind(R.id.rvEmployeeWiseHealthIndex)
    RecyclerView rvEmployeeWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForEmplyee)
    AppCompatTextView actvNoRecordFoundForEmplyee;
    /**
     * An overlay made visible when the menu opens, so tapping anywhere on it closes the menu.
     */
    @Bind(R.id.llBlure)
    LinearLayout llBlure;
    /**
     * Wraps rvSelectedIndex, the chip row for the levels picked so far.
     */
    @Bind(R.id.cvSelector)
    CardView cvSelector;
    @Bind(R.id.rvSelectedIndex)
    RecyclerView rvSelectedIndex;


    /**
     * Ids picked at each level and read when the next request is built: roundId comes from the
     * spinner, while sectorId, verticalId and locationId come from tile taps. Each starts at 0 and
     * is only overwritten, never reset, so stepping back through a chip keeps the deeper ids.
     */
    long roundId = 0, sectorId = 0, verticalId = 0, locationId = 0;
    /**
     * Latest non-empty result of each level. Each is assigned before its adapter is attached,
     * because ContentAdapter reads these fields directly; an empty or failed response leaves the
     * previous list in place.
     */
    List<EmployeeWiseHealthIndexResponse.HealthIndexEmployeeOut> healthIndexEmployeeOut;
    List<LocationWiseHealthIndexResponse.HealthIndexLocationOut> healthIndexLocationOut;
    List<VerticalWiseHealthIndexResponse.HealthIndexVerticalOut> healthIndexVerticalOut;
    List<SectorWiseHealthIndexListResponse.HealthIndexSectorOut> healthIndexSectorOut;
    /**
     * A fresh ContentAdapter is built on every non-empty response; these fields hold the latest
     * one for each level.
     */
    ContentAdapter verticalWiseAdapter, locationWiseAdapter, sectorWiseAdapter, employeeWiseAdapter;
    /**
     * Loaded once in onCreateView and replayed each time the menu opens.
     */
    Animation fab_open;
    /**
     * Remembers the menu choice so later vertical and location taps request the same view: true
     * sends flag 1, false sends flag 2. A sector tap resets it to true.
     */
    boolean islocationSelected = true;
    /**
     * Created on the first setSelector call and reused afterwards.
     */
    SelectedIndexAdapter selectedIndexAdapter;

    // Inflate the layout for this fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment machinery adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_business_health, container, false);
        // Must come before any field use below, because the bound fields are null until this call.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_businessHealth), 2);
        mActivity.hideTitleBar(false);

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        //recyclerview layout manager
        rvSectorWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Sector, vertical and location tiles lay out three to a row; employees get one row each,
        // matching the row_mis_list layout that ContentAdapter picks for them.
        rvVerticalWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvLocationWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvEmployeeWiseHealthIndex.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));

        // Nested scrolling is turned off for all five lists, so none of them starts nested
        // scrolling with a parent.
        rvSectorWiseHealthIndex.setNestedScrollingEnabled(false);
        rvVerticalWiseHealthIndex.setNestedScrollingEnabled(false);
        rvLocationWiseHealthIndex.setNestedScrollingEnabled(false);
        rvEmployeeWiseHealthIndex.setNestedScrollingEnabled(false);
        rvSelectedIndex.setNestedScrollingEnabled(false);

        //get round list
        getRoundList();

        return view;
    }

    /**
     * True while the location menu is showing; only animateFAB changes it.
     */
    boolean isFabOpen = false;

    /**
     * Toggles the location menu. Opening shows llLocationMenuSecond with the slide animation,
     * makes both menu items clickable and shows the llBlure overlay. Closing reverses each step,
     * using INVISIBLE for the menu and GONE for the overlay. Every menu open and close goes
     * through here, which keeps isFabOpen in step with the views.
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
            // The animation plays on every open; closing hides the menu at once, with no exit
            // animation.
            llLocationMenuSecond.startAnimation(fab_open);
            llStatewise.setClickable(true);
            llLocationwise.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }

    }

    /**
     * The overlay is shown by animateFAB's open branch, so while it is up this toggle closes the
     * menu.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    //Fab button menu fabMenu click
    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    //Fab button menu statewise click
    @OnClick(R.id.llStatewise)
    public void onStatewiseClicked(View view) {
        animateFAB();
        islocationSelected = false;
        getLocationWiseHealthIndex(2);
    }

    //Fab button menu locationwise click
    @OnClick(R.id.llLocationwise)
    public void onLocationwiseClicked(View view) {
        animateFAB();
        islocationSelected = true;
        getLocationWiseHealthIndex(1);
    }

    //setSelector
    void setSelector(String name, String percentage, String color, String foreColor) {
        SelectedIndex selectedIndexBean = new SelectedIndex();
        selectedIndexBean.setName(name);
        selectedIndexBean.setPer(percentage);
        selectedIndexBean.setColorCode(Color.parseColor(color));
        selectedIndexBean.setForeColor(foreColor);
        selectedIndexList.add(selectedIndexBean);

        if (selectedIndexAdapter == null) {
            selectedIndexAdapter = new SelectedIndexAdapter();
            rvSelectedIndex.setAdapter(selectedIndexAdapter);
        } else
            selectedIndexAdapter.notifyDataSetChanged();
    }

    //selector class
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
     * Chip list shared by setSelector, the tile click handlers and SelectedIndexAdapter. Position
     * in the list is the drill level, and the trimming before each add keeps it to at most three
     * chips, e.g. [sector, vertical, location] after a location tap.
     */
    List<SelectedIndex> selectedIndexList = new ArrayList<>();

    //selected index Adapter
    class SelectedIndexAdapter extends RecyclerView.Adapter<SelectedIndexAdapter.ViewHolder> {

        @Override
        public SelectedIndexAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Chips use the compact row_mis_grid_thumb row, laid out three across by
            // rvSelectedIndex's grid.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_grid_thumb, parent, false));
        }

        @Override
        public void onBindViewHolder(SelectedIndexAdapter.ViewHolder holder, final int position) {
            holder.actvName.setText(selectedIndexList.get(position).name);
            holder.actvPer.setText(selectedIndexList.get(position).per);
            // colorCode was already parsed in setSelector, so only the text colour is parsed here.
            holder.cvMis.setCardBackgroundColor(selectedIndexList.get(position).colorCode);
            holder.actvName.setTextColor(Color.parseColor(selectedIndexList.get(position).foreColor));
            holder.actvPer.setTextColor(Color.parseColor(selectedIndexList.get(position).foreColor));

            holder.cvMis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sector chip: goes back to the round and sector cards, clears all chips and
                    // hides the chip row.
                    if (position == 0) {
                        cvRound.setVisibility(View.VISIBLE);
                        cvSector.setVisibility(View.VISIBLE);
                        cvVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        cvSelector.setVisibility(View.GONE);

                        selectedIndexList.clear();
                        notifyDataSetChanged();
                    } else if (position == 1) {
                        cvRound.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvVerticalWiseHealthIndex.setVisibility(View.VISIBLE);
                        cvLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                        cvSelector.setVisibility(View.VISIBLE);

                        // Walks down from the end so that earlier indices stay valid, and stops
                        // before index 0; with three chips it removes index 2, then index 1.
                        for (int i = selectedIndexList.size() - 1; i > 0; i--) {
                            selectedIndexList.remove(i);
                        }
                        notifyDataSetChanged();
                    } else if (position == 2) {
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
            // Reads the shared list live, so every add or removal must be followed by a notify
            // call, as setSelector and the chip handler do.
            return selectedIndexList.size();
        }

        /**
         * ButterKnife.bind fills the three fields from the chip row as each holder is created.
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

    //get round list
    void getRoundList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getRoundList(Constants.TAG_ORG_ID_VALUE,
                        "ACCESS_TOKEN_PLACEHOLDER", new Callback<GetRoundListResponse>() {
                            @Override
                            public void success(GetRoundListResponse roundRes, Response response) {
                                methods.isProgressHide();

                                // Names are collected index for index with the response list, so
                                // spinner position i maps to roundList item i in the overload
                                // below.
                                if (roundRes.statusCode == 1) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    for (int i = 0; i < roundRes.loadRoundGroupDropDownOut.size(); i++)
                                        tempList.add(roundRes.loadRoundGroupDropDownOut.get(i).roundGroupName);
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
            // Only exceptions thrown while building or sending the request land here; the
            // callbacks run later, outside this try.
            e.printStackTrace();
        }
    }

    //round list
    private void getRoundList(final List<GetRoundListResponse.LoadRoundGroupDropDownOut> roundList, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.view_dropdown, tempList);
        adapter.setDropDownViewResource(R.layout.view_dropdown);
        acsRoundGroup.setAdapter(adapter);
        // Preselects the first round whose id equals MainActivity.setupGroupId; with no match the
        // spinner stays on its first item. For example, ids [4, 7, 9] with setupGroupId 7 select
        // position 1.
        for (int i = 0; i < roundList.size(); i++) {
            if (roundList.get(i).id == MainActivity.setupGroupId) {
                acsRoundGroup.setSelection(i);
                break;
            }
        }

        // The listener is set after the preselection, and the spinner reports its current item
        // once laid out, which starts the first sector load.
        acsRoundGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position back through roundList, relying on the order kept when
                // tempList was built.
                roundId = roundList.get(position).id;
                getSectorWiseHealthIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    //sector list
    void getSectorWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getSectorWiseHealthIndexList(MainActivity.sectorId,
                        MainActivity.verticalId, MainActivity.companyGroupId, MainActivity.companyId,
                        MainActivity.gradeId, MainActivity.functionId, MainActivity.storeLocationId,
                        Constants.TAG_ORG_ID_VALUE, roundId, "ACCESS_TOKEN_PLACEHOLDER",
                        new Callback<SectorWiseHealthIndexListResponse>() {
                            @Override
                            public void success(SectorWiseHealthIndexListResponse secRes, Response response) {
                                methods.isProgressHide();

                                if (secRes.statusCode == 1) {
                                    if (secRes.healthIndexSectorOut.size() > 0) {
                                        llSectorWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForSector.setVisibility(View.GONE);
                                        // Stored before the adapter is created, since getItemCount
                                        // and onBindViewHolder read this field.
                                        healthIndexSectorOut = secRes.healthIndexSectorOut;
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
            // The catch also hides the progress indicator, in case the exception came after it was
            // shown.
            methods.isProgressHide();
            llSectorWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForSector.setVisibility(View.VISIBLE);
        }
    }

    //vertical list
    void getVerticalWiseHealthIndex() {
        // Loads verticals for sectorId, sent as text, and roundId. On any response the round and
        // sector cards give way to the vertical card, which shows the no-record text when empty.
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getVerticalWiseHealthIndex(
                        MainActivity.verticalId, MainActivity.companyGroupId, MainActivity.companyId,
                        MainActivity.gradeId, MainActivity.functionId, MainActivity.storeLocationId,
                        Constants.TAG_ORG_ID_VALUE, sectorId + "", roundId, "ACCESS_TOKEN_PLACEHOLDER",
                        new Callback<VerticalWiseHealthIndexResponse>() {
                            @Override
                            public void success(VerticalWiseHealthIndexResponse verRes, Response response) {
                                methods.isProgressHide();

                                cvRound.setVisibility(View.GONE);
                                cvSector.setVisibility(View.GONE);
                                cvVerticalWiseHealthIndex.setVisibility(View.VISIBLE);

                                if (verRes.statusCode == 1) {
                                    if (verRes.healthIndexVerticalOut.size() > 0) {
                                        rvVerticalWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForVertical.setVisibility(View.GONE);
                                        healthIndexVerticalOut = verRes.healthIndexVerticalOut;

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
                                // A failed request hides only the list and shows the no-record
                                // text; the cards stay as they were, so the sector level remains
                                // in view.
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

    //location list
    void getLocationWiseHealthIndex(final int flag) {
        // flag 1 requests the location-wise list and flag 2 the state-wise list, and the title
        // follows the flag. A response shows the location card in place of the vertical card.
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getLocationWiseHealthIndex(
                        MainActivity.companyGroupId, MainActivity.companyId, MainActivity.gradeId,
                        MainActivity.functionId, MainActivity.storeLocationId, Constants.TAG_ORG_ID_VALUE,
                        sectorId + "", roundId, "ACCESS_TOKEN_PLACEHOLDER", verticalId + "", flag,
                        new Callback<LocationWiseHealthIndexResponse>() {
                            @Override
                            public void success(LocationWiseHealthIndexResponse locRes, Response response) {
                                methods.isProgressHide();

                                // The employee card is hidden as well, because a menu choice can
                                // refetch this level while the employee list is showing.
                                cvVerticalWiseHealthIndex.setVisibility(View.GONE);
                                cvEmployeeWiseHealthIndex.setVisibility(View.GONE);
                                cvLocationWiseHealthIndex.setVisibility(View.VISIBLE);

                                if (locRes.statusCode == 1) {
                                    if (locRes.healthIndexLocationOut.size() > 0) {
                                        rvLocationWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForLocation.setVisibility(View.GONE);
                                        healthIndexLocationOut = locRes.healthIndexLocationOut;

                                        // The title changes only when rows arrive, so an empty
                                        // result keeps the previous heading.
                                        if (flag == 1)
                                            actvLocationTitle.setText(R.string.actv_locationWiseHealthIndex);
                                        else
                                            actvLocationTitle.setText(R.string.actv_stateWiseHealthIndex);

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
                                // As with verticals, a failure leaves the visible cards unchanged.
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

    //employee list
    void getEmployeeWiseHealthIndex(final int flag) {
        // Sends locationId where the other requests send MainActivity.storeLocationId. A response
        // shows the employee card in place of the location card.
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getEmployeeWiseHealthIndex(
                        MainActivity.companyGroupId, MainActivity.companyId, MainActivity.gradeId,
                        MainActivity.functionId, locationId + "", Constants.TAG_ORG_ID_VALUE,
                        sectorId + "", roundId, "ACCESS_TOKEN_PLACEHOLDER", verticalId + "", flag,
                        new Callback<EmployeeWiseHealthIndexResponse>() {
                            @Override
                            public void success(EmployeeWiseHealthIndexResponse healthRes, Response response) {
                                methods.isProgressHide();

                                // Only the location card is hidden here; the vertical card was
                                // already hidden when the location level appeared.
                                cvLocationWiseHealthIndex.setVisibility(View.GONE);
                                cvEmployeeWiseHealthIndex.setVisibility(View.VISIBLE);

                                if (healthRes.statusCode == 1) {
                                    if (healthRes.healthIndexEmployeeOut.size() > 0) {
                                        rvEmployeeWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForEmplyee.setVisibility(View.GONE);

                                        healthIndexEmployeeOut = healthRes.healthIndexEmployeeOut;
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

    //view adapter
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        String from;

        public ContentAdapter(String from) {
            this.from = from;
        }

        @Override
        public ContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Employees get the full-width row_mis_list row and the other levels the row_mis_grid
            // tile; both rows must carry actvName, actvPer and cvMis for the shared ViewHolder.
            return from.equals("EmployeeWise")
                    ? new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_list, parent, false))
                    : new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_grid, parent, false));

        }

        @Override
        public void onBindViewHolder(ContentAdapter.ViewHolder holder, final int position) {

            if (from.equals("SectorWise")) {
                holder.actvName.setText(healthIndexSectorOut.get(position).sectorName);
                // Appending "" yields percentage's string form unchanged, with no percent sign
                // added.
                holder.actvPer.setText(healthIndexSectorOut.get(position).percentage + "");
                // Colour strings from the response go through Color.parseColor, which throws on a
                // malformed value, so a bad colour in any row fails the bind.
                holder.cvMis.setCardBackgroundColor(Color.parseColor(healthIndexSectorOut.get(position).colorCode));
                holder.actvName.setTextColor(Color.parseColor(healthIndexSectorOut.get(position).foreColor));
                holder.actvPer.setTextColor(Color.parseColor(healthIndexSectorOut.get(position).foreColor));

            } else if (from.equals("VerticalWise")) {
                holder.actvName.setText(healthIndexVerticalOut.get(position).verticalName);
                holder.actvPer.setText(healthIndexVerticalOut.get(position).percentage + "");
                holder.cvMis.setCardBackgroundColor(Color.parseColor(healthIndexVerticalOut.get(position).colorCode));
                holder.actvName.setTextColor(Color.parseColor(healthIndexVerticalOut.get(position).foreColor));
                holder.actvPer.setTextColor(Color.parseColor(healthIndexVerticalOut.get(position).foreColor));

            } else if (from.equals("LocationWise")) {
                holder.actvName.setText(healthIndexLocationOut.get(position).locationName);
                holder.actvPer.setText(healthIndexLocationOut.get(position).percentage + "");
                holder.cvMis.setCardBackgroundColor(Color.parseColor(healthIndexLocationOut.get(position).colorCode));
                holder.actvName.setTextColor(Color.parseColor(healthIndexLocationOut.get(position).foreColor));
                holder.actvPer.setTextColor(Color.parseColor(healthIndexLocationOut.get(position).foreColor));

            } else if (from.equals("EmployeeWise")) {
                // Rows with id 0 show the name in bold with a blank percentage. Both branches set
                // the typeface and the text because holders are recycled and would otherwise keep
                // the previous row's style.
                if (healthIndexEmployeeOut.get(position).id == 0) {
                    holder.actvPer.setText("");
                    holder.actvName.setTypeface(null, Typeface.BOLD);
                } else {
                    holder.actvPer.setText(healthIndexEmployeeOut.get(position).percentage + "");
                    holder.actvName.setTypeface(null, Typeface.NORMAL);
                }


                holder.actvName.setText(healthIndexEmployeeOut.get(position).employeeName);
                holder.cvMis.setCardBackgroundColor(Color.parseColor(healthIndexEmployeeOut.get(position).colorCode));
                holder.actvName.setTextColor(Color.parseColor(healthIndexEmployeeOut.get(position).foreColor));
                holder.actvPer.setTextColor(Color.parseColor(healthIndexEmployeeOut.get(position).foreColor));
            }

            //view click
            holder.cvMis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sector tap: records sectorId, restarts the chips with this sector, returns
                    // to the location-wise choice, closes the menu if it is open and requests the
                    // verticals.
                    if (from.equals("SectorWise")) {
                        sectorId = healthIndexSectorOut.get(position).sectorId;
                        // A tile's chip goes at its level's index: chips left by a tap whose
                        // request failed or was not sent are dropped first.
                        selectedIndexList.clear();
                        setSelector(healthIndexSectorOut.get(position).sectorName, healthIndexSectorOut.get(position).percentage + "",
                                healthIndexSectorOut.get(position).colorCode, healthIndexSectorOut.get(position).foreColor);
                        islocationSelected = true;
                        if (isFabOpen)
                            animateFAB();

                        getVerticalWiseHealthIndex();

                    } else if (from.equals("VerticalWise")) {
                        while (selectedIndexList.size() > 1) selectedIndexList.remove(1);
                        // The list was trimmed to the sector chip first, so this vertical chip
                        // lands at index 1; for example, [S, V1, L] becomes [S, V2].
                        setSelector(healthIndexVerticalOut.get(position).verticalName, healthIndexVerticalOut.get(position).percentage + "",
                                healthIndexVerticalOut.get(position).colorCode, healthIndexVerticalOut.get(position).foreColor);
                        // verticalId must be set before the request below, which reads it when
                        // building the call.
                        verticalId = healthIndexVerticalOut.get(position).verticalId;

                        // Reuses the last menu choice: flag 1 is location-wise, flag 2 state-wise.
                        if (islocationSelected)
                            getLocationWiseHealthIndex(1);
                        else
                            getLocationWiseHealthIndex(2);

                        if (isFabOpen)
                            animateFAB();

                    } else if (from.equals("LocationWise")) {
                        while (selectedIndexList.size() > 2) selectedIndexList.remove(2);
                        // Keeps the sector and vertical chips and puts this location's chip at
                        // index 2.
                        setSelector(healthIndexLocationOut.get(position).locationName, healthIndexLocationOut.get(position).percentage + "",
                                healthIndexLocationOut.get(position).colorCode, healthIndexLocationOut.get(position).foreColor);
                        // Set before getEmployeeWiseHealthIndex reads it; the employee request
                        // passes the same flag as the location list the tap came from.
                        locationId = healthIndexLocationOut.get(position).locationId;

                        if (islocationSelected)
                            getEmployeeWiseHealthIndex(1);
                        else
                            getEmployeeWiseHealthIndex(2);

                        if (isFabOpen)
                            animateFAB();
                    }
                    // Runs for a tap at every level, so the chip row appears even before the next
                    // response arrives.
                    cvSelector.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the list that matches the key. The list fields are null until their first
            // non-empty response, and each adapter is only built after its list is stored.
            return from.equals("SectorWise") ? healthIndexSectorOut.size()
                    : from.equals("VerticalWise") ? healthIndexVerticalOut.size()
                    : from.equals("LocationWise") ? healthIndexLocationOut.size()
                    : from.equals("EmployeeWise") ? healthIndexEmployeeOut.size()
                    : 0;
        }

        /**
         * Shared by both row layouts; the constructor binds through ButterKnife, so a row lacking
         * any of the three ids fails when the holder is created.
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
}
