/*
 * Shared base for the bottom-sheet popups: the constructor inflates the layout and wires the
 * optional cancel view, subclasses then call listen or findList to hook up their own views, and
 * showAtLocation measures the content against the screen each time before showing, so the window
 * height is fixed at that moment.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.PopupWindow;

import com.learn.coal.R;

/**
 * Base of the bottom-sheet popups: the layout fills the width, rises from the bottom, is at most
 * 3/5 of the screen tall, and closes on a tap outside, on back, or on its view with id cancel.
 */
class BottomPopupWindow extends PopupWindow {

    BottomPopupWindow(Context context, int layoutId) {
        // The last argument makes the window focusable, which is what lets the back key close it;
        // the layout is inflated with no parent, so the layout_ attributes on its root are not
        // applied.
        super(LayoutInflater.from(context).inflate(layoutId, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background, so only the layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setAnimationStyle(android.R.style.Animation_InputMethod);
        View cancel = getContentView().findViewById(R.id.cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /** Hands clicks on the views with these ids to listener. */
    void listen(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            // Every id must exist in the layout, since a findViewById that finds nothing returns
            // null and this call then throws.
            getContentView().findViewById(id).setOnClickListener(listener);
        }
    }

    /** The first list or grid in view's tree, or null. */
    static AbsListView findList(View view) {
        // Depth-first in child order, so a list nested in an earlier child wins over a list in a
        // later sibling.
        if (view instanceof AbsListView) {
            return (AbsListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AbsListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        DisplayMetrics metrics = parent.getResources().getDisplayMetrics();
        // The height is capped at 3/5 of the screen with integer math, e.g. a screen 1920 px tall
        // gives 1152; shorter content keeps its own height.
        getContentView().measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels * 3 / 5, View.MeasureSpec.AT_MOST));
        // The window's WRAP_CONTENT height is replaced by the measured value on every show, so
        // content that changed since the last show is measured again.
        setHeight(getContentView().getMeasuredHeight());
        super.showAtLocation(parent, gravity, x, y);
    }
}
