/*
 * Draws a numbered circle for each question, coloured by getRightAnswer: grey when it is null,
 * green for YesNo.Y, red for YesNo.N. The question at currPos, set through setCurrPos, is then
 * drawn yellow over its answer colour.
 */
package com.learn.coal.adapter;

import android.content.Context;
import android.graphics.Color;

import com.learn.coal.R;
import com.learn.coal.binding.ProblemPosBinding;
import com.learn.coal.model.ProblemModel;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;
import library.app.YesNo;

public class ProblemSelectAdapter extends CommBindAdapter<ProblemModel, ProblemPosBinding> {
    /**
     * Index of the highlighted question. convert reads it only when a row is bound, so a new value
     * shows once the list is redrawn.
     */
    private int currPos;

    public ProblemSelectAdapter(Context context, int layoutResID, List<ProblemModel> strings) {
        super(context, layoutResID, strings);
        this.currPos = currPos;
    }

    public void setCurrPos(int currPos) {
        this.currPos = currPos;
    }

    @Override
    protected void convert(ProblemPosBinding binding, int pos, ProblemModel item) {
        // pos + 1 is added before joining the empty string, so position 0 shows "1", not "01".
        binding.textView.setText(pos+1+"");

        if(item.getRightAnswer()== null){
            binding.textView.setTextColor(Color.parseColor("#515151"));
            binding.textView.setBackgroundResource(R.drawable.comm_circle_ebebeb_bg);
        }else if(item.getRightAnswer()== YesNo.Y){
            binding.textView.setTextColor(Color.parseColor("#0bca6e"));
            binding.textView.setBackgroundResource(R.drawable.comm_circle_cef4e2_bg);
        }else if(item.getRightAnswer()== YesNo.N){
            binding.textView.setTextColor(Color.parseColor("#f95d5d"));
            binding.textView.setBackgroundResource(R.drawable.comm_circle_fedfdf_bg);
        }

        // Checked last so the highlight overrides any answer colour set above.
        if (currPos == pos) {
            binding.textView.setTextColor(Color.parseColor("#fbbb32"));
            binding.textView.setBackgroundResource(R.drawable.comm_circle_fef0d2_bg);
        }

    }

}
