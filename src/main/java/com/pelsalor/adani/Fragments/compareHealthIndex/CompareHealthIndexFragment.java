/*
 * Compares two setup rounds at a store location and shows how many results went up or down between
 * them. onCreateView binds the views and requests the locations. Choosing a location stores its id
 * and requests that location's setups, which fill both round spinners. Choosing rounds records
 * setup1id and setup2id. Search checks that the rounds differ, then requests the counts and shows
 * them in the list or in the no-data layout. Tapping a non-zero count opens an employee list using
 * the shared id and title fields. Each request shows progress first and hides it in both success
 * and failure.
 */
package com.pelsalor.adani.Fragments.compareHealthIndex;

import android.app.AlertDialog;
import android.os.Bundle;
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

import com.pelsalor.adani.MainActivity;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.Utils.Methods;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.compareHealthIndex.GetImproveDiagnosisCountListResponse;
import com.pelsalor.adani.response.compareHealthIndex.GetSetupDropDownListResponse;
import com.pelsalor.adani.response.compareHealthIndex.GetStoreLocationListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CompareHealthIndexFragment extends BaseFragment {
    @Bind(R.id.acsStoreLocation)
    AppCompatSpinner acsStoreLocation;
    @Bind(R.id.acsRound1)
    AppCompatSpinner acsRound1;
    @Bind(R.id.acsRound2)
    AppCompatSpinner acsRound2;
    @Bind(R.id.cvClear)
    CardView cvClear;
    @Bind(R.id.cvSearch)
    CardView cvSearch;
    @Bind(R.id.rvCompareHealthIndex)
    RecyclerView rvCompareHealthIndex;

    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * The round titles are captured only when a search starts, and are passed on to the employee
     * list along with the ids.
     */
    String round1, round2;
    /**
     * All three ids stay 0 until a spinner listener assigns them, and each request reads the value
     * current at call time.
     */
    long storeLocationid = 0, setup1id = 0, setup2id = 0;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_compare_health_index, container, false);
        // Binding has to come before the location request, because its callback fills the bound
        // spinner.
        ButterKnife.bind(this, v);
        setTitle(R.string.header_compareHealthindex);
        getStoreLocationDropdown();
        return v;
    }

    @OnClick(R.id.cvSearch)
    public void onSearchClicked(View view) {
        // The list is hidden before validation, so a rejected search does not leave the previous
        // results on screen.
        rvCompareHealthIndex.setVisibility(View.GONE);
        // Empty round spinners (no setups loaded) select nothing: there is nothing to compare.
        if (acsRound1.getSelectedItem() == null || acsRound2.getSelectedItem() == null)
            return;
        // Titles are compared, not ids. For example, both spinners on the same title open the
        // dialog and send no request.
        if (acsRound1.getSelectedItem().toString().equals(acsRound2.getSelectedItem().toString())) {
            new AlertDialog.Builder(mActivity).setTitle(getString(R.string.app_name)).setMessage("Round 1 and Round 2 must be Different").setPositiveButton("Ok", null).show();
        } else {
            // The titles are stored only on a valid search, while the ids come from the round
            // spinner listeners.
            round1 = acsRound1.getSelectedItem().toString();
            round2 = acsRound2.getSelectedItem().toString();
            getImproveHealthCount();
        }
    }

    @OnClick(R.id.cvClear)
    public void onclearClicked(View view) {
        // Choosing a different position fires the location listener, which then reloads the rounds
        // for the first location.
        acsStoreLocation.setSelection(0);
    }


    /**
     * Replaced by each successful location response. The spinner listener indexes it by position,
     * so its order must match the titles list built from it.
     */
    public List<GetStoreLocationListResponse.StoreLocationOut> storeLocationOut = new ArrayList<>();

    void getStoreLocationDropdown() {
        try {
            // When offline, only a snackbar is shown and the spinner keeps its earlier contents.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                Methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getStoreLocationDropDown(Constants.TAG_ORG_ID_VALUE, MainActivity.storeLocationId, "YOUR_API_PASSWORD", new Callback<GetStoreLocationListResponse>() {
                    @Override
                    public void success(GetStoreLocationListResponse storeLocationRes, Response response) {
                        Methods.isProgressHide();
                        // A status other than 1 leaves the spinner unchanged, although the
                        // progress indicator is still hidden.
                        if (storeLocationRes.statusCode == 1) {
                            ArrayList<String> tempList = new ArrayList();
                            storeLocationOut = storeLocationRes.storeLocationOut;
                            // Titles are added in list order, so spinner position i corresponds to
                            // storeLocationOut.get(i).
                            for (int i = 0; i < storeLocationRes.storeLocationOut.size(); i++) {
                                tempList.add(storeLocationRes.storeLocationOut.get(i).title);
                            }
                            getStoreLocationList(storeLocationRes.storeLocationOut, tempList);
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
            // Only errors raised while building the request are caught here, because the callbacks
            // run later, outside this try.
            e.printStackTrace();
        }

    }

    private void getStoreLocationList(List<GetStoreLocationListResponse.StoreLocationOut> storeLocationList, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                mActivity, R.layout.view_dropdown, tempList);
        adapter.setDropDownViewResource(R.layout.view_dropdown);
        // A Spinner reports its starting selection through onItemSelected after layout, so the
        // first location's rounds load without the user picking one.
        acsStoreLocation.setAdapter(adapter);
        this.acsStoreLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                // Reload the rounds for the chosen store location
                storeLocationid = storeLocationOut.get(position).id;
                // storeLocationid is written before this call because getSetupDropdown reads the
                // field rather than taking a parameter.
                getSetupDropdown();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    void getSetupDropdown() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                Methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getSetupDropDown(Constants.TAG_ORG_ID_VALUE, storeLocationid, "YOUR_API_PASSWORD", new Callback<GetSetupDropDownListResponse>() {
                    @Override
                    public void success(GetSetupDropDownListResponse setupRes, Response response) {
                        Methods.isProgressHide();
                        if (setupRes.statusCode == 1) {
                            ArrayList<String> tempList = new ArrayList();

                            // The same ordering rule as the locations applies: round spinner
                            // position i maps to setupDropDownOut.get(i).
                            for (int i = 0; i < setupRes.setupDropDownOut.size(); i++) {
                                tempList.add(setupRes.setupDropDownOut.get(i).title);
                            }
                            getSetupList(setupRes.setupDropDownOut, tempList);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Methods.isProgressHide();
                        // The previous location's rounds do not belong to this one.
                        getSetupList(new ArrayList<GetSetupDropDownListResponse.SetupDropDownOut>(), new ArrayList<String>());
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
     * A single adapter feeds both spinners, so both offer the same rounds in the same order. With
     * an empty list neither spinner selects anything, and the null check in onSearchClicked stops
     * a search.
     */
    private void getSetupList(final List<GetSetupDropDownListResponse.SetupDropDownOut> roundList, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                mActivity, R.layout.view_dropdown, tempList);
        adapter.setDropDownViewResource(R.layout.view_dropdown);
        this.acsRound1.setAdapter(adapter); // set the adapter to provide layout of rows and content
        this.acsRound2.setAdapter(adapter); // set the adapter to provide layout of rows and content

        this.acsRound1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                // For example, picking position 2 sets setup1id to roundList.get(2).id; the titles
                // are read separately when search runs.
                setup1id = roundList.get(position).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.acsRound2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                setup2id = roundList.get(position).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    void getImproveHealthCount() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                Methods.isProgressShow(mActivity);

                // The two setup ids come from the fields as last set by the round listeners, not
                // from the titles just saved.
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getImproveDeteriorateDiagnosisCount(0, setup1id, setup2id, "YOUR_API_PASSWORD", new Callback<GetImproveDiagnosisCountListResponse>() {
                    @Override
                    public void success(GetImproveDiagnosisCountListResponse countRes, Response response) {
                        Methods.isProgressHide();
                        if (countRes.statusCode == 1) {
                            // A status other than 1 changes neither view, so the list stays hidden
                            // from onSearchClicked.
                            if (countRes.improveDeteriorateDiagnosisCountOut.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvCompareHealthIndex.setVisibility(View.VISIBLE);
                                // Every successful search installs a new layout manager and
                                // adapter, which replaces the earlier rows completely.
                                rvCompareHealthIndex.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvCompareHealthIndex.setAdapter(new ImproveDiagnosisCountAdaptor(countRes.improveDeteriorateDiagnosisCountOut));
                            } else {
                                rvCompareHealthIndex.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        Methods.isProgressHide();
                        // The list was already hidden by onSearchClicked, so only the no-data
                        // layout needs to be shown here.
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
     * Shows one row per count entry, each with an up card and a down card that open the matching
     * employee list.
     */
    class ImproveDiagnosisCountAdaptor extends RecyclerView.Adapter<ImproveDiagnosisCountAdaptor.ViewHolder> {
        List<GetImproveDiagnosisCountListResponse.ImproveDeteriorateDiagnosisCountOut> diagnosisCountOut;

        public ImproveDiagnosisCountAdaptor(List<GetImproveDiagnosisCountListResponse.ImproveDeteriorateDiagnosisCountOut> diagnosisCountOut) {
            this.diagnosisCountOut = diagnosisCountOut;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_improve_healthindicator_count, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Appending an empty string turns the count into text, so setText shows the number
            // instead of treating it as a string resource id.
            holder.actvUpCount.setText(diagnosisCountOut.get(position).up + "");
            holder.actvDownCount.setText(diagnosisCountOut.get(position).down + "");
            // Reads back the text just displayed. For example, an up count of 5 gives "5", which
            // is passed to the employee list with the up selection.
            final String upCounter = holder.actvUpCount.getText().toString();
            final String downCounter = holder.actvDownCount.getText().toString();

            holder.cvImproveHealthUpCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A zero count makes the tap do nothing. The up card passes 1 and the down
                    // card passes 2, together with the ids and titles held at click time.
                    if (diagnosisCountOut.get(position).up > 0) {
                        CompareHealthEmaplyeeList fragment = new CompareHealthEmaplyeeList();
                        fragment.setArguments(1, setup1id, setup2id, round1, round2, upCounter);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });

            holder.cvImproveHealthDownCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (diagnosisCountOut.get(position).down > 0) {
                        CompareHealthEmaplyeeList fragment = new CompareHealthEmaplyeeList();
                        fragment.setArguments(2, setup1id, setup2id, round1, round2, downCounter);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // The list is never empty here, because the fragment creates this adapter only when
            // the response has at least one entry.
            return diagnosisCountOut.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.actvUpCount)
            AppCompatTextView actvUpCount;
            @Bind(R.id.actvDownCount)
            AppCompatTextView actvDownCount;
            @Bind(R.id.cvImproveHealthDownCount)
            CardView cvImproveHealthDownCount;
            @Bind(R.id.cvImproveHealthUpCount)
            CardView cvImproveHealthUpCount;

            /**
             * Binding in the constructor means each holder looks up its four views once, and
             * onBindViewHolder then reuses them for every position.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
