/*
 * Wires the layout's camera and photo views to one caller listener, which has to switch on the
 * clicked view's id.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.view.View;

import com.learn.coal.R;

/**
 * Bottom sheet to take a photo (id camera) or pick one from the gallery (id photo); both taps go
 * to the listener.
 */
public class PhotoSelectPopupWindow extends BottomPopupWindow {

    public PhotoSelectPopupWindow(Context context, View.OnClickListener listener) {
        super(context, R.layout.pop_photoselect);
        // Both ids must exist in pop_photoselect, since listen sets a listener on each lookup.
        listen(listener, R.id.camera, R.id.photo);
    }
}
