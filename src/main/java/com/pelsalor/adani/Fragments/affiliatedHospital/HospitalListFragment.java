/*
 * Lists affiliated hospitals that match a search on service, country, state, city and hospital
 * name, in a vertical RecyclerView, with an empty-state layout when nothing matches. onCreate
 * copies the criteria from the arguments Bundle into fields. onCreateView binds the views and
 * starts getHospitalList, whose callback installs a HospitalAdapter over the returned list.
 * Tapping a hospital card pushes a DoctorListFragment built with that hospital's name and id,
 * which then loads that hospital's doctors.
 */
package com.pelsalor.adani.Fragments.affiliatedHospital;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.affiliatedHospital.GetHospitalResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HospitalListFragment extends BaseFragment {

    @Bind(R.id.rvList)
    RecyclerView rvList;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    long affiliatedServiceId, countryId, stateId;
    String city, hospitalName;

    /**
     * Stores the values in the Fragment arguments Bundle, which the system keeps when it recreates
     * the fragment; onCreate reads them back. All five are sent with the request, so set them
     * before the fragment is added.
     */
    public void setArguments(long affiliatedServiceId, long countryId, long stateId, String city,
                             String hospitalName) {
        Bundle args = new Bundle();
        args.putLong("affiliatedServiceId", affiliatedServiceId);
        args.putLong("countryId", countryId);
        args.putLong("stateId", stateId);
        args.putString("city", city);
        args.putString("hospitalName", hospitalName);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The criteria are read in onCreate, so they are in place before onCreateView sends the
        // request, also when the system recreates the fragment.
        affiliatedServiceId = getArguments().getLong("affiliatedServiceId");
        countryId = getArguments().getLong("countryId");
        stateId = getArguments().getLong("stateId");
        city = getArguments().getString("city");
        hospitalName = getArguments().getString("hospitalName");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_hospital_list, container, false);
        ButterKnife.bind(this, mView);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Unlike on the doctor screen, the title is a fixed string resource, and onHiddenChanged
        // sets it again when the fragment is shown after being hidden.
        setTitle(R.string.header_affiliatedHospital);
        // This runs on every view creation, so coming back after the view was destroyed repeats
        // the search.
        getHospitalList();
        return mView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_affiliatedHospital);
        }
    }

    /**
     * Sends the hospital search with the five criteria plus Constants.TAG_ORG_ID_VALUE, and shows
     * a progress indicator until the callback runs. Without a connection it shows a snackbar and
     * sends nothing. An exception while starting the request is printed and swallowed.
     */
    void getHospitalList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                // The order here is service id, city, country id, hospital name, org constant,
                // state id, then a fixed string and the callback. Swapping two of the long ids
                // would still compile but would query the wrong values.
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getHospitalList(
        affiliatedServiceId, city, countryId, hospitalName, Constants.TAG_ORG_ID_VALUE, stateId,
                        "YOUR_API_PASSWORD", new Callback<GetHospitalResponse>() {
                    @Override
                    public void success(GetHospitalResponse hsRes, Response response) {
                        methods.isProgressHide();
                        // With statusCode 1 and, for example, 5 hospitals, rvList shows 5 cards
                        // and llNoDataFound is hidden. An empty list does the reverse.
                        if (hsRes.statusCode == 1) {
                            if (hsRes.affiliatedHospitalOut.size() > 0) {
                                rvList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                rvList.setAdapter(new HospitalAdapter(hsRes.affiliatedHospitalOut));
                            } else {
                                rvList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.ShowSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the hospital list from one response onto rows of R.layout.row_hospital_list, and makes
     * each card open that hospital's doctor list.
     */
    class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.ViewHolder> {

        List<GetHospitalResponse.AffiliatedHospitalOut> affiliatedHospitalOut;

        public HospitalAdapter(List<GetHospitalResponse.AffiliatedHospitalOut> affiliatedHospitalOut) {
            this.affiliatedHospitalOut = affiliatedHospitalOut;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_hospital_list,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvAffliatedService.setText(affiliatedHospitalOut.get(position).affiliatedService);
            holder.actvName.setText(affiliatedHospitalOut.get(position).hospitalName);
            // The address joins six parts with ", " in a fixed order. For example, parts S1, S2,
            // S3, City, State and Country show as "S1, S2, S3, City, State, Country".
            holder.actvAddress.setText(affiliatedHospitalOut.get(position).streetOne + ", "
                    + affiliatedHospitalOut.get(position).streetTwo + ", "
                    + affiliatedHospitalOut.get(position).streetThree + ", "
                    + affiliatedHospitalOut.get(position).city + ", "
                    + affiliatedHospitalOut.get(position).state + ", "
                    + affiliatedHospitalOut.get(position).country);
            holder.actvSpeciality.setText(affiliatedHospitalOut.get(position).speciality);
            holder.actvContactNo.setText(affiliatedHospitalOut.get(position).contactNo);
            // The boolean is shown as the literal text Yes or No.
            holder.actvCashless.setText(affiliatedHospitalOut.get(position).isCashLess ? "Yes" : "No");
            holder.actvTiming.setText(affiliatedHospitalOut.get(position).timings);

            // An empty colorCode skips the colour change. Otherwise Color.parseColor reads the
            // code, which accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for anything else.
            if (!affiliatedHospitalOut.get(position).colorCode.equals("")) {
                holder.actvAffliatedService.setTextColor(Color.parseColor(
                        affiliatedHospitalOut.get(position).colorCode));
            }

            // A new listener is set on each bind. It captures the final position and reads the
            // list entry at that position when the card is tapped.
            holder.cvHospital.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DoctorListFragment dlFragment = new DoctorListFragment();
                    dlFragment.setArguments(affiliatedHospitalOut.get(position).hospitalName,
                            affiliatedHospitalOut.get(position).affiliatedHospitalId);
                    // The doctor fragment gets its arguments before it is pushed, because its
                    // onCreate reads them.
                    mActivity.pushFragmentDontIgnoreCurrent(dlFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return affiliatedHospitalOut.size();
        }

        /**
         * ButterKnife.bind in the constructor fills all eight fields before any onBindViewHolder
         * call.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.cvHospital)
            CardView cvHospital;
            @Bind(R.id.actvAffliatedService)
            AppCompatTextView actvAffliatedService;
            @Bind(R.id.actvName)
            AppCompatTextView actvName;
            @Bind(R.id.actvAddress)
            AppCompatTextView actvAddress;
            @Bind(R.id.actvSpeciality)
            AppCompatTextView actvSpeciality;
            @Bind(R.id.actvContactNo)
            AppCompatTextView actvContactNo;
            @Bind(R.id.actvCashless)
            AppCompatTextView actvCashless;
            @Bind(R.id.actvTiming)
            AppCompatTextView actvTiming;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
