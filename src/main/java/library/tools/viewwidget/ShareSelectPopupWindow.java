/*
 * Hands taps on the four share-target views to one caller listener; the layout must contain all
 * four ids, since listen looks up each one.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.view.View;

import com.learn.coal.R;

/**
 * Bottom sheet of share targets; a tap on WeChat, WeChat moments, QQ or QZone goes to the
 * listener, which tells them apart by view id.
 */
public class ShareSelectPopupWindow extends BottomPopupWindow {

    public ShareSelectPopupWindow(Context context, View.OnClickListener listener) {
        super(context, R.layout.pop_share_select);
        listen(listener, R.id.wxShare, R.id.wxFrindShare, R.id.QQShare, R.id.QQzShare);
    }
}
