/*
 * The caller keeps the list and calls setCurrPos to mark the current question; the adapter, the
 * n/total label and the grid's scroll position are updated together from that one index.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.learn.coal.R;
import com.learn.coal.adapter.ProblemSelectAdapter;
import com.learn.coal.model.ProblemModel;

import java.util.List;

/**
 * Bottom sheet with a grid of question numbers coloured by answer state; a tap on a number goes
 * to the listener with the question's index.
 */
public class ProblemSelectPopupWindow extends BottomPopupWindow {

    private final List<ProblemModel> list;
    private final ProblemSelectAdapter adapter;
    private final GridView gridView;
    private final TextView currPosText;

    public ProblemSelectPopupWindow(Context context, AdapterView.OnItemClickListener listener, List<ProblemModel> list) {
        super(context, R.layout.pop_problemselect);
        // Held only for its size in the label, read at each setCurrPos call.
        this.list = list;
        adapter = new ProblemSelectAdapter(context, R.layout.pop_problemselectitem, list);
        // Found by id rather than with findList, so the layout must have a GridView with id
        // gridView.
        gridView = (GridView) getContentView().findViewById(R.id.gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(listener);
        currPosText = (TextView) getContentView().findViewById(R.id.currPosText);
    }

    /**
     * Marks question currPos (0-based) as the current one and shows "n/total".
     */
    public void setCurrPos(int currPos) {
        adapter.setCurrPos(currPos);
        adapter.notifyDataSetChanged();
        // E.g. currPos 4 in a list of 20 shows "5/20".
        currPosText.setText((currPos + 1) + "/" + list.size());
        // Scrolls the grid so the current number is in view.
        gridView.setSelection(currPos);
    }
}
