/*
 * Shows a dialog with four score rows, topic, news, exam and exercise, each labeled from the
 * global integral condition list and the supplied statistics. The constructor stores the mode, the
 * statistics and the callback. onCreateDialog fills the rows and gives each row a listener that
 * calls selectOption with a fixed index from 0 to 3. selectOption dismisses the dialog and hands
 * the mode, the index, the statistics and a time string built from MyRecordVm.selectTime to the
 * callback. The cancel and confirm buttons only dismiss, and RankBackKeyListener blocks the Back
 * key.
 */
package com.learn.coal.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.learn.coal.R;
import com.learn.coal.model.IntegralConEntity;
import com.learn.coal.model.RankingListModel;
import com.learn.coal.vm.MyRecordVm;

import library.app.GlobalState;
import utils.display.DisplayUtils;

import java.util.List;

@SuppressLint("ValidFragment")
public class RankSelectDialogFragment extends BaseDialogFragment {
    private Activity activity;
    RankSelectCallback callback;
    /**
     * Picks the label placed after each row title and is passed back unchanged in onSelected.
     */
    boolean averageMode;
    private TextView cancelView,confirmView,topicView,newsView,examView,exerciseView, titleView;
    /**
     * Supplies the four totals shown in the rows; it must be non-null when onCreateDialog reads it
     * for a matched type.
     */
    RankingListModel.StatisticsBean statistics;
    /**
     * Captures the GlobalState list reference when the fragment is constructed; that list must be
     * non-null by onCreateDialog, where its size is read.
     */
    private final List<IntegralConEntity> integralItems=GlobalState.integralConditions;

    public RankSelectDialogFragment(Activity activity, boolean averageMode,
                                    RankingListModel.StatisticsBean statistics,
                                    RankSelectCallback callback) {
        this.activity = activity;
        this.callback=callback;
        this.averageMode=averageMode;
        this.statistics=statistics;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog already exists here, created through onCreateDialog, so the Back-blocking key
        // listener can be attached.
        getDialog().setOnKeyListener(new RankBackKeyListener(this));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(activity, R.style.fragmentdialog);
        View view = LayoutInflater.from(activity).inflate(
                R.layout.rank_dialog, null);
        topicView=view.findViewById(R.id.tv_content1);
        newsView=view.findViewById(R.id.tv_content2);
        examView=view.findViewById(R.id.tv_content3);
        exerciseView=view.findViewById(R.id.tv_content4);
        cancelView=view.findViewById(R.id.tv_cancel);
        confirmView=view.findViewById(R.id.tv_confirm);
        titleView=view.findViewById(R.id.tv_title);

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//设置背景透明
        // Neither button reports to the callback; only a row tap, through selectOption, does.
        cancelView.setOnClickListener(new RankCancelClickListener(this));
        confirmView.setOnClickListener(new RankConfirmClickListener(this));
        String objectIntegral;
        // true gives the label 获取总分 and false gives 部门均分, each padded with spaces so it sits apart
        // from the title and the score.
        String averageM = averageMode?"   获取总分 ":"   部门均分 ";
        // Each item's recoderType picks the row it labels. Types outside 0 to 3 are skipped, a
        // type missing from the list leaves its row with the layout's own text, and a repeated
        // type overwrites the earlier text. Example: title T with averageMode false and
        // topicTotalIntegral 12 gives the topic row T followed by '   部门均分 12 分'.
        for (int i = 0; i < integralItems.size(); i++) {
            IntegralConEntity entity=integralItems.get(i);
            int type=entity.getRecoderType();
            String title=entity.getIntegralConTitle();
            switch (type){
                case 0:
                    objectIntegral = statistics.topicTotalIntegral;
                    topicView.setText(title+averageM+objectIntegral+" 分");
                    break;
                case 1:
                    objectIntegral = statistics.newsTotalIntegral;
                    newsView.setText(title+averageM+objectIntegral+" 分");
                    break;
                case 2:
                    objectIntegral = statistics.examTotalIntegral;
                    examView.setText(title+averageM+objectIntegral+" 分");
                    break;
                case 3:
                    objectIntegral = statistics.exerciseTotalIntegral;
                    exerciseView.setText(title+averageM+objectIntegral+" 分");
                    break;
            }
        }
        // The row indexes are fixed at 0 to 3 in the order documented on RankSelectCallback,
        // whatever order the condition list has.
        topicView.setOnClickListener(new FirstOptionClickListener(this));
        newsView.setOnClickListener(new SecondOptionClickListener(this));
        examView.setOnClickListener(new ThirdOptionClickListener(this));
        exerciseView.setOnClickListener(new FourthOptionClickListener(this));
        return dialog;
    }
    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        int screenWidth =DisplayUtils.getScreenWidth(activity);
        // Reapplied on every resume: screen width minus 50dp in pixels, e.g. 1080px minus 150px
        // gives 930px.
        lp.width = screenWidth - DisplayUtils.dip2px(activity, 50.0F);
        getDialog().getWindow().setAttributes(lp);
    }

    /**
     * Dismisses before calling back. callback must be non-null, because it is called without a
     * check.
     */
    final void selectOption(int option){
        dismiss();
        // searchTime reads the static MyRecordVm.selectTime at tap time and appends '-01 00:00:00'
        // to it.
        callback.onSelected(averageMode,option,statistics, MyRecordVm.selectTime+"-01 00:00:00");
    }

    /**
     * Implemented by the caller to receive the tapped row; averageMode and statistics are the
     * values the fragment was constructed with.
     */
    public interface RankSelectCallback {
        /**
         * @param option 选中的分项：0 topic，1 news，2 exam，3 exercise
         */
        void onSelected(boolean averageMode,int option,RankingListModel.StatisticsBean statistics,String searchTime);
    }
}
