/*
 * Shows the result screen after a question session. It takes the submitted ProblemSubmitBean from
 * the intent, hands it to ProblemEndVm.submit, and fills the header with the user's picture, name,
 * department and time used. Its buttons restart ProblemActivity with the same mark, title and
 * categories, or open it in review mode (mark -999) over the static ProblemVm.errorMap. Other
 * buttons share or open the user's record through the view model.
 */
package com.learn.coal.uiview.actvity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.learn.coal.R;
import com.learn.coal.bean.ProblemSubmitBean;
import com.learn.coal.vm.ProblemEndVm;
import com.learn.coal.vm.ProblemVm;

import library.app.GlobalState;
import library.tools.ToastUtil;
import library.tools.commontools.CommUtil;
import library.tools.commontools.StatusBarUtil;
import library.view.BaseActivity;

public class ProblemEndActivity extends BaseActivity<ProblemEndVm> {
    /**
     * Serializable result passed under "problemEnd", read once in initView.
     */
    private ProblemSubmitBean submitBean;

    @Override
    protected Class getViewModelClass() {
        return ProblemEndVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem_end;
    }

    @Override
    protected void initView() {
        try{
            // Any exception from the user info or the image-name lookup is swallowed, leaving the
            // layout's default head image.
            int imageId = CommUtil.getImageIdByName("pic_a_head_gir" + GlobalState.userInfo.getHeadImg());
            viewModel.bind.headImage.setImageResource(imageId);
        }catch (Exception e){

        }
        viewModel.bind.phbButton.setOnClickListener(this);
        viewModel.categoryOne = getIntent().getStringExtra("categoryOne");
        viewModel.categoryTwo = getIntent().getStringExtra("categoryTwo");
        submitBean = (ProblemSubmitBean) getIntent().getSerializableExtra("problemEnd");
        viewModel.submit(submitBean);
        viewModel.bind.lookErrorButton.setOnClickListener(this);
        viewModel.bind.restartButton.setOnClickListener(this);
        viewModel.bind.backView.setOnClickListener(this);
        viewModel.bind.shareButton.setOnClickListener(this);
        viewModel.bind.ifPassButton.setOnClickListener(this);
        // answerTime is in seconds (ProblemVm.currTime), e.g. 125 gives 2 and 5, shown as "用时2：5"
        // with no zero padding until the server's answer replaces it.
        int minute = (int) (submitBean.getAnswerTime() / 60);
        int second = (int) (submitBean.getAnswerTime() % 60);
        viewModel.bind.useTimeText.setText("用时" + minute + "：" + second);
        // Mark and title are kept only so onClick can relaunch ProblemActivity with them.
        viewModel.mark = getIntent().getIntExtra("mark", 0);
        viewModel.title = getIntent().getStringExtra("title");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A translucent status bar lets the layout draw beneath it. So the extra status bar view
        // is shown, and titleLayout is padded by the status bar height to keep the title below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            viewModel.bind.statusBarView.setVisibility(View.VISIBLE);
        }
        int statusBarHeight = StatusBarUtil.getStatusHeight(currentActivity);
        viewModel.bind.titleLayout.setPadding(0, statusBarHeight, 0, 0);
        viewModel.bind.userNameText.setText(GlobalState.userInfo.getReamName());
        viewModel.bind.userPostText.setText(GlobalState.userInfo.getDepartment() + "-" + GlobalState.userInfo.getUserPost());
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.restartProblem:
                // Restart passes the same four extras back, so ProblemActivity reloads the same
                // category set in the same mode.
                intent.putExtra("mark", viewModel.mark);
                intent.putExtra("title", viewModel.title);
                intent.putExtra("categoryOne", viewModel.categoryOne);
                intent.putExtra("categoryTwo", viewModel.categoryTwo);
                intent.setClass(currentActivity, ProblemActivity.class);
                launchActivity(intent, true);
                break;
            // ifPass falls through to share, so both buttons run doShare.
            case R.id.ifPass:
            case R.id.share:
                viewModel.doShare();
                break;
            case R.id.lookError:
                //查看错题
                if (ProblemVm.errorMap.size() == 0) {
                    ToastUtil.showShort("你本次做题，没有做错的题！");
                } else {
                    intent.putExtra("title", viewModel.title);
                    intent.putExtra("mark", -999);
                    intent.putExtra("categoryOne", viewModel.categoryOne);
                    intent.putExtra("categoryTwo", viewModel.categoryTwo);
                    intent.setClass(currentActivity, ProblemActivity.class);
                    launchActivity(intent, false);
                    return;
                }
                break;
            case R.id.phb:
                viewModel.openMyRecord();
                break;
        }
    }
}
