/*
 * Shows a search form for affiliated hospitals and passes the chosen filters to
 * HospitalListFragment. On view creation, one web call loads countries, states and affiliated
 * services, and the country spinner is filled with India preselected. The spinners form a chain: a
 * country selection filters the states and rebuilds the state spinner, and a state selection
 * rebuilds the service spinner. Their listeners keep countryId, stateId and afflicatedSerId
 * current, with 0 standing for "-All-". Search reads these ids with the trimmed city and hospital
 * text and pushes the result list.
 */
package com.pelsalor.adani.Fragments.affiliatedHospital;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.affiliatedHospital.GetCountryStateListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AffiliatedSearchFragment extends BaseFragment {

    @Bind(R.id.acsCountry)
    AppCompatSpinner acsCountry;
    @Bind(R.id.acsState)
    AppCompatSpinner acsState;
    @Bind(R.id.acetCity)
    AppCompatEditText acetCity;
    @Bind(R.id.acetHospitalName)
    AppCompatEditText acetHospitalName;
    @Bind(R.id.cvClear)
    CardView cvClear;
    @Bind(R.id.acsAffiliateService)
    AppCompatSpinner acsAffiliateService;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            setTitle(R.string.header_affiliatedHospital);
        }
    }

    /**
     * These lists are replaced wholesale by the server response, and the spinner positions index
     * straight into them.
     */
    public List<GetCountryStateListResponse.CountryList> countryList = new ArrayList<>();
    public List<GetCountryStateListResponse.StateList> stateList = new ArrayList<>();
    /**
     * The states of the selected country, in server order. The state spinner's position minus one
     * indexes this list.
     */
    public List<GetCountryStateListResponse.StateList> countryWiseStateList = new ArrayList<>();
    public List<GetCountryStateListResponse.AffiliatedServiceList> affiliServiceList = new ArrayList<>();

    /**
     * Zero is the "no filter" value sent for state and service, and stays the country value until
     * a country is selected.
     */
    long countryId = 0;
    long stateId = 0;
    long afflicatedSerId = 0;

    String mCity = "";
    String mHospitalName = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_affiliated_search, container, false);
        ButterKnife.bind(this, view);

        setTitle(R.string.header_affiliatedHospital);
        getCountryStateList();

        return view;
    }


    @OnClick(R.id.cvSearch)
    public void onSearchClicked(View view) {

        // The city is the trimmed text, or "" when the field is blank or only spaces.
        mCity = acetCity.getText().toString().trim().length() > 0 ? acetCity.getText().toString().trim() : "";
        mHospitalName = acetHospitalName.getText().toString().trim().length() > 0 ? acetHospitalName.getText().toString().trim() : "";

        HospitalListFragment fragment = new HospitalListFragment();
        // The ids come from the last spinner callbacks, not from reading the spinners now.
        fragment.setArguments(afflicatedSerId, countryId, stateId, mCity, mHospitalName);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

    }

    @OnClick(R.id.cvClear)
    public void onClearClicked(View view) {

        acetCity.getText().clear();
        acetHospitalName.getText().clear();
        // Country and service selections are kept. When the state selection changes, the state
        // listener sets stateId back to 0.
        acsState.setSelection(0);
    }

    void getCountryStateList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                // The progress indicator is shown only when a request is actually sent. Both
                // callbacks hide it.
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getCountryStateList(Constants.TAG_ORG_ID_VALUE, "YOUR_SECRET_KEY", new Callback<GetCountryStateListResponse>() {
                    @Override
                    public void success(GetCountryStateListResponse csRes, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 fills the lists and builds the spinners. Any other
                        // code or a failure leaves them empty.
                        if (csRes.statusCode == 1) {
                            countryList = csRes.countryList;
                            stateList = csRes.stateList;
                            affiliServiceList = csRes.affiliatedServiceList;
                            getCountrySelected();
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

    void getCountrySelected() {

        try {

            ArrayList<String> tempCountryList = new ArrayList<>();
            // If no country is named India, position 0 is preselected. If several match, the last
            // one wins.
            int indiaCountryPos = 0;

            for (int i = 0; i < countryList.size(); i++) {
                tempCountryList.add(countryList.get(i).countryName);

                if ((countryList.get(i).countryName).equalsIgnoreCase("India")) {
                    indiaCountryPos = i;
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.view_dropdown, tempCountryList);
            adapter.setDropDownViewResource(R.layout.view_dropdown);
            acsCountry.setAdapter(adapter);
            acsCountry.setSelection(indiaCountryPos);

            //execute on change spinners when pre-select.
            acsCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // The cascade starts here. Every country change recomputes the state list and
                    // rebuilds both dependent spinners.
                    countryId = countryList.get(position).countryId;

                    // The list is cleared before refilling, so states from the previous country
                    // never stay behind in the spinner.
                    countryWiseStateList.clear();

                    for (int i = 0; i < stateList.size(); i++) {

                        if (stateList.get(i).countryId == countryId) {
                            countryWiseStateList.add(stateList.get(i));
                        }
                    }

                    getStateSelected();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getStateSelected() {

        try {

            ArrayList<String> tempStateList = new ArrayList<>();

                // Position 0 is the "-All-" entry, which shifts every state one place down the
                // spinner relative to countryWiseStateList.
                tempStateList.add("-All-");
                for (int i = 0; i < countryWiseStateList.size(); i++) {
                    tempStateList.add(countryWiseStateList.get(i).stateName);
                }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.view_dropdown, tempStateList);
            adapter.setDropDownViewResource(R.layout.view_dropdown);
            acsState.setAdapter(adapter);


            acsState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {



                    // For states A (id 7) and B (id 9), the spinner shows "-All-", A, B. Position
                    // 2 reads index 1 and gives stateId 9.
                    if (position == 0)
                        stateId = 0;
                    else
                   stateId = countryWiseStateList.get(position - 1).stateId;

                    // The service spinner is rebuilt on every state change, but its entries come
                    // from affiliServiceList alone, so the state does not filter them.
                    getAffiliatedSelected();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getAffiliatedSelected() {

        try {
            ArrayList<String> tempServiceList = new ArrayList<>();
            // As with states, a leading "-All-" entry shifts positions. Position p maps to
            // affiliServiceList index p - 1.
            tempServiceList.add("-All-");

            for (int i = 0; i < affiliServiceList.size(); i++) {
                tempServiceList.add(affiliServiceList.get(i).title);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.view_dropdown, tempServiceList);
            adapter.setDropDownViewResource(R.layout.view_dropdown);
            acsAffiliateService.setAdapter(adapter);

            acsAffiliateService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                    // Position 0 clears the service filter. Any other position takes the id of the
                    // service shown there.
                    if (position == 0)
                        afflicatedSerId = 0;
                    else
                        afflicatedSerId = affiliServiceList.get(position - 1).id;

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
