/*
 * Shows a drill-down of percentages by age group. The user picks a round in a spinner and then
 * taps an age-group tile, a sector, a vertical and a location or state; each tap up to the
 * location level fetches the next level from the web API and shows it in its own card of coloured
 * tiles, ending in an employee list. Each level's response list is kept in a fragment field that
 * one shared ContentAdapter reads by a screen-name string. Each tap also stores the tile's id, so
 * later requests send every id chosen so far. Tapped tiles are echoed as chips in
 * selectedIndexList, and tapping a chip returns to that level's card without refetching; a
 * floating button opens a menu that switches the location level between flag 1 and flag 2 data.
 */
package com.pelsalor.adani.Fragments.ageHealth;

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
import com.pelsalor.adani.response.ageHealth.AgeGroupEmployeeWiseHealthIndexResponse;
import com.pelsalor.adani.response.ageHealth.AgeGroupLocationWiseHealthIndexResponse;
import com.pelsalor.adani.response.ageHealth.AgeGroupSectorWiseHealthIndexResponse;
import com.pelsalor.adani.response.ageHealth.AgeGroupVerticalWiseHealthIndexResponse;
import com.pelsalor.adani.response.mis.AgeWiseHealthIndexListResponse;
import com.pelsalor.adani.response.mis.GetRoundListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods are inherited: mActivity supplies the context, titles and snackbar root,
 * and methods shows and hides progress and snackbars. Every request except the round list also
 * sends static filter fields of MainActivity, read at the moment the request is built.
 */
public class AgeHealthFragment extends BaseFragment {

    /**
     * Round spinner. Its selection sets roundId, which every request after the round list sends.
     */
    @Bind(R.id.acsRoundGroup)
    AppCompatSpinner acsRoundGroup;

    /**
     * Age-wise level: the layout is shown when the age list has rows, and the no-record text is
     * shown for any other outcome.
     */
    @Bind(R.id.llAgeWiseHealthIndex)
    LinearLayout llAgeWiseHealthIndex;
    @Bind(R.id.rvAgeWiseHealthIndex)
    RecyclerView rvAgeWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForAge)
    AppCompatTextView actvNoRecordFoundForAge;
    /**
     * Both cards are hidden when the sector level loads and are shown again only when the first
     * chip is tapped.
     */
    @Bind(R.id.cvRound)
    CardView cvRound;
    @Bind(R.id.cvSector)
    CardView cvSector;
    /**
     * Each later level has a card, a grid and a no-record text. The card is switched on when that
     * level's success callback runs; within it, either the grid or the text is shown depending on
     * whether rows came back.
     */
    @Bind(R.id.cvAgeSectorWiseHealthIndex)
    CardView cvAgeSectorWiseHealthIndex;
    @Bind(R.id.rvAgeSectorWiseHealthIndex)
    RecyclerView rvAgeSectorWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForAgeSector)
    AppCompatTextView actvNoRecordFoundForAgeSector;
    @Bind(R.id.cvAgeVerticalWiseHealthIndex)
    CardView cvAgeVerticalWiseHealthIndex;
    @Bind(R.id.rvAgeVerticalWiseHealthIndex)
    RecyclerView rvAgeVerticalWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForAgeVertical)
    AppCompatTextView actvNoRecordFoundForAgeVertical;
    @Bind(R.id.cvAgeLocationWiseHealthIndex)
    CardView cvAgeLocationWiseHealthIndex;
    @Bind(R.id.rvAgeLocationWiseHealthIndex)
    RecyclerView rvAgeLocationWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForAgeLocation)
    AppCompatTextView actvNoRecordFoundForAgeLocation;

    /**
     * Location/state menu opened by fabMenu. llBlure is the overlay that is visible only while the
     * menu is open, and tapping it closes the menu.
     */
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
    @Bind(R.id.actvLocationTitle)
    AppCompatTextView actvLocationTitle;
    @Bind(R.id.llBlure)
    LinearLayout llBlure;

    /**
     * Employee level. Unlike the other levels, its recycler gets a vertical LinearLayoutManager
     * each time employee data arrives, instead of a grid.
     */
    @Bind(R.id.cvAgeEmployeeWiseHealthIndex)
    CardView cvAgeEmployeeWiseHealthIndex;
    @Bind(R.id.rvAgeEmployeeWiseHealthIndex)
    RecyclerView rvAgeEmployeeWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForAgeEmployee)
    AppCompatTextView actvNoRecordFoundForAgeEmployee;


    /**
     * Card and grid for the chips in selectedIndexList. The card is shown after any tile tap and
     * hidden again when the first chip is tapped.
     */
    @Bind(R.id.cvSelector)
    CardView cvSelector;
    @Bind(R.id.rvSelectedIndex)
    RecyclerView rvSelectedIndex;

    //Selection
    long roundId = 0, ageGroupId = 0, ageGroupSectorId = 0, ageVerticalId = 0, ageLocationId = 0;

    /**
     * Latest non-empty list for each level. Each stays null until its level first returns rows,
     * and each level's adapter is created only right after its list is assigned, so getItemCount
     * never meets a null list. The stored ids start at 0 and are sent as they are, so a level
     * requested before its parent tile was tapped sends 0 for that parent.
     */
    List<AgeWiseHealthIndexListResponse.HealthIndexAgeGroupOut> healthIndexAgeGroupOut;
    List<AgeGroupSectorWiseHealthIndexResponse.HealthIndexAgeGroupSectorOut> healthIndexAgeSector;
    List<AgeGroupVerticalWiseHealthIndexResponse.HealthIndexAgeGroupVerticalOut> healthIndexAgeVerticalOut;
    List<AgeGroupLocationWiseHealthIndexResponse.HealthIndexAgeGroupLocationOut> healthIndexAgeLocationOut;
    List<AgeGroupEmployeeWiseHealthIndexResponse.HealthIndexAgeGroupEmployeeOut> healthIndexAgeEmployeeOut;

    // Animation
    Animation fab_open;
    /**
     * True while the menu and overlay are shown. Tile taps call animateFAB only when this is true,
     * so a tap closes an open menu but never opens it.
     */
    boolean isFabOpen = false;

    /**
     * One adapter per level, each replaced by a new instance whenever that level's data arrives.
     * employeeLocationWiseAdapter holds the employee-level adapter.
     */
    ContentAdapter ageWiseAdapter, ageSectorWiseAdapter, ageVerticalWiseAdapter, ageLocationWiseAdapter, employeeLocationWiseAdapter;

    /**
     * Created with the first chip by setSelector and reused after that; it reads selectedIndexList
     * directly rather than holding a copy.
     */
    SelectedIndexAdapter selectedIndexAdapter;
    /**
     * Location-level mode: true requests flag 1 and false requests flag 2. The two menu options
     * set it, an age-group tap resets it to true, and vertical and location taps read it.
     */
    boolean islocationSelected = true;
    /**
     * Chips for the chosen path, one per level in order: index 0 is the age group, 1 the sector, 2
     * the vertical and 3 the location. Each tile handler trims the list to its level's index
     * before adding, so the list never holds more than four entries.
     */
    List<SelectedIndex> selectedIndexList = new ArrayList<>();

    /**
     * Inflates and binds the layout, sets the host activity's title bar state and prepares the
     * menu animation and grids. It then starts the round-list request, which needs no selection.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_age, container, false);
        // Must run before any bound field is touched: it fills every @Bind field and attaches the
        // @OnClick handlers.
        ButterKnife.bind(this, rootView);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_ageHealth),2);
        mActivity.hideTitleBar(false);
        // Loaded once here and replayed on every menu open.
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // The four drill-down grids and the chip grid all use three columns. The employee recycler
        // gets its layout manager only when its data arrives.
        rvAgeWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvAgeSectorWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvAgeVerticalWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvAgeLocationWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvSelectedIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));

        // getAgeWiseHealthIndex is called only from the spinner's selection listener, so the first
        // age-wise load waits for the round list to arrive and the spinner to report its
        // selection.
        getRoundList();
        return rootView;
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    // Toggles the location/state menu together with the blurred overlay
    void animateFAB() {
        // Closing makes the second menu INVISIBLE, which keeps its layout space, while the overlay
        // goes GONE. The two options become non-clickable along with it.
        if (isFabOpen) {
            llLocationMenuSecond.setVisibility(View.INVISIBLE);
            llLocationwise.setClickable(false);
            llStatewise.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            // Opening replays the slide-in animation each time and re-enables clicks on both
            // options.
            llLocationMenuSecond.setVisibility(View.VISIBLE);
            llLocationMenuSecond.startAnimation(fab_open);
            llStatewise.setClickable(true);
            llLocationwise.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    /**
     * Closes the menu, switches to state-wise mode and reloads the location level with flag 2
     * using the ids stored so far. The chip list is not changed.
     */
    @OnClick(R.id.llStatewise)
    public void onStatewiseClicked(View view) {
        animateFAB();
        islocationSelected=false;
        getAgeLocationWiseHealthIndex(2);
    }

    /**
     * Same as onStatewiseClicked, but with location-wise mode and flag 1.
     */
    @OnClick(R.id.llLocationwise)
    public void onLocationwiseClicked(View view) {
        animateFAB();
        islocationSelected=true;
        getAgeLocationWiseHealthIndex(1);
    }

    /**
     * Appends one chip; callers trim selectedIndexList first, so the chip lands at its level's
     * index. The background colour is parsed here and stored as an int, while foreColor stays text
     * and is parsed at each bind. Color.parseColor throws IllegalArgumentException on a string it
     * cannot read; that happens after the bean is built but before it is added.
     */
    void setSelector(String name, String per, String colorCode,String foreColor) {

        SelectedIndex selectedIndexBean=new SelectedIndex();
        selectedIndexBean.setName(name);
        selectedIndexBean.setPer(per);
        selectedIndexBean.setColorCode(Color.parseColor(colorCode));
        selectedIndexBean.setForeColor(foreColor);
        selectedIndexList.add(selectedIndexBean);

        // The first chip creates and attaches the adapter, and attaching makes the grid read the
        // list. Later chips need only a change notification, which also covers the trimming
        // callers did just before.
        if(selectedIndexAdapter==null){
            selectedIndexAdapter=new SelectedIndexAdapter();
            rvSelectedIndex.setAdapter(selectedIndexAdapter);
        }
        else
            selectedIndexAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the round groups for Constants.TAG_ORG_ID_VALUE; with no connection it only shows a
     * snackbar. The progress indicator is hidden on every path that showed it.
     */
    void getRoundList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getRoundList(Constants.TAG_ORG_ID_VALUE,
                        "API_TOKEN_PLACEHOLDER", new Callback<GetRoundListResponse>() {
                            @Override
                            public void success(final GetRoundListResponse roundRes, Response response) {

                                methods.isProgressHide();
                                // Only statusCode 1 fills the spinner. Any other status, like a
                                // failure, leaves it as it was with no message.
                                if (roundRes.statusCode == 1) {

                                    ArrayList<String> tempList = new ArrayList<String>();
                                    // Names are copied in list order, so a spinner position
                                    // indexes both lists: position 2 shows the third name and maps
                                    // back to the third round's id.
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
            } else
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // The try covers only building and sending the request. Code inside the callbacks runs
            // later and is not caught here.
            e.printStackTrace();
            methods.isProgressHide();

        }
    }

    /**
     * Fills the spinner. roundList must be in the same order as tempList, because the listener
     * maps a position back into roundList.
     */
    private void getRoundList(final List<GetRoundListResponse.LoadRoundGroupDropDownOut> roundList, ArrayList<String> tempList) {

        ArrayAdapter<String> adp = new ArrayAdapter<String>(mActivity, R.layout.view_dropdown, tempList);
        adp.setDropDownViewResource(R.layout.view_dropdown);
        acsRoundGroup.setAdapter(adp);

        // Preselects the first round whose id equals MainActivity.setupGroupId; if none matches,
        // the spinner keeps its default selection. This runs before the listener is attached.
        for (int i = 0; i < roundList.size(); i++) {
            if (roundList.get(i).id == MainActivity.setupGroupId) {
                acsRoundGroup.setSelection(i);
                break;
            }
        }

        acsRoundGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection stores the round id and reloads the age-wise level. Stored ids,
                // chips and deeper cards are left as they are.
                roundId = roundList.get(position).id;

                getAgeWiseHealthIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Loads the age-group list for the current roundId and the MainActivity filters. A statusCode
     * of 1 with rows shows the grid through a new AgeWise adapter. An empty list, another status,
     * a failure or an exception while sending each show the no-record text instead; with no
     * connection only a snackbar appears and the current views stay.
     */
    void getAgeWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getAgeGroupWiseHealthList(MainActivity.sectorId, MainActivity.verticalId, MainActivity.companyGroupId,
                        MainActivity.companyId, MainActivity.gradeId, MainActivity.functionId, MainActivity.storeLocationId,
                        Constants.TAG_ORG_ID_VALUE, roundId, "API_TOKEN_PLACEHOLDER",

                        new Callback<AgeWiseHealthIndexListResponse>() {
                            @Override
                            public void success(final AgeWiseHealthIndexListResponse ageRes, Response response) {

                                methods.isProgressHide();

                                if (ageRes.statusCode == 1) {

                                    if (ageRes.healthIndexAgeGroupOut.size() > 0) {
                                        llAgeWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForAge.setVisibility(View.GONE);
                                        // The list must be stored before the adapter is created,
                                        // because ContentAdapter reads this field when binding and
                                        // counting rows.
                                        healthIndexAgeGroupOut = ageRes.healthIndexAgeGroupOut;
                                        ageWiseAdapter = new ContentAdapter("AgeWise");
                                        rvAgeWiseHealthIndex.setAdapter(ageWiseAdapter);
                                    } else {
                                        llAgeWiseHealthIndex.setVisibility(View.GONE);
                                        actvNoRecordFoundForAge.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAgeWiseHealthIndex.setVisibility(View.GONE);
                                    actvNoRecordFoundForAge.setVisibility(View.VISIBLE);
                                }
                            }

                            // A failed request (no response or an HTTP error) is shown the same
                            // way as an empty list.
                            @Override
                            public void failure(RetrofitError error) {

                                methods.isProgressHide();
                                llAgeWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForAge.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {

            e.printStackTrace();
            methods.isProgressHide();
            llAgeWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForAge.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Loads the sectors for the tapped age group; ageGroupId + "" sends the long as its decimal
     * string, so 7 becomes "7". Any success callback, whatever its status, hides cvRound and
     * cvSector and shows the sector card. A failure changes only the sector card's contents and
     * leaves the cards as they were.
     */
    void getAgeSectorWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getAgeGroupSectorWiseHealthIndex(MainActivity.sectorId, MainActivity.verticalId, MainActivity.companyGroupId,
                        MainActivity.companyId, MainActivity.gradeId, MainActivity.functionId, MainActivity.storeLocationId, ageGroupId + "",
                        Constants.TAG_ORG_ID_VALUE, roundId, "API_TOKEN_PLACEHOLDER",
                        new Callback<AgeGroupSectorWiseHealthIndexResponse>() {

                            @Override
                            public void success(final AgeGroupSectorWiseHealthIndexResponse secRes, Response response) {

                                methods.isProgressHide();
                                cvRound.setVisibility(View.GONE);
                                cvSector.setVisibility(View.GONE);
                                cvAgeSectorWiseHealthIndex.setVisibility(View.VISIBLE);

                                if (secRes.statusCode == 1) {
                                    if (secRes.healthIndexAgeGroupSectorOut.size() > 0) {
                                        rvAgeSectorWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForAgeSector.setVisibility(View.GONE);
                                        healthIndexAgeSector = secRes.healthIndexAgeGroupSectorOut;
                                        ageSectorWiseAdapter = new ContentAdapter("AgeSectorWise");
                                        rvAgeSectorWiseHealthIndex.setAdapter(ageSectorWiseAdapter);
                                    } else {
                                        rvAgeSectorWiseHealthIndex.setVisibility(View.GONE);
                                        actvNoRecordFoundForAgeSector.setVisibility(View.VISIBLE);
                                    }
                                } else {

                                    rvAgeSectorWiseHealthIndex.setVisibility(View.GONE);
                                    actvNoRecordFoundForAgeSector.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {

                                methods.isProgressHide();

                                rvAgeSectorWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForAgeSector.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {

            e.printStackTrace();
            methods.isProgressHide();
            rvAgeSectorWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForAgeSector.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Loads the verticals under the stored age group and sector. Unlike the age-wise and sector
     * requests, it sends no MainActivity.sectorId and takes the sector from ageGroupSectorId.
     * Success switches from the sector card to the vertical card.
     */
    void getAgeVerticalWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getAgeGroupVerticalWiseHealthIndex(MainActivity.verticalId, MainActivity.companyGroupId,
                        MainActivity.companyId, MainActivity.gradeId, MainActivity.functionId, MainActivity.storeLocationId, ageGroupId + "",
                        Constants.TAG_ORG_ID_VALUE, ageGroupSectorId + "", roundId, "API_TOKEN_PLACEHOLDER",
                        new Callback<AgeGroupVerticalWiseHealthIndexResponse>() {

                            @Override
                            public void success(final AgeGroupVerticalWiseHealthIndexResponse verRes, Response response) {

                                methods.isProgressHide();
                                cvAgeSectorWiseHealthIndex.setVisibility(View.GONE);
                                cvAgeVerticalWiseHealthIndex.setVisibility(View.VISIBLE);

                                if (verRes.statusCode == 1) {
                                    if (verRes.healthIndexAgeGroupVerticalOut.size() > 0) {
                                        rvAgeVerticalWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForAgeVertical.setVisibility(View.GONE);
                                        healthIndexAgeVerticalOut = verRes.healthIndexAgeGroupVerticalOut;
                                        ageVerticalWiseAdapter = new ContentAdapter("AgeVerticalWise");
                                        rvAgeVerticalWiseHealthIndex.setAdapter(ageVerticalWiseAdapter);
                                    } else {
                                        rvAgeVerticalWiseHealthIndex.setVisibility(View.GONE);
                                        actvNoRecordFoundForAgeVertical.setVisibility(View.VISIBLE);
                                    }
                                } else {

                                    rvAgeVerticalWiseHealthIndex.setVisibility(View.GONE);
                                    actvNoRecordFoundForAgeVertical.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {

                                methods.isProgressHide();

                                rvAgeVerticalWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForAgeVertical.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {

            e.printStackTrace();
            methods.isProgressHide();
            rvAgeVerticalWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForAgeVertical.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Loads the location level: flag 1 is location-wise data and flag 2 state-wise. Callers pick
     * the flag from islocationSelected or from the menu option tapped. Success hides the vertical
     * and employee cards, so a menu switch while the employee list is open goes back to the
     * location card.
     */
    void getAgeLocationWiseHealthIndex(final int flag) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getAgeGroupLocationWiseHealthIndex(MainActivity.companyGroupId,
                        MainActivity.companyId, MainActivity.gradeId, MainActivity.functionId, MainActivity.storeLocationId, ageGroupId + "",
                        Constants.TAG_ORG_ID_VALUE, ageGroupSectorId + "", roundId, "API_TOKEN_PLACEHOLDER", ageVerticalId + "", flag,
                        new Callback<AgeGroupLocationWiseHealthIndexResponse>() {

                            @Override
                            public void success(final AgeGroupLocationWiseHealthIndexResponse locRes, Response response) {

                                methods.isProgressHide();
                                cvAgeVerticalWiseHealthIndex.setVisibility(View.GONE);
                                cvAgeEmployeeWiseHealthIndex.setVisibility(View.GONE);
                                cvAgeLocationWiseHealthIndex.setVisibility(View.VISIBLE);

                                if (locRes.statusCode == 1) {
                                    if (locRes.healthIndexAgeGroupLocationOut.size() > 0) {
                                        rvAgeLocationWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForAgeLocation.setVisibility(View.GONE);
                                        healthIndexAgeLocationOut = locRes.healthIndexAgeGroupLocationOut;

                                        // The title follows the flag only when rows came back, and
                                        // any flag other than 1 gets the state-wise title. With no
                                        // rows the title keeps its previous text.
                                        if (flag == 1)
                                            actvLocationTitle.setText(R.string.actv_locationWiseHealthIndex);
                                        else
                                            actvLocationTitle.setText(R.string.actv_stateWiseHealthIndex);

                                        ageLocationWiseAdapter = new ContentAdapter("AgeLocationWise");
                                        rvAgeLocationWiseHealthIndex.setAdapter(ageLocationWiseAdapter);
                                    } else {
                                        rvAgeLocationWiseHealthIndex.setVisibility(View.GONE);
                                        actvNoRecordFoundForAgeLocation.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvAgeLocationWiseHealthIndex.setVisibility(View.GONE);
                                    actvNoRecordFoundForAgeLocation.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {

                                methods.isProgressHide();

                                rvAgeLocationWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForAgeLocation.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {

            e.printStackTrace();
            methods.isProgressHide();
            rvAgeLocationWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForAgeLocation.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Loads the employees for the stored location or state and the rest of the path, with the same
     * flag as the current mode. Success switches from the location card to the employee card.
     */
    void getAgeEmployeeWiseHealthIndex(final int flag) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getAgeGroupEmployeeWiseHealthIndex
                        (MainActivity.companyGroupId, MainActivity.companyId, MainActivity.gradeId, MainActivity.functionId,
                                ageLocationId + "", ageGroupId + "", Constants.TAG_ORG_ID_VALUE, ageGroupSectorId + "",
                                roundId, "API_TOKEN_PLACEHOLDER", ageVerticalId + "", flag,
                                new Callback<AgeGroupEmployeeWiseHealthIndexResponse>() {

                                    @Override
                                    public void success(final AgeGroupEmployeeWiseHealthIndexResponse healthRes, Response response) {

                                        methods.isProgressHide();
                                        cvAgeLocationWiseHealthIndex.setVisibility(View.GONE);
                                        cvAgeEmployeeWiseHealthIndex.setVisibility(View.VISIBLE);

                                        if (healthRes.statusCode == 1) {
                                            if (healthRes.healthIndexAgeGroupEmployeeOut.size() > 0) {
                                                rvAgeEmployeeWiseHealthIndex.setVisibility(View.VISIBLE);
                                                actvNoRecordFoundForAgeEmployee.setVisibility(View.GONE);
                                                healthIndexAgeEmployeeOut = healthRes.healthIndexAgeGroupEmployeeOut;

                                                // A fresh LinearLayoutManager on each load makes the
                                                // employee rows a single vertical list instead of a
                                                // three-column grid.
                                                rvAgeEmployeeWiseHealthIndex.setLayoutManager(new LinearLayoutManager(mActivity));
                                                employeeLocationWiseAdapter = new ContentAdapter("AgeEmployeeWise");
                                                rvAgeEmployeeWiseHealthIndex.setAdapter(employeeLocationWiseAdapter);
                                            } else {
                                                rvAgeEmployeeWiseHealthIndex.setVisibility(View.GONE);
                                                actvNoRecordFoundForAgeEmployee.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rvAgeEmployeeWiseHealthIndex.setVisibility(View.GONE);
                                            actvNoRecordFoundForAgeEmployee.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {

                                        methods.isProgressHide();

                                        rvAgeEmployeeWiseHealthIndex.setVisibility(View.GONE);
                                        actvNoRecordFoundForAgeEmployee.setVisibility(View.VISIBLE);
                                    }

                                });
            } else {

                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {

            e.printStackTrace();
            methods.isProgressHide();
            rvAgeEmployeeWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForAgeEmployee.setVisibility(View.VISIBLE);
        }

    }

    //Adapter
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        /**
         * Screen name given by the creating request: AgeWise, AgeSectorWise, AgeVerticalWise,
         * AgeLocationWise or AgeEmployeeWise. The same literal selects the row layout, the list
         * read when binding and counting, and what a tap does, so a new level needs a branch in
         * each place. Any other name yields zero rows.
         */
        String from;

        public ContentAdapter(String screen) {
            from = screen;
        }

        /**
         * Employee rows use the list row layout; every other level uses the grid tile layout.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            if (from.equals("AgeEmployeeWise")) {
                return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_list, viewGroup, false));
            } else {
                return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_grid, viewGroup, false));
            }
        }

        /**
         * Reads the level's list field at bind time, so the adapter always shows whatever list the
         * fragment currently holds for its level.
         */
        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

            if (from.equals("AgeWise")) {

                viewHolder.actvName.setText(healthIndexAgeGroupOut.get(position).ageGroup);
                // percentage is turned into text by string concatenation, giving the default Java
                // string form of its type. colorCode and foreColor go through Color.parseColor,
                // which accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for anything else.
                viewHolder.actvPer.setText(healthIndexAgeGroupOut.get(position).percentage + "");
                viewHolder.cvFunction.setCardBackgroundColor(Color.parseColor(healthIndexAgeGroupOut.get(position).colorCode));
                viewHolder.actvName.setTextColor(Color.parseColor(healthIndexAgeGroupOut.get(position).foreColor));
                viewHolder.actvPer.setTextColor(Color.parseColor(healthIndexAgeGroupOut.get(position).foreColor));
            } else if (from.equals("AgeSectorWise")) {

                viewHolder.actvName.setText(healthIndexAgeSector.get(position).sectorName);
                viewHolder.actvPer.setText(healthIndexAgeSector.get(position).percentage + "");
                viewHolder.cvFunction.setCardBackgroundColor(Color.parseColor(healthIndexAgeSector.get(position).colorCode));
                viewHolder.actvName.setTextColor(Color.parseColor(healthIndexAgeSector.get(position).foreColor));
                viewHolder.actvPer.setTextColor(Color.parseColor(healthIndexAgeSector.get(position).foreColor));
            } else if (from.equals("AgeVerticalWise")) {

                viewHolder.actvName.setText(healthIndexAgeVerticalOut.get(position).verticalName);
                viewHolder.actvPer.setText(healthIndexAgeVerticalOut.get(position).percentage + "");
                viewHolder.cvFunction.setCardBackgroundColor(Color.parseColor(healthIndexAgeVerticalOut.get(position).colorCode));
                viewHolder.actvName.setTextColor(Color.parseColor(healthIndexAgeVerticalOut.get(position).foreColor));
                viewHolder.actvPer.setTextColor(Color.parseColor(healthIndexAgeVerticalOut.get(position).foreColor));
            } else if (from.equals("AgeLocationWise")) {

                viewHolder.actvName.setText(healthIndexAgeLocationOut.get(position).locationName);
                viewHolder.actvPer.setText(healthIndexAgeLocationOut.get(position).percentage + "");
                viewHolder.cvFunction.setCardBackgroundColor(Color.parseColor(healthIndexAgeLocationOut.get(position).colorCode));
                viewHolder.actvName.setTextColor(Color.parseColor(healthIndexAgeLocationOut.get(position).foreColor));
                viewHolder.actvPer.setTextColor(Color.parseColor(healthIndexAgeLocationOut.get(position).foreColor));
            } else if (from.equals("AgeEmployeeWise")) {

                // Rows with id 0 are headings: no percentage, bold name
                if (healthIndexAgeEmployeeOut.get(position).id == 0) {
                    viewHolder.actvPer.setText("");
                    viewHolder.actvName.setTypeface(null, Typeface.BOLD);
                } else {
                    viewHolder.actvPer.setText(healthIndexAgeEmployeeOut.get(position).percentage + "");
                    viewHolder.actvName.setTypeface(null, Typeface.NORMAL);

                }

                viewHolder.actvName.setText(healthIndexAgeEmployeeOut.get(position).employeeName);
                viewHolder.cvFunction.setCardBackgroundColor(Color.parseColor(healthIndexAgeEmployeeOut.get(position).colorCode));
                viewHolder.actvName.setTextColor(Color.parseColor(healthIndexAgeEmployeeOut.get(position).foreColor));
                viewHolder.actvPer.setTextColor(Color.parseColor(healthIndexAgeEmployeeOut.get(position).foreColor));
            }

            // A new listener is set on every bind and captures this position, so a recycled holder
            // acts on the row it currently shows.
            viewHolder.cvFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only the age, sector, vertical and location levels drill down; an employee
                    // tap has no branch and only shows the chip card. Each branch records the chip
                    // and the tile's id before sending the request, so both remain even if the
                    // request fails.
                    if (from.equals("AgeWise"))
                        {

                            // A tile's chip goes at its level's index: chips left by a tap whose
                            // request failed or was not sent are dropped first.
                            selectedIndexList.clear();
                            setSelector(healthIndexAgeGroupOut.get(position).ageGroup,
                                    healthIndexAgeGroupOut.get(position).percentage + "",
                                    healthIndexAgeGroupOut.get(position).colorCode,
                                    healthIndexAgeGroupOut.get(position).foreColor);

                            // Stored ids go out with every deeper request: ageGroupId from the
                            // sector request onward, ageGroupSectorId from the vertical request
                            // onward, and so on down the path.
                            ageGroupId = healthIndexAgeGroupOut.get(position).ageGroupId;
                            // A new age group starts again in location-wise mode, so the location
                            // level that follows uses flag 1 until a menu option changes it.
                            islocationSelected = true;
                            getAgeSectorWiseHealthIndex();
                            // Closes a menu the user left open, so it is not still showing when
                            // the next level appears.
                            if (isFabOpen)
                                animateFAB();
                        }
                     else if (from.equals("AgeSectorWise"))
                        {
                            while (selectedIndexList.size() > 1) selectedIndexList.remove(1);
                            // Trimming to one entry keeps only the age chip. For example, tapping
                            // another sector with [age, sector, vertical] gives [age] and then
                            // [age, newSector].
                            setSelector(healthIndexAgeSector.get(position).sectorName,
                                    healthIndexAgeSector.get(position).percentage + "",
                                    healthIndexAgeSector.get(position).colorCode,
                                    healthIndexAgeSector.get(position).foreColor);
                            ageGroupSectorId = healthIndexAgeSector.get(position).sectorId;
                            getAgeVerticalWiseHealthIndex();
                            if (isFabOpen)
                                animateFAB();
                        }
                     else if (from.equals("AgeVerticalWise"))
                        {
                            while (selectedIndexList.size() > 2) selectedIndexList.remove(2);
                            setSelector(healthIndexAgeVerticalOut.get(position).verticalName,
                                    healthIndexAgeVerticalOut.get(position).percentage + "",
                                    healthIndexAgeVerticalOut.get(position).colorCode,
                                    healthIndexAgeVerticalOut.get(position).foreColor);
                            ageVerticalId = healthIndexAgeVerticalOut.get(position).verticalId;
                            // The location level uses the mode last chosen: flag 1 while
                            // islocationSelected is true, otherwise flag 2.
                            if (islocationSelected) {
                                getAgeLocationWiseHealthIndex(1);
                            } else {
                                getAgeLocationWiseHealthIndex(2);
                            }
                            if (isFabOpen)
                                animateFAB();
                        }
                     else if (from.equals("AgeLocationWise"))
                        {
                            while (selectedIndexList.size() > 3) selectedIndexList.remove(3);
                            setSelector(healthIndexAgeLocationOut.get(position).locationName,
                                    healthIndexAgeLocationOut.get(position).percentage + "",
                                    healthIndexAgeLocationOut.get(position).colorCode,
                                    healthIndexAgeLocationOut.get(position).foreColor);
                            // This id is sent as a string with the employee request, alongside
                            // flag 1 or 2 taken from the current mode.
                            ageLocationId=healthIndexAgeLocationOut.get(position).locationId;
                            if (islocationSelected) {
                                getAgeEmployeeWiseHealthIndex(1);
                            } else {
                                getAgeEmployeeWiseHealthIndex(2);
                            }
                            if (isFabOpen)
                                animateFAB();
                        }

                    // Every tile tap shows the chip card, including an employee tap that adds no
                    // chip.
                    cvSelector.setVisibility(View.VISIBLE);
                }
            });
        }

        /**
         * Counts the level's list; an unknown screen name gives 0.
         */
        @Override
        public int getItemCount() {
            int ROWCOUNT = 0;
            if (from.equals("AgeWise"))
                ROWCOUNT = healthIndexAgeGroupOut.size();
            else if (from.equals("AgeSectorWise"))
                ROWCOUNT = healthIndexAgeSector.size();
            else if (from.equals("AgeVerticalWise"))
                ROWCOUNT = healthIndexAgeVerticalOut.size();
            else if (from.equals("AgeLocationWise"))
                ROWCOUNT = healthIndexAgeLocationOut.size();
            else if (from.equals("AgeEmployeeWise"))
                ROWCOUNT = healthIndexAgeEmployeeOut.size();

            return ROWCOUNT;
        }

        /**
         * Binding happens in the constructor, so every inflated row must contain actvName, actvPer
         * and cvMis.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.actvName)
            AppCompatTextView actvName;
            @Bind(R.id.actvPer)
            AppCompatTextView actvPer;
            /**
             * The card is bound from id cvMis under the field name cvFunction.
             */
            @Bind(R.id.cvMis)
            CardView cvFunction;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows the chips as thumbnail tiles and lets the user step back to an earlier level by
     * tapping one.
     */
    class SelectedIndexAdapter extends RecyclerView.Adapter<SelectedIndexAdapter.ViewHolder> {

        @Override
        public SelectedIndexAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The thumbnail layout must contain the same three ids as the grid rows, since the
            // holder binds them the same way.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_grid_thumb, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final SelectedIndexAdapter.ViewHolder viewHolder, final int position) {

            viewHolder.actvName.setText(selectedIndexList.get(position).name);
            viewHolder.actvPer.setText(selectedIndexList.get(position).per);
            // colorCode is already an int parsed in setSelector, while the text colour is parsed
            // here on every bind.
            viewHolder.cvMis.setCardBackgroundColor(selectedIndexList.get(position).colorCode);
            viewHolder.actvName.setTextColor(Color.parseColor(selectedIndexList.get(position).getForeColor()));
            viewHolder.actvPer.setTextColor(Color.parseColor(selectedIndexList.get(position).getForeColor()));

            // Tapping a selected chip goes back to the matching level and drops the later selections
            viewHolder.cvMis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position picks the level to return to. Each case shows only that level's
                    // card, with the data loaded earlier and no new request, and drops the tapped
                    // chip and every chip after it. The stored ids are not reset, so they keep the
                    // deeper path's values until new tiles are tapped.
                    if (position == 0) {

                        // Chip 0 returns to the start: the round card and cvSector come back,
                        // every level card and the chip card are hidden, and the list is emptied.
                        cvRound.setVisibility(View.VISIBLE);
                        cvSector.setVisibility(View.VISIBLE);
                        cvAgeSectorWiseHealthIndex.setVisibility(View.GONE);
                        cvAgeVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvAgeLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvAgeEmployeeWiseHealthIndex.setVisibility(View.GONE);

                        cvSelector.setVisibility(View.GONE);

                        selectedIndexList.clear();
                        notifyDataSetChanged();

                    } else if (position == 1) {

                        cvRound.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvAgeSectorWiseHealthIndex.setVisibility(View.VISIBLE);
                        cvAgeVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvAgeLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvAgeEmployeeWiseHealthIndex.setVisibility(View.GONE);

                        cvSelector.setVisibility(View.VISIBLE);

                        // Removing from the end down to index 1 leaves only the age chip; with
                        // four chips the loop removes indices 3, 2 and 1. Working backwards means
                        // no element shifts before it is removed.
                        for(int i=selectedIndexList.size()-1;i>0;i--){

                            selectedIndexList.remove(i);
                        }
                        notifyDataSetChanged();
                    } else if (position == 2) {

                        cvRound.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvAgeSectorWiseHealthIndex.setVisibility(View.GONE);
                        cvAgeVerticalWiseHealthIndex.setVisibility(View.VISIBLE);
                        cvAgeLocationWiseHealthIndex.setVisibility(View.GONE);
                        cvAgeEmployeeWiseHealthIndex.setVisibility(View.GONE);

                        cvSelector.setVisibility(View.VISIBLE);

                        // The same backward trim, down to two chips (age and sector), before the
                        // vertical card is shown.
                        for(int i=selectedIndexList.size()-1;i>1;i--){

                            selectedIndexList.remove(i);
                        }
                        notifyDataSetChanged();
                    } else if (position == 3) {

                        cvRound.setVisibility(View.GONE);
                        cvSector.setVisibility(View.GONE);
                        cvAgeSectorWiseHealthIndex.setVisibility(View.GONE);
                        cvAgeVerticalWiseHealthIndex.setVisibility(View.GONE);
                        cvAgeLocationWiseHealthIndex.setVisibility(View.VISIBLE);
                        cvAgeEmployeeWiseHealthIndex.setVisibility(View.GONE);

                        cvSelector.setVisibility(View.VISIBLE);

                        // A chip at position 3 means the list holds exactly four chips, its
                        // maximum, so removing index 3 leaves the first three.
                        selectedIndexList.remove(3);

                        notifyDataSetChanged();
                    }

                }
            });
        }

        /**
         * One tile per entry in selectedIndexList, at most four.
         */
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

    /**
     * Plain holder for one chip: name and per are shown as text, colorCode is the parsed
     * background colour and foreColor the unparsed text-colour string.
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

}
