// Stand-in for the chart library's MarkerView, written from the app's callers (GraphFragment, MyMarkerView).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A marker made from a layout. The chart draws it at its highlighted point: its top left corner
 * goes to the point plus getOffset(), moved back inside the chart where it would stick out.
 */
public class MarkerView extends RelativeLayout implements IMarker {
    private Chart<?> chart;

    /**
     * Inflates the layout into this view and sizes it, so a subclass can find its views in its
     * constructor.
     */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        measureAndLayout();
    }

    public void setChartView(Chart<?> chart) {
        this.chart = chart;
    }

    /**
     * Where the top left corner goes, from the point. Subclasses override it.
     */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /**
     * Sizes the view again for the content a subclass has just set.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float left = posX + offset.x;
        float top = posY + offset.y;
        left = Math.max(Math.min(left, chart.getWidth() - getWidth()), 0f);
        top = Math.max(Math.min(top, chart.getHeight() - getHeight()), 0f);
        int saveId = canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    private void measureAndLayout() {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
