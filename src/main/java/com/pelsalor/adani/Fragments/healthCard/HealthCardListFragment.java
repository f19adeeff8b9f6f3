/*
 * Lists the logged-in user's health examinations from a local table and refreshes that table from
 * the web API. onCreateView first shows the stored rows through loadData. When online, it then
 * calls loadExaminationList, which fetches the list, replaces this user's rows on a background
 * thread and calls loadData again to redraw. examList is shared by the background query, the
 * adapter and the failure check. Tapping a row opens HealthCardDetailFragment with that row's
 * values.
 */
package com.pelsalor.adani.Fragments.healthCard;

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
import com.pelsalor.adani.response.healthCard.ExaminationListResponse;
import com.pelsalor.adani.response.healthCard.Examination_List_Table;
import com.pelsalor.adani.response.healthCard.Examination_List_Table_Table;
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

public class HealthCardListFragment extends BaseFragment {

    @Bind(R.id.rvList)
    RecyclerView rvList;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * loadData replaces this reference with each query result; the adapter keeps whichever list it
     * was last given.
     */
    List<Examination_List_Table> examList = new ArrayList<>();

    ExaminationAdapter examinationAdapter;

    boolean isRefreshed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_globle_recycler_view_for_list, container, false);
        ButterKnife.bind(this, view);

        rvList.setLayoutManager(new LinearLayoutManager(mActivity));

        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_healthCard), 2);
        mActivity.hideTitleBar(false);
        // Pull-to-refresh is switched off, so the list is reloaded only when the view is created.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);

        // Stored rows are shown first, whatever the connection state, before any fetch finishes.
        loadData();

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
           loadExaminationList();
        } else {
            methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    void loadData() {
        // The login is read on the main thread and captured as final for the background query.
        final Login_Response_Table_New login=Common_Methods.getLoginUser_New(mActivity);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                // The query filters by user and organisation and orders by ExaminationListId
                // descending. The sort below then reorders the list ascending. For example, ids 7,
                // 3, 5 come back as 7, 5, 3 and end as 3, 5, 7.
                examList = new Select().from(Examination_List_Table.class).where(Examination_List_Table_Table.UserId.eq(String.valueOf(login.getSourceId()))).and(Examination_List_Table_Table.OrgId.eq(String.valueOf(login.getOrgId()))).orderBy(Examination_List_Table_Table.ExaminationListId,false).queryList();
                Collections.sort(examList, new Comparator<Examination_List_Table>() {
                    @Override
                    public int compare(Examination_List_Table lhs, Examination_List_Table rhs) {
                        int returnValue = 0;
                        try {
                            returnValue = lhs.getExaminationListId() > rhs.getExaminationListId() ? 1 : -1;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return returnValue;
                    }
                });
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // An empty or null result shows the no-data panel and hides the list.
                if (examList != null && examList.size() > 0) {
                    llNoDataFound.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);

                    // The first load creates the adapter. Later loads hand it the new list, which
                    // replaces the old one and redraws all rows.
                    if (examinationAdapter == null) {
                        examinationAdapter = new ExaminationAdapter(examList);
                        rvList.setAdapter(examinationAdapter);
                    } else
                        examinationAdapter.addExams(examList);

                    // A new animator with 1000 ms add and remove durations is set on every
                    // non-empty load.
                    setAnimator();
                } else {
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                }
            }
        }.execute();
    }

    void setAnimator() {
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        rvList.setItemAnimator(itemAnimator);
    }

    void loadExaminationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                // The source id fetched here also scopes the delete and the saved rows.
                final Login_Response_Table_New login=Common_Methods.getLoginUser_New(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson().getExaminationList(String.valueOf(login.getSourceId()), "ABC123", new Callback<ExaminationListResponse>() {
                    @Override
                    public void success(final ExaminationListResponse examinationListResponse, Response response) {
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {

                                // Any status other than 1 leaves the table unchanged. loadData
                                // still runs afterwards and redisplays the same rows.
                                if (examinationListResponse.statusCode == 1) {

                                    // The delete is filtered by user only, so this user's rows in
                                    // every organisation are removed before the fresh rows are
                                    // saved.
                                    new Delete().from(Examination_List_Table.class).where(Examination_List_Table_Table.UserId.eq(String.valueOf(login.getSourceId()))).query();

                                    if (examinationListResponse.employeeRoundListOut.size() > 0) {

                                        for (int i = 0; i < examinationListResponse.employeeRoundListOut.size(); i++) {

                                            // Each row stores the user and organisation from the
                                            // login plus the setup, location, code and name from
                                            // the response item.
                                            Examination_List_Table examTable = new Examination_List_Table();
                                            examTable.setUserId(String.valueOf(login.getSourceId()));
                                            examTable.setOrgId(String.valueOf(login.getOrgId()));
                                            examTable.setSetupName(examinationListResponse.employeeRoundListOut.get(i).setupName);
                                            examTable.setSetupId(examinationListResponse.employeeRoundListOut.get(i).setupId);
                                            examTable.setStoreLocationId(examinationListResponse.employeeRoundListOut.get(i).storeLocationId);
                                            examTable.setCode(examinationListResponse.employeeRoundListOut.get(i).code);
                                            examTable.setEmployeeName(examinationListResponse.employeeRoundListOut.get(i).employeeName);
                                            examTable.save();
                                        }
                                    }
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                super.onPostExecute(aVoid);
                                // The list is reloaded on the main thread only after all writes
                                // finish.
                                loadData();
                            }
                        }.execute();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request switches to the no-data view only when no cached rows
                        // are on screen.
                        if (examList == null || examList.size() == 0) {
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_healthCard), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /*******************************************
     * Recycler view adapter code - start
     *******************************************/
    class ExaminationAdapter extends RecyclerView.Adapter<ExaminationAdapter.ViewHolder> {
        /**
         * This refers to the caller's list instance, so assigning a new list to examList does not
         * change the adapter until addExams is called.
         */
        List<Examination_List_Table> examinationList = new ArrayList<>();

        public ExaminationAdapter(List<Examination_List_Table> examination_list_tables) {
            this.examinationList = examination_list_tables;
        }

        /**
         * This swaps in the new list and redraws every row, rather than diffing against the old
         * one.
         */
        public void addExams(List<Examination_List_Table> examinationLists) {
            this.examinationList = examinationLists;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_examination_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvExamName.setText(examinationList.get(position).getSetupName());

            // The listener is replaced on every bind. A recycled holder therefore opens the row at
            // its latest bound position.
            holder.cvExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HealthCardDetailFragment fragment = new HealthCardDetailFragment();

                    // Location and setup ids are turned into strings by concatenating them with
                    // "". The value "HealthCardList" makes the detail fetch send the user's source
                    // id instead of the examination id.
                    fragment.setArguments(examinationList.get(position).getExaminationListId(),
                            examinationList.get(position).getSetupName(),
                            "" + examinationList.get(position).getStoreLocationId(),
                            "" + examinationList.get(position).getSetupId(),
                            examinationList.get(position).getCode(),
                            examinationList.get(position).getEmployeeName(),
                            "HealthCardList");

                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Never null here, because loadData builds the adapter only from a non-empty list.
            return examinationList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.cvExam)
            CardView cvExam;
            @Bind(R.id.actvExamName)
            AppCompatTextView actvExamName;

            public ViewHolder(View itemView) {
                super(itemView);
                // This binding runs once per holder, filling cvExam and actvExamName through the
                // generated ViewHolder binder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
    /*******************************************
     * Recycler view adapter code - end
     *******************************************/
}
