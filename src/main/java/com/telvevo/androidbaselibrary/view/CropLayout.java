/*
 * Keeps one Matrix as the only record of the image's placement: fit sets it, drags and pinches
 * post changes onto it, the ImageView draws through it and cropBitmap replays it off-screen. The
 * frame is built in onSizeChanged, so the first fit waits until both a size and an image exist.
 * After start, both onSizeChanged and the overridden setImageDrawable run fit again. The mask and
 * border are drawn after the children, on top of the image.
 */
package com.telvevo.androidbaselibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Image cropper: a square frame in the middle with the outside dimmed; the image under it can be
 * dragged and pinch-zoomed. After start() the image is fitted to cover the frame, also when it
 * arrives later; cropBitmap() returns the part inside the frame.
 */
public class CropLayout extends FrameLayout {

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final RectF frame = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;
    private boolean started;

    public CropLayout(Context context) {
        this(context, null);
    }

    public CropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        imageView = new ImageView(context) {
            @Override
            public void setImageDrawable(Drawable drawable) {
                super.setImageDrawable(drawable);
                if (started) {
                    fit();
                }
            }
        };
        // MATRIX makes the ImageView draw through setImageMatrix, which every placement change in
        // this class relies on.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales around the pinch focus so the point between the fingers stays put; each
                // event's factor is relative to the previous event, so the factors multiply over a
                // gesture.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    public ImageView getImageView() {
        return imageView;
    }

    /** Fits the image to cover the frame, now and whenever a new image is set. */
    public void start() {
        // Set before fitting, so a fit that finds no size or image yet is simply done later by
        // onSizeChanged or setImageDrawable.
        started = true;
        fit();
    }

    /** The part of the image inside the frame, at screen size. */
    public Bitmap cropBitmap() {
        // At least 1x1, because createBitmap rejects zero sizes, which an empty frame before the
        // first layout would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) frame.width()), Math.max(1, (int) frame.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The frame's top-left corner becomes the bitmap origin; with the same matrix as the
        // ImageView, the crop shows exactly what is inside the frame on screen.
        canvas.translate(-frame.left, -frame.top);
        canvas.concat(matrix);
        if (imageView.getDrawable() != null) {
            // With the MATRIX scale type the drawable's bounds are its intrinsic size, the same
            // size fit scales from.
            imageView.getDrawable().draw(canvas);
        }
        return bitmap;
    }

    private void fit() {
        Drawable drawable = imageView.getDrawable();
        // Nothing to fit without an image, before onSizeChanged has set the frame, or for
        // drawables without an intrinsic size, such as a plain color, which reports -1.
        if (drawable == null || frame.isEmpty() || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        // Cover scaling: the larger ratio makes the image fill the frame on both axes and overflow
        // on one. A 1000x500 image and an 800x800 frame give max(0.8, 1.6) = 1.6, so the image
        // becomes 1600x800.
        float scale = Math.max(frame.width() / w, frame.height() / h);
        // setScale replaces the whole matrix, so any drag or zoom done before is lost.
        matrix.setScale(scale, scale);
        // Centres the scaled image on the frame: with the frame centred at (500, 800), the
        // 1600x800 image moves to (-300, 400).
        matrix.postTranslate(frame.centerX() - w * scale / 2, frame.centerY() - h * scale / 2);
        imageView.setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Centred square whose side is 80% of the shorter view side: a 1000x1600 view gives side
        // 800 and frame (100, 400, 900, 1200).
        float side = Math.min(w, h) * 0.8f;
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        if (started) {
            fit();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(frame, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            // Pans by the distance since the previous event; lastX and lastY are recorded on every
            // event, DOWN included, so a drag starts from the touch point.
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            imageView.setImageMatrix(matrix);
        }
        lastX = event.getX();
        lastY = event.getY();
        // Consuming every event, DOWN included, keeps the MOVE events of the gesture coming to
        // this view.
        return true;
    }
}
