/*
 * Share view model. doShare builds a share-selection popup on its first call and shows it at the
 * bottom of the bound layout. The popup's click listener sends each button id to one of four
 * platform share hooks, which are empty here for subclasses to fill in. The public fields hold
 * what a share needs: item id, URL, title, collected state and whether sharing is allowed.
 */
package library.viewmodel;

import android.view.Gravity;
import android.view.View;

import com.learn.coal.R;

import library.tools.viewwidget.ShareSelectPopupWindow;

public class ShareVModel extends BaseVModel {


    public String newsId;
    public String url;
    public boolean isCollect;
    public String webZxViewTitle;
    public boolean canShare;

    private ShareSelectPopupWindow shareSelectPopupWindow;

    public void doShare() {
        // The popup and its listener are created only once and reused on later calls, so mContext
        // must already be set before the first doShare.
        if (shareSelectPopupWindow == null) {
            shareSelectPopupWindow = new ShareSelectPopupWindow(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An id that matches no case is ignored, because the switch has no default
                    // branch.
                    switch (v.getId()) {
                        //分享QQ
                        case R.id.QQShare: {
                            qQShare(v);
                        }
                        break;
                        //分享QQ空间
                        case R.id.QQzShare: {
                            qQzShare(v);
                        }
                        break;
                        //分享微信
                        case R.id.wxShare: {
                            wxShare(v);
                        }
                        break;
                        //分享微信朋友圈
                        case R.id.wxFrindShare: {
                            wxFrindShare(v);
                        }
                        break;
                    }
                }
            });
        }
        // bind must be set; its root view only supplies the window to attach to, and
        // Gravity.BOTTOM with zero offsets places the popup flush at the bottom edge.
        shareSelectPopupWindow
                .showAtLocation(bind.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    public void qQShare(View v) {
    }

    public void qQzShare(View v) {

    }

    public void wxShare(View v) {
    }

    public void wxFrindShare(View v) {

    }
}
