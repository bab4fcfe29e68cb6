package library.tools.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * A bottom-tab RadioButton that can carry a small red badge dot at its top right.
 */
public class BadgeRadioBtnView extends AppCompatRadioButton {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean badgeShown;

    public BadgeRadioBtnView(Context context) {
        this(context, null);
    }

    public BadgeRadioBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
    }

    /**
     * Shows or hides the badge dot.
     */
    public void setBadgeShown(boolean shown) {
        badgeShown = shown;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeShown) {
            float radius = 4 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() / 2f + 4 * radius, 2 * radius, radius, badgePaint);
        }
    }
}
