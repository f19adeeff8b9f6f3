/*
 * Shows one examination's parameters with their normal ranges for the logged-in user. Values given
 * through setArguments are read in onCreate, and onCreateView binds the views, fills in the code
 * and name, and calls loadData. loadData runs two queries on a background thread: one keeps one
 * row per ParameterType and the other keeps every row. onPostExecute reads the health index and
 * exam date from fixed positions in the grouped list. It then passes the rows of each type to
 * addParameterType, which builds one section per type inside llParameter, or it shows the no-data
 * layout instead.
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

public class HealthCardNormalDetailFragment extends BaseFragment {

    /**
     * Every detail row of the examination in ascending ExaminationDetailId order, replaced on each
     * load; it supplies the rows grouped into each section.
     */
    List<Examination_Detail_Table> examList = new ArrayList<>();
    /**
     * One row per ParameterType; its positions carry meaning, since onPostExecute reads the health
     * index at 4, the exam date at 5, and skips the last two when drawing sections.
     */
    List<Examination_Detail_Table> paramTypeList = new ArrayList<>();

    /**
     * Parses the stored date string; afterDate then formats the parsed value for display, so only
     * the order of the fields changes.
     */
    SimpleDateFormat beforeDate = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat afterDate = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Set on each load; it is 0 when the value is missing or cannot be parsed, and that keeps the
     * index row hidden.
     */
    double healthindexVal;

    /**
     * Read once, when the fragment object is built; its source id and org id, turned into strings,
     * filter both queries on UserId and OrgId.
     */
    final Login_Response_Table_New login = Common_Methods.getLoginUser_New(mActivity);

    /**
     * This and the following annotated fields are filled by ButterKnife.bind in onCreateView;
     * llParameter is the container that receives one section per parameter type.
     */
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

    boolean isRefreshed = false;
    long examinationId = 0;
    String headerTitle = "", storeLocationId = "", setupId = "", employeeCode = "", employeeName = "", from = "";

    /**
     * Must be called before the fragment is added. The values go in the arguments Bundle, which
     * the system keeps when it recreates the fragment, and onCreate reads them back for
     * onCreateView and loadData. examinationId is narrowed to int in the query.
     */
    public void setArguments(long examinationId, String headerTitle, String storeLocationId,String setupId,String employeeCode,String employeeName,String from) {
        // The keys must match the ones read back in onCreate.
        Bundle args = new Bundle();
        args.putLong("examinationId", examinationId);
        args.putString("headerTitle", headerTitle);
        args.putString("storeLocationId", storeLocationId);
        args.putString("setupId", setupId);
        args.putString("employeeCode", employeeCode);
        args.putString("employeeName", employeeName);
        args.putString("from", from);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString gives null for a key that is absent, so a string field can end up null instead
        // of its empty default.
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
        // Binding must come before any use of the view fields; until then they are null, and
        // setText would throw.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle(this.headerTitle, 2);
        mActivity.hideTitleBar(false);

        actvCode.setText(employeeCode);
        actvEmployeeName.setText(employeeName);

        // Runs each time the view is created, so a fragment that is shown again queries the data
        // again.
        loadData();

        return view;
    }

    void loadData(){
        // The queries run off the main thread and store their results in the fields; onPostExecute
        // then reads those fields on the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... strings) {
                // Grouping by ParameterType leaves one row per type, and sorting by
                // ExaminationDetailId fixes the positions that onPostExecute later reads by index.
                // The cast to int wraps large ids, so 4294967297L compares as 1.
                HealthCardNormalDetailFragment.this.paramTypeList = new Select().from(Examination_Detail_Table.class)
                        .where(Examination_Detail_Table_Table.UserId.eq(String.valueOf(HealthCardNormalDetailFragment.this.login.getSourceId())))
                        .and(Examination_Detail_Table_Table.OrgId.eq(String.valueOf(HealthCardNormalDetailFragment.this.login.getOrgId())))
                        .and(Examination_Detail_Table_Table.ExaminationListId.eq((int) HealthCardNormalDetailFragment.this.examinationId)).groupBy(Examination_Detail_Table_Table.ParameterType)
                        .orderBy(Examination_Detail_Table_Table.ExaminationDetailId, true)
                        .queryList();

                // Uses the same filters but no grouping, so the rows of a type stay in id order
                // within their section.
                HealthCardNormalDetailFragment.this.examList = new Select().from(Examination_Detail_Table.class)
                        .where(Examination_Detail_Table_Table.UserId.eq(String.valueOf(HealthCardNormalDetailFragment.this.login.getSourceId())))
                        .and(Examination_Detail_Table_Table.OrgId.eq(String.valueOf(HealthCardNormalDetailFragment.this.login.getOrgId())))
                        .and(Examination_Detail_Table_Table.ExaminationListId.eq((int) HealthCardNormalDetailFragment.this.examinationId))
                        .orderBy(Examination_Detail_Table_Table.ExaminationDetailId, true)
                        .queryList();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A page closed before the queries finished has no screen left to fill.
                if (!isAdded()) return;
                // An empty or null result shows the no-data layout and hides both the parameter
                // list and the code card.
                if (HealthCardNormalDetailFragment.this.examList != null && HealthCardNormalDetailFragment.this.examList.size() > 0) {
                    HealthCardNormalDetailFragment.this.llNoDataFound.setVisibility(View.GONE);
                    HealthCardNormalDetailFragment.this.llParameter.setVisibility(View.VISIBLE);
                    cvCode.setVisibility(View.VISIBLE);

                    // Clears the earlier sections so that a reload does not add them a second
                    // time.
                    llParameter.removeAllViews();

                    // Index 4 of the grouped types holds the health index; only a positive value
                    // shows the index row, so a missing type or a value that is not a number hides
                    // it.
                    try {
                        healthindexVal = Double.parseDouble(paramTypeList.get(4).getParametervalue());
                    } catch (Exception e) {
                        healthindexVal = 0;
                    }

                    if (healthindexVal > 0) {
                        ll_Index.setVisibility(View.VISIBLE);
                        actvHealthIndex.setText(paramTypeList.get(4).getParametervalue() + " %");
                    } else {
                        ll_Index.setVisibility(View.GONE);
                    }

                    try {
                        // Index 5 holds the exam date, stored as yyyy-MM-dd and shown as
                        // dd-MM-yyyy. If it is missing or fails to parse, the label keeps its old
                        // text.
                        actvExamDate.setText(afterDate.format(beforeDate.parse(paramTypeList.get(5).getParametervalue())));
                    } catch (ParseException | IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }

                    // Stops two short of the end, so the last two grouped types never get a
                    // section; with 7 types, i runs from 0 to 4. With fewer than 2 types the bound
                    // is negative and the loop does not run.
                    for (int i = 0; i < paramTypeList.size() - 2; i++) {
                        List<Examination_Detail_Table> tempList = new ArrayList<>();
                        // Matches rows to the current type without regard to case; this runs once
                        // per type over the whole list.
                        for (int j = 0; j < HealthCardNormalDetailFragment.this.examList.size(); j++) {
                            if (paramTypeList.get(i).getParameterType().equalsIgnoreCase(HealthCardNormalDetailFragment.this.examList.get(j).getParameterType())) {
                                tempList.add(HealthCardNormalDetailFragment.this.examList.get(j));
                            }
                        }

                        // Empty lists are skipped because addParameterType reads element 0 for the
                        // section title.
                        if (tempList.size() > 0) {
                            // Types named diagnosis or recommendation, in any case, get no column
                            // header, and the general type gets no unit column.
                            addParameterType(tempList, !paramTypeList.get(i).getParameterType().equalsIgnoreCase("diagnosis") && !paramTypeList.get(i).getParameterType().equalsIgnoreCase("recommendation"), !paramTypeList.get(i).getParameterType().equalsIgnoreCase("general"));
                        }
                    }
                } else {
                    HealthCardNormalDetailFragment.this.llNoDataFound.setVisibility(View.VISIBLE);
                    HealthCardNormalDetailFragment.this.llParameter.setVisibility(View.GONE);
                    cvCode.setVisibility(View.GONE);
                }

                // Both branches reach this line, but a fragment that is no longer added returned
                // earlier and skips it.
                methods.isProgressHide();
            }
        }.execute();
    }

    /**
     * Builds one section whose title is the first row's ParameterType, with one value row per
     * entry placed in llValues, and adds the section to llParameter. Both flags apply to every row
     * in the section.
     */
    void addParameterType(List<Examination_Detail_Table> tempList, boolean isHeaderVisible, boolean isUomVisible) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.row_examination_detail, null);

        AppCompatTextView actvParameterType = (AppCompatTextView) view.findViewById(R.id.actvParameterType);
        AppCompatTextView actvParamValue = (AppCompatTextView) view.findViewById(R.id.actvValue);

        actvParameterType.setText(tempList.get(0).getParameterType());
        // The value column is labelled as normal values because each row shows the row's normal
        // range.
        actvParamValue.setText(R.string.actv_normalValues);

        View separaterPreHeader = view.findViewById(R.id.separaterPreHeader);
        LinearLayout llHeader = (LinearLayout) view.findViewById(R.id.llHeader);
        View separaterPostHeader = view.findViewById(R.id.separaterPostHeader);
        AppCompatTextView actvUomHeader = (AppCompatTextView) view.findViewById(R.id.actvUomHeader);

        // This setting hides only the column header; each value row repeats the same check further
        // down for its own unit text.
        if(isUomVisible)
            actvUomHeader.setVisibility(View.VISIBLE);
        else
            actvUomHeader.setVisibility(View.GONE);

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

        // Inflates a separate value view for each row, so a section with n entries gets n children
        // in llValues.
        for (int i = 0; i < tempList.size(); i++) {
            View valueView = LayoutInflater.from(mActivity).inflate(R.layout.view_parameter_values, null);
            AppCompatTextView actvParam = (AppCompatTextView) valueView.findViewById(R.id.actvParam);
            AppCompatTextView actvValue = (AppCompatTextView) valueView.findViewById(R.id.actvValue);
            AppCompatTextView actvUom = (AppCompatTextView) valueView.findViewById(R.id.actvUom);

            View viewUpperSep = valueView.findViewById(R.id.viewUpperSep);
            View viewLowerSep = valueView.findViewById(R.id.viewLowerSep);
            AppCompatTextView actvSampleName = (AppCompatTextView) valueView.findViewById(R.id.actvSampleName);

            // A sample name is shown only where it starts or changes; the lookup of the
            // previous row on the first row is caught below and hides the header.
            try {
                // The names A, A, B show a label on rows 0 and 2, and row 2 also gets the upper
                // separator. A null name fails in equals and lands in the catch, which hides the
                // label.
                if (i == 0 && !tempList.get(i).getSampleName().equals("")) {
                    viewUpperSep.setVisibility(View.GONE);
                    viewLowerSep.setVisibility(View.VISIBLE);
                    actvSampleName.setVisibility(View.VISIBLE);
                    actvSampleName.setText(tempList.get(i).getSampleName());
                } else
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

            } catch (Exception e) {
                viewLowerSep.setVisibility(View.GONE);
                viewUpperSep.setVisibility(View.GONE);
                actvSampleName.setVisibility(View.GONE);
            }
            // A parameter with an empty name hides its name column and shows only the range and
            // the unit.
            if (tempList.get(i).getParameter().equals(""))
                actvParam.setVisibility(View.GONE);
            else {
                actvParam.setVisibility(View.VISIBLE);
                actvParam.setText(tempList.get(i).getParameter());
            }

            // Shows the normal range and not the measured value, in keeping with the section's
            // normal-values label.
            actvValue.setText(tempList.get(i).getNormalRange());

            if(isUomVisible) {
                actvUom.setVisibility(View.VISIBLE);
                actvUom.setText(tempList.get(i).getUom());
            } else
                actvUom.setVisibility(View.GONE);

            // Only an IsAbnormal value of exactly 1 turns the range red; any other value uses the
            // title text color.
            if (tempList.get(i).getIsAbnormal() == 1)
                actvValue.setTextColor(getResources().getColor(R.color.red));
            else
                actvValue.setTextColor(getResources().getColor(R.color.color_title_text));

            llValues.addView(valueView);
        }

        // Sections appear in the order the loop in onPostExecute calls this method, which is the
        // order of the grouped list.
        llParameter.addView(view);
    }
}
