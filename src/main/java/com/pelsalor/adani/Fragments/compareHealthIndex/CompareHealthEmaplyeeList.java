/*
 * Copies the setArguments values into fields in onCreate, then in onCreateView binds the views,
 * writes the header count and arrow and starts the list request. The request goes out only when a
 * connection is available. Its Retrofit callback later either installs an adapter over the
 * returned employees or shows the no-data panel, and the offline branch shows a snackbar and the
 * same panel. The adapter reads the fragment's round1 and round2 for every row, so the fragment
 * and all rows share those two fields.
 */
package com.pelsalor.adani.Fragments.compareHealthIndex;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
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
import com.pelsalor.adani.response.compareHealthIndex.GetImproveDiagnosisEmployeeListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows the employees returned for a comparison of two setups, with a count and an up or down
 * arrow in the header. setArguments must run before the fragment is added; it keeps the values
 * in the arguments Bundle, which the system keeps when it recreates the fragment.
 */
public class CompareHealthEmaplyeeList extends BaseFragment {


    /**
     * Filled by the generated ViewBinder during ButterKnife.bind in onCreateView, and null before
     * that call.
     */
    @Bind(R.id.rvCompareHealthEmployeeList)
    RecyclerView rvCompareHealthEmployeeList;
    @Bind(R.id.actvUpCount)
    AppCompatTextView actvUpCount;
    @Bind(R.id.acivarrowcompare)
    AppCompatImageView acivarrowcompare;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    String upcounter;
    /**
     * Sent as the first request argument, and also picks the header arrow.
     */
    int flag;
    long setup1id, setup2id;
    String round1, round2;

    /**
     * Stores the values read by onCreateView, by the request and by every bound row.
     */
    public void setArguments(int flag, long setup1id, long setup2id, String round1, String round2, String upcounter) {
        // A new Bundle replaces any earlier arguments rather than merging with them.
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putLong("setup1id", setup1id);
        args.putLong("setup2id", setup2id);
        args.putString("round1", round1);
        args.putString("round2", round2);
        args.putString("upcounter", upcounter);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null if setArguments was never called, which makes these reads throw;
        // keys absent from the Bundle read as 0 or null.
        flag = getArguments().getInt("flag");
        setup1id = getArguments().getLong("setup1id");
        setup2id = getArguments().getLong("setup2id");
        round1 = getArguments().getString("round1");
        round2 = getArguments().getString("round2");
        upcounter = getArguments().getString("upcounter");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compare_health_emaplyee_list, container, false);

        ButterKnife.bind(this, view);
        setTitle(R.string.header_compareHealthEmployee);
        // flag 1 shows the up arrow, anything else the down arrow
        if (flag == 1) {
            // String concatenation shows a null upcounter as the text "null".
            actvUpCount.setText("" + upcounter);
            acivarrowcompare.setImageResource(R.drawable.up);
        } else {
            actvUpCount.setText("" + upcounter);
            acivarrowcompare.setImageResource(R.drawable.down);
        }
        // Runs on every view creation, so a fragment whose view is rebuilt requests the list
        // again.
        getImproveHealthEmployeeList();
        return view;
    }

    void getImproveHealthEmployeeList() {
        try{
            if(ConnectionUtil.isInternetAvailable(getActivity())){
                // Both callback methods hide the progress indicator; the offline branch never
                // shows it.
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getImproveUpDiagnosisCount(flag, setup1id, setup2id, "YOUR_API_PASSWORD", new Callback<GetImproveDiagnosisEmployeeListResponse>() {
                    @Override
                    public void success(GetImproveDiagnosisEmployeeListResponse empRes, Response response) {
                        methods.isProgressHide();

                        // A statusCode other than 1 changes neither the list nor the no-data
                        // panel, so both keep the visibility the layout gave them.
                        if(empRes.statusCode==1){
                            // For example, an empty list (size 0) hides the RecyclerView and shows
                            // the no-data panel instead.
                            if(empRes.improveDeteriorateEmployeeOut.size() > 0){
                                llNoDataFound.setVisibility(View.GONE);
                                rvCompareHealthEmployeeList.setVisibility(View.VISIBLE);
                                // Without a layout manager the RecyclerView would show no rows, so
                                // one is set along with the adapter.
                                rvCompareHealthEmployeeList.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvCompareHealthEmployeeList.setAdapter(new ImproveDiagnosisEmployeeAdaptor(empRes.improveDeteriorateEmployeeOut));

                            }else {
                                rvCompareHealthEmployeeList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // Only the no-data panel changes; the RecyclerView keeps whatever
                        // visibility it had.
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            }else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch(Exception e){
            // Only exceptions thrown while starting the request land here; the callbacks run after
            // this method has returned.
            e.printStackTrace();
        }

    }


    /**
     * Adapts the list from one response: it keeps the list reference passed in and shows one row
     * per element.
     */
    class ImproveDiagnosisEmployeeAdaptor extends RecyclerView.Adapter<ImproveDiagnosisEmployeeAdaptor.ViewHolder> {

        List<GetImproveDiagnosisEmployeeListResponse.ImproveDeteriorateEmployeeOut> employeeOut;

        public ImproveDiagnosisEmployeeAdaptor(List<GetImproveDiagnosisEmployeeListResponse.ImproveDeteriorateEmployeeOut> employeeOut) {
            this.employeeOut = employeeOut;
        }

        @Override
        public ImproveDiagnosisEmployeeAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImproveDiagnosisEmployeeAdaptor.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_healthindicator_employee, parent, false));
        }

        @Override
        public void onBindViewHolder(ImproveDiagnosisEmployeeAdaptor.ViewHolder holder, int position) {
            // The name and the two setup values come from the row's element, while both round
            // labels are the same fragment fields on every row.
            holder.actvEmpName.setText(employeeOut.get(position).employeeName);
            holder.actvround1.setText(round1);
            // Concatenating with an empty string turns the setup value into its text form.
            holder.actvSetup1.setText("" + employeeOut.get(position).setup1);
            holder.actvround2.setText(round2);
            holder.actvSetup2.setText("" + employeeOut.get(position).setup2);
        }

        @Override
        public int getItemCount() {
            return employeeOut.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvEmpName)
            AppCompatTextView actvEmpName;

            @Bind(R.id.actvSetup1)
            AppCompatTextView actvSetup1;
            @Bind(R.id.actvSetup2)
            AppCompatTextView actvSetup2;
            @Bind(R.id.actvround1)
            AppCompatTextView actvround1;
            @Bind(R.id.actvround2)
            AppCompatTextView actvround2;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
