/*
 * Media controller for the web view screen. Its only change from the platform MediaController is
 * that, once anchored, it clears the background of its private root view to transparent.
 */
package com.learn.coal.uiview.actvity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import java.lang.reflect.Field;

class CommonV2WebViewMediaController extends MediaController {
    final CommonV2WebView view;

    CommonV2WebViewMediaController(CommonV2WebView view, Context context) {
        super(context);
        this.view = view;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        // Make the controller's private root view transparent
        try {
            // The field is looked up by name on MediaController itself and opened with
            // setAccessible. If it is absent or inaccessible, the stack trace is printed and the
            // default background stays.
            Field mRoot = MediaController.class.getDeclaredField("mRoot");
            mRoot.setAccessible(true);
            ((ViewGroup) mRoot.get(this)).setBackgroundColor(0);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
