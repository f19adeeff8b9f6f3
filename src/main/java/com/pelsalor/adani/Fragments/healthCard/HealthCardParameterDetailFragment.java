/*
 * Shows one examination's results for an employee, read from the local database and laid out as
 * one section per parameter type. The caller stores ids and labels through setArguments, and
 * onCreate copies them into fields. onCreateView binds the views, fills in the employee code and
 * name, and starts loadData. loadData runs two queries off the main thread with the same user, org
 * and examination filter: one grouped by type and one returning every row. onPostExecute then
 * fills the health index and date from fixed type positions and passes each remaining type's rows
 * to addParameterType, which builds and appends a section to llParameter.
 */
package com.pelsalor.adani.Fragments.healthCard;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.response.healthCard.Examination_Detail_Table;
import com.pelsalor.adani.response.healthCard.Examination_Detail_Table_Table;
import com.pelsalor.adani.response.login.Login_Response_Table_New;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HealthCardParameterDetailFragment extends BaseFragment {

    /**
     * Holds the parsed health index. 0.0 means there is none or it could not be parsed, and then
     * the index row is hidden.
     */
    double healthindexVal;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @Bind(R.id.llParameter)
    LinearLayout llParameter;
    @Bind(R.id.cvCode)
    CardView cvCode;
    @Bind(R.id.actvCode)
    AppCompatTextView actvCode;
    @Bind(R.id.actvEmployeeName)
    AppCompatTextView actvEmployeeName;
    @Bind(R.id.actvHealthIndex)
    AppCompatTextView actvHealthIndex;
    @Bind(R.id.actvExamDate)
    AppCompatTextView actvExamDate;
    @Bind(R.id.ll_Index)
    LinearLayout ll_Index;
    /**
     * Exam dates are stored as yyyy-MM-dd and shown as dd-MM-yyyy. For example, 2020-03-15 becomes
     * 15-03-2020.
     */
    SimpleDateFormat beforeDate = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat afterDate = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Both lists are replaced with each query's result in doInBackground and read only in
     * onPostExecute, after the background work has finished.
     */
    List<Examination_Detail_Table> examList = new ArrayList<>();
    List<Examination_Detail_Table> paramTypeList = new ArrayList<>();
    /**
     * Supplies the source id and org id that filter both queries in loadData.
     */
    final Login_Response_Table_New login = Common_Methods.getLoginUser_New(mActivity);
    boolean isRefreshed = false;
    /**
     * Narrowed to int when used in the queries.
     */
    long examinationId = 0;
    String headerTitle = "";
    String storeLocationId = "", setupId = "";
    String employeeCode = "", employeeName = "";
    String from = "";



    /**
     * Values are kept in the fragment's arguments Bundle, which the system keeps when it recreates
     * the fragment, and onCreate reads them back into the fields. Call this before the fragment is
     * added, because onCreateView reads employeeCode and employeeName.
     */
    public void setArguments(long examId, String title, String whId, String setupId, String empCode, String empName, String from) {
        Bundle args = new Bundle();
        args.putLong("examinationId", examId);
        args.putString("headerTitle", title);
        args.putString("storeLocationId", whId);
        args.putString("setupId", setupId);
        args.putString("employeeCode", empCode);
        args.putString("employeeName", empName);
        args.putString("from", from);
        // Hands the bundle to the framework's setArguments(Bundle), which this overload wraps.
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so setArguments must have been called
        // before the fragment is created.
        examinationId = getArguments().getLong("examinationId");
        headerTitle = getArguments().getString("headerTitle");
        storeLocationId = getArguments().getString("storeLocationId");
        setupId = getArguments().getString("setupId");
        employeeCode = getArguments().getString("employeeCode");
        employeeName = getArguments().getString("employeeName");
        from = getArguments().getString("from");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_examination_detail, container, false);
        ButterKnife.bind(this, view);
        actvCode.setText(employeeCode);
        actvEmployeeName.setText(employeeName);

        // Runs each time the view is created, so returning to this page repeats both queries.
        loadData();

        return view;
    }

    /**
     * Database work runs in doInBackground. All view changes wait for onPostExecute, which runs on
     * the main thread.
     */
    void loadData() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // Returns one row per ParameterType, ordered by ExaminationDetailId. Positions 4
                // and 5 are read directly for the health index and the date. The long
                // examinationId is narrowed to int, so ids above Integer.MAX_VALUE wrap.
                paramTypeList = new Select().from(Examination_Detail_Table.class)
                        .where(Examination_Detail_Table_Table.UserId.eq(String.valueOf(login.getSourceId())))
                        .and(Examination_Detail_Table_Table.OrgId.eq(String.valueOf(login.getOrgId())))
                        .and(Examination_Detail_Table_Table.ExaminationListId.eq((int)examinationId))
                        .groupBy(Examination_Detail_Table_Table.ParameterType)
                        .orderBy(Examination_Detail_Table_Table.ExaminationDetailId, true)
                        .queryList();
                // Same filter and order as the grouped query but with no grouping, so each result
                // row appears here.
                examList = new Select().from(Examination_Detail_Table.class)
                        .where(Examination_Detail_Table_Table.UserId.eq(String.valueOf(login.getSourceId())))
                        .and(Examination_Detail_Table_Table.OrgId.eq(String.valueOf(login.getOrgId())))
                        .and(Examination_Detail_Table_Table.ExaminationListId.eq((int)examinationId))
                        .orderBy(Examination_Detail_Table_Table.ExaminationDetailId, true)
                        .queryList();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A page closed before the queries finished has no screen left to fill.
                if (!isAdded()) return;
                // A null or empty result shows only the no-data layout and hides the parameter
                // list and code card.
                if (examList != null && examList.size() > 0) {
                    llNoDataFound.setVisibility(View.GONE);
                    llParameter.setVisibility(View.VISIBLE);
                    cvCode.setVisibility(View.VISIBLE);
                    // Clears sections from an earlier load so that a reload does not add them
                    // twice.
                    llParameter.removeAllViews();
                    // The fifth parameter type carries the health index value. A missing type or a
                    // value that is not a number leaves the index row hidden.
                    try {
                        healthindexVal = Double.parseDouble(paramTypeList.get(4).getParametervalue());
                    } catch (Exception e) {
                        healthindexVal = 0.0;
                    }
                    // For example, "72.5" shows as "72.5 %", while "0" or "n/a" both give 0.0 and
                    // hide the row.
                    if (healthindexVal != 0.0) {
                        ll_Index.setVisibility(View.VISIBLE);
                        actvHealthIndex.setText(paramTypeList.get(4).getParametervalue() + " %");
                    } else {
                        ll_Index.setVisibility(View.GONE);
                    }
                    // The sixth parameter type carries the examination date
                    try {
                        // Reorders yyyy-MM-dd into dd-MM-yyyy. On a missing type or a
                        // ParseException the date view keeps its previous text.
                        actvExamDate.setText(afterDate.format(beforeDate.parse(paramTypeList.get(5).getParametervalue())));
                    } catch (ParseException | IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    // The last two parameter types are not shown as sections
                    for (int i = 0; i < paramTypeList.size() - 2; i++) {
                        // Collects the rows whose type matches the i-th type, ignoring case. With
                        // six types, i runs from 0 to 3, so positions 4 and 5 (the index and the
                        // date) get no section. With fewer than two types the loop does not run.
                        List<Examination_Detail_Table> tempList = new ArrayList<>();
                        for (int j = 0; j < examList.size(); j++) {
                            if (paramTypeList.get(i).getParameterType().equalsIgnoreCase(examList.get(j).getParameterType())) {
                                tempList.add(examList.get(j));
                            }
                        }
                        if (tempList.size() > 0) {
                            // Diagnosis and recommendation sections get no column header. General
                            // sections get no unit column.
                            addParameterType(tempList, !paramTypeList.get(i).getParameterType().equalsIgnoreCase("diagnosis") && !paramTypeList.get(i).getParameterType().equalsIgnoreCase("recommendation"), !paramTypeList.get(i).getParameterType().equalsIgnoreCase("general"));
                        }
                    }
                } else {
                    llNoDataFound.setVisibility(View.VISIBLE);
                    llParameter.setVisibility(View.GONE);
                    cvCode.setVisibility(View.GONE);
                }
                // Called on both branches, once the views have been set.
                methods.isProgressHide();
            }
        }.execute();
    }

    /**
     * Expects a non-empty list, which the caller ensures by checking tempList.size() first. The
     * section title comes from the first row's type, and the new section is appended after any
     * earlier ones, so sections follow the order of paramTypeList.
     */
    void addParameterType(List<Examination_Detail_Table> tempList, boolean isHeaderVisible, boolean isUomVisible) {
        // Inflated with no parent, so it is only attached when added to llParameter at the end.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.row_examination_detail, null);
        AppCompatTextView actvParameterType = (AppCompatTextView) view.findViewById(R.id.actvParameterType);
        actvParameterType.setText(tempList.get(0).getParameterType());

        View separaterPreHeader = view.findViewById(R.id.separaterPreHeader);
        LinearLayout llHeader = (LinearLayout) view.findViewById(R.id.llHeader);
        View separaterPostHeader = view.findViewById(R.id.separaterPostHeader);
        AppCompatTextView actvUomHeader = (AppCompatTextView) view.findViewById(R.id.actvUomHeader);
        if (isUomVisible) {
            actvUomHeader.setVisibility(View.VISIBLE);
        } else {
            actvUomHeader.setVisibility(View.GONE);
        }

        if (isHeaderVisible) {
            separaterPreHeader.setVisibility(View.VISIBLE);
            llHeader.setVisibility(View.VISIBLE);
            separaterPostHeader.setVisibility(View.VISIBLE);
        } else {
            separaterPreHeader.setVisibility(View.GONE);
            llHeader.setVisibility(View.GONE);
            separaterPostHeader.setVisibility(View.GONE);
        }

        LinearLayout llValues = (LinearLayout) view.findViewById(R.id.llValues);
        for (int i = 0; i < tempList.size(); i++) {
            View valueView = LayoutInflater.from(mActivity).inflate(R.layout.view_parameter_values, null);
            AppCompatTextView actvParam = (AppCompatTextView) valueView.findViewById(R.id.actvParam);
            AppCompatTextView actvValue = (AppCompatTextView) valueView.findViewById(R.id.actvValue);
            AppCompatTextView actvUom = (AppCompatTextView) valueView.findViewById(R.id.actvUom);

            View viewUpperSep = valueView.findViewById(R.id.viewUpperSep);
            View viewLowerSep = valueView.findViewById(R.id.viewLowerSep);
            AppCompatTextView actvSampleName = (AppCompatTextView) valueView.findViewById(R.id.actvSampleName);

            // Shows a sample-name heading only where the name changes. For the names A, A, B: row
            // 0 shows A with only the lower separator, row 1 shows no heading, and row 2 shows B
            // with both separators.
            try {
                if (i == 0 && !tempList.get(i).getSampleName().equals("")) {
                    viewUpperSep.setVisibility(View.GONE);
                    viewLowerSep.setVisibility(View.VISIBLE);
                    actvSampleName.setVisibility(View.VISIBLE);

                    actvSampleName.setText(tempList.get(i).getSampleName());
                } else {
                    if (!tempList.get(i).getSampleName().equals(tempList.get(i - 1).getSampleName())) {
                        viewUpperSep.setVisibility(View.VISIBLE);
                        viewLowerSep.setVisibility(View.VISIBLE);
                        actvSampleName.setVisibility(View.VISIBLE);
                        actvSampleName.setText(tempList.get(i).getSampleName());
                    } else {
                        viewUpperSep.setVisibility(View.GONE);
                        viewLowerSep.setVisibility(View.GONE);
                        actvSampleName.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                viewLowerSep.setVisibility(View.GONE);
                viewUpperSep.setVisibility(View.GONE);
                actvSampleName.setVisibility(View.GONE);

            }

            // Rows with an empty parameter name show only the value and the unit.
            if (tempList.get(i).getParameter().equals("")) {
                actvParam.setVisibility(View.GONE);
            } else {
                actvParam.setVisibility(View.VISIBLE);
                actvParam.setText(tempList.get(i).getParameter());
            }
            actvValue.setText(tempList.get(i).getParametervalue());
            if (isUomVisible) {
                actvUom.setVisibility(View.VISIBLE);
                actvUom.setText(tempList.get(i).getUom());
            } else {
                actvUom.setVisibility(View.GONE);
            }

            // Only an IsAbnormal value of exactly 1 shows the value in red. Any other value uses
            // the normal title colour.
            if (tempList.get(i).getIsAbnormal() == 1) {
                actvValue.setTextColor(getResources().getColor(R.color.red));
            } else {
                actvValue.setTextColor(getResources().getColor(R.color.color_title_text));
            }
            llValues.addView(valueView);
        }

        llParameter.addView(view);
    }



    /**
     * When this fragment becomes visible again, it puts back its own title and shows the title
     * bar.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(headerTitle, 2);
            mActivity.hideTitleBar(false);

        }
    }
}
