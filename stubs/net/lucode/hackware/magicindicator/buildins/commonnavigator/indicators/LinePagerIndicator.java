// Stands in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * A rounded line at the bottom, under the selected title, sliding with the pager. Its width
 * is the title's (MODE_MATCH_EDGE), the title less its padding (MODE_WRAP_CONTENT) or the
 * line width (MODE_EXACTLY), centred on the title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight, lineWidth, roundRadius;
    private int[] colors = {0xFF000000};
    private List<Rect> titles;
    private int position, state;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** Colours taken by page index in turn. */
    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        titles = titleBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            this.position = position;
            offset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.state = state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || titles.isEmpty() || colors.length == 0) {
            return;
        }
        int from = Math.max(0, Math.min(position, titles.size() - 1));
        int to = Math.min(from + 1, titles.size() - 1);
        float left = edge(titles.get(from), true), right = edge(titles.get(from), false);
        left += (edge(titles.get(to), true) - left) * offset;
        right += (edge(titles.get(to), false) - right) * offset;
        // The colour switches at the halfway point. MagicIndicator blends the current and next
        // colours by positionOffset.
        paint.setColor(colors[(offset < 0.5f ? from : to) % colors.length]);
        line.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float edge(Rect title, boolean left) {
        // WRAP_CONTENT here trims a sixth of the title's width from each side. MagicIndicator uses
        // the measured content edges of the title instead.
        float half = mode == MODE_EXACTLY ? lineWidth / 2 : title.width() / 2f - (mode == MODE_WRAP_CONTENT ? title.width() / 6f : 0);
        return title.exactCenterX() + (left ? -half : half);
    }
}
