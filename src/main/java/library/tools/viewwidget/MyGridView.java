/*
 * Makes a grid measure tall enough to show every row, so it can sit inside a scrolling parent
 * without scrolling itself.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView( Context context ) {
        super(context);
    }


    public MyGridView( Context context , AttributeSet attrs){
        super(context , attrs);

    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by 2 to fit
        // the bits left over.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(

                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        //以最大高度测量，使所有子项完全展开
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
