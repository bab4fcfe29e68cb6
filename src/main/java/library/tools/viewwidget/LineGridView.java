/*
 * Draws thin divider lines between grid cells after the children have been drawn. The column count
 * is the view width divided by the first child's width. Each child's index decides whether its
 * right edge, its bottom edge or both get a line. A last pass adds column lines through the empty
 * slots of an unfinished last row.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.learn.coal.R;

public class LineGridView extends GridView {

    public LineGridView( Context context )
    {
        super(context);
    }

    public LineGridView( Context context , AttributeSet attrs)
    {
        super(context , attrs);
    }

    public LineGridView( Context context , AttributeSet attrs , int defStyleAttr )
    {
        super(context , attrs , defStyleAttr);
    }

    @Override
    protected void dispatchDraw( Canvas canvas )
    {
        super.dispatchDraw(canvas);

        View child = getChildAt(0);
        // With no children there is nothing to divide.
        if (child == null)
        {
            return;
        }

        // Integer division, e.g. a width of 720 and a child width of 240 give 3 columns.
        int nColumn = getWidth() / child.getWidth();
        int top , bottom , left , right;
        int nCount = getChildCount();

        Paint paint = new Paint();//绘制分割线画笔
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getResources().getColor(R.color.d4d4d4));//分割线颜色

        for (int i = 0 ; i < nCount ; i++)
        {
            child = getChildAt(i);

            // This test runs before the last-row test, so the last cell of a full last row also
            // gets a bottom line.
            if ((i + 1) % nColumn == 0)//每行最后一列只绘制底部分割线
            {
                left = child.getLeft();
                top = child.getBottom();
                right = child.getRight();
                bottom = child.getBottom();
                canvas.drawLine(left , top , right , bottom , paint);//分割线位置
            }
            else if ((i + 1) > (nCount - nCount % nColumn))//最后一行只绘制右侧分割线
            {
                left = child.getRight();
                top = child.getTop();
                right = child.getRight();
                bottom = child.getBottom();
                canvas.drawLine(left , top , right , bottom , paint);
            }
            else//其它位置绘制右侧和底部分割线
            {
                left = child.getRight();
                top = child.getTop();
                right = child.getRight();
                bottom = child.getBottom();
                canvas.drawLine(left , top , right , bottom , paint);
                left = child.getLeft();
                top = child.getBottom();
                right = child.getRight();
                bottom = child.getBottom();
                canvas.drawLine(left , top , right , bottom , paint);
            }
        }

        if (nCount % nColumn != 0)//绘制空余位置的列分割线
        {
            // For 7 children in 3 columns this draws two lines, one at the last child's right edge
            // and one a child width further right.
            for (int j = 0 ; j < (nColumn - nCount % nColumn) ; j++)
            {
                child = getChildAt(nCount - 1);
                left = child.getRight() + child.getWidth() * j;
                top = child.getTop();
                right = child.getRight() + child.getWidth() * j;
                bottom = child.getBottom();
                canvas.drawLine(left , top , right , bottom , paint);
            }
        }
    }

}
