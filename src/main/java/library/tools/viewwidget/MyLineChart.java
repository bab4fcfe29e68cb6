/*
 * A line chart that uses MyXAxisRenderer to draw its X axis.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class MyLineChart extends LineChart {

    public MyLineChart( Context context )
    {
        super(context);
    }

    public MyLineChart( Context context , AttributeSet attrs )
    {
        super(context , attrs);
    }

    @Override
    protected void init()
    {
        super.init();
        // The swap happens after super.init() so that the viewport handler, X axis and left
        // transformer passed in already exist.
        mXAxisRenderer = new MyXAxisRenderer(mViewPortHandler , mXAxis , mLeftAxisTransformer , this);
    }

}
