/*
 * Shows a line chart of one health parameter's past examination values for the logged-in user,
 * with dashed upper and lower normal-range lines. When online, onCreateView calls getGraph, which
 * requests the history and replaces the cached rows for this user, organisation and parameter on a
 * background thread, then calls loadData. When offline, or when the request fails, loadData runs
 * directly on whatever is cached. loadData reads the range row into graphParam and the entries
 * into graphEntryList off the main thread, and onPostExecute hands them to setGraph, which styles
 * the axes and calls setData to build the points. parameterId and parameterString come from the
 * arguments read in onCreate, and every query is keyed by them.
 */
package com.pelsalor.adani.Fragments.healthTrend;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.response.healthTrend.graph.Employee_Examination_Group_Out_Table;
import com.pelsalor.adani.response.healthTrend.graph.Employee_Examination_Group_Out_Table_Table;
import com.pelsalor.adani.response.healthTrend.graph.GraphResponse;
import com.pelsalor.adani.response.healthTrend.graph.Graph_Table;
import com.pelsalor.adani.response.healthTrend.graph.Graph_Table_Table;
import com.pelsalor.adani.response.login.Login_Response_Table_New;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * setGraph registers this fragment as the chart's gesture and value-selection listener, but every
 * callback of both interfaces is empty, so taps, zooms and selections get only the chart's own
 * handling.
 */
public class GraphFragment extends BaseFragment implements OnChartGestureListener,
        OnChartValueSelectedListener {
    /**
     * Normal-range row for the current parameter. It stays null until a loadData query finds a
     * matching row, and setGraph reads its maximum and minimum for the limit lines.
     */
    Graph_Table graphParam;
    @Bind(R.id.chart1)
    LineChart mChart;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Cached examination entries in query order. Each list index is a point's x value and also the
     * key for that point's axis label, so the two stay aligned. loadData replaces the whole list
     * rather than appending to it.
     */
    List<Employee_Examination_Group_Out_Table> graphEntryList = new ArrayList<>();
    /**
     * 0 and the empty string are only defaults until onCreate copies the real values from the
     * arguments.
     */
    long parameterId = 0;
    String parameterString = "";

    /**
     * This is a separate overload that fills Fragment.setArguments(Bundle), which the system keeps
     * when it recreates the fragment; onCreate reads the values back into these fields. Call it
     * before the fragment is added, because the title and both queries read them.
     */
    public void setArguments(long parameterId, String parameterString) {
        Bundle args = new Bundle();
        args.putLong("parameterId", parameterId);
        args.putString("parameterString", parameterString);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when no bundle was set, so the fragment must be created
        // through the setArguments overload before onCreate runs.
        parameterId = getArguments().getLong("parameterId");
        parameterString = getArguments().getString("parameterString");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graph, container, false);
        ButterKnife.bind(this, view);
        // onHiddenChanged repeats the title and title-bar calls, so the same state comes back when
        // the hidden fragment is shown again.
        mActivity.drawerdisable(true);
        mActivity.setTitle(parameterString, 2);
        mActivity.hideTitleBar(false);

        // Online, getGraph refreshes the cache and then draws. Offline, the chart is drawn from
        // the cache alone and a snackbar asks for a connection.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            getGraph();
        } else {
            loadData();
            methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /**
     * Load Data
     */
    void loadData() {
        // The login row is read on the main thread and captured for the background queries. They
        // filter by its source id and organisation id turned into strings, the same form getGraph
        // stores.
        final Login_Response_Table_New login = Common_Methods.getLoginUser_New(mActivity);

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // Ordering by idVal descending and taking querySingle picks only the row with the
                // largest idVal when several rows match.
                graphParam = new Select().from(Graph_Table.class)
                        .where(Graph_Table_Table.UserId.eq(String.valueOf(login.getSourceId())))
                        .and(Graph_Table_Table.OrgId.eq(String.valueOf(login.getOrgId())))
                        .and(Graph_Table_Table.ParameterId.eq(parameterId))
                        .orderBy(Graph_Table_Table.idVal, false).querySingle();
                // No orderBy is given, so entries come back in the database's row order. getGraph
                // deletes them and re-inserts them in response order on each refresh.
                graphEntryList = new Select().from(Employee_Examination_Group_Out_Table.class)
                        .where(Employee_Examination_Group_Out_Table_Table.UserId.eq(String.valueOf(login.getSourceId())))
                        .and(Employee_Examination_Group_Out_Table_Table.OrgId.eq(String.valueOf(login.getOrgId())))
                        .and(Employee_Examination_Group_Out_Table_Table.ParameterId.eq(parameterId))
                        .queryList();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The chart is drawn only when both the range and at least one entry exist, and
                // the screen is still open. Otherwise the chart is left untouched.
                if (isAdded() && graphEntryList.size() > 0 && graphParam != null) {
                    setGraph();
                }
            }
        }.execute();
    }

    /**
     * Set Graph
     */
    void setGraph() {

        // clear() sets the chart's data to null, so setData below always takes the branch that
        // builds a new data set.
        mChart.clear();
        mChart.setOnChartGestureListener(this);
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawGridBackground(false);
        // no description text
        mChart.getDescription().setEnabled(false);
        // enable touch gestures
        mChart.setTouchEnabled(true);
        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        // The marker inflated from custom_marker_view is drawn over a highlighted point, and
        // setChartView ties it to this chart.
        MyMarkerView mv = new MyMarkerView(mActivity,
                R.layout.custom_marker_view);
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        XAxis xAxis;
        {   // // X-Axis Style // //
            xAxis = mChart.getXAxis();
        }

        YAxis yAxis;
        {   // // Y-Axis Style // //
            yAxis = mChart.getAxisLeft();
        }

        {   // // Create Limit Lines // //
            LimitLine llXAxis = new LimitLine(10f, "Index 10");
            llXAxis.setLineWidth(4f);
            llXAxis.enableDashedLine(10f, 10f, 0f);
            llXAxis.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            llXAxis.setTextSize(10f);


            // Each normal limit is turned into text and parsed as a float. It then becomes a
            // dashed horizontal line on the left axis, labelled at its bottom right.
            LimitLine ll1 = new LimitLine(Float.parseFloat("" + graphParam.getNormalMaximum()), "Upper Limit");
            ll1.setLineWidth(4f);
            ll1.enableDashedLine(10f, 10f, 0f);
            ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll1.setTextSize(10f);

            LimitLine ll2 = new LimitLine(Float.parseFloat("" + graphParam.getNormalMinimum()), "Lower Limit");
            ll2.setLineWidth(4f);
            ll2.enableDashedLine(10f, 10f, 0f);
            ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll2.setTextSize(10f);

            yAxis.setTextColor(ColorTemplate.getHoloBlue());

            // add limit lines
            yAxis.addLimitLine(ll1);
            yAxis.addLimitLine(ll2);

            yAxis.setDrawGridLines(true);
            yAxis.setGranularityEnabled(true);


            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(10f);
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(true);
            // The axis ends at the entry count, one past the last index. For example, with 5
            // entries the points sit at x 0 to 4 and the axis reaches 5.
            xAxis.setAxisMaximum(graphEntryList.size());

            xAxis.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            xAxis.setCenterAxisLabels(true);
            // A granularity of 1 keeps label steps at whole numbers, and the formatter rounds each
            // label position to the nearest entry index.
            xAxis.setGranularity(1f);

            // label each x position with the examination date of its entry
            xAxis.setValueFormatter(new IAxisValueFormatter() {

               int  length = 0;
                @Override
                public String getFormattedValue(float value, AxisBase axis) {



                    String strAxis = "";
                    // A position that rounds outside the list throws IndexOutOfBoundsException.
                    // For example, with 5 entries the axis end at 5 gives get(5). The exception is
                    // caught and printed, so that label shows as an empty string.
                    try {
                        if (length > graphEntryList.size()-1) {
                            length = 0;
                            strAxis = graphEntryList.
                                    get(Math.round(value)).getExaminationDate();


                        }
                        else {
                            strAxis = graphEntryList.
                                    get(Math.round(value)).getExaminationDate();

                        }
                        length = length+1;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return strAxis;
                }
            });
        }


        // draw limit lines behind data instead of on top
        yAxis.setDrawLimitLinesBehindData(true);
        // Only the left axis is drawn, so the y labels and limit lines appear on one side.
        mChart.getAxisRight().setEnabled(false);

        // setData runs after the axis setup. The axis maximum and the points are both derived from
        // graphEntryList, so they match.
        setData();

        // The legend shows the data set's label, which is parameterString, drawn as a line form.
        Legend l = mChart.getLegend();

        // draw legend entries as lines
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Turns each cached entry into a point: x is the list index and y is the parsed
     * parameterValue. A value that isn't numeric gets no point; its date keeps its place.
     */
    private void setData() {

        ArrayList<Entry> values = new ArrayList<>();

        // Example: values "5.2", "n/a" and "6.0" give points (0, 5.2) and (2, 6.0). Index 1 gets
        // no point, but its date label stays.
        for (int i = 0; i < graphEntryList.size(); i++) {
            try {
                // Each entry carries the star mipmap as its icon, though setDrawIcons(false) below
                // keeps icons from being drawn.
                values.add(new Entry(i, (Float.parseFloat(graphEntryList.get(i).getParameterValue())), getResources().getDrawable(R.mipmap.star)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        LineDataSet set1;

        // When the chart already holds data, this branch swaps the values of the first data set
        // and notifies the chart. setGraph clears the chart before calling here, so on that path
        // the else branch runs.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, parameterString);

            set1.setDrawIcons(false);

            // draw dashed line
            set1.enableDashedLine(10f, 5f, 0f);

            set1.enableDashedHighlightLine(10f, 5f, 0f);

            /**
             * black lines and points
             */
            set1.setColor(Color.BLACK);
            set1.setCircleColor(Color.BLACK);

            // line thickness and point size
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);

            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.fade_red);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);


            // set data
            mChart.setData(data);
        }
    }

    /**
     * Asks the web API for this parameter's history for the logged-in user and organisation, with
     * progress shown until the reply is handled. Success and failure both end in loadData, so the
     * chart is always drawn from the cache. The outer try only prints exceptions thrown while
     * starting the request.
     */
    void getGraph() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // The progress indicator is hidden again in both callbacks: in success after the
                // background save, and in failure at once.
                methods.isProgressShow(mActivity);


                final Login_Response_Table_New login = Common_Methods.getLoginUser_New(mActivity);

                WebApiClient.getInstance(getActivity())
                        .getWebApi_gson()
                        .getHistoryGraph(login.getSourceId(),
                                login.getOrgId(),
                                parameterId,
                                "ABC123", new Callback<GraphResponse>() {
                                    @Override
                                    public void success(final GraphResponse historyGraphResponse, Response response) {


                                        // The database writes run on a background AsyncTask. Its
                                        // onPostExecute runs on the main thread, so hiding
                                        // progress and starting the reload happen there.
                                        new AsyncTask<Void, Void, Void>() {

                                            @Override
                                            protected Void doInBackground(Void... params) {
                                                /*delete table data*/


                                                if (historyGraphResponse.statusCode == 1) {

                                                    // Only a statusCode of 1 replaces the cache; any
                                                    // other status keeps the old rows, and loadData
                                                    // draws those. Deleting before saving leaves one
                                                    // fresh range row and one set of entries per user,
                                                    // organisation and parameter.
                                                    new Delete().from(Graph_Table.class)
                                                            .where(Graph_Table_Table.UserId.eq(String.valueOf(login.getSourceId())))
                                                            .and(Graph_Table_Table.ParameterId.eq(parameterId))
                                                            .and(Graph_Table_Table.OrgId.eq(String.valueOf(login.getOrgId())))
                                                            .query();

                                                    new Delete().from(Employee_Examination_Group_Out_Table.class)
                                                            .where(Employee_Examination_Group_Out_Table_Table.UserId.eq(String.valueOf(login.getSourceId())))
                                                            .and(Employee_Examination_Group_Out_Table_Table.ParameterId.eq(parameterId))
                                                            .and(Employee_Examination_Group_Out_Table_Table.OrgId.eq(String.valueOf(login.getOrgId())))
                                                            .query();
                                                                  /*save data*/
                                                    Graph_Table graphTable = new Graph_Table();
                                                    // The ids are stored as strings, matching the
                                                    // filters in loadData. The x1, x2, y1 and y2 values
                                                    // are saved here, but nothing in this class reads
                                                    // them.
                                                    graphTable.setParameterId(parameterId);
                                                    graphTable.setNormalMaximum(historyGraphResponse.normalMaximum);
                                                    graphTable.setNormalMinimum(historyGraphResponse.normalMinimum);
                                                    graphTable.setOrgId(String.valueOf(login.getOrgId()));
                                                    graphTable.setUserId(String.valueOf(login.getSourceId()));
                                                    graphTable.setX1(historyGraphResponse.x1);
                                                    graphTable.setX2(historyGraphResponse.x2);
                                                    graphTable.setY1(historyGraphResponse.y1);
                                                    graphTable.setY2(historyGraphResponse.y2);
                                                    graphTable.save();

                                                                /*save employee health graph*/
                                                    for (int i = 0; i < historyGraphResponse.employeeExaminationGraphOut.size(); i++) {
                                                        // One row is saved per response entry, in response
                                                        // order. An empty list leaves no entries, so
                                                        // loadData then does not draw.
                                                        Employee_Examination_Group_Out_Table empGraph = new Employee_Examination_Group_Out_Table();
                                                        empGraph.setUserId(String.valueOf(login.getSourceId()));
                                                        empGraph.setOrgId(String.valueOf(login.getOrgId()));
                                                        empGraph.setParameterId(parameterId);
                                                        empGraph.setSetupName(historyGraphResponse.employeeExaminationGraphOut.get(i).setupName);
                                                        empGraph.setParameterValue(historyGraphResponse.employeeExaminationGraphOut.get(i).parameterValue);
                                                        empGraph.setExaminationDate(historyGraphResponse.employeeExaminationGraphOut.get(i).examinationDate);

                                                        empGraph.save();
                                                    }
                                                }
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void aVoid) {
                                                super.onPostExecute(aVoid);
                                                // loadData starts its own background query, so the
                                                // chart is drawn only after that query completes.
                                                methods.isProgressHide();
                                                loadData();
                                            }
                                        }.execute();


                                    }

                                    @Override
                                    public void failure(RetrofitError error) {

                                        // Hides the progress indicator and draws the chart from the
                                        // cache, as when offline.
                                        methods.isProgressHide();
                                        loadData();

                                    }
                                });
            } else {
                // getGraph is called only after onCreateView found a connection, so this path runs
                // only if the connection dropped between the two checks. Nothing is drawn here.
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again restores only the title and title bar; the data is not
        // reloaded.
        if (!hidden) {

            mActivity.setTitle(parameterString, 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {



    }

    /**
     * Selecting a point adds no behaviour here; the marker view set up in setGraph shows the
     * highlighted value.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
