/*
 * Shows a three-column grid of menu tiles filtered by per-user permissions, and opens the matching
 * screen when a tile is tapped. Once the activity exists, onActivityCreated starts a request that
 * copies the employee's entry-head ids onto the host activity. Alongside that request it builds
 * the menu, either from permission rows cached in the local Dashboard_Table or, when the logged-in
 * user has none cached, after getPermission downloads and stores them. loadMenu joins those rows
 * with the static menu from DashboardData_New.getMenu by task id, keeping entries whose read flag
 * is "true", and hands the result to the inner adapter. A -102 status on the entry head leads to a
 * logoff that wipes the cached login and permission rows and restarts MainActivity.
 */
package com.pelsalor.adani.Fragments.dashBoard;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelsalor.adani.Fragments.affiliatedHospital.AffiliatedSearchFragment;
import com.pelsalor.adani.Fragments.ageHealth.AgeHealthFragment;
import com.pelsalor.adani.Fragments.businessHealth.BusinessHealthFragment;
import com.pelsalor.adani.Fragments.compareHealthIndex.CompareHealthIndexFragment;
import com.pelsalor.adani.Fragments.diseasesCount.DiseasesCountFragment;
import com.pelsalor.adani.Fragments.functionHealth.FunctionHealthFragment;
import com.pelsalor.adani.Fragments.healthCard.HealthCardListFragment;
import com.pelsalor.adani.Fragments.healthIndicator.HealthIndicatorFragment;
import com.pelsalor.adani.Fragments.healthTrend.HealthTrendListFragment;
import com.pelsalor.adani.Fragments.mis.MisFragment;
import com.pelsalor.adani.Fragments.notification.NotificationFragment;
import com.pelsalor.adani.Fragments.notificationsummary.NotificationSummarySearchFragment;
import com.pelsalor.adani.Fragments.search.SearchFragment;
import com.pelsalor.adani.MainActivity;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.Utils.Methods;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.LogoffUserResponse;
import com.pelsalor.adani.response.dashboard.DashboardData_New;
import com.pelsalor.adani.response.dashboard.Dashboard_Table;
import com.pelsalor.adani.response.dashboard.Dashboard_Table_Table;
import com.pelsalor.adani.response.dashboard.GetEntryHeadResponse;
import com.pelsalor.adani.response.dashboard.GetPermissionResponse;
import com.pelsalor.adani.response.login.Login_Response_Table_New;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DashBoardFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Replaced by a new adapter on every loadMenu call.
     */
    DashBoardAdapter dashBoardAdapter;
    private RecyclerView.LayoutManager layoutManager;
    @Bind(R.id.rv_dashboard)
    RecyclerView rv_dashboard;
    /**
     * Filtered menu shown by the grid. loadMenu clears and refills this same list object, and the
     * adapter keeps the reference it is given rather than a copy.
     */
    List<DashboardData_New> list_DashBoard_datas = new ArrayList<>();

    /**
     * Creates the fragment with both strings stored in its arguments bundle under ARG_PARAM1 and
     * ARG_PARAM2.
     */
    public static DashBoardFragment newInstance(String param1, String param2) {
        DashBoardFragment fragment = new DashBoardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dash_board, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initComponent, because rv_dashboard stays null until ButterKnife fills
        // it here.
        ButterKnife.bind(this, view);

        // onHiddenChanged repeats these two calls when the fragment is shown again after being
        // hidden.
        mActivity.setTitle(getString(R.string.header_dashboard), 1);
        mActivity.hideTitleBar(false);
        initComponent();
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with UnReg_Loc_BroadCast in onDestroy, which is handed the same receiver object.
        methods.Reg_Loc_BroadCast(DashBoardFragment_Br_Noti_Update, mActivity, "DashBoardFragment_Br_Noti_Update");
        mActivity.setUserData();
        // Marks the first navigation drawer item as the checked one while the dashboard is
        // showing.
        mActivity.navigationView.getMenu().getItem(0).setChecked(true);
        // Asynchronous. The menu below is built without waiting for this result, because loadMenu
        // uses none of the ids it sets.
        getEntryHead();
        // Looks up one cached permission row for the logged-in user id. querySingle returns null
        // when there is no such row.
        Dashboard_Table dashBoardResponse_table = new Select().from(Dashboard_Table.class)
                .where(Dashboard_Table_Table.UserId.eq(Common_Methods.getLoginUser_New(mActivity).getUserId()))
                .querySingle();
        // Fetch permissions from the server only when no cached permissions exist for this user
        if ((dashBoardResponse_table == null) || (dashBoardResponse_table.getUserId() == 0)) {
            getPermission();
        } else {
            // Cached rows are used as they are. They are only replaced by getPermission, which
            // runs only when this user has none.
            loadMenu();
        }

    }

    /**
     * Downloads the user's permission list, replaces the cached Dashboard_Table with it, then
     * rebuilds the menu. The user id is held in a final local so the callback saves rows under the
     * same id the request used. On a status other than 1, a snackbar shows the server message and
     * the grid is not set. On a network failure, only the progress indicator is hidden.
     */
    void getPermission() {
        try {
            final long userId = Common_Methods.getLoginUser_New(mActivity).getUserId();
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // Each path of the callback hides this indicator again, and so does the catch
                // block if the call throws before a callback runs.
                Methods.isProgressShow(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getPermissionGet(Constants.TAG_ORG_ID_VALUE
                        , "API_SECRET_PLACEHOLDER"
                        , userId, new Callback<GetPermissionResponse>() {
                    @Override
                    public void success(GetPermissionResponse perRes, Response response) {
                        Methods.isProgressHide();
                        if (perRes.statusCode == 1) {
                            // Deletes every row in the table, including other users' rows, so only
                            // the freshly downloaded set remains.
                            new Delete().from(Dashboard_Table.class).query();

                            for (int i = 0; i < perRes.permissionOut.size(); i++) {
                                Dashboard_Table dbTable = new Dashboard_Table();
                                dbTable.setUserId(userId);
                                dbTable.setTaskID(perRes.permissionOut.get(i).taskID);
                                // Each flag is stored as its string form. For a boolean true this
                                // gives "true", which is the exact value loadMenu checks for the
                                // read flag.
                                dbTable.setRead("" + perRes.permissionOut.get(i).read);
                                dbTable.setUpdate("" + perRes.permissionOut.get(i).update);
                                dbTable.setDelete("" + perRes.permissionOut.get(i).delete);
                                dbTable.setExecute("" + perRes.permissionOut.get(i).execute);
                                dbTable.setPrint("" + perRes.permissionOut.get(i).print);
                                dbTable.setSearch("" + perRes.permissionOut.get(i).search);
                                dbTable.save();
                            }
                            // Runs after all saves so its query sees the new rows.
                            loadMenu();
                        } else {
                            methods.ShowSnackbar(mActivity.rl_main, perRes.statusMessage);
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
            e.printStackTrace();
            Methods.isProgressHide();

        }
    }

    /**
     * Fetches organisation ids for the logged-in user's source id. Only the first element of
     * entityHeadOut is read. When the outer status is 1 but that element's own statusCode is -102,
     * a dialog is shown instead of storing the ids. A failed request leaves the activity's ids
     * unchanged and shows no message.
     */
    void getEntryHead() {
        try {
            long employeeId = Common_Methods.getLoginUser_New(mActivity).getSourceId();
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                WebApiClient.getInstance(getActivity()).getWebApi_gson_custom_header_token().getEntryHead(employeeId
                        , "API_SECRET_PLACEHOLDER", new Callback<GetEntryHeadResponse>() {
                    @Override
                    public void success(GetEntryHeadResponse entryHeadRes, Response response) {

                        if (entryHeadRes.statusCode == 1) {


                            if (entryHeadRes.entityHeadOut.get(0).statusCode == -102) {
                                // The dialog shows the outer statusMessage, and its Okay button
                                // calls logoutWS.
                                new AlertDialog.Builder(mActivity)
                                        .setMessage(entryHeadRes.statusMessage)
                                        .setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {

                                                logoutWS();
                                            }
                                        })
                                        .show();
                            } else {
                                // Copies the eight ids from the first entry onto the host
                                // activity's fields.
                                mActivity.sectorId = entryHeadRes.entityHeadOut.get(0).sectorId;
                                mActivity.verticalId = entryHeadRes.entityHeadOut.get(0).verticalId;
                                mActivity.companyGroupId = entryHeadRes.entityHeadOut.get(0).companyGroupId;
                                mActivity.companyId = entryHeadRes.entityHeadOut.get(0).companyId;
                                mActivity.gradeId = entryHeadRes.entityHeadOut.get(0).gradeId;
                                mActivity.functionId = entryHeadRes.entityHeadOut.get(0).functionId;
                                mActivity.storeLocationId = entryHeadRes.entityHeadOut.get(0).storeLocationId;
                                mActivity.setupGroupId = entryHeadRes.entityHeadOut.get(0).setupGroupId;

                            }


                        } else {
                            methods.ShowSnackbar(mActivity.rl_main, entryHeadRes.statusMessage);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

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
     * Sends a logoff for the logged-in user id. On status 1 it deletes the cached login rows and
     * all permission rows, clears the back stack, starts MainActivity and finishes the current
     * activity. Other statuses and failures only show a snackbar.
     */
    void logoutWS() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_custom_header_token().logoff("ABC123"
                        , Common_Methods.getLoginUser_New(mActivity).getUserId()
                        , "::108"
                        , new Callback<LogoffUserResponse>() {
                    @Override
                    public void success(LogoffUserResponse logoffRes, Response response) {
                        Methods.isProgressHide();
                        if (logoffRes.statusCode == 1) {
                            // The deletes run before MainActivity is started, so no cached login
                            // or permission rows remain for the new instance.
                            new Delete().from(Login_Response_Table_New.class).query();
                            new Delete().from(Dashboard_Table.class).query();
                            mActivity.clearBackStack();
                            Intent intent = new Intent(mActivity, MainActivity.class);
                            DashBoardFragment.this.startActivity(intent);
                            mActivity.finish();
                        } else {
                            methods.ShowSnackbar(mActivity.rl_main, logoffRes.statusMessage);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Methods.isProgressHide();
                        methods.ShowSnackbar(mActivity.rl_main, R.string.alert_somethingWentWrong);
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
     * Builds the visible menu by nested loops over cached rows and the static menu. Example: rows
     * (11001, read "true") and (11002, read "false") with a local menu holding both ids yield only
     * the 11001 tile. Order follows the cached row order. If two rows carry the same task id with
     * read "true", that tile is added twice. No rows gives an empty grid.
     */
    void loadMenu() {


        ArrayList<DashboardData_New> localList = DashboardData_New.getMenu();
        List<Dashboard_Table> serverList = new Select().from(Dashboard_Table.class)
                .where(Dashboard_Table_Table.UserId.eq(Common_Methods.getLoginUser_New(mActivity).getUserId()))
                .queryList();

        // Cleared first so a second call does not append to the previous result.
        list_DashBoard_datas.clear();
        for (int i = 0; i < serverList.size(); i++) {
            for (int j = 0; j < localList.size(); j++) {

                if (serverList.get(i).getTaskID() == localList.get(j).getTaskId() && serverList.get(i).getRead().equals("true")) {
                    list_DashBoard_datas.add(localList.get(j));
                }
            }
        }
        dashBoardAdapter = new DashBoardAdapter(mActivity, list_DashBoard_datas);
        // Requires initComponent to have run already; onViewCreated precedes onActivityCreated, so
        // the layout manager is in place.
        rv_dashboard.setAdapter(dashBoardAdapter);
    }

    /**
     * Sets up a three-column grid. setHasFixedSize tells RecyclerView that changes to its items do
     * not change its own size.
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public void initComponent() {
        rv_dashboard.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rv_dashboard.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * With show/hide fragment transactions, this restores the title and title bar when the
     * dashboard is shown again. When it is hidden, it removes any progress indicator left by a
     * pending request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_dashboard), 1);
            mActivity.hideTitleBar(false);
        } else {
            Methods.isProgressHide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Wrapped so that any exception from unregistering is only logged and does not disturb
        // destruction.
        try {
            methods.UnReg_Loc_BroadCast(DashBoardFragment_Br_Noti_Update, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    BroadcastReceiver DashBoardFragment_Br_Noti_Update = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Adapts the filtered menu list to row_dashboard tiles. Each tile shows the entry's name and
     * image, and a tap pushes the screen chosen by the entry's task id.
     */
    class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder> {
        public boolean isGrid = false;
        List<DashboardData_New> list = new ArrayList<DashboardData_New>();
        /**
         * Host activity passed in by loadMenu. It shadows the fragment's own mActivity and is used
         * to push the next screen.
         */
        MainActivity mActivity;

        public DashBoardAdapter(MainActivity mActivity, List<DashboardData_New> list) {
            this.list = list;
            this.mActivity = mActivity;

        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

            // attachToRoot is false because RecyclerView adds the row itself. The ViewHolder
            // constructor binds the row's fields.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard, parent, false));

        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            try {

                holder.tv_item_name.setText(list.get(position).getmName());
                holder.sdv_image.setImageResource(list.get(position).getmPicOfMenu());
                // Hidden on every bind because holders are recycled. Here the add icon and the
                // count badge never appear.
                holder.ivAdd.setVisibility(View.GONE);
                holder.rl_count.setVisibility(View.GONE);


                // The listener reads list.get(position) at tap time, using the position captured
                // when the row was bound.
                holder.rl_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Open the screen that belongs to the tapped menu task id
                        switch ((int) (list.get(position).getTaskId())) {

                            // Each case pushes a fresh fragment instance with the same second
                            // argument. For example, task id 11004 opens BusinessHealthFragment. A
                            // task id with no case leaves the tap without effect.
                            case 11001:
                                mActivity.pushFragmentDontIgnoreCurrent(new HealthCardListFragment(), 3);
                                break;
                            case 11002:
                                mActivity.pushFragmentDontIgnoreCurrent(new HealthTrendListFragment(), 3);
                                break;
                            case 11003:
                                mActivity.pushFragmentDontIgnoreCurrent(new MisFragment(), 3);
                                break;
                            case 11004:
                                mActivity.pushFragmentDontIgnoreCurrent(new BusinessHealthFragment(), 3);
                                break;
                            case 11005:
                                mActivity.pushFragmentDontIgnoreCurrent(new FunctionHealthFragment(), 3);
                                 break;
                            case 11006:
                                mActivity.pushFragmentDontIgnoreCurrent(new AgeHealthFragment(), 3);
                                break;
                            case 11007:
                                mActivity.pushFragmentDontIgnoreCurrent(new NotificationFragment(), 3);
                                break;
                            case 11008:
                                mActivity.pushFragmentDontIgnoreCurrent(new SearchFragment(), 3);
                                break;
                            case 11009:
                                mActivity.pushFragmentDontIgnoreCurrent(new AffiliatedSearchFragment(), 3);
                                break;
                            case 11010:
                                mActivity.pushFragmentDontIgnoreCurrent(new HealthIndicatorFragment(), 3);
                                break;
                            case 11011:
                                mActivity.pushFragmentDontIgnoreCurrent(new NotificationSummarySearchFragment(), 3);
                                break;
                            case 11012:
                                mActivity.pushFragmentDontIgnoreCurrent(new DiseasesCountFragment(), 3);
                                break;
                            case 11013:
                                mActivity.pushFragmentDontIgnoreCurrent(new CompareHealthIndexFragment(), 3);
                                break;

                        }


                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the shared list that loadMenu fills, so it matches the number of permitted
            // tiles.
            return list.size();
        }


        /**
         * Its fields are filled by the generated ViewBinder when the constructor calls
         * ButterKnife.bind, so they are set before onBindViewHolder uses them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.sdv_image)
            SimpleDraweeView sdv_image;
            @Bind(R.id.tv_item_name)
            AppCompatTextView tv_item_name;
            @Bind(R.id.tv_unread_count)
            AppCompatTextView tv_unread_count;
            @Bind(R.id.rl_main)
            RelativeLayout rl_main;
            @Bind(R.id.rl_count)
            RelativeLayout rl_count;
            @Bind(R.id.ivAdd)
            AppCompatImageView ivAdd;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
