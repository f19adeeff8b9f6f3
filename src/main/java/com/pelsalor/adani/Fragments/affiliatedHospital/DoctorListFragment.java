/*
 * Shows the doctors of one affiliated hospital in a vertical RecyclerView, or an empty-state
 * layout when there are none. setArguments puts the hospital name and id into the arguments
 * Bundle, and onCreate copies them into fields. onCreateView then binds the views, sets the title
 * and starts getDoctorList. The request callback arrives after the views are bound, picks which of
 * rvList and llNoDataFound is visible, and gives the returned list to a DoctorAdapter that fills
 * one card per doctor.
 */
package com.pelsalor.adani.Fragments.affiliatedHospital;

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
import com.pelsalor.adani.response.affiliatedHospital.GetDoctorListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows the doctors of one affiliated hospital. hospitalName and affiliatedHospitalId must be set
 * through setArguments before the fragment is added, because onCreateView uses both.
 */
public class DoctorListFragment extends BaseFragment {
    @Bind(R.id.rvList)
    RecyclerView rvList;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    String hospitalName;
    long affiliatedHospitalId;

    /**
     * Stores both values in the Fragment arguments Bundle, which the system keeps when it
     * recreates the fragment, so this must be called before the fragment is added.
     */
    public void setArguments(String hospitalName, long affiliatedHospitalId) {
        Bundle args = new Bundle();
        args.putString("hospitalName", hospitalName);
        args.putLong("affiliatedHospitalId", affiliatedHospitalId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are read in onCreate, before onCreateView builds the view and sends the
        // request. This also holds when the system recreates the fragment from its saved
        // arguments.
        hospitalName = getArguments().getString("hospitalName");
        affiliatedHospitalId = getArguments().getLong("affiliatedHospitalId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_hospital_list, container, false);
        ButterKnife.bind(this, mView);
        // A LinearLayoutManager with default settings gives a vertical list of doctor cards.
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        setTitle(hospitalName);
        // The request is sent each time the view is created, so returning after the view was
        // destroyed sends it again.
        getDoctorList();
        return mView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is reset only when the fragment becomes visible again, because onCreateView
        // does not run again for a fragment that is hidden and then shown.
        if (!hidden) {
            setTitle(hospitalName);
        }
    }

    /**
     * Sends the doctor list request for affiliatedHospitalId and shows a progress indicator until
     * the callback runs. With no connection it shows a snackbar instead and sends nothing. Any
     * exception while starting the request is printed and swallowed, leaving the list views as
     * they were.
     */
    void getDoctorList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getDoctorList(
        affiliatedHospitalId, "YOUR_API_PASSWORD", new Callback<GetDoctorListResponse>() {
                    @Override
                    public void success(GetDoctorListResponse drRes, Response response) {
                        methods.isProgressHide();
                        // With statusCode 1 and, for example, 3 doctors, rvList shows 3 cards and
                        // llNoDataFound is hidden. A list of size 0 does the reverse.
                        if (drRes.statusCode == 1) {
                            if (drRes.affiliatedDoctorOut.size() > 0) {
                                rvList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                rvList.setAdapter(new DoctorAdapter(drRes.affiliatedDoctorOut));
                            } else {
                                rvList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the progress indicator is hidden and the no-data view shown,
                        // as for an empty list.
                        methods.isProgressHide();
                        rvList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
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
     * Adapts the doctor list from one response into rows of R.layout.row_doctor_list. It keeps the
     * list reference it was given and reads from it on every bind.
     */
    class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.ViewHolder> {

        List<GetDoctorListResponse.AffiliatedDoctorOut> affiliatedDoctorOut;

        public DoctorAdapter(List<GetDoctorListResponse.AffiliatedDoctorOut> affiliatedDoctorOut) {
            this.affiliatedDoctorOut = affiliatedDoctorOut;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false gives the row the parent's layout params,
            // while RecyclerView attaches the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_doctor_list,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvDoctorName.setText(affiliatedDoctorOut.get(position).doctorName);
            holder.actvContactNo.setText(affiliatedDoctorOut.get(position).doctorContactNo);
            holder.actvSpeciality.setText(affiliatedDoctorOut.get(position).doctorSpeciality);
            holder.actvRemark.setText(affiliatedDoctorOut.get(position).doctorRemark);
        }


        @Override
        public int getItemCount() {
            // The count follows the list size, so onBindViewHolder receives positions from 0 to
            // size - 1.
            return affiliatedDoctorOut.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these fields before any onBindViewHolder call.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.cvDoctor)
            CardView cvDoctor;
            @Bind(R.id.actvDoctorName)
            AppCompatTextView actvDoctorName;
            @Bind(R.id.actvContactNo)
            AppCompatTextView actvContactNo;
            @Bind(R.id.actvSpeciality)
            AppCompatTextView actvSpeciality;
            @Bind(R.id.actvRemark)
            AppCompatTextView actvRemark;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
