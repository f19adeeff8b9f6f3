/*
 * Shows the logged-in user's health-trend parameters as a tappable list, and opens a graph for the
 * parameter chosen. Creating the view first fills the list from rows cached in the local database
 * for the user's source and org ids, then asks the web API for the current list when online. A
 * response with status code 1 replaces those cached rows on a background thread, then loadData
 * runs again, so the list is drawn only from the database. The paramList field is shared by the
 * background query, the UI updates and the failure check. The no-data panel and the list swap
 * visibility depending on whether it holds rows.
 */
package com.pelsalor.adani.Fragments.healthTrend;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.response.healthTrend.HistoryParamListResponse;
import com.pelsalor.adani.response.healthTrend.History_Param_List_Table;
import com.pelsalor.adani.response.healthTrend.History_Param_List_Table_Table;
import com.pelsalor.adani.response.login.Login_Response_Table_New;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HealthTrendListFragment extends BaseFragment {

    @Bind(R.id.rvList)
    RecyclerView rvList;

    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Each loadData query replaces this list as a whole; failure() reads it to tell whether cached
     * rows are on screen.
     */
    List<History_Param_List_Table> paramList = new ArrayList<>();
    /**
     * Created on the first non-empty load and reused afterwards, so the RecyclerView keeps a
     * single adapter.
     */
    HistoryParameterListAdapter historyParameterListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_globle_recycler_view_for_list, container, false);
        ButterKnife.bind(this, view);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_healthTrend), 2);
        mActivity.hideTitleBar(false);

        // Pull-to-refresh is switched off; the only refresh is the loadParamList call made when
        // the view is created.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);

        // Cached rows are shown before the network call, so the list appears offline and while the
        // request is running.
        loadData();

        if (ConnectionUtil.isInternetAvailable(getActivity()))
            loadParamList();
        else
            methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
        return view;
    }

    void loadData() {
        // The login record's source id and org id, stored as strings, scope both this query and
        // the delete in loadParamList.
        final Login_Response_Table_New login = Common_Methods.getLoginUser_New(mActivity);
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // Selects only rows saved for this user and organisation; with no match the list
                // is empty and onPostExecute shows the no-data panel.
                paramList = new Select().from(History_Param_List_Table.class)
                        .where(History_Param_List_Table_Table.UserId.eq(String.valueOf(login.getSourceId())))
                        .and(History_Param_List_Table_Table.OrgId.eq(String.valueOf(login.getOrgId())))
                        .orderBy(History_Param_List_Table_Table.idVal, false).queryList();

                // The comparator returns 1 when lhs has the larger idVal and -1 otherwise, so the
                // rows end in ascending idVal order; for example, ids 3, 1, 2 become 1, 2, 3.
                Collections.sort(paramList, new Comparator<History_Param_List_Table>() {
                    @Override
                    public int compare(History_Param_List_Table lhs, History_Param_List_Table rhs) {
                        int close = 0;
                        try {

                            close = (lhs.getIdVal() > rhs.getIdVal() ? 1 : -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return close;
                    }
                });
                return null;
            }


            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                if (paramList != null && paramList.size() > 0) {
                    llNoDataFound.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                    // Later loads hand the new list to the existing adapter rather than building a
                    // second one.
                    if (historyParameterListAdapter == null) {
                        historyParameterListAdapter = new HistoryParameterListAdapter(paramList);
                        rvList.setAdapter(historyParameterListAdapter);
                    } else
                        historyParameterListAdapter.addExams(paramList);

                    setAnimator();
                } else {
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                }


            }
        }.execute();
    }

    /**
     * Gives the list a default item animator whose add and remove animations last 1000 ms each; it
     * is reinstalled after every non-empty load.
     */
    void setAnimator() {

        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        rvList.setItemAnimator(animator);

    }

    /**
     * Fetches the parameter list from the web API and mirrors it into the local table. The method
     * checks connectivity itself too, showing the snackbar when offline.
     */
    void loadParamList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // The progress indicator shown here is hidden in failure, and in success only
                // after the database work has finished.
                methods.isProgressShow(mActivity);
                final Login_Response_Table_New login = Common_Methods.getLoginUser_New(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson().getHistoryParamList("ABC123", new Callback<HistoryParamListResponse>() {
                    @Override
                    public void success(final HistoryParamListResponse historyParamListResponse, Response response) {
                        // Retrofit delivers this callback on the main thread, so the delete and
                        // the inserts run in a background task.
                        new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected Void doInBackground(Void... params) {

                                // Any other status code leaves the cached rows untouched, though
                                // loadData still reloads them afterwards.
                                if (historyParamListResponse.statusCode == 1) {
                                    // This user's and org's existing rows are deleted first, so
                                    // the table holds only the latest server list with no
                                    // duplicates from earlier fetches.
                                    new Delete().from(History_Param_List_Table.class)
                                            .where(History_Param_List_Table_Table.UserId.eq(String.valueOf(login.getSourceId())))
                                            .and(History_Param_List_Table_Table.OrgId.eq(String.valueOf(login.getOrgId()))).
                                            query();
                                    // Each server entry becomes one saved row tagged with the user
                                    // and org ids; for example, three entries give three rows.
                                    for (int i = 0; i < historyParamListResponse.employeeExaminationTestTypeOut.size(); i++) {
                                        History_Param_List_Table historyParamListTable = new History_Param_List_Table();
                                        historyParamListTable.setUserId(String.valueOf(login.getSourceId()));
                                        historyParamListTable.setOrgId(String.valueOf(login.getOrgId()));
                                        historyParamListTable.setParameterId(historyParamListResponse.employeeExaminationTestTypeOut.get(i).parameterId);
                                        historyParamListTable.setParameterName(historyParamListResponse.employeeExaminationTestTypeOut.get(i).parameterName);
                                        historyParamListTable.save();
                                    }

                                }

                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                super.onPostExecute(aVoid);
                                methods.isProgressHide();
                                // Reloads from the database, which shows either the refreshed rows
                                // or the no-data panel.
                                loadData();
                            }
                        }.execute();
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        methods.isProgressHide();
                        // On failure the list is hidden only when no cached rows are showing.
                        if (paramList == null || paramList.size() == 0) {
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }


                    }

                });

            } else
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Exceptions raised while starting the request are only logged; no message reaches the
            // user.
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_healthTrend), 2);
            mActivity.hideTitleBar(false);
        }
    }


    /**
     * Draws one card per parameter from the list reference it holds; addExams swaps in a new
     * reference and redraws every row.
     */
    class HistoryParameterListAdapter extends RecyclerView.Adapter<HistoryParameterListAdapter.ViewHolder> {

        List<History_Param_List_Table> paramList = new ArrayList<>();

        public HistoryParameterListAdapter(List<History_Param_List_Table> paramList) {
            this.paramList = paramList;

        }

        public void addExams(List<History_Param_List_Table> paramList) {
            this.paramList = paramList;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_examination_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            viewHolder.actvExamName.setText(paramList.get(i).getParameterName());
            // Each bind sets a fresh click listener, replacing the one left from the row's
            // previous position.
            viewHolder.cvExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GraphFragment graphFragment = new GraphFragment();
                    // The tapped row's parameter id and name go to the new GraphFragment, which is
                    // then handed to mActivity.pushFragmentDontIgnoreCurrent.
                    graphFragment.setArguments(paramList.get(i).getParameterId(),paramList.get(i).getParameterName());
                    mActivity.pushFragmentDontIgnoreCurrent(graphFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return paramList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.cvExam)
            CardView cvExam;
            @Bind(R.id.actvExamName)
            AppCompatTextView actvExamName;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills cvExam and actvExamName through the generated view binder for this holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
