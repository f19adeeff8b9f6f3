/*
 * Shows a notification summary: the user picks a group and a date range, and the screen lists
 * per-group counts fetched from the web API. onCreateView binds the views, fills the date fields
 * with the first and last day of the current month, and requests the group list. That response
 * fills the spinner through getNotificationGroupList, whose listener keeps notiGroupid in step
 * with the chosen entry. getNotificationGrp sends the two date texts and notiGroupid, then either
 * fills the RecyclerView through NotificationGrpMasterAdaptor or shows the no-data layout. Tapping
 * a row opens a detail fragment with those dates and the row's group id.
 */
package com.pelsalor.adani.Fragments.notificationsummary;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.adani.MainActivity;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.notificationsummary.NotificationDropDownResponse;
import com.pelsalor.adani.response.notificationsummary.NotificationGrpMasterResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationSummarySearchFragment extends BaseFragment {


    @Bind(R.id.cvSearch)
    CardView cvSearch;
    @Bind(R.id.cvRound)
    CardView cvRound;
    @Bind(R.id.acsNotificationGrp)
    AppCompatSpinner acsNotificationGrp;
    @Bind(R.id.acetfromDate)
    AppCompatEditText acetfromDate;
    @Bind(R.id.acettoDate)
    AppCompatEditText acettoDate;
    @Bind(R.id.rvNotificationGrpMaster)
    RecyclerView rvNotificationGrpMaster;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @Bind(R.id.cvClear)
    CardView cvClear;
    /**
     * Starting date shared by both pickers; each is reset to today just before a picker opens, so
     * a picker never starts at the date already in the field.
     */
    private int mYear, mMonth, mDay;
    /**
     * Group id sent with each summary request; 0 stands for the "-All-" entry, and the spinner
     * listener sets any other value from the chosen group.
     */
    int notiGroupid = 0;

    public NotificationSummarySearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notification_summary, container, false);
        // Must run before the views are touched below, since every @Bind field stays null until
        // then.
        ButterKnife.bind(this, view);
        // With TYPE_NULL the date fields take no typed input, so a tap goes to the click handlers
        // that open the date pickers.
        acetfromDate.setInputType(InputType.TYPE_NULL);
        acettoDate.setInputType(InputType.TYPE_NULL);
        setstartDate();
        setendDate();
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_notificationsummary), 2);
        mActivity.hideTitleBar(false);
        // Only the group list is requested here; the summary list comes from getNotificationGrp,
        // which runs from the search card and when the spinner reports "-All-".
        getNotificationGroupDropdown();
        return view;
    }

    @OnClick(R.id.acetfromDate)
    public void onFromDateselected(View view) {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // Launch Date Picker Dialog
        DatePickerDialog dp = new DatePickerDialog(mActivity,
                R.style.datepicker,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added: a picked index of 0 is written
                        // as 1. Day and month are written without zero padding, unlike the
                        // dd-MM-yyyy text from setstartDate.
                        acetfromDate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    }
                }, mYear, mMonth, mDay);


        dp.show();
    }

    @OnClick(R.id.acettoDate)
    public void onToDateselected(View view) {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // Launch Date Picker Dialog
        DatePickerDialog dp = new DatePickerDialog(mActivity,
                R.style.datepicker,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // Same format as the from-date field: zero-based month plus one, with no
                        // padding.
                        acettoDate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    }
                }, mYear, mMonth, mDay);

        dp.show();
    }

    @OnClick(R.id.cvSearch)
    public void searchNotification(View view) {
        // Sends whatever the date fields and notiGroupid hold at the moment of the tap.
        getNotificationGrp();
    }

    @OnClick(R.id.cvClear)
    public void clearLog(View view) {
        // Restores the current-month range set in onCreateView and moves the spinner back to
        // "-All-". If the spinner was on another entry, the listener then sets notiGroupid to 0
        // and fetches again.
        setstartDate();
        setendDate();
        acsNotificationGrp.setSelection(0);
    }

    void setstartDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int date = c.get(Calendar.DATE);
        c.set(year, month, date);
        // For the Gregorian calendar getActualMinimum of DATE is 1, so the field shows the first
        // day of the current month.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(c.DATE));
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        System.out.println(sdf.format(c.getTime()));
        acetfromDate.setText(sdf.format(c.getTime()));
    }

    void setendDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int date = c.get(Calendar.DATE);
        c.set(year, month, date);
        // getActualMaximum gives the current month's length, for example 30 in a 30-day month, so
        // the field shows that month's last day.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(c.DATE));
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        acettoDate.setText(sdf.format(c.getTime()));
    }

    void getNotificationGroupDropdown() {
        try {
            // When offline, no request is made and the spinner gets no adapter, while notiGroupid
            // stays 0.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity())
                        .getWebApi_gson_custom_header_token()
                        .getnotificationDropdown(Constants.TAG_ORG_ID_VALUE,
                                "YOUR_API_TOKEN", new Callback<NotificationDropDownResponse>() {
                            @Override
                            public void success(NotificationDropDownResponse
                                                        groupRes, Response response) {
                                methods.isProgressHide();
                                // Only status 1 fills the spinner; for any other code the progress
                                // indicator is hidden and nothing else changes.
                                if (groupRes.statusCode == 1) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    // "-All-" goes first and the titles follow in server order, so
                                    // spinner position p maps to groupList index p - 1;
                                    // getNotificationGroupList depends on this.
                                    tempList.add("-All-");
                                    for (int i = 0; i < groupRes.notificationDropDownOut.size(); i++) {
                                        tempList.add(groupRes.notificationDropDownOut.get(i).title);
                                    }
                                    getNotificationGroupList(groupRes.notificationDropDownOut, tempList);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed request only hides the progress indicator; the spinner
                                // keeps whatever adapter it already had.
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

    /**
     * groupList and tempList must stay aligned, with tempList one longer because of "-All-".
     */
    private void getNotificationGroupList(final List<NotificationDropDownResponse.NotificationDropDownOut> groupList,
                              ArrayList<String> tempList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.view_dropdown, tempList);
        adapter.setDropDownViewResource(R.layout.view_dropdown);
        acsNotificationGrp.setAdapter(adapter);
        for (int i = 0; i < groupList.size(); i++) {
            // Preselects the group whose id matches MainActivity.setupGroupId, and the first match
            // wins. With no match, the new adapter leaves the spinner on "-All-".
            if (groupList.get(i).id == MainActivity.setupGroupId) {
                // Spinner index 0 is "-All-", so group entries are shifted by one
                acsNotificationGrp.setSelection(i + 1);
                break;
            }
        }
        acsNotificationGrp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing "-All-" starts a search at once, while choosing a group only stores its
                // id until the search card is tapped. For example, position 3 stores
                // groupList.get(2).id.
                if (position == 0) {
                    notiGroupid = 0;
                    getNotificationGrp();
                } else {
                    notiGroupid = groupList.get(position - 1).id;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    void getNotificationGrp() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity())
                        .getWebApi_gson_custom_header_token()
                        .getNotificationGrpMaster(1L,
                                acetfromDate.getText().toString(),
                                acettoDate.getText().toString(),
                                notiGroupid,
                                "YOUR_API_TOKEN", new Callback<NotificationGrpMasterResponse>() {
                            @Override
                            public void success(NotificationGrpMasterResponse groupMasterRes, Response response) {
                                methods.isProgressHide();
                                // Only status 1 changes the list area; any other status leaves
                                // both the list and the no-data layout as they were.
                                if (groupMasterRes.statusCode == 1) {
                                    if(groupMasterRes.notificationGroupMasterOut.size()>0){
                                        llNoDataFound.setVisibility(View.GONE);
                                        rvNotificationGrpMaster.setVisibility(View.VISIBLE);
                                        // Each successful non-empty search creates a new layout
                                        // manager and adapter, which replaces the previous result
                                        // instead of updating it.
                                        rvNotificationGrpMaster.setLayoutManager(new LinearLayoutManager(mActivity));
                                        NotificationGrpMasterAdaptor adapter = new NotificationGrpMasterAdaptor(groupMasterRes.notificationGroupMasterOut);
                                        rvNotificationGrpMaster.setAdapter(adapter);
                                    } else{
                                        // Both visibilities are set in each branch, so a later
                                        // non-empty result brings the list back after an empty
                                        // one.
                                        rvNotificationGrpMaster.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // On failure the no-data layout is shown, and the list's
                                // visibility is left as it was.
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
     * Shows one row per group with its name and count. It keeps the given list by reference, and
     * each row tap opens the detail screen for that group.
     */
    class NotificationGrpMasterAdaptor extends RecyclerView.Adapter<NotificationGrpMasterAdaptor.ViewHolder> {

        List<NotificationGrpMasterResponse.NotificationGroupMasterOut> groupMasterOut;

        public NotificationGrpMasterAdaptor(List<NotificationGrpMasterResponse.NotificationGroupMasterOut> groupMasterOut) {
            this.groupMasterOut = groupMasterOut;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_notificationsummary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvName.setText(groupMasterOut.get(position).notificationGroupName);
            // Concatenating with "" turns count into a String before it is passed to setText.
            holder.actvCount.setText(groupMasterOut.get(position).count + "");
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dates are read from the fields at tap time, not taken from the search
                    // that built this list, so a date edited after searching changes what the
                    // detail screen receives.
                    NotificationSummaryDetailFragment fragment = new NotificationSummaryDetailFragment();
                    fragment.setArguments(acetfromDate.getText().toString(), acettoDate.getText().toString(), groupMasterOut.get(position).notificationGroupId);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return groupMasterOut.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.actvName)
            AppCompatTextView actvName;
            @Bind(R.id.actvCount)
            AppCompatTextView actvCount;
            @Bind(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills actvName, actvCount and llMain from the row view before onBindViewHolder
                // uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
