package com.pelsalor.adani.Fragments.healthTrend;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.RubrikAppCompatTextView;

import java.text.DecimalFormat;

/**
 * Marker of the trend graph: shows the tapped point's value, centred above the point.
 */
public class MyMarkerView extends MarkerView {

    private RubrikAppCompatTextView actvMarkerValue;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        actvMarkerValue = (RubrikAppCompatTextView) findViewById(R.id.actvMarkerValue);
    }

    /**
     * Called before each draw with the highlighted entry; the value keeps up to two decimals.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        actvMarkerValue.setText(new DecimalFormat("0.##").format(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
