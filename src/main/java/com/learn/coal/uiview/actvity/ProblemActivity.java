/*
 * Runs a question-paging screen whose behaviour is chosen by the integer "mark" extra. It reads
 * the launch extras into ProblemVm. The view model then loads questions fresh by the two
 * categories, or from the static ProblemVm.errorMap when mark is -999, and pages them in a
 * ViewPager. Title-bar, timer, submit, answered-count and collection clicks route through onClick
 * to the view model. The back button and back key raise a confirm dialog when questions are loaded
 * and mark is not -1, 1 or -999. A touch dispatcher toasts on swipes past either end, and an event
 * handler refreshes the wrong-answer count from ProblemAdapter.errorCount.
 */
package com.learn.coal.uiview.actvity;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.learn.coal.R;
import com.learn.coal.adapter.ProblemAdapter;
import com.learn.coal.vm.ProblemVm;

import library.app.GlobalState;
import library.tools.commontools.StatusBarUtil;
import library.tools.ToastUtil;
import library.tools.viewwidget.DialogUtils;
import library.view.BaseActivity;
import library.viewmodel.EventModel;

public class ProblemActivity extends BaseActivity<ProblemVm> implements RadioGroup.OnCheckedChangeListener {
    /**
     * Coordinates of the last ACTION_DOWN and ACTION_UP, compared in dispatchTouchEvent to
     * classify a swipe.
     */
    private float touchDownX;
    private float touchDownY;
    private float touchUpX;
    private float touchUpY;
    int pageIndex;

    @Override
    protected Class getViewModelClass() {
        return ProblemVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem_layout;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setWindowStatusBarColor(this, Color.WHITE);
        viewModel.bind.baseLeft.setOnClickListener(this);
        viewModel.bind.rightImg1.setOnClickListener(this);
        viewModel.bind.rightImg2.setOnClickListener(this);
        viewModel.bind.problemSubmit.setOnClickListener(this);
        viewModel.bind.problemHasDo.setOnClickListener(this);
        viewModel.bind.problemCollection.setOnClickListener(this);
        viewModel.mark = getIntent().getIntExtra("mark", 0);

        // Submit and the error counter are hidden for marks -1, 1 and -999. The timer view stays
        // visible for -1 because it becomes a remove button below.
        viewModel.bind.problemSubmit.setVisibility(viewModel.mark == -1 || viewModel.mark == 1 || viewModel.mark == -999 ? View.GONE : View.VISIBLE);
        viewModel.bind.errorCountText.setVisibility(viewModel.mark == -1 || viewModel.mark == 1 || viewModel.mark == -999 ? View.GONE : View.VISIBLE);
        viewModel.bind.problemTime.setVisibility(viewModel.mark == 1 || viewModel.mark == -999 ? View.GONE : View.VISIBLE);
        // For mark -1 the timer view shows the remove icon and text instead of the countdown icon,
        // and onClick then calls removeError for it.
        viewModel.bind.problemTime.setCompoundDrawablesWithIntrinsicBounds(0, viewModel.mark == -1 ? R.mipmap.icon_remove : R.mipmap.icon_count_down_black, 0, 0);
        viewModel.bind.problemTime.setText(viewModel.mark == -1 ? "移除" : "");
        viewModel.bind.problemTime.setOnClickListener(this);
        viewModel.categoryOne = getIntent().getStringExtra("categoryOne");
        viewModel.categoryTwo = getIntent().getStringExtra("categoryTwo");
        viewModel.title = getIntent().getStringExtra("title");
        viewModel.setTitle(viewModel.title);

        // Mark -999 reuses the entries left in the shared static errorMap, so the counter starts
        // at "1/" plus its size, e.g. 1/4 for four entries. Every other mark clears that map
        // before loading fresh data.
        if (viewModel.mark == -999) {
            viewModel.setErrorProblem();
            viewModel.bind.problemHasDo.setText("1/" + ProblemVm.errorMap.size());
        } else {
            ProblemVm.errorMap.clear();
            viewModel.getData(viewModel.categoryOne, viewModel.categoryTwo);
        }

        viewModel.bind.viewPager.setAdapter(viewModel.getAdpater());
        // The offscreen limit equals the page count, so every question page stays created while
        // paging and keeps its state.
        viewModel.bind.viewPager.setOffscreenPageLimit(viewModel.getAdpater().getCount());
        viewModel.bind.viewPager.addOnPageChangeListener(new ProblemPageChangeListener(this));
        viewModel.bind.nextButton.setOnClickListener(new ProblemNextClickListener(this));
        viewModel.bind.prevButton.setOnClickListener(new ProblemPrevClickListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rightImg1:
                //字体放大
                if ((int) (textSize * 10) == (int) (maxTextScale * 10)) {
                    ToastUtil.showShort("字体已经设置最大");
                    return;
                }
                textSize = textSize + textSizeStep;
                viewModel.setTextSize(textSize);
                break;
            case R.id.rightImg2:
                //字体缩小
                if (Math.round(textSize * 10) == Math.round(minTextScale * 10)) {
                    ToastUtil.showShort("字体已经设置最小");
                    return;
                }
                textSize = textSize - textSizeStep;
                viewModel.setTextSize(textSize);
                break;
            case R.id.base_left:
                // The exit dialog appears only when questions are loaded and mark is outside -1, 1
                // and -999. Otherwise the screen closes through handleBack directly.
                if (viewModel.getAdpater().getCount() != 0 && (viewModel.mark != -1 && viewModel.mark != 1) && viewModel.mark != -999) {
                    DialogUtils.showSureDialog(currentActivity, "您还没有交卷，是否确认交卷？", "确认交卷", "继续答题", new ProblemBackButtonCallBack(this));
                } else
                    handleBack();
                break;
            case R.id.problemSubmit:
                //提交试卷
                DialogUtils.showSureDialog(currentActivity, "是否确认交卷？", "确认交卷", "检查一下", new ProblemSubmitDialogCallBack(this));
                break;
            case R.id.problemHasDo:
                //查询做过的题目
                viewModel.showProblemSelectPop();
                break;
            case R.id.problemCollection:
                //收藏
                viewModel.collection();
                break;
            case R.id.problemTime:
                if (viewModel.mark == -1) {
                    //移除错题
                    viewModel.removeError();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same condition as the title-bar back button, but the dialog gets its own cancel
        // callback.
        if (viewModel.getAdpater().getCount() != 0 && (viewModel.mark != -1 && viewModel.mark != 1) && viewModel.mark != -999) {
            DialogUtils.showSureDialog(currentActivity, "您还没有交卷，是否确认交卷？", "确认交卷", "继续答题", new ProblemSubmitCancelCallBack(this));
        } else
            handleBack();
    }


    @Override
    public void updateItem(Object data, int i) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getX();
            touchDownY = ev.getY();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            touchUpX = ev.getX();
            touchUpY = ev.getY();

            // A vertical move over 50 px suppresses any hint. Otherwise a leftward move over 50 px
            // on the last page, or a rightward one on the first page, shows a toast. For example,
            // down at x 300 and up at x 220 with 10 px vertical drift counts as leftward.
            if (touchDownY - touchUpY > 50 || touchUpY - touchDownY > 50) {
                // 纵向滑动不提示

            } else if (touchDownX - touchUpX > 50) {
                if (viewModel.bind.viewPager.getCurrentItem() == viewModel.list.size() - 1) {
                    //到最后一页
                    ToastUtil.showShort("已经是最后一题");
                }
            } else if (touchUpX - touchDownX > 50) {

                if (viewModel.bind.viewPager.getCurrentItem() == 0) {
                    ToastUtil.showShort("已经是第一题");
                }
            }
        }
        // The event is always passed on, so the ViewPager still performs the swipe itself.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onEventMainThread(EventModel event) {
        int eventType = event.eventType;
        // Only event type 20013 is handled, and it rereads the static ProblemAdapter.errorCount
        // rather than any data carried by the event.
        if (eventType == 20013) {
            viewModel.bind.errorCountText.setText("已错" + ProblemAdapter.errorCount + "题");
        }
    }

    //字体适配
    private float maxTextScale = 1.3f;
    private float minTextScale = 0.7f;
    /**
     * Running scale for the zoom buttons, seeded from GlobalState.fontScale and moved by
     * textSizeStep between minTextScale and maxTextScale.
     */
    private float textSize = GlobalState.fontScale;
    private float textSizeStep = 0.1f;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Passes the fixed values 1, 0 and -1 to setTextSize and leaves the textSize field
        // untouched.
        switch (id) {
            case R.id.sizeMax:
                viewModel.setTextSize(1f);
                break;
            case R.id.sizeMid:
                viewModel.setTextSize(0f);
                break;
            case R.id.sizeMin:
                viewModel.setTextSize(-1f);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the view model's countdown ticks once the screen is destroyed.
        viewModel.countDownTimer.cancel();
        viewModel.countDownTimer = null;
        super.onDestroy();
    }
}
