/*
 * Fills the first list in the sheet's layout with the five rule values and sends taps straight to
 * the caller's listener; each show refreshes the rows before the base measures the sheet.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.learn.coal.R;
import com.learn.coal.adapter.ErrorSelectAdapter;

import java.util.Arrays;

/**
 * Bottom sheet for the wrong-question rule: after how many right answers ("1次" to "5次") a wrong
 * question leaves the list. The current rule is marked; a tap goes to the listener with the
 * choice's index (the rule minus one).
 */
public class ErrorSelectPopupWindow extends BottomPopupWindow {

    private final ErrorSelectAdapter adapter;

    public ErrorSelectPopupWindow(Context context, AdapterView.OnItemClickListener listener) {
        super(context, R.layout.pop_errorselect);
        // The items are the digits only, and position is the value minus one, e.g. tapping "3"
        // gives position 2.
        adapter = new ErrorSelectAdapter(context, R.layout.error_sele_item, Arrays.asList("1", "2", "3", "4", "5"));
        // The layout must contain a list or grid, or setAdapter throws.
        AbsListView list = findList(getContentView());
        list.setAdapter(adapter);
        list.setOnItemClickListener(listener);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The rule may have changed since the last show.
        adapter.notifyDataSetChanged();
        super.showAtLocation(parent, gravity, x, y);
    }
}
