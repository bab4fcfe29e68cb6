/*
 * Arranges children left to right in rows and starts a new row when the next child would pass the
 * inner width. onMeasure rebuilds the shared rows list from each child's unconstrained size. It
 * also sums row heights, padding and vertical gaps into the height. onLayout then places the rows
 * from that list, so measure must run before layout. Spacings are scaled by the font scaling
 * density at construction, while the setters store raw pixel values.
 */
package com.telvevo.androidbaselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 自定义流式布局，子组件按行排列，一行放不下时换行
 */
public class FlowLayoutView extends ViewGroup {
    private int padding = 10;
    /**
     * Overwritten with 8 in the three-argument constructor before scaling.
     */
    private int horizontalSpacing = 1;
    private int verticalSpacing = 14;
    /**
     * Rows from the last measure pass, read by onLayout.
     */
    private ArrayList<FlowRow> rows;
    // 字体缩放密度
    private float density = getResources().getDisplayMetrics().scaledDensity;

    /**
     *  在代码中创建一个FlowLayout的时候，会调用这个构造方法
     */
    public FlowLayoutView(Context context) {
        // Both shorter constructors chain to the three-argument one, which creates the list and
        // scales the spacing.
        this(context, null);
    }

    /**
     * 逐行摆放子组件，行与行之间间隔纵向间距，同一行中的组件间隔横向间距
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();

        for (int i = 0; i < rows.size(); i++) {

            FlowRow flowRow = rows.get(i);
            if (i > 0) {
                // Each row starts below the previous row's height plus verticalSpacing, matching
                // the height summed in onMeasure.
                y += rows.get(i - 1).getHeight() + verticalSpacing;
            }
            ArrayList<View> views = flowRow.getViews();

            /** 宽度使用剩余部分的宽度平均 */
            int mw = getRemainingWidth(flowRow) / views.size();
            for (int j = 0; j < views.size(); j++) {
                View child = views.get(j);
                if (j == 0) {
                    if (views.size() == 1) {
                        //第一个子View的父View中只有一个元素，按已测量宽度精确测量
                        child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY), 0);
                        // A height spec of 0 is UNSPECIFIED, and the width spec keeps the measured
                        // width exactly, so the child keeps the width found in onMeasure.
                        child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                    } else if (views.size() > 1) {
                        //第一个子View的父View中不只一个元素，测量模式如下：
                        child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), 0);
                        child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                    }
                } else {
                    child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), 0);
                    View prevView = views.get(j - 1);
                    int prevX = prevView.getRight() + horizontalSpacing;
                    int prevY = prevView.getTop();
                    int prevB = prevView.getBottom();
                    // Later children reuse the previous child's top and bottom, so every child in
                    // a row spans the first child's vertical bounds rather than its own height.
                    child.layout(prevX, prevY, prevX + child.getMeasuredWidth(), prevB);
                }
            }
        }
    }

    /**
     * 按可用宽度把子组件分行，并计算总高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measure can run several times before a layout, so rows are rebuilt from scratch on each
        // pass.
        rows.clear();
        int containerWidth = MeasureSpec.getSize(widthMeasureSpec);
        /**  把左右侧的padding直接去掉 */
        int innerWidth = containerWidth - getPaddingLeft() - getPaddingRight();
        // 当前行
        FlowRow row = new FlowRow();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A spec of 0 is UNSPECIFIED with size 0, so each child reports the size it wants with
            // no limit.
            child.measure(0, 0);
            // An empty row always takes the child, even one wider than innerWidth. With innerWidth
            // 300 and spacing 16, widths 100 and 120 give 100+16+120=236 and share a row. A next
            // child of 90 gives 236+16+90=342, which is over 300, so it opens a new row.
            if (row.getViews().size() == 0) {
                row.addView(child);
            } else if ((row.getWidth() + horizontalSpacing + child.getMeasuredWidth()) > innerWidth) {
                rows.add(row);
                row = new FlowRow();
                row.addView(child);
            } else {
                row.addView(child);
            }
            // The open row is saved only at the last child. With no children, rows stays empty and
            // no spacing is added.
            if (i == (getChildCount() - 1)) {
                rows.add(row);
            }
        }
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < rows.size(); i++) {
            height += rows.get(i).getHeight();
        }
        int count = rows.size();
        // n rows add n-1 gaps, so two rows of heights 40 and 50 with spacing 28 and no padding
        // measure 118.
        int heightSize = height +  Math.max(count-1, 0) *verticalSpacing;
        // Width is the spec size whatever its mode.
        setMeasuredDimension(containerWidth, heightSize);

    }


    /**
     * 设置横向间距
     */

    public void setHorizontalSpacing(int space) {
        // Zero and negative values are ignored. The value is not scaled, and no relayout is
        // requested here, so it applies on the next measure.
        if (space > 0) {
            this.horizontalSpacing = space;
        }
    }

    /**
     * 设置纵向间距
     */
    public void setVerticalSpacing(int space) {
        // Same rule as setHorizontalSpacing.
        if (space > 0) {
            this.verticalSpacing = space;
        }
    }


    public FlowLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 获取一行在容器内剩余的宽度
     */
    private int getRemainingWidth(FlowRow row) {
        // Inner width minus the row's summed width; a 300 inner width and a 236 row give 64.
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - row.getWidth();
    }

    public FlowLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        rows = new ArrayList<FlowRow>();
        // With scaledDensity 2, padding becomes 20, verticalSpacing 28 and horizontalSpacing 16.
        padding = (int) (padding * density);
        horizontalSpacing = 8;
        verticalSpacing = (int) (verticalSpacing * density);
        horizontalSpacing = (int) (horizontalSpacing * density);
    }

    /**
     * 一行中的子组件，以及这一行的总宽度和最大高度
     */
    class FlowRow {
        /**
         * Height of the row's tallest child, kept by addView.
         */
        private int height;
        private int width;
        private ArrayList<View> views;

        public int getHeight() {
            return height;
        }

        public ArrayList<View> getViews() {
            return views;
        }

        public FlowRow() {
            views = new ArrayList<View>();
        }

        public int getWidth() {
            return width;
        }

        public void addView(View view) {
            // A view already in the row is ignored, so its width is not counted twice.
            if (!views.contains(view)) {
                views.add(view);
                if (views.size() == 1) {
                    // The first child adds no spacing. Each later one adds horizontalSpacing
                    // before its width, read from the outer view at the time of the call.
                    width =view.getMeasuredWidth();
                } else {
                    width += view.getMeasuredWidth() + horizontalSpacing;
                }
                height = Math.max(height, view.getMeasuredHeight());
            }
        }

    }
}
