/*
 * Shows health-index percentages for one selected round, split into sector, function, age-group
 * and grade sections. Each section is a three-column grid of coloured cards with its own no-record
 * text. onCreateView binds the views and requests the round list; its success fills the round
 * spinner, and every spinner selection stores roundId and fires the four section requests. Each
 * request sends the same filter ids held on mActivity plus roundId. Each callback either builds a
 * fresh ContentAdapter from the returned rows or hides its grid and shows the matching no-record
 * view. CommonObject is the single row shape all four responses are copied into, so one adapter
 * class serves every section.
 */
package com.pelsalor.adani.Fragments.mis;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.mis.AgeWiseHealthIndexListResponse;
import com.pelsalor.adani.response.mis.FunctionWiseHealthIndexListResponse;
import com.pelsalor.adani.response.mis.GetRoundListResponse;
import com.pelsalor.adani.response.mis.GradeWiseHealthIndexListResponse;
import com.pelsalor.adani.response.mis.SectorWiseHealthIndexListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MisFragment extends BaseFragment {

    /**
     * Spinner of round group names. Its positions line up one-to-one with the round list passed to
     * the private getRoundList, and onItemSelected relies on that.
     */
    @Bind(R.id.acsRoundGroup)
    AppCompatSpinner acsRoundGroup;
    @Bind(R.id.llSectorWiseHealthIndex)
    LinearLayout llSectorWiseHealthIndex;
    @Bind(R.id.rvSectorWiseHealthIndex)
    RecyclerView rvSectorWiseHealthIndex;
    @Bind(R.id.llAgeWiseHealthIndex)
    LinearLayout llAgeWiseHealthIndex;
    @Bind(R.id.rvAgeWiseHealthIndex)
    RecyclerView rvAgeWiseHealthIndex;
    @Bind(R.id.llGradeWiseHealthIndex)
    LinearLayout llGradeWiseHealthIndex;
    @Bind(R.id.rvGradeWiseHealthIndex)
    RecyclerView rvGradeWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForAge)
    AppCompatTextView actvNoRecordFoundForAge;
    @Bind(R.id.actvNoRecordFoundForFunction)
    AppCompatTextView actvNoRecordFoundForFunction;
    @Bind(R.id.rvFunctionWiseHealthIndex)
    RecyclerView rvFunctionWiseHealthIndex;
    @Bind(R.id.actvNoRecordFoundForGrade)
    AppCompatTextView actvNoRecordFoundForGrade;
    @Bind(R.id.actvNoRecordFoundForSector)
    AppCompatTextView actvNoRecordFoundForSector;
    @Bind(R.id.llFunctionWiseHealthIndex)
    LinearLayout llFunctionWiseHealthIndex;

    /**
     * Each section's adapter is replaced by a new instance on every successful, non-empty response
     * for that section.
     */
    ContentAdapter ageGroupWiseAdapter;
    ContentAdapter gradeWiseAdapter;
    ContentAdapter sectorWiseAdapter;
    ContentAdapter functionWiseAdapter;
    /**
     * Id of the round picked in acsRoundGroup, sent with every section request. It stays 0 until
     * the spinner first reports a selection.
     */
    long roundId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis, container, false);
        // This must run before the RecyclerView setup below, which uses the bound fields. It
        // throws if fragment_mis lacks any required id.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);

        // Each section lays its cards out three per row. For example, seven rows of data fill grid
        // rows of 3, 3 and 1.
        rvAgeWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvFunctionWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvGradeWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvSectorWiseHealthIndex.setLayoutManager(new GridLayoutManager(mActivity, 3));

        // Nested scrolling is switched off so each grid does not act as a separate scroller inside
        // the fragment's layout.
        rvAgeWiseHealthIndex.setNestedScrollingEnabled(false);
        rvFunctionWiseHealthIndex.setNestedScrollingEnabled(false);
        rvGradeWiseHealthIndex.setNestedScrollingEnabled(false);
        rvSectorWiseHealthIndex.setNestedScrollingEnabled(false);

        // Only the round list is requested here. The four section requests wait until the spinner
        // reports a selected round.
        getRoundList();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_mis), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Fetches the organisation's round groups and passes their names to the overload below. The
     * progress indicator shown here is hidden in both callbacks. When offline, only a snackbar
     * appears and the spinner stays empty.
     */
    void getRoundList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity())
                        .getWebApi_gson_custom_header_token()
                        .getRoundList(Constants.TAG_ORG_ID_VALUE, "YOUR_API_TOKEN", new Callback<GetRoundListResponse>() {
                            @Override
                            public void success(GetRoundListResponse roundRes, Response response) {
                                methods.isProgressHide();
                                // Any status code other than 1 leaves the spinner unfilled, so no
                                // round is selected and no section loads.
                                if (roundRes.statusCode == 1) {
                                    // Names are collected in the same order as
                                    // loadRoundGroupDropDownOut. That keeps spinner position i
                                    // naming roundList.get(i).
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
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*---------------------------------------------------------------------------------
    * @MethodName:         getRoundList
    * @Parameter:          List<LoadRoundGroupDropDownOut> rounds, ArrayList<String> round names
    * @ReturnType:         void
    * @Description:        Fills the round spinner and reloads the health indexes
    *                      whenever a round is selected
    *---------------------------------------------------------------------------------*/
    private void getRoundList(final List<GetRoundListResponse.LoadRoundGroupDropDownOut> roundList, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.view_dropdown, tempList);
        // view_dropdown serves both as the closed spinner item and as each drop-down row.
        adapter.setDropDownViewResource(R.layout.view_dropdown);
        acsRoundGroup.setAdapter(adapter);

        // Preselects the round whose id equals mActivity.setupGroupId. With no match the spinner
        // keeps position 0. With an empty list nothing can be selected, so no section is ever
        // requested.
        for (int i = 0; i < roundList.size(); i++) {
            if (roundList.get(i).id == mActivity.setupGroupId) {
                acsRoundGroup.setSelection(i);
                break;
            }
        }

        // The listener is attached after setSelection, yet Spinner still reports its current
        // selection once laid out. That report is what triggers the first load of the four
        // sections.
        acsRoundGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // roundId has to be set before the four calls, because each reads it when building
                // its request. Choosing position 2, for example, sends roundList.get(2).id.
                roundId = roundList.get(position).id;

                // Only the age-group request shows and hides the progress indicator. The sector,
                // function and grade requests update their sections without it.
                getSectorWiseHealthIndex();
                // The four requests run independently and may complete in any order. Each callback
                // touches only its own section's views.
                getFunctionWiseHealthIndex();
                getAgeGroupWiseHealthIndex();
                getGradeWiseHealthIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Loads the sector section for the current activity filters and roundId. Three outcomes hide
     * the grid and show actvNoRecordFoundForSector: a status code other than 1, an empty row list,
     * or a failed request.
     */
    void getSectorWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                WebApiClient.getInstance(getActivity())
                        .getWebApi_gson_custom_header_token()
                        .getSectorWiseHealthIndexList(mActivity.sectorId, mActivity.verticalId, mActivity.companyGroupId, mActivity.companyId, mActivity.gradeId, mActivity.functionId, mActivity.storeLocationId, Constants.TAG_ORG_ID_VALUE, roundId, "YOUR_API_TOKEN", new Callback<SectorWiseHealthIndexListResponse>() {
                            @Override
                            public void success(SectorWiseHealthIndexListResponse secRes, Response response) {
                                if (secRes.statusCode == 1) {

                                    // Visibility is switched on here, so a non-empty load that
                                    // follows an empty one reveals the grid again.
                                    if (secRes.healthIndexSectorOut.size() > 0) {
                                        llSectorWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForSector.setVisibility(View.GONE);

                                        // Each sector row becomes a CommonObject labelled with
                                        // sectorName. Percentage, colorCode and foreColor are
                                        // copied unchanged.
                                        ArrayList<CommonObject> tempList = new ArrayList<>();
                                        for (int i = 0; i < secRes.healthIndexSectorOut.size(); i++) {
                                            CommonObject obj = new CommonObject();
                                            obj.setName(secRes.healthIndexSectorOut.get(i).sectorName);
                                            obj.setPercentage(secRes.healthIndexSectorOut.get(i).percentage);
                                            obj.setColorCode(secRes.healthIndexSectorOut.get(i).colorCode);
                                            obj.setForeColor(secRes.healthIndexSectorOut.get(i).foreColor);
                                            tempList.add(obj);
                                        }

                                        // A new adapter is set on every load instead of updating
                                        // the old one, so the grid only ever shows the latest
                                        // response.
                                        sectorWiseAdapter = new ContentAdapter(tempList, "SectorWise");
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
                                llSectorWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForSector.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Offline, the section views are left as they were. Since all four requests check
                // the connection, one round selection can show this snackbar four times.
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This catch covers only setup errors before the request is queued; it shows the same
            // empty state as a failed request.
            e.printStackTrace();
            llSectorWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForSector.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Follows the same flow and outcomes as the sector request. Here rows are labelled by grade,
     * and only the grade grid and its no-record text are switched.
     */
    void getGradeWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                WebApiClient.getInstance(getActivity())
                        .getWebApi_gson_custom_header_token()
                        .getGradeWiseHealthList(mActivity.sectorId, mActivity.verticalId, mActivity.companyGroupId, mActivity.companyId, mActivity.gradeId, mActivity.functionId, mActivity.storeLocationId, Constants.TAG_ORG_ID_VALUE, roundId, "YOUR_API_TOKEN", new Callback<GradeWiseHealthIndexListResponse>() {
                            @Override
                            public void success(GradeWiseHealthIndexListResponse gradeRes, Response response) {
                                // A status code other than 1 is treated like an empty result.
                                if (gradeRes.statusCode == 1) {

                                    if (gradeRes.healthIndexGradeOut.size() > 0) {
                                        llGradeWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForGrade.setVisibility(View.GONE);

                                        ArrayList<CommonObject> tempList = new ArrayList<>();
                                        for (int i = 0; i < gradeRes.healthIndexGradeOut.size(); i++) {
                                            CommonObject obj = new CommonObject();
                                            // The grade value itself becomes the card label.
                                            obj.setName(gradeRes.healthIndexGradeOut.get(i).grade);
                                            obj.setPercentage(gradeRes.healthIndexGradeOut.get(i).percentage);
                                            obj.setColorCode(gradeRes.healthIndexGradeOut.get(i).colorCode);
                                            obj.setForeColor(gradeRes.healthIndexGradeOut.get(i).foreColor);
                                            tempList.add(obj);
                                        }

                                        gradeWiseAdapter = new ContentAdapter(tempList, "GradeWise");
                                        rvGradeWiseHealthIndex.setAdapter(gradeWiseAdapter);
                                    } else {
                                        llGradeWiseHealthIndex.setVisibility(View.GONE);
                                        actvNoRecordFoundForGrade.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llGradeWiseHealthIndex.setVisibility(View.GONE);
                                    actvNoRecordFoundForGrade.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                llGradeWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForGrade.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            llGradeWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForGrade.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Follows the same flow and outcomes as the sector request. Here rows are labelled by
     * functionName, and only the function grid and its no-record text are switched.
     */
    void getFunctionWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                WebApiClient.getInstance(getActivity())
                        .getWebApi_gson_custom_header_token()
                        .getFunctionWiseHealthList(mActivity.sectorId, mActivity.verticalId, mActivity.companyGroupId, mActivity.companyId, mActivity.gradeId, mActivity.functionId, mActivity.storeLocationId, Constants.TAG_ORG_ID_VALUE, roundId, "YOUR_API_TOKEN", new Callback<FunctionWiseHealthIndexListResponse>() {
                            @Override
                            public void success(FunctionWiseHealthIndexListResponse funcRes, Response response) {
                                if (funcRes.statusCode == 1) {

                                    if (funcRes.healthIndexFunctionOut.size() > 0) {
                                        llFunctionWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForFunction.setVisibility(View.GONE);

                                        ArrayList<CommonObject> tempList = new ArrayList<>();
                                        for (int i = 0; i < funcRes.healthIndexFunctionOut.size(); i++) {
                                            CommonObject obj = new CommonObject();
                                            // Each function row's functionName becomes the card
                                            // label; the other three values are copied as
                                            // returned.
                                            obj.setName(funcRes.healthIndexFunctionOut.get(i).functionName);
                                            obj.setPercentage(funcRes.healthIndexFunctionOut.get(i).percentage);
                                            obj.setColorCode(funcRes.healthIndexFunctionOut.get(i).colorCode);
                                            obj.setForeColor(funcRes.healthIndexFunctionOut.get(i).foreColor);
                                            tempList.add(obj);
                                        }

                                        functionWiseAdapter = new ContentAdapter(tempList, "FunctionWise");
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

                            // A failed request empties the function section even if an earlier
                            // load had filled it.
                            @Override
                            public void failure(RetrofitError error) {
                                llFunctionWiseHealthIndex.setVisibility(View.GONE);
                                actvNoRecordFoundForFunction.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            llFunctionWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForFunction.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Follows the same flow as the other sections, plus the progress indicator. It is shown just
     * before the request and hidden in both success and failure. On the offline path it is never
     * shown, so nothing needs hiding there.
     */
    void getAgeGroupWiseHealthIndex() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity())
                        .getWebApi_gson_custom_header_token()
                        .getAgeGroupWiseHealthList(mActivity.sectorId, mActivity.verticalId, mActivity.companyGroupId, mActivity.companyId, mActivity.gradeId, mActivity.functionId, mActivity.storeLocationId, Constants.TAG_ORG_ID_VALUE, roundId, "YOUR_API_TOKEN", new Callback<AgeWiseHealthIndexListResponse>() {
                            @Override
                            public void success(AgeWiseHealthIndexListResponse ageRes, Response response) {
                                methods.isProgressHide();
                                if (ageRes.statusCode == 1) {

                                    if (ageRes.healthIndexAgeGroupOut.size() > 0) {
                                        llAgeWiseHealthIndex.setVisibility(View.VISIBLE);
                                        actvNoRecordFoundForAge.setVisibility(View.GONE);

                                        ArrayList<CommonObject> tempList = new ArrayList<>();
                                        for (int i = 0; i < ageRes.healthIndexAgeGroupOut.size(); i++) {
                                            CommonObject obj = new CommonObject();
                                            // Rows are labelled by ageGroup.
                                            obj.setName(ageRes.healthIndexAgeGroupOut.get(i).ageGroup);
                                            obj.setPercentage(ageRes.healthIndexAgeGroupOut.get(i).percentage);
                                            obj.setColorCode(ageRes.healthIndexAgeGroupOut.get(i).colorCode);
                                            obj.setForeColor(ageRes.healthIndexAgeGroupOut.get(i).foreColor);
                                            tempList.add(obj);
                                        }

                                        // Like the other tags, the "GroupWise" tag selects the
                                        // grid row layout in ContentAdapter.
                                        ageGroupWiseAdapter = new ContentAdapter(tempList, "GroupWise");
                                        rvAgeWiseHealthIndex.setAdapter(ageGroupWiseAdapter);
                                    } else {
                                        llAgeWiseHealthIndex.setVisibility(View.GONE);
                                        actvNoRecordFoundForAge.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAgeWiseHealthIndex.setVisibility(View.GONE);
                                    actvNoRecordFoundForAge.setVisibility(View.VISIBLE);
                                }
                            }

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
            llAgeWiseHealthIndex.setVisibility(View.GONE);
            actvNoRecordFoundForAge.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Adapter for one section's cards. contentList is kept by reference and read at bind time, and
     * from selects the row layout.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
        ArrayList<CommonObject> contentList;
        String from;

        public ContentAdapter(ArrayList<CommonObject> contentList, String from) {
            this.contentList = contentList;
            this.from = from;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only a from value of "EmployeeWise" picks row_mis_list. The four tags used in this
            // fragment (SectorWise, GradeWise, FunctionWise, GroupWise) all get row_mis_grid.
            return from.equals("EmployeeWise") ?
                    new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_list, parent, false))
                    : new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_grid, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvName.setText(contentList.get(position).getName());
            // Concatenating with an empty string prints the double as Java formats it. For
            // example, 72.5 shows as "72.5" and 80 shows as "80.0".
            holder.actvPer.setText("" + contentList.get(position).getPercentage());
            // colorCode is parsed without a null or empty check, so it must be a string
            // Color.parseColor accepts, such as "#RRGGBB". Any other value makes binding throw.
            holder.cvMis.setCardBackgroundColor(Color.parseColor(contentList.get(position).getColorCode()));

            // A null or empty foreColor falls back to white for both texts; any other value must
            // parse as a colour. Both branches set the colour, so a recycled holder never keeps a
            // previous row's text colour.
            if (contentList.get(position).getForeColor() != null && !contentList.get(position).getForeColor().equals("")) {
                holder.actvName.setTextColor(Color.parseColor(contentList.get(position).getForeColor()));
                holder.actvPer.setTextColor(Color.parseColor(contentList.get(position).getForeColor()));
            } else {
                holder.actvName.setTextColor(getResources().getColor(R.color.white));
                holder.actvPer.setTextColor(getResources().getColor(R.color.white));
            }
        }

        @Override
        public int getItemCount() {
            // An empty list gives zero cards. The callbacks never build an adapter from an empty
            // list, though; they show the no-record text instead.
            return contentList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills the three fields from the row view. Both row
         * layouts must therefore contain cvMis, actvName and actvPer.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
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
    }

    /**
     * Common row shape that the sector, grade, function and age-group rows are copied into, so one
     * adapter can bind them all. percentage defaults to 0.0 and the strings to null until their
     * setters run.
     */
    class CommonObject {
        String name;
        double percentage;
        String colorCode;
        String foreColor;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPercentage() {
            return percentage;
        }

        public void setPercentage(double percentage) {
            this.percentage = percentage;
        }

        public String getColorCode() {
            return colorCode;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public String getForeColor() {
            return foreColor;
        }

        public void setForeColor(String foreColor) {
            this.foreColor = foreColor;
        }

        /**
         * Writes all four fields in one line, for example CommonObject{name='A', percentage=50.0,
         * colorCode='#FF0000', foreColor=''}.
         */
        @Override
        public String toString() {
            return "CommonObject{" +
                    "name='" + name + '\'' +
                    ", percentage=" + percentage +
                    ", colorCode='" + colorCode + '\'' +
                    ", foreColor='" + foreColor + '\'' +
                    '}';
        }
    }
}
