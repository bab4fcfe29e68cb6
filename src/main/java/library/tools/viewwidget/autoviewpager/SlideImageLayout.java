package library.tools.viewwidget.autoviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The banner's page indicator: a row of dots, one per image, the current one white and the others
 * grey.
 */
public class SlideImageLayout {

    private final Context context;
    private final LinearLayout layout;
    /** Last page position asked for, unreduced. */
    private int position;

    public SlideImageLayout(Context context, int count) {
        this.context = context;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        updateCircle(count);
    }

    /** The row of dots, for the caller to place. */
    public View getLayout() {
        return layout;
    }

    /**
     * Rebuilds the row with count dots, the last page position highlighted.
     */
    public void updateCircle(int count) {
        layout.removeAllViews();
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            layout.addView(dot, params);
        }
        selectCircle(position);
    }

    /**
     * Highlights dot position modulo the number of dots (the banner pages loop).
     */
    public void selectCircle(int position) {
        this.position = position;
        int count = layout.getChildCount();
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position % count ? Color.WHITE : 0x99888888);
            ((ImageView) layout.getChildAt(i)).setImageDrawable(dot);
        }
    }
}
