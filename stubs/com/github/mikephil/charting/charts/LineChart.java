// Stands in for MPAndroidChart's LineChart (com.github.mikephil.charting): a plain chart view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the data's lines inside the view less its offsets, over grid lines and labels of the
 * x axis and the left y axis. When the view port's x scale is above 1 the lines are wider than
 * the view and a horizontal drag pans them.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Description description = new Description();
    private LineData data;
    private float offLeft, offTop, offRight, offBottom, panX, lastX;
    private boolean scaleXEnabled = true, scaleYEnabled = true, drawBorders, touchEnabled = true, dragEnabled = true,
            doubleTapToZoom = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // These offsets stay fixed at 30dp on every side. MPAndroidChart works its offsets out
        // from the axis labels and legend unless setViewPortOffsets is called.
        offLeft = offTop = offRight = offBottom = 30 * density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** Space in pixels between the view's edges and the drawing area. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offLeft = left;
        offTop = top;
        offRight = right;
        offBottom = bottom;
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Undoes any zoom and pan. */
    public void fitScreen() {
        viewPortHandler.getMatrixTouch().reset();
        panX = 0;
        invalidate();
    }

    /**
     * This and the flags for y scaling and double-tap zoom are stored but never read: this stub
     * has no pinch or double-tap zoom, unlike MPAndroidChart, which uses them to allow those
     * gestures.
     */
    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The only gesture here is a one-finger horizontal pan once the scale is above 1.
        // MPAndroidChart also drags vertically, pinch-zooms and zooms on double tap.
        if (!touchEnabled || !dragEnabled || viewPortHandler.getScaleX() <= 1f) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            panX += event.getX() - lastX;
            invalidate();
        }
        lastX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = offLeft, top = offTop, right = getWidth() - offRight, bottom = getHeight() - offBottom;
        if (right <= left || bottom <= top) {
            return;
        }
        float width = (right - left) * viewPortHandler.getScaleX();
        panX = Math.max(right - left - width, Math.min(0, panX));
        float[] xRange = range(xAxis, true), yRange = range(axisLeft, false);
        paint.setTextSize(10 * density);
        paint.setStrokeWidth(density);
        // Only the left axis is drawn, and axisRight is never painted, though MPAndroidChart draws
        // the right axis unless it is disabled.
        if (axisLeft.isEnabled()) {
            for (int i = 0; i < axisLeft.getLabelCount(); i++) {
                float v = yRange[0] + (yRange[1] - yRange[0]) * i / (axisLeft.getLabelCount() - 1);
                float y = bottom - (bottom - top) * i / (axisLeft.getLabelCount() - 1);
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(left, y, right, y, paint);
                paint.setColor(Color.GRAY);
                canvas.drawText(label(v), left - paint.measureText(label(v)) - 4 * density, y + 4 * density, paint);
            }
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(left, top, right, bottom, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        canvas.save();
        canvas.clipRect(left, top - 2 * density, right, getHeight());
        if (xAxis.isEnabled()) {
            float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + 14 * density : top - 4 * density;
            for (int i = 0; i < xAxis.getLabelCount(); i++) {
                float v = xRange[0] + (xRange[1] - xRange[0]) * i / (xAxis.getLabelCount() - 1);
                float x = left + panX + width * i / (xAxis.getLabelCount() - 1);
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, top, x, bottom, paint);
                paint.setColor(Color.GRAY);
                canvas.drawText(label(v), x - paint.measureText(label(v)) / 2, labelY, paint);
            }
        }
        if (data != null) {
            // Lines are drawn straight between points and no legend is drawn, while MPAndroidChart
            // shows a legend by default.
            for (LineDataSet set : data.getDataSets()) {
                Path path = new Path();
                List<float[]> points = new ArrayList<>();
                for (Entry e : set.getValues()) {
                    float x = left + panX + width * (e.getX() - xRange[0]) / (xRange[1] - xRange[0]);
                    float y = bottom - (bottom - top) * (e.getY() - yRange[0]) / (yRange[1] - yRange[0]);
                    points.add(new float[]{x, y, e.getY()});
                    if (points.size() == 1) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * density);
                paint.setColor(set.getColor());
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.FILL);
                for (float[] p : points) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(p[0], p[1], 3 * density, paint);
                    if (set.isDrawValuesEnabled()) {
                        paint.setColor(Color.DKGRAY);
                        canvas.drawText(label(p[2]), p[0] - paint.measureText(label(p[2])) / 2, p[1] - 5 * density, paint);
                    }
                }
            }
        }
        canvas.restore();
        if (description != null && description.getText() != null) {
            paint.setColor(description.getTextColor());
            canvas.drawText(description.getText(), getWidth() - offRight - paint.measureText(description.getText()), getHeight() - 4 * density, paint);
        }
    }

    /** The axis range, from the axis where set, else from the entries (x or y). */
    private float[] range(AxisBase axis, boolean x) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getValues()) {
                    min = Math.min(min, x ? e.getX() : e.getY());
                    max = Math.max(max, x ? e.getX() : e.getY());
                }
            }
        }
        // Without a set minimum or maximum, the range is exactly the entries' extremes.
        // MPAndroidChart's y axes by default add 10% of space above and below the data.
        if (!Float.isNaN(axis.getAxisMinimum())) {
            min = axis.getAxisMinimum();
        }
        if (!Float.isNaN(axis.getAxisMaximum())) {
            max = axis.getAxisMaximum();
        }
        if (min > max) {
            min = 0;
            max = 1;
        }
        return new float[]{min, max > min ? max : min + 1};
    }

    private static String label(float v) {
        return v == Math.round(v) ? String.valueOf(Math.round(v)) : String.format(Locale.US, "%.1f", v);
    }
}
