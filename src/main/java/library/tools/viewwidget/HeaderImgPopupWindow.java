/*
 * Shows the given drawable ids in the first list or grid of the sheet's layout and passes item
 * taps straight through to the caller.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.learn.coal.R;
import com.learn.coal.adapter.HeaderImgAdapter;

import java.util.List;

/**
 * Bottom sheet with a grid of the avatar drawables; a tap goes to the listener with the avatar's
 * index.
 */
public class HeaderImgPopupWindow extends BottomPopupWindow {

    public HeaderImgPopupWindow(Context context, AdapterView.OnItemClickListener listener, List<Integer> drawableIds) {
        super(context, R.layout.pop_headerimgselect);
        // The layout must contain a list or grid, or setAdapter throws.
        AbsListView grid = findList(getContentView());
        grid.setAdapter(new HeaderImgAdapter(context, R.layout.header_img_item, drawableIds));
        grid.setOnItemClickListener(listener);
    }
}
