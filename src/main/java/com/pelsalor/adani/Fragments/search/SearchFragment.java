/*
 * Lets the user search employees by code, name and surname, round group and health indicator, then
 * lists the matches and opens a health card for the tapped one. onCreateView binds the views and
 * starts two independent requests that fill the round and indicator spinners. The spinners'
 * listeners keep roundId and healthIndicatorId in step with the selections. onSearchClicked checks
 * the text fields unless a specific indicator is chosen, then calls searchEmployee, whose callback
 * swaps the round card for either the result list or the no-data view. The activity's search
 * button and onHiddenChanged switch back and forth between the criteria card and the list.
 */
package com.pelsalor.adani.Fragments.search;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.adani.Fragments.healthCard.HealthCardDetailFragment;
import com.pelsalor.adani.MainActivity;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.Utils.Methods;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.mis.GetRoundListResponse;
import com.pelsalor.adani.response.search.GetHealthSearchIndicatorListResponse;
import com.pelsalor.adani.response.search.SearchEmployeeResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods come from BaseFragment. Each of the three request methods shows the
 * progress indicator before its call and hides it in both the success and failure callbacks.
 */
public class SearchFragment extends BaseFragment {
    @Bind(R.id.cvSearch)
    CardView cvSearch;
    @Bind(R.id.cvRound)
    CardView cvRound;
    @Bind(R.id.acsRoundGroup)
    AppCompatSpinner acsRoundGroup;
    @Bind(R.id.acetCode)
    AppCompatEditText acetCode;
    @Bind(R.id.acetName)
    AppCompatEditText acetName;
    @Bind(R.id.acetSurname)
    AppCompatEditText acetSurname;
    @Bind(R.id.acsHealthIndicator)
    AppCompatSpinner acsHealthIndicator;
    @Bind(R.id.rvSearchList)
    RecyclerView rvSearchList;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * These are the values searchEmployee sends. They start at 0 and change only in the spinner
     * listeners, so a search sent before either list has loaded uses 0 for both.
     */
    long roundId = 0;
    long healthIndicatorId = 0;
    /**
     * Replaced whole by each indicator response. Spinner position p maps to index p-1 here because
     * of the leading -All- entry.
     */
    public List<GetHealthSearchIndicatorListResponse.HealthIndicatorDropDownOut> healthIndicatorDropDownOutArrayList = new ArrayList<>();
    /**
     * A new adapter is built for each search that returns results.
     */
    SearchEmployeeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Binding must come before any view field is touched, including the spinners that the
        // async callbacks fill later.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_search),2);
        mActivity.hideTitleBar(false);

        rvSearchList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSearchList.setNestedScrollingEnabled(false);
        // The two lookups start back to back and may finish in either order. Each one fills only
        // its own spinner.
        getRoundList();
        getHealthSearchIndicator();

        // Switches from the result list back to the criteria. It calls visibleSearchOrNot(false)
        // and shows cvRound again, the reverse of what a successful search does.
        mActivity.acibSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.visibleSearchOrNot(false);
                cvRound.setVisibility(View.VISIBLE);
            }
        });

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);

        // When the fragment is shown again, the title is restored and visibleSearchOrNot follows
        // cvRound: false while the criteria are showing, true while results are showing. These
        // match the states set by searchEmployee and the search button.
        if (!hidden)
        {
            mActivity.setTitle(getString(R.string.header_search),2);
            mActivity.hideTitleBar(false);
            if(cvRound.getVisibility()==View.VISIBLE) {
                mActivity.visibleSearchOrNot(false);
            }
            else{
                mActivity.visibleSearchOrNot(true);
            }
        }
    }

    @OnClick(R.id.cvClear)
    public void onClearClicked(View view)
    {
        // The spinners return to position 0. Once their listeners run, healthIndicatorId becomes 0
        // and roundId becomes the first round's id. The results are hidden, but cvRound and the
        // no-data view keep their current visibility.
        acetCode.getText().clear();
        acetName.getText().clear();
        acetSurname.getText().clear();
        acsRoundGroup.setSelection(0);
        acsHealthIndicator.setSelection(0);
        rvSearchList.setVisibility(View.GONE);
    }

    @OnClick(R.id.cvSearch)
    public void onSearchClicked(View view)
    {
        // Choosing a specific health indicator is enough to search, so the text criteria are not
        // validated then. An empty spinner reports no position (-1), which is no choice.
        if(acsHealthIndicator.getSelectedItemPosition() > 0)
        {
            searchEmployee();
        }
        else
        {
            // Without a chosen indicator, either the code or both name and surname must be filled
            // in. isValidData shows the message itself when they are not.
            if(isValidData())
            {
                searchEmployee();
            }
        }

    }

    /**
     * Returns true when the code is non-blank, or when the code is blank but both name and surname
     * are non-blank. For example, code "" with name "A" and surname "" fails and shows the
     * invalid-criteria snackbar. Because of trim, whitespace-only text counts as blank.
     */
    boolean isValidData()
    {
        boolean isValid = true;

        if(acetCode.getText().toString().trim().length() <=0)
        {
            if(acetName.getText().toString().trim().length()>0)
            {
                if(acetSurname.getText().toString().trim().length()>0)
                {
                    isValid = true;
                }
                else
                {
                    methods.ShowSnackbar(mActivity.rl_main, getString(R.string.alert_invalidSearchCriteria));
                    isValid = false;
                }
            }
            else
            {
                methods.ShowSnackbar(mActivity.rl_main, getString(R.string.alert_invalidSearchCriteria));
                isValid = false;
            }
        }

        return isValid;
    }

    //Method to Get Round List
    void getRoundList()
    {
        // Any exception thrown while starting the request is printed and swallowed, so the round
        // spinner is left unfilled.
        try{
            if(ConnectionUtil.isInternetAvailable(getActivity())){

                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getRoundList(Constants.TAG_ORG_ID_VALUE, "YOUR_SECRET_KEY", new Callback<GetRoundListResponse>() {
                    @Override
                    public void success(GetRoundListResponse roundRes, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 fills the spinner. Other codes and failures leave it
                        // without an adapter, so roundId stays 0.
                        if(roundRes.statusCode ==1)
                        {
                            ArrayList<String> tempList = new ArrayList<String>();
                            for(int i=0;i<roundRes.loadRoundGroupDropDownOut.size();i++)
                            {
                                tempList.add(roundRes.loadRoundGroupDropDownOut.get(i).roundGroupName);
                            }
                            getRoundList(roundRes.loadRoundGroupDropDownOut,tempList);
                        }

                    }


                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();

                    }
                });


            }else {

                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The spinner shows the names from mRoundList, while roundList supplies the id at the same
     * position. Both lists must therefore have the same length and order, as the caller builds
     * them.
     */
    private void getRoundList(final List<GetRoundListResponse.LoadRoundGroupDropDownOut> roundList, ArrayList<String> mRoundList)
    {
        //Fill the round spinner and preselect the current setup group

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.view_dropdown,mRoundList);
        dataAdapter.setDropDownViewResource(R.layout.view_dropdown);
        acsRoundGroup.setAdapter(dataAdapter);

        // Preselects the first round whose id equals MainActivity.setupGroupId. If none matches,
        // the spinner stays at position 0.
        for(int i=0;i<roundList.size();i++)
        {
            if(roundList.get(i).id == MainActivity.setupGroupId)
            {
                acsRoundGroup.setSelection(i);
                break;
            }
        }

        // The listener is attached after setSelection, but Spinner still reports the current
        // selection once it is laid out. That way roundId gets the preselected round's id without
        // a user tap.
        acsRoundGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Position maps straight to the roundList index because the round spinner has no
                // leading placeholder.
                roundId = roundList.get(position).id;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void getHealthSearchIndicatorList( final  List<GetHealthSearchIndicatorListResponse.HealthIndicatorDropDownOut> healthIndicatorList, ArrayList<String> indicatorList)
    {
        //Fill the health indicator spinner; position 0 is "-All-"

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.view_dropdown,indicatorList);
        dataAdapter.setDropDownViewResource(R.layout.view_dropdown);
        acsHealthIndicator.setAdapter(dataAdapter);

        acsHealthIndicator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Example: with indicators [X, Y], the spinner shows [-All-, X, Y]. Position 0
                // sends 0, and position 2 sends Y's healthIndicatorId from index 1.
                if(position==0)
                {
                    healthIndicatorId=0;
                }
                else {
                    healthIndicatorId = healthIndicatorList.get(position -1).healthIndicatorId;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Sends roundId and healthIndicatorId as the spinners last set them. The employee id comes
     * from the logged-in user's source id.
     */
    void searchEmployee()
    {
        try{
            if(ConnectionUtil.isInternetAvailable(getActivity()))
            {
                methods.isProgressShow(mActivity);

                long employeeId = Common_Methods.getLoginUser_New(mActivity).getSourceId();
                // Each ternary sends the trimmed text, or "" when it is blank, so whitespace-only
                // input goes out as an empty string.
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().searchEmployee(employeeId, healthIndicatorId, acetCode.getText().toString().trim().length()>0?acetCode.getText().toString().trim():"", acetName.getText().toString().trim().length()>0?acetName.getText().toString().trim():"", Constants.TAG_ORG_ID_VALUE, roundId, acetSurname.getText().toString().trim().length()>0?acetSurname.getText().toString().trim():"", "YOUR_SECRET_KEY", new Callback<SearchEmployeeResponse>() {
                    @Override
                    public void success(SearchEmployeeResponse empRes, Response response) {
                        methods.isProgressHide();

                        // A statusCode other than 1 changes no views, so the previous results or
                        // no-data view stay on screen.
                        if(empRes.statusCode ==1) {
                           if(empRes.employeeSearchOut.size()>0)
                           {
                               // Results take the place of the criteria card. The
                               // visibleSearchOrNot(true) call here is what the search button and
                               // onHiddenChanged later act on.
                               cvRound.setVisibility(View.GONE);
                               rvSearchList.setVisibility(View.VISIBLE);
                               llNoDataFound.setVisibility(View.GONE);
                               adapter = new SearchEmployeeAdapter(empRes.employeeSearchOut);
                               rvSearchList.setAdapter(adapter);
                               mActivity.visibleSearchOrNot(true);
                           }
                           else
                           {
                               // An empty result leaves cvRound as it is and shows the no-data
                               // view in place of the list.
                               rvSearchList.setVisibility(View.GONE);
                               llNoDataFound.setVisibility(View.VISIBLE);
                           }
                        }
                    }


                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request is shown the same way as an empty result.
                        methods.isProgressHide();
                        rvSearchList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            }else {

                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    void getHealthSearchIndicator()
    {
        try{
            if(ConnectionUtil.isInternetAvailable(getActivity())){

                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getHealthSeachIndicator("YOUR_SECRET_KEY", new Callback<GetHealthSearchIndicatorListResponse>() {
                    @Override
                    public void success(GetHealthSearchIndicatorListResponse indicatorRes, Response response) {
                        methods.isProgressHide();

                        // The raw list is stored even when statusCode is not 1. In that case the
                        // spinner gets an empty label list and offers nothing to pick.
                        healthIndicatorDropDownOutArrayList = indicatorRes.healthIndicatorDropDownOut;
                        ArrayList<String> indicatorList = new ArrayList<String>();
                        if(indicatorRes.statusCode ==1) {
                            // -All- sits at position 0 so the listener can map it to id 0 and
                            // shift every real indicator by one.
                            indicatorList.add("-All-");
                            for(int i=0;i<indicatorRes.healthIndicatorDropDownOut.size();i++)
                            {
                                indicatorList.add(indicatorRes.healthIndicatorDropDownOut.get(i).healthIndicatorName);
                            }
                        }

                        getHealthSearchIndicatorList( healthIndicatorDropDownOutArrayList,indicatorList);
                    }


                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();

                    }
                });


            }else {

                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the activity's search state on pause. onHiddenChanged sets it again when the
        // fragment is shown.
        mActivity.visibleSearchOrNot(false);
    }

    //Adapter Class
    class SearchEmployeeAdapter extends RecyclerView.Adapter<SearchEmployeeAdapter.ViewHolder>{

        /**
         * Holds the list from one response. The adapter reads it by position and never changes it.
         */
        List<SearchEmployeeResponse.EmployeeSearchOut> employeeSearchOut;

        public SearchEmployeeAdapter(List<SearchEmployeeResponse.EmployeeSearchOut> employeeSearchOut)
        {
            this.employeeSearchOut = employeeSearchOut;
        }

        @Override
        public SearchEmployeeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_search_employee, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder,  final int position) {

            // Each value is prefixed with ": " by string concatenation, so a null field prints as
            // ": null".
            holder.actvCode.setText(": "+employeeSearchOut.get(position).code);
            holder.actvName.setText(": "+employeeSearchOut.get(position).employeeName);
            holder.actvStoreName.setText(": "+employeeSearchOut.get(position).storeLocationName);

            // A new listener is set on every bind, replacing the one from the row's earlier
            // position. The captured position is therefore always the employee this row currently
            // shows.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.visibleSearchOrNot(false);
                    HealthCardDetailFragment fragment = new HealthCardDetailFragment();
                    // The store location and setup ids are turned into strings with "" + value
                    // before being passed on.
                    fragment.setArguments(employeeSearchOut.get(position).employeeId, employeeSearchOut.get(position).setupName,""+employeeSearchOut.get(position).storeLocationId,""+employeeSearchOut.get(position).setupId,employeeSearchOut.get(position).code,employeeSearchOut.get(position).employeeName,"Search");
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return employeeSearchOut.size();
        }

        /**
         * Binding in the constructor means each inflated row looks up its four views once, and
         * onBindViewHolder only sets their text and click listener.
         */
        class ViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.actvCode)
            AppCompatTextView actvCode;
            @Bind(R.id.actvName)
            AppCompatTextView actvName;
            @Bind(R.id.actvStoreName)
            AppCompatTextView actvStoreName;
            @Bind(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }


}
