/*
 * Builds the bar from a fixed layout and reads the layout attributes once in the constructor, then
 * picks the foreground colour from the background; every later setBackgroundColor runs that choice
 * again, while other kinds of background set after construction do not. The left image's default
 * listener walks up the context chain to the hosting activity and finishes it. The setters only
 * swap listeners, texts and visibilities on the child views, which stay the same for the view's
 * whole life.
 */
package library.tools.viewwidget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.ColorUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.learn.coal.R;

/**
 * Title bar: left image (a back arrow that finishes the activity unless given another listener),
 * title in the middle, and a right text and a right image, each shown only when wanted. A layout
 * may set them with app:navMidText, app:navRightText, app:navLeftImage and app:navRightImage.
 * The texts and the built-in icons are dark on a light background and white on a dark one.
 */
public class CustomNavigatorBar extends RelativeLayout {

    /**
     * Opaque default used when the layout sets no background; its luminance is about 0.22, below
     * 0.5, so the texts and icons turn white.
     */
    private static final int DEFAULT_BACKGROUND = 0xFF4C77FF;

    private final ImageView leftImage;
    private final ImageView rightImage;
    private final TextView midText;
    private final TextView rightText;
    private final Drawable backIcon;
    private final Drawable moreIcon;

    public CustomNavigatorBar(Context context) {
        this(context, null);
    }

    public CustomNavigatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.wid_navigator_bar, this);
        leftImage = (ImageView) findViewById(R.id.left_image);
        rightImage = (ImageView) findViewById(R.id.nav_right_image);
        midText = (TextView) findViewById(R.id.nav_mid_text);
        rightText = (TextView) findViewById(R.id.nav_right_text);
        // mutate gives these icons their own drawable state, so the colour filter from
        // applyForeground does not tint other views sharing the resource; if the layout replaces
        // an image, the filter still goes to these held drawables and not to the new one.
        backIcon = leftImage.getDrawable().mutate();
        moreIcon = rightImage.getDrawable().mutate();
        // 48 dp converted to pixels, e.g. 144 px at density 3.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomNavigatorBar);
        // A missing attribute gives null, which leaves the text empty.
        midText.setText(a.getString(R.styleable.CustomNavigatorBar_navMidText));
        rightText.setText(a.getString(R.styleable.CustomNavigatorBar_navRightText));
        // The right text shows only when the layout gave it one; setRightTextVisible can change
        // that afterwards.
        setRightTextVisible(!TextUtils.isEmpty(rightText.getText()));
        if (a.hasValue(R.styleable.CustomNavigatorBar_navLeftImage)) {
            leftImage.setImageDrawable(a.getDrawable(R.styleable.CustomNavigatorBar_navLeftImage));
        }
        if (a.hasValue(R.styleable.CustomNavigatorBar_navRightImage)) {
            rightImage.setImageDrawable(a.getDrawable(R.styleable.CustomNavigatorBar_navRightImage));
            // Without a layout image the right image keeps the layout's own visibility until
            // setRightImageOnClickListener or setRifhtImageVisible changes it.
            rightImage.setVisibility(VISIBLE);
        }
        // recycle must come after the last read from a.
        a.recycle();

        // Three cases: no background gets the default colour, and the overridden
        // setBackgroundColor then sets the foreground; a plain colour decides dark or white
        // itself; any other drawable is treated as dark and gets white.
        if (getBackground() == null) {
            setBackgroundColor(DEFAULT_BACKGROUND);
        } else if (getBackground() instanceof ColorDrawable) {
            applyForeground(((ColorDrawable) getBackground()).getColor());
        } else {
            applyForeground(Color.WHITE);
        }
        leftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context c = getContext();
                // The context may be a wrapper around the activity, so base contexts are unwrapped
                // until an Activity turns up; if none does, the tap does nothing.
                while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                if (c instanceof Activity) {
                    ((Activity) c).finish();
                }
            }
        });
    }

    /** The left image (id left_image), e.g. to load a logo into it. */
    public ImageView getLeftImageView() {
        return leftImage;
    }

    /** Replaces the default back action of the left image. */
    public void setLeftImageOnClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setMidText(String text) {
        midText.setText(text);
    }

    public void setRightTextOnClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public void setRightTextVisible(boolean visible) {
        rightText.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Sets the right image's action and shows it. */
    public void setRightImageOnClickListener(OnClickListener listener) {
        rightImage.setOnClickListener(listener);
        // Giving the image an action also makes it visible, so a hidden image appears as soon as
        // it gets a listener.
        rightImage.setVisibility(VISIBLE);
    }

    public void setRifhtImageVisible(boolean visible) {
        rightImage.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // The constructor of View may call this before the children exist.
        if (midText != null) {
            applyForeground(color);
        }
    }

    /**
     * Picks dark or white for the texts and built-in icons so they read on the background.
     */
    private void applyForeground(int background) {
        // Backgrounds more than half transparent count as light, as does any colour with relative
        // luminance above 0.5; white (1.0) gets 0xFF333333 text, the default blue (about 0.22)
        // gets white.
        boolean light = Color.alpha(background) < 0x80 || ColorUtils.calculateLuminance(background) > 0.5;
        int color = light ? 0xFF333333 : Color.WHITE;
        midText.setTextColor(color);
        rightText.setTextColor(color);
        backIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        moreIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
