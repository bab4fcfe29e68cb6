/*
 * Draws a square, round view in which two filled waves rise to a level given as a percent and
 * drift sideways without stopping. A Handler re-posts a Runnable every animTime milliseconds; each
 * run shifts the phase offsetX and invalidates. onDraw then clips the canvas to a circle and
 * rebuilds both wave paths from offsetX and the level offsetY. The loop starts in the constructor,
 * stops on detach and restarts on attach, and each restart first removes the pending callback.
 * setOffsetY changes offsetY through the view's message queue, and the next frame uses the new
 * level.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形波浪视图
 */
public class IWaveView extends View {
    private Paint forePaint;// 前面波浪画笔
    private Paint bgdPaint;// 背后波浪画笔
    private Path forePath;// 前面波浪路径
    private Path bgdPath;// 背后波浪路径
    private final int waveHeight = 10;// 水纹高度
    private final float waveWidth = 1.0f;// 水纹宽度
    /**
     * Phase in radians that is subtracted inside the cos and sin; each tick lowers it by 0.1.
     */
    private float offsetX = 0.0f;// 位移
    /**
     * Vertical shift of both waves in pixels; 0 puts the wave centre 20 px above the bottom, and
     * negative values raise it.
     */
    private float offsetY = 0.0f;// 偏移进度

    private Handler handler;
    private Runnable runnable;
    /**
     * Delay between animation ticks, in milliseconds.
     */
    private int animTime = 35;// 动画刷新时间
    private float startX = 0.0f;
    private float endX = 0.0f;
    private float endY = 0.0f;

    public IWaveView(Context context) {
        super(context);
        init(context, null);
    }

    public IWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        //前面波浪画笔
        forePaint = new Paint();
        forePaint.setColor(Color.parseColor("#90abff"));
        forePaint.setAntiAlias(true);
        //背后波浪画笔
        bgdPaint = new Paint();
        bgdPaint.setColor(Color.parseColor("#dbe4ff"));
        bgdPaint.setAntiAlias(true);

        //前波浪路径
        forePath = new Path();
        //背后波浪路径
        bgdPath = new Path();

        // The view has not been laid out yet, so getHeight() returns 0 and the water starts at its
        // lowest level.
        offsetY = getHeight();

        startAnim();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置宽高一致
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // 获取宽高的最小值
        int viewCicle = Math.min(viewWidth, viewHeight);
        // 调用画圆
        clipOval(canvas, viewCicle);

        // 移动到起点处,否则会有一条线(规定路径起点)
        forePath.rewind();
        bgdPath.rewind();
        // Starting at the bottom-left corner and later adding a line to the bottom-right makes the
        // fill cover everything below the wave.
        forePath.moveTo(0, getHeight());
        bgdPath.moveTo(0, getHeight());

        // 调用画背后波浪
        drawBgdWave(canvas, viewWidth);
        // 调用画前面波浪
        drawForeWave(canvas, viewWidth);

        // 这里记得把路径封闭起来
        forePath.close();
        bgdPath.close();
    }

    private void clipOval(Canvas canvas, int viewCicle) {
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#e6e6e6"));
        mPaint.setStrokeWidth(1); //设置环的宽度
        mPaint.setStyle(Paint.Style.STROKE);  //设置空心
        // The ring is drawn before the clip, with a radius one pixel less than half the side so
        // the 1 px stroke stays inside the view.
        canvas.drawCircle(viewCicle / 2, viewCicle / 2, viewCicle / 2 - 1, mPaint); //画环

        Path path = new Path();//创建Path对象
        RectF rectF = new RectF(0, 0, viewCicle, viewCicle);
        path.addOval(rectF, Path.Direction.CW);//剪出一个圆形
        //抗锯齿和抗抖动 防止裁剪出现毛边
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));// 圆形裁剪锯齿处理
        //裁剪画布
        canvas.clipPath(path);
    }

    // 背后波浪
    private void drawBgdWave(Canvas canvas, int viewWidth) {
        startX = 0.0f;
        // 波起点 (这个只画了一条波浪线，所以宽度只考虑了view宽度)
        while (startX < viewWidth) {
            // Points are sampled every 0.5 px (x = 0.1, 0.6, 1.1 ...); with waveWidth 1 the angle
            // grows one degree per pixel, so one period spans 360 px and the amplitude is 10 px.
            endX = (float) (startX + 0.1);
            endY = (float) (10 * Math.cos(endX * waveWidth * Math.PI / 180 - offsetX) + offsetY);
            // For height 200 and offsetY 0 the curve runs between y 170 and y 190.
            bgdPath.lineTo(endX, endY + getHeight() - 20);
            startX = (float) (startX + 0.5);
        }

        bgdPath.lineTo(viewWidth, getHeight());
        canvas.drawPath(bgdPath, bgdPaint);// 由于是填充模式FILL，所以不用关闭路径，组成一闭环
    }

    // 前面波浪
    private void drawForeWave(Canvas canvas, int viewWidth) {
        startX = 0.0f;
        while (startX < viewWidth) {
            endX = (float) (startX + 0.1);
            // This is the background formula with sine and an extra 1.3 rad phase lag, so the two
            // crests do not line up.
            endY = (float) (10 * Math.sin(endX * waveWidth * Math.PI / 180 - offsetX - 1.3) + offsetY);
            forePath.lineTo(endX, endY + getHeight() - 20);
            startX = (float) (startX + 0.5);
        }

        forePath.lineTo(viewWidth, getHeight());
        canvas.drawPath(forePath, forePaint);// 由于是填充模式FILL，所以不用关闭路径，组成一闭环

    }

    // setting percent
    public void setOffsetY(final int percent) {
        this.post(new Runnable() {
            @Override
            public void run() {
                // fullOffset is -height + 10; for height 200 and percent 50, integer maths gives
                // -190 * 50 / 100 = -95, which centres the wave at y 85, while percent 100 centres
                // it at y -10, just above the top; values outside 0..100 are not clamped.
                int fullOffset = -getHeight() + 30 - 20;
                offsetY = fullOffset * percent / 100;
            }
        });
    }

    // start animation
    public void startAnim() {
        // Cancels the loop from an earlier call before the handler and runnable are replaced;
        // otherwise the old loop would keep running.
        if (handler != null) handler.removeCallbacks(runnable);
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Lowering the phase by 0.1 rad per tick moves each wave about 5.7 px to the left
                // every 35 ms.
                offsetX = (float) (offsetX - 0.1);
                invalidate();
                // The loop re-posts itself until the view leaves its window; it starts again when
                // the view is attached.
                handler.postDelayed(runnable, animTime);
            }
        };
        handler.post(runnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init has already posted the loop, so removing it first leaves a single loop running
        // after attach.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self re-posting while the view is off screen.
        handler.removeCallbacks(runnable);
        super.onDetachedFromWindow();
    }
}
