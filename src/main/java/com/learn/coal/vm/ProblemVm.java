/*
 * Runs the question-answering screen in several modes chosen by mark: getData picks an endpoint by
 * mode, refills the shared list that the adapter and the picker popup both hold, then toggles
 * empty and navigation views and, for modes 0 and 2, starts a one-hour countdown. The adapter
 * reports answers through onClick, which advances the pager or, on the last question, asks whether
 * to hand in. toSubmit packages the list and the elapsed seconds in currTime into an intent for
 * ProblemEndActivity. currPos indexes list for the collect, remove and icon methods, so it must be
 * a valid index when they run. getAdpater has to run before a getData response arrives, since the
 * success path uses the adapter.
 */
package com.learn.coal.vm;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.adapter.ProblemAdapter;
import com.learn.coal.binding.ProblemLayoutBinding;
import com.learn.coal.bean.CollectionBean;
import com.learn.coal.bean.ProblemBean;
import com.learn.coal.bean.ProblemSubmitBean;
import com.learn.coal.model.ProblemModel;
import com.learn.coal.uiview.actvity.ProblemEndActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import library.adapter.baseadapter.CommPagerBindAdapter;
import library.app.GlobalState;
import library.app.YesNo;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.commontools.TypefaceUtil;
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;
import library.tools.viewwidget.DialogUtils;
import library.tools.viewwidget.ProblemSelectPopupWindow;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

/**
 * 做题主界面 分刷题和收藏
 */
public class ProblemVm extends BaseVModel<ProblemLayoutBinding> implements CommPagerBindAdapter.OnItemClickListener, AdapterView.OnItemClickListener {

    /**
     * Seconds elapsed since the countdown started, updated on every tick and set to 3600 when time
     * runs out; toSubmit sends it as the answer time.
     */
    public long currTime = 0;

    private ProblemAdapter adpater;
    /**
     * The same list instance is handed to the adapter and the picker popup, so it is cleared and
     * refilled in place rather than replaced; a new list would leave both holding the old one.
     */
    public List<ProblemModel> list = new ArrayList<>();
    /**
     * Index into list of the question being shown; collection, removeError and setCollection read
     * list.get(currPos) and throw if it is out of range.
     */
    public int currPos;
    /**
     * Mode per the switch in getData: -1 wrong questions, 0 practice, 1 collection; 0 and 2 start
     * the timer, and -999 sizes the adapter from errorMap.
     */
    public int mark;
    public String categoryOne;//类型ID
    public String title;//顶部标题
    public String categoryTwo;//id

    private ProblemSelectPopupWindow problemSelectPopupWindow;//题目选择框


    private View parent;
    private Type type = new TypeToken<List<ProblemModel>>() {
    }.getType();

    /**
     * Filled by TypefaceUtil.getFontSize with each text view of the content layout and its size,
     * then used to rescale them.
     */
    private Map<TextView, Float> mapText = new HashMap<>();

    /**
     * 获取题目数据
     *
     */
    public void getData(String categoryOne, String categoryTwo) {
        RequestBean bean = new RequestBean();
        bean.setRequestMethod("GET");
        // Any mark not listed, including 2, falls back to the practice endpoint.
        switch (mark) {
            case -1://错题
                bean.setPath("/question/questionwrong/app/extracting");
                break;
            case 0://刷题
                bean.setPath("/question/question/app/extractingV2");
                break;
            case 1://收藏
                bean.setPath("/question/questioncollection/app/extracting");
                break;
            default:
                bean.setPath("/question/question/app/extractingV2");
                break;
        }
        ProblemBean problemBean = new ProblemBean();
        problemBean.setCategoryOne(categoryOne);
        problemBean.setCategoryTwo(categoryTwo);
        // The current question's uid is added only when GlobalState.currentQuestion is set.
        if (GlobalState.currentQuestion != null) {
            problemBean.setQuestionUid(GlobalState.currentQuestion.getQuestionUid());
        }
        bean.setBsrqBean(problemBean);
        RxRetrofitClient.getClient().execute(bean, type, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int errcode, String msg) {
                ToastUtil.showShort(msg);
                // setEmtpy shows the empty view only if list is empty, so after a failed reload
                // earlier questions stay on screen.
                setEmtpy();
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                if (list.size() > 0) {
                    list.clear();
                }
                List<ProblemModel> questions = (List<ProblemModel>) bean.getData();
                if (questions != null && questions.size() > 0) {
                    for (ProblemModel model : questions) {
                        // Each fetched question takes the global font scale before display.
                        model.setTextSize(GlobalState.fontScale);
                    }
                    list.addAll(questions);
                    // Runs only when questions arrived, because it reads list.get(currPos).
                    setCollection();
                }
                // errorCount is a static on ProblemAdapter that getAdpater resets to 0 when it
                // creates the adapter.
                bind.tvErrorCount.setText("已错" + ProblemAdapter.errorCount + "题");
                bind.tvProgress.setText("1/" + list.size());
                adpater.initProblem(list.size());
                adpater.notifyDataSetChanged();
                setEmtpy();
                // The timer starts only when there are questions and the mode is 0 or 2.
                if (list.size() > 0) {
                    if (mark == 0 || mark == 2) { //模拟考试开始计时
                        countDownTimer.start();
                    }
                }
                // With more than one question, previous is hidden on the first page and next is
                // shown; with one or none, both are hidden.
                if (list.size() > 1) {
                    if (currPos == 0) {
                        bind.btnPrevious.setVisibility(View.GONE);
                    } else {
                        bind.btnPrevious.setVisibility(View.VISIBLE);
                    }
                    bind.btnNext.setVisibility(View.VISIBLE);
                } else {
                    bind.btnPrevious.setVisibility(View.GONE);
                    bind.btnNext.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 设置错题列表
     *
     */
    public static Map<Integer, ProblemModel> errorMap = new HashMap<>();

    /**
     * Rebuilds list from errorMap in HashMap iteration order, not key order, and sets each model's
     * right-answer flag to Y in place.
     */
    public void setErrorProblem() {
        list.clear();
        for (Map.Entry<Integer, ProblemModel> entry : errorMap.entrySet()) {
            entry.getValue().setRightAnswer(YesNo.Y);
            list.add(entry.getValue());
        }
    }


    /**
     * Creates the adapter once, using categoryOne, categoryTwo and mark as they are at that
     * moment, so they must be set before the first call.
     */
    public ProblemAdapter getAdpater() {
        if (adpater == null) {
            ProblemAdapter.errorCount = 0;
            adpater = new ProblemAdapter(mContext, R.layout.problem_item, list, categoryOne, categoryTwo, mark);
            adpater.setOnClickListener(this);
        }
        // In mode -999 the adapter is resized to errorMap's size on every call, not only on
        // creation.
        if (mark == -999) {
            adpater.initProblem(errorMap.size());
        }
        return adpater;
    }

    /**
     * 根据数据是否为空切换显示
     *
     */
    private void setEmtpy() {
        // Content, pager, bottom bar and operations are shown only when list has questions; the
        // empty view is shown otherwise.
        bind.layoutContent.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        bind.viewPager.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        bind.layoutEmpty.emptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        bind.layoutEmpty.tvEmptyInfo.setText(R.string.emptyInfo);
        bind.layoutBottom.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        bind.layoutOperation.setVisibility(list.size() != 0 ? View.VISIBLE : View.GONE);
        // The listener is replaced on each call; reload calls getData with the fields' current
        // categories.
        bind.layoutEmpty.btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(categoryOne, categoryTwo);
            }
        });
    }

    @Override
    public void onClick(View v, final int position, String message) {
        // "next" moves to the following page after 560 ms unless position is already the last
        // index.
        if ("next".equals(message)) {
            if ((position + 1) != list.size()) {
                bind.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bind.viewPager.setCurrentItem(position + 1);
                    }

                }, 560);
            }
        } else if ("last".equals(message)) {
            // "last" acts only on the last index and not in modes -1 or 1; after 1000 ms it moves
            // the pager past position and asks for confirmation, where confirm calls toSubmit and
            // cancel does nothing.
            if ((position + 1) == list.size()) {
                if (mark == -1 || mark == 1) return;
                bind.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bind.viewPager.setCurrentItem(position + 1);
                        DialogUtils.showSureDialog(mContext, "是否确认交卷？", "确认交卷", "检查一下", new DialogUtils.IdialogCallBack() {
                            @Override
                            public void doCanle() {
                            }

                            @Override
                            public void doSure() {
                                toSubmit();
                            }
                        });
                    }
                }, 1000);
            }
        }
    }

    /**
     * 收藏
     *
     */
    public void collection() {
        // Toggles the current question's collection: the request sends the opposite of its current
        // flag, N becomes Y and anything else becomes N.
        RequestBean bean = new RequestBean();
        bean.setRequestMethod("PUT");
        bean.setPath("/question/questioncollection/app/operation/" + list.get(currPos).getId());
        final CollectionBean collectionBean = new CollectionBean();
        collectionBean.setCategoryOne(categoryOne);
        collectionBean.setCategoryTwo(categoryTwo);
        if (list.get(currPos).getCollection() == YesNo.N) {
            collectionBean.setCollection(YesNo.Y);
        } else {
            collectionBean.setCollection(YesNo.N);
        }
        bean.setBsrqBean(collectionBean);
        RxRetrofitClient.getClient().execute(bean, type, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int errcode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                // On success the local model takes the value that was sent and the icon is redrawn
                // from it.
                list.get(currPos).setCollection(collectionBean.getCollection() != YesNo.N ? YesNo.Y : YesNo.N);
                setCollection();
                ToastUtil.showShort(collectionBean.getCollection() == YesNo.N ? "取消收藏成功" : "收藏成功");
            }
        });
    }

    /**
     * 查看题目
     *
     */
    public void showProblemSelectPop() {
        // The popup and its anchor, the first child of the activity's content view, are resolved
        // once and reused.
        if (problemSelectPopupWindow == null) {
            problemSelectPopupWindow = new ProblemSelectPopupWindow(mContext, this, list);
            parent = ((ViewGroup) ((Activity) mContext).findViewById(android.R.id.content)).getChildAt(0);
        }
        // The popup is told the current position before every show.
        problemSelectPopupWindow.setCurrPos(currPos);
        problemSelectPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 答题倒计时，显示剩余时间
     *
     */
    public CountDownTimer countDownTimer = new CountDownTimer(3600 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            long remain = millisUntilFinished / 1000;
            currTime = 3600 - remain;
            int min = (int) (remain / 60);
            int sec = (int) (remain % 60);
            String textMin = min >= 10 ? (min + "") : ("0" + min);
            String textSec = sec >= 10 ? (sec + "") : ("0" + sec);
            bind.tvCountDown.setText(textMin + ":" + textSec);
        }

        @Override
        public void onFinish() {
            // When time runs out the paper is handed in without the confirmation dialog.
            currTime = 3600;
            toSubmit();
        }
    };

    /**
     * Picks the pressed or plain collection icon from the current question's flag.
     */
    public void setCollection() {
        bind.tvCollection.setCompoundDrawablesWithIntrinsicBounds(0, list.get(currPos).getCollection() == YesNo.Y ? R.mipmap.icon_collection_p : R.mipmap.icon_collection, 0, 0);
    }//收藏图标

    /**
     * 设置标题
     *
     */
    public void setTitle(String title) {
        bind.tvTitle.setText(title);
    }

    /**
     * 适配器选择item事件
     *
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Jumps the pager to the picked question, then closes the picker.
        bind.viewPager.setCurrentItem(position);
        problemSelectPopupWindow.dismiss();
    }

    /**
     * 交卷
     *
     */
    public void toSubmit() {
        // Categories go as separate extras; ProblemEndVm.submit writes its own categoryOne and
        // categoryTwo into this bean before posting it.
        ProblemSubmitBean bean = new ProblemSubmitBean();
        bean.setAnswerTime(currTime);
        bean.setQuestionAnswers(list);
        Intent intent = new Intent(mContext, ProblemEndActivity.class);
        intent.putExtra("categoryOne", categoryOne);
        intent.putExtra("categoryTwo", categoryTwo);
        intent.putExtra("problemEnd", bean);
        intent.putExtra("title", title);
        intent.putExtra("mark", mark);
        updataView.openIntent(intent, true);
    }

    /**
     * The scale is saved both globally and under "fontSize" through SpManager, and then applied to
     * every loaded question.
     */
    public void setTextSize(float fontScale) {
        GlobalState.fontScale = fontScale;
        SpManager.setLfloat("fontSize", fontScale);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTextSize(fontScale);
        }
        // Records the current text sizes of the content views into mapText. They are rescaled only
        // for a positive scale; the adapter redraws its current page only when there are questions.
        TypefaceUtil.getFontSize(bind.layoutContent, mapText);
        if (fontScale > 0) {
            TypefaceUtil.setFontSize(mapText, fontScale);
            if (list.size() > 0) adpater.setTextSize(fontScale, bind.viewPager.getCurrentItem());
        }
    }

    /**
     * 移除错题
     *
     */
    public void removeError() {
        // Sends a DELETE for the current question's wrong-question record; on success only a toast
        // appears and list is left unchanged.
        RequestBean bean = new RequestBean();
        bean.setRequestMethod("DELETE");
        bean.setPath("/question/questionwrong/app/remove/" + list.get(currPos).getId());
        CollectionBean collectionBean = new CollectionBean();
        collectionBean.setCategoryOne(categoryOne);
        collectionBean.setCategoryTwo(categoryTwo);
        bean.setBsrqBean(collectionBean);
        RxRetrofitClient.getClient().execute(bean, type, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int errcode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                ToastUtil.showShort("移除成功");
            }
        });
    }
}
