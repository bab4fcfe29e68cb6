/*
 * Runs a paged quiz in which each page shows one ProblemModel as a judge, single-choice,
 * multiple-choice or fill-in question, records what the learner picks, grades it and colours the
 * options to match. convert builds a page by inflating one row per option from the model's JSON
 * options. It keeps that page's rows, icons and texts in per-position maps, beside mapAnswer,
 * which holds the picked option indices; initProblem must fill those maps before any page is
 * bound. Option taps and the submit button both go through doAnswer, which grades against the
 * model's letter answer, stores the verdict on the model and calls doErrorRight to drive the pager
 * and report the result over HTTP. reSetAnswer redraws a page from the stored verdict, so a
 * rebuilt page shows the same state. Each wrong answer also bumps a static counter, posts an event
 * and is stored in ProblemVm.errorMap.
 */
package com.learn.coal.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.model.GuidePage;
import com.learn.coal.R;
import com.learn.coal.binding.ProblemItemBinding;
import com.learn.coal.bean.CollectionBean;
import com.learn.coal.model.ProblemModel;
import com.learn.coal.vm.ProblemVm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import library.adapter.baseadapter.CommPagerBindAdapter;
import library.app.QuestionType;
import library.app.YesNo;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.RichTextUtil;
import library.tools.ToastUtil;
import library.tools.commontools.CommUtil;
import library.tools.commontools.LogUtils;
import library.tools.commontools.TypefaceUtil;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.EventModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

public class ProblemAdapter extends CommPagerBindAdapter<ProblemModel, ProblemItemBinding> {
    private LayoutInflater inflater;
    /**
     * Option index to letter label, filled by initAnswer from a page's option count; it is one map
     * shared by all pages, so labels depend only on the index.
     */
    public Map<Integer, String> mapABCD = new HashMap<>();
    /**
     * Per page position, the picked option indices (0 means A). formatABCD sorts these lists in
     * place, so their order changes whenever a page is graded or redrawn.
     */
    public Map<Integer, List<Integer>> mapAnswer = new HashMap<>();
    private List<ProblemModel> mData;
    /**
     * listIcon, listText and listAnswerLayout are keyed by page position and filled in option
     * order, so index i in each list refers to the same option row.
     */
    private Map<Integer, List<TextView>> listIcon = new HashMap<>();
    private Map<Integer, TextView> titleTextView = new HashMap<>();
    private Map<Integer, List<TextView>> listText = new HashMap<>();
    private Map<Integer, List<View>> listAnswerLayout = new HashMap<>();
    /**
     * Selects the mode: -999 hides the submit button and answer box; -1 reports correct answers;
     * 0, 1 and 2 report wrong ones, and 2 also moves on after a wrong answer.
     */
    private int mark;
    private String categoryOne;
    private String categoryTwo;
    /**
     * Text views mapped to float values by TypefaceUtil.getFontSize; setFontSize later rescales
     * every view collected here, across all bound pages.
     */
    private Map<TextView, Float> mapText = new HashMap<>();
    private View mCurrentView;
    private int mCurrentPostion;
    /**
     * Static, so it is shared by every adapter instance; it is incremented once per wrong answer
     * and is not reset anywhere in this class.
     */
    public static int errorCount = 0;


    /**
     * categoryOne and categoryTwo only feed the error-report query in doErrorRight; categoryTwo
     * may be null.
     */
    public ProblemAdapter(Context context, int layoutId, List<ProblemModel> data, String categoryOne, String categoryTwo, int mark) {
        super(context, layoutId, data);
        mData = data;
        this.mark = mark;
        this.categoryOne = categoryOne;
        this.categoryTwo = categoryTwo;
        inflater = LayoutInflater.from(context);
    }

    //每次刷新都重建页面
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Must run before convert for every position that will be bound, because convert and the
     * highlight helpers call get(position) on these maps without a null check. Each position's
     * pick list starts with the indices decoded from every answer in ProblemVm.errorMap,
     * concatenated; for example, two stored answers "A" and "BC" give [0, 1, 2].
     */
    public void initProblem(int size) {
        for (int i = 0; i < size; i++) {
            List<Integer> answers = new ArrayList<>();
            for (Map.Entry<Integer, ProblemModel> entry : ProblemVm.errorMap.entrySet()) {
                answers.addAll(format123(entry.getValue().getAnswer()));
            }
            mapAnswer.put(i, answers);
            listIcon.put(i, new ArrayList<TextView>());
            listText.put(i, new ArrayList<TextView>());
            listAnswerLayout.put(i, new ArrayList<View>());
        }
    }

    /**
     * Maps judge to 0, single choice to 1 and multiple choice to 2; any other type, fill-in
     * included, falls through to 0, unlike the switch in convert.
     */
    private int getTypeMark(int pos) {
        int type = 0;
        switch (mData.get(pos).getQuestionType()) {
            case IUDGE:
                type = 0;
                break;
            case SINGLE_CHOICE:
                type = 1;
                break;
            case MULTIPLE_CHOICE:
                type = 2;
                break;
        }
        return type;
    }

    /**
     * Replaces only mData, which getTypeMark and setTextSize read; convert takes its model from
     * the parameter passed in by the base class.
     */
    public void setData(List<ProblemModel> data) {
        mData = data;
    }

    @Override
    protected void convert(ProblemItemBinding viewHolder, int position, ProblemModel model) {
        // The guide is requested whenever page 0 is bound, and showGuid limits how often it
        // actually appears.
        if (position == 0) {
            showGuid();
        }
        TypefaceUtil.getFontSize(viewHolder.getRoot(), mapText);
        viewHolder.resultLayout.setVisibility(View.GONE);
        // When mark is -999, the submit button and answer box stay hidden and disabled for every
        // question type.
        if (mark != -999) {
            if (model.getQuestionType() == QuestionType.MULTIPLE_CHOICE) {
                viewHolder.submitTv.setVisibility(View.VISIBLE);
                // Multiple choice starts with submit disabled; setHasChoice and doAnswer enable it
                // once more than one option is picked.
                viewHolder.submitTv.setEnabled(false);
            } else if (model.getQuestionType() == QuestionType.GAPFILL_CHOICE) {
                viewHolder.submitTv.setVisibility(View.VISIBLE);
                viewHolder.submitTv.setEnabled(true);
                // The answer box is refilled from the model so a rebuilt page keeps typed text
                // that was saved on submit. A new watcher is added on every bind.
                viewHolder.answerEt.setTag(position);
                if (model.getMyAnswerStr() != null)
                    viewHolder.answerEt.setText(model.getMyAnswerStr());
                else
                    viewHolder.answerEt.setText("");
                viewHolder.answerEt.addTextChangedListener(new CustomTextWatcher(position, viewHolder.answerEt));
            } else
                viewHolder.submitTv.setVisibility(View.GONE);
        } else {
            viewHolder.submitTv.setVisibility(View.GONE);
            viewHolder.answerEt.setVisibility(View.GONE);
            viewHolder.submitTv.setEnabled(false);
        }
        // Type code passed to the title renderer and the click handlers: 0 judge, 1 single, 2
        // multiple, 3 fill-in.
        int typeMark = 0;
        switch (model.getQuestionType()) {
            case IUDGE:
                typeMark = 0;
                break;
            case SINGLE_CHOICE:
                typeMark = 1;
                break;
            case MULTIPLE_CHOICE:
                typeMark = 2;
                break;
            case GAPFILL_CHOICE:
                typeMark = 3;
                break;
        }
        titleTextView.put(position, viewHolder.titleTv);
        // A stored text size of 0 is treated as scale 1 for the title.
        RichTextUtil.setTitleRichText(mContext, viewHolder.titleTv, CommUtil.rmP(model.getTitle()), typeMark,model.getTextSize()==0?1:model.getTextSize());
        final int finalTypeMark = typeMark;
        // Submit always calls doAnswer with clickIndex -1, which doAnswer treats as a submit
        // rather than an option tap.
        viewHolder.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answerStr = null;
                if (finalTypeMark == 3) {
                    answerStr = viewHolder.answerEt.getText().toString();
                    // Both an empty answer and a whitespace-only one such as "  " show the toast
                    // and stop before grading.
                    if (answerStr.length() == 0) {
                        ToastUtil.showShort("请填写答案");
                        return;
                    } else if (answerStr.trim().length() == 0) {
                        ToastUtil.showShort("请填写答案");
                        return;
                    }
                }
                doAnswer(position, model, -1, viewHolder, finalTypeMark, answerStr);
            }
        });
        try {
            // Rows from an earlier bind are removed first so options are not duplicated when the
            // page is rebuilt.
            viewHolder.optionLayout.removeAllViews();
            if (typeMark == 3) {
                viewHolder.answerEt.setVisibility(View.VISIBLE);
            } else {
                viewHolder.answerEt.setVisibility(View.GONE);

                // options must be a JSON array whose entries are read as strings, e.g. ["x","y"]
                // gives two rows, A and B. A parse error is only printed, leaving the page without
                // options.
                JSONArray array = new JSONArray(model.getOptions());
                initAnswer(array.length());
                // The per-position lists are emptied before refilling, so their indices always
                // match the rows added below.
                listText.get(position).clear();
                listIcon.get(position).clear();
                listAnswerLayout.get(position).clear();
                for (int i = 0; i < array.length(); i++) {
                    String key = array.optString(i);
                    View v = inflater.inflate(R.layout.problem_select, viewHolder.optionLayout, false);
                    TextView problemIcon = v.findViewById(R.id.problemIcon);
                    TextView problemSel = v.findViewById(R.id.problemSel);
                    problemSel.setLineSpacing(2,1.0f);
                    problemIcon.setTextColor(Color.parseColor("#343434"));
                    problemSel.setTextColor(Color.parseColor("#515151"));
                    // Listeners are attached only while the model has no verdict, so an answered
                    // page cannot be answered again after a rebuild.
                    if (model.getRightAnswer() == null) {
                        final int finalI = i;
                        //对于选择题
                        problemIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                doAnswer(position, model, finalI, viewHolder, finalTypeMark, null);
                            }
                        });
                        problemSel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                doAnswer(position, model, finalI, viewHolder, finalTypeMark, null);
                            }
                        });
                    }
                    viewHolder.optionLayout.addView(v);
                    listText.get(position).add(problemSel);
                    listIcon.get(position).add(problemIcon);
                    listAnswerLayout.get(position).add(v);
                    //设置ABCD
                    problemIcon.setText(mapABCD.get(i));
                    String problem = CommUtil.rmP(key);
                    problemSel.setVisibility(View.GONE);
                    RichTextUtil.setRichText(mContext, problemSel, problem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reapplies the stored verdict or current picks after the rows exist, since the highlight
        // helpers index into the lists filled above.
        reSetAnswer(position, model, viewHolder, typeMark, null);
        // Collects the content views for font scaling, then applies the model's own size only when
        // it is positive.
        TypefaceUtil.getFontSize(viewHolder.contentLayout, mapText);
        if (model.getTextSize() > 0) {
            TypefaceUtil.setFontSize(mapText, model.getTextSize());
        }
    }

    /**
     * Redraws a page from model.getRightAnswer(). Judge and single choice mark the picks red on N
     * and the right options green. Multiple choice fills the result panel, then locks the page, or
     * re-highlights the current picks if it is unanswered. Fill-in shows the result panel in place
     * of the input. The type and answerStr parameters are not read.
     */
    private void reSetAnswer(int position, ProblemModel model, ProblemItemBinding viewHolder, int type, String answerStr) {
        String choiceStr = formatABCD(mapAnswer.get(position));
        LogUtils.d("当前选择答案---" + position + "-->" + choiceStr);
        LogUtils.d("正确选择答案---" + position + "-->" + model.getAnswer());
        switch (model.getQuestionType()) {
            case IUDGE:
            case SINGLE_CHOICE://单项选择
                // A null verdict means unanswered, so nothing is coloured for these types.
                if (model.getRightAnswer() != null) {
                    switch (model.getRightAnswer()) {
                        case Y:
                            break;
                        case N:
                            //回答错误的显示题
                            setErrorShow(position, "");
                            break;
                    }
                    setRightAnswer(position, format123(model.getAnswer()));
                }
                break;
            case MULTIPLE_CHOICE://多项选择
                if (model.getRightAnswer() != null) {
                    switch (model.getRightAnswer()) {
                        case Y:
                        case N:
                            // In -999 mode the result panel stays hidden even for an answered
                            // multiple-choice page.
                            if (mark != -999) {
                                viewHolder.resultLayout.setVisibility(model.getQuestionType() == QuestionType.MULTIPLE_CHOICE ? View.VISIBLE : View.GONE);
                            } else {
                                viewHolder.resultLayout.setVisibility(View.GONE);
                            }
                            viewHolder.myAnswerTv.setText("你的答案：" + choiceStr);
                            String answer = formatABCD(format123(model.getAnswer()));
                            viewHolder.rightAnswerTv.setText("正确答案：" + answer);
                            //对比结果如果一致显示正确
                            viewHolder.resultTv.setText(TextUtils.equals(choiceStr, model.getAnswer()) ? "回答正确" : "回答错误");
                            viewHolder.resultTv.setBackgroundResource(TextUtils.equals(choiceStr, model.getAnswer()) ? R.drawable.problem_green_bg : R.drawable.problem_red_bg);
                            switch (model.getRightAnswer()) {
                                case Y://正确
                                    setRightAnswer(position, format123(model.getAnswer()));
                                    break;
                                case N:
                                    setRightAnswer(position, format123(model.getAnswer()));
                                    setErrorShow(position, model.getAnswer());
                                    break;
                            }
                            break;
                    }
                    // Runs for an answered page whatever the verdict, so its options stay locked
                    // after a rebuild.
                    setEnableFalse(position, viewHolder);
                } else {
                    setHasChoice(position, viewHolder);
                }
                break;
            case GAPFILL_CHOICE://填空题
                if (model.getRightAnswer() != null) {
                    switch (model.getRightAnswer()) {
                        case Y:
                        case N:
                            // Both outcomes of the condition are VISIBLE, so an answered fill-in
                            // page always shows its result panel.
                            viewHolder.resultLayout.setVisibility(model.getQuestionType() == QuestionType.GAPFILL_CHOICE ? View.VISIBLE : View.VISIBLE);
                            viewHolder.answerEt.setVisibility(View.GONE);
                            viewHolder.submitTv.setVisibility(View.GONE);
                            if (mark == -999) {
                                viewHolder.myAnswerTv.setText("你的答案：" + model.getMyAnswerStr());
                            } else {
                                viewHolder.myAnswerTv.setText("你的答案：" + model.getMyAnswerStr());
                            }
                            String answer = model.getAnswer();
                            viewHolder.rightAnswerTv.setText("正确答案：" + answer);
                            //对比结果如果一致显示正确
                            viewHolder.resultTv.setText(TextUtils.equals(model.getMyAnswerStr(), model.getAnswer()) ? "回答正确" : "回答错误");
                            viewHolder.resultTv.setBackgroundResource(TextUtils.equals(model.getMyAnswerStr(), model.getAnswer()) ? R.drawable.problem_green_bg : R.drawable.problem_red_bg);
                            switch (model.getRightAnswer()) {
                                case Y://正确
                                    break;
                                case N:
                                    break;
                            }
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Resets every option to grey and unpicked, then highlights each index in mapAnswer. Submit is
     * enabled only when at least two options are picked.
     */
    public void setHasChoice(int position, ProblemItemBinding viewHolder) {
        for (int i = 0; i < listIcon.get(position).size(); i++) {
            listIcon.get(position).get(i).setTextColor(Color.parseColor("#343434"));
            listIcon.get(position).get(i).setBackgroundResource(R.drawable.comm_a_gray_bg);
            listAnswerLayout.get(position).get(i).setBackgroundColor(Color.WHITE);
        }
        for (int j = 0; j < mapAnswer.get(position).size(); j++) {
            listIcon.get(position).get(mapAnswer.get(position).get(j)).setTextColor(Color.WHITE);
            listIcon.get(position).get(mapAnswer.get(position).get(j)).setBackgroundResource(R.drawable.comm_a_gray_p_bg);
            listAnswerLayout.get(position).get(mapAnswer.get(position).get(j)).setBackgroundColor(Color.parseColor("#e9e9e9"));
        }
        viewHolder.submitTv.setEnabled(mapAnswer.get(position).size() > 1);
    }

    /**
     * clickIndex -1 means submit: type 2 grades the multiple-choice picks, and any other type code
     * is graded as fill-in using gapfillAnswer. Any other clickIndex is an option tap: judge and
     * single choice grade at once, while multiple choice only toggles the pick. Grading sets the
     * verdict on the model before reSetAnswer redraws the page.
     */
    private void doAnswer(int position, ProblemModel model, int clickIndex, ProblemItemBinding viewHolder, int finalTypeMark, String gapfillAnswer) {
        if (clickIndex == -1) {
            //多项选择处理
            if (finalTypeMark == 2) {
                viewHolder.resultLayout.setVisibility(model.getQuestionType() == QuestionType.MULTIPLE_CHOICE ? View.VISIBLE : View.GONE);
                String choiceStr = formatABCD(mapAnswer.get(position));
                viewHolder.myAnswerTv.setText("你的答案：" + choiceStr);
                String answer = formatABCD(format123(model.getAnswer()));
                viewHolder.rightAnswerTv.setText("正确答案：" + answer);
                //对比结果如果一致显示正确
                viewHolder.resultTv.setText(TextUtils.equals(choiceStr, model.getAnswer()) ? "回答正确" : "回答错误");
                viewHolder.resultTv.setBackgroundResource(TextUtils.equals(choiceStr, model.getAnswer()) ? R.drawable.problem_green_bg : R.drawable.problem_red_bg);
                // A correct answer sets Y and reports it; a wrong one sets N, raises the error
                // count, reports it and keeps the model in ProblemVm.errorMap under this position.
                if (TextUtils.equals(choiceStr, model.getAnswer())) {
                    model.setRightAnswer(YesNo.Y);//正确
                    doErrorRight(true, model, position);
                } else {
                    model.setRightAnswer(YesNo.N);
                    addErrorCount();
                    doErrorRight(false, model, position);
                    //记录错误做处理
                    ProblemVm.errorMap.put(position, model);
                }

            } else {
                // The input and submit button are hidden, and the typed text is saved on the model
                // so a rebuilt page can show it.
                viewHolder.resultLayout.setVisibility(model.getQuestionType() == QuestionType.GAPFILL_CHOICE ? View.VISIBLE : View.GONE);
                //显示对比结果
                viewHolder.answerEt.setVisibility(View.GONE);
                viewHolder.submitTv.setVisibility(View.GONE);
                viewHolder.myAnswerTv.setText("你的答案：" + gapfillAnswer);
                model.setMyAnswerStr(gapfillAnswer);
                String rightAnswer = model.getAnswer();
                viewHolder.rightAnswerTv.setText("正确答案：" + rightAnswer);
                //对比结果如果一致显示正确
                viewHolder.resultTv.setText(TextUtils.equals(gapfillAnswer, model.getAnswer()) ? "回答正确" : "回答错误");
                viewHolder.resultTv.setBackgroundResource(TextUtils.equals(gapfillAnswer, model.getAnswer()) ? R.drawable.problem_green_bg : R.drawable.problem_red_bg);
                if (TextUtils.equals(gapfillAnswer, model.getAnswer())) {
                    model.setRightAnswer(YesNo.Y);//正确
                    doErrorRight(true, model, position);
                } else {
                    model.setRightAnswer(YesNo.N);
                    addErrorCount();
                    doErrorRight(false, model, position);
                    model.setMyAnswerStr(gapfillAnswer);
                    //记录错误做处理
                    ProblemVm.errorMap.put(position, model);
                }
            }
            //锁定选择，自动生成对比结果
            reSetAnswer(position, model, viewHolder, finalTypeMark, gapfillAnswer);
            return;
        }
        switch (model.getQuestionType()) {
            case IUDGE:
            case SINGLE_CHOICE://单项选择
                // The tapped index is appended to any indices already in the list, including those
                // seeded by initProblem. For example, tapping the second option of a question
                // whose answer is "B" gives [1], which formats to "B", so the verdict is Y.
                mapAnswer.get(position).add(clickIndex);
                String choiceStr = formatABCD(mapAnswer.get(position));
                LogUtils.d("当前选择答案----->" + choiceStr);
                LogUtils.d("正确选择答案----->" + model.getAnswer());
                if (TextUtils.equals(choiceStr, model.getAnswer())) {
                    model.setRightAnswer(YesNo.Y);
                    doErrorRight(true, model, position);
                } else {
                    addErrorCount();
                    model.setRightAnswer(YesNo.N);
                    setErrorShow(position, "");
                    doErrorRight(false, model, position);
                    //记录错误做处理
                    ProblemVm.errorMap.put(position, model);
                }
                // The right options are always shown in green after grading, then the whole page
                // is locked.
                setRightAnswer(position, format123(model.getAnswer()));
                setEnableFalse(position, viewHolder);
                break;
            case MULTIPLE_CHOICE://多项选择
                //再次点击已选项则取消选择
                if (mapAnswer.get(position).size() > 0 && mapAnswer.get(position).contains(clickIndex)) {
                    // The cast makes List.remove remove by value: for picks [0, 2] and clickIndex
                    // 2 it removes the entry 2, not the element at index 2.
                    mapAnswer.get(position).remove((Object) clickIndex);
                    listIcon.get(position).get(clickIndex).setTextColor(Color.parseColor("#343434"));
                    listIcon.get(position).get(clickIndex).setBackgroundResource(R.drawable.comm_a_gray_bg);
                    listAnswerLayout.get(position).get(clickIndex).setBackgroundColor(Color.WHITE);
                } else {
                    mapAnswer.get(position).add(clickIndex);
                    listIcon.get(position).get(clickIndex).setTextColor(Color.WHITE);
                    listIcon.get(position).get(clickIndex).setBackgroundResource(R.drawable.comm_a_gray_p_bg);
                    listAnswerLayout.get(position).get(clickIndex).setBackgroundColor(Color.parseColor("#e9e9e9"));
                }
                // The same two-pick minimum as in setHasChoice applies after each toggle.
                viewHolder.submitTv.setEnabled(mapAnswer.get(position).size() > 1);
                break;
        }
    }


    /**
     * Disables the submit button and each option's icon and text, which are the views that carry
     * the click listeners.
     */
    private void setEnableFalse(int position, ProblemItemBinding viewHolder) {
        viewHolder.submitTv.setEnabled(false);
        for (int i = 0; i < listText.get(position).size(); i++) {
            listText.get(position).get(i).setEnabled(false);
            listIcon.get(position).get(i).setEnabled(false);
        }
    }


    //把选项序号转换为答案字母（0=A）
    private String formatABCD(List<Integer> options) {
        // Sorts the caller's list in place, then maps each index to a letter by adding 65, the
        // code of 'A'; for example, [3, 1] becomes "BD".
        Collections.sort(options);
        String str = "";
        for (int a : options) {
            str += (char) (a + 65);
        }
        return str;
    }

    //把答案字母转换为选项序号（A=0）
    private List<Integer> format123(String str) {
        // Each character minus 65 gives its index: "BD" gives [1, 3]. A null str throws when
        // toCharArray is called.
        List<Integer> list = new ArrayList<>();
        char[] chars = str.toCharArray();
        for (char ch : chars) {
            list.add(((int) ch) - 65);
        }
        return list;
    }

    //显示答错的选项
    private void setErrorShow(int position, String rightAnswer) {
        // With an empty rightAnswer, every picked option is shown with the mistake icon and red
        // text. Otherwise the picks are split against the right answer and both sides are
        // coloured.
        if (TextUtils.isEmpty(rightAnswer)) {
            for (int i = 0; i < mapAnswer.get(position).size(); i++) {
                listAnswerLayout.get(position).get(mapAnswer.get(position).get(i)).setBackgroundColor(Color.WHITE);
                listText.get(position).get(mapAnswer.get(position).get(i)).setTextColor(Color.parseColor("#f33333"));
                listIcon.get(position).get(mapAnswer.get(position).get(i)).setBackgroundResource(R.mipmap.pic_answer_a_mistake);
                listIcon.get(position).get(mapAnswer.get(position).get(i)).setText("");
            }
        } else {
            // Example: right answer "AC" and picks [0, 1] give order [0] (right and picked), wrong
            // [1] (picked, not right) and rightImage [2] (right, not picked).
            List<Integer> right = format123(rightAnswer);
            List<Integer> order = new ArrayList<>();
            order.addAll(right);
            order.retainAll(mapAnswer.get(position));
            //回答正确的序号ABCD对应我之前的选择
            List<Integer> wrong = new ArrayList<>();
            wrong.addAll(mapAnswer.get(position));
            wrong.removeAll(order);
            //回答错误的序号ABCD对应我之前的选择
            List<Integer> rightImage = new ArrayList<>();
            rightImage.addAll(right);
            rightImage.removeAll(order);
            //正确答案里面没有选中的选项
            //修改正确答案
            for (int i = 0; i < rightImage.size(); i++) {
                listText.get(position).get(rightImage.get(i)).setTextColor(Color.parseColor("#0bca6e"));
                // Letter-specific green icons exist only for indices 0 to 6 (A to G); a higher
                // index keeps its existing background.
                switch (rightImage.get(i)) {
                    case 0:
                        listIcon.get(position).get(rightImage.get(i)).setBackgroundResource(R.mipmap.pic_choose_the_right_a);
                        break;
                    case 1:
                        listIcon.get(position).get(rightImage.get(i)).setBackgroundResource(R.mipmap.pic_choose_the_right_b);
                        break;
                    case 2:
                        listIcon.get(position).get(rightImage.get(i)).setBackgroundResource(R.mipmap.pic_choose_the_right_c);
                        break;
                    case 3:
                        listIcon.get(position).get(rightImage.get(i)).setBackgroundResource(R.mipmap.pic_choose_the_right_d);
                        break;
                    case 4:
                        listIcon.get(position).get(rightImage.get(i)).setBackgroundResource(R.mipmap.pic_choose_the_right_e);
                        break;
                    case 5:
                        listIcon.get(position).get(rightImage.get(i)).setBackgroundResource(R.mipmap.pic_choose_the_right_f);
                        break;
                    case 6:
                        listIcon.get(position).get(rightImage.get(i)).setBackgroundResource(R.mipmap.pic_choose_the_right_g);
                        break;
                }
                listIcon.get(position).get(right.get(i)).setText("");
            }
            //修改错误答案
            for (int i = 0; i < wrong.size(); i++) {
                listAnswerLayout.get(position).get(wrong.get(i)).setBackgroundColor(Color.WHITE);
                listText.get(position).get(wrong.get(i)).setTextColor(Color.parseColor("#f33333"));
                listIcon.get(position).get(wrong.get(i)).setBackgroundResource(R.mipmap.pic_answer_a_mistake);
                listIcon.get(position).get(wrong.get(i)).setText("");
            }
        }
    }

    //改变界面显示
    public void setRightAnswer(int position, List<Integer> rightList) {
        // Right indices beyond this page's option count are skipped, so an answer such as "E" on a
        // four-option page colours nothing.
        List<TextView> listText = this.listText.get(position);
        for (Integer id : rightList) {
            if (listText.size() > id) {
                listText.get(id).setTextColor(Color.parseColor("#0bca6e"));
                listIcon.get(position).get(id).setBackgroundResource(R.mipmap.pic_choose_the_right);
                listIcon.get(position).get(id).setText("");
                listAnswerLayout.get(position).get(id).setBackgroundColor(Color.WHITE);
            }
        }
    }

    /**
     * Only the first seven indices get letters A to G; an eighth option has no mapABCD entry, so
     * its icon is given a null label.
     */
    private void initAnswer(int size) {
        for (int i = 0; i < size; i++) {
            switch (i) {
                case 0:
                    mapABCD.put(i, "A");
                    break;
                case 1:
                    mapABCD.put(i, "B");
                    break;
                case 2:
                    mapABCD.put(i, "C");
                    break;
                case 3:
                    mapABCD.put(i, "D");
                    break;
                case 4:
                    mapABCD.put(i, "E");
                    break;
                case 5:
                    mapABCD.put(i, "F");
                    break;
                case 6:
                    mapABCD.put(i, "G");
                    break;
            }
        }
    }

    //提交答题结果：mark 为 -1 时答对上报答对次数，0、1、2 时答错上报错题
    private void doErrorRight(boolean isRight, ProblemModel model, int position) {
        // The pager listener is always told "last" first, and "next" only on a correct answer, or
        // on any answer when mark is 2. Both happen before the early returns below, so the pager
        // moves even when no request is sent.
        checkLast(position);
        if (isRight || mark == 2) {
            toNext(position);
        }
        RequestBean bean = new RequestBean();
        switch (mark) {
            case -1:
                if (!isRight) {
                    return;
                }
                // A correct answer in mark -1 sends a PUT to a path that ends with the question
                // id.
                bean.setPath("/question/questionwrong/app/rightTimes/" + model.getId());
                bean.setRequestMethod("PUT");
                break;
            case 0:
            case 1:
            case 2:
                if (isRight) {
                    return;
                }
                // Example: categoryOne "x" with categoryTwo null gives "?categoryOne=x"; with
                // categoryTwo "y" it gives "?categoryOne=x&categoryTwo=y".
                bean.setPath("/question/questionwrong/app/submitError" + (categoryTwo == null ? "?categoryOne=" + categoryOne : "?categoryOne=" + categoryOne + "&categoryTwo=" + categoryTwo));
                break;
        }
        // Mode -1 sends only the two categories as the body; the other modes send the whole
        // question model.
        if (mark == -1) {
            CollectionBean bsrqBean = new CollectionBean();
            bsrqBean.setCategoryOne(categoryOne);
            bsrqBean.setCategoryTwo(categoryTwo);
            bean.setBsrqBean(bsrqBean);
        } else {
            bean.setBsrqBean(model);
        }
        // Both callbacks are empty, so the outcome of the request has no effect on the page.
        RxRetrofitClient.getClient().execute(bean, null, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int status, String errorMsg) {

            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
            }
        });

    }

    /**
     * Both helpers pass a null view, the position and a tag string to the onClickListener held by
     * the base class, which decides what "last" and "next" do.
     */
    public void checkLast(int position) {
        onClickListener.onClick(null, position, "last");
    }

    public void toNext(int position) {
        onClickListener.onClick(null, position, "next");
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Records the page the pager currently shows, for getPrimaryItem and getCurrentPostion.
        mCurrentView = (View) object;
        mCurrentPostion = position;
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }

    public int getCurrentPostion() {
        return mCurrentPostion;
    }


    /**
     * After the global resize, the title of the page at position, and in some cases the next one,
     * is redrawn with its own question type.
     */
    public void setTextSize(float scale, int position) {
        // Rescales every view collected in mapText first, then redraws the titles, since the title
        // renderer reads the model's stored size.
        TypefaceUtil.setFontSize(mapText, scale);

        int typeMark = getTypeMark(position);

        RichTextUtil.setTitleRichText(mContext, titleTextView.get(position), CommUtil.rmP(mData.get(position).getTitle()), typeMark,mData.get(position).getTextSize()==0?1:mData.get(position).getTextSize());

        // The next page is redrawn only when it exists. titleTextView holds a view only for
        // positions that have been bound.
        if (position + 1 < mData.size()) {
            int nextTypeMark = getTypeMark(position + 1);
            RichTextUtil.setTitleRichText(mContext, titleTextView.get(position + 1), CommUtil.rmP(mData.get(position + 1).getTitle()), nextTypeMark,mData.get(position+1).getTextSize()==0?1:mData.get(position + 1).getTextSize());
        }
    }

    private void showGuid() {
        // NewbieGuide records the label "guide1"; setShowCounts(1) with alwaysShow(false) lets the
        // guide layout appear only once for that label.
        Builder builder = NewbieGuide.with(((Activity) mContext))
                .setLabel("guide1")
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.problemguid, R.id.guidBtn)) // 自定义布局
                .setShowCounts(1)
                .alwaysShow(false);
        builder.build().show();
    }

    /**
     * Each wrong answer raises the static count, then posts an EventModel of type 20013 on the
     * default EventBus.
     */
    private void addErrorCount() {
        errorCount++;
        EventModel model = new EventModel();
        model.eventType = 20013;
        EventBus.getDefault().post(model);
    }


    /**
     * Only logs the text with its page index; the answer itself is read from the EditText when
     * submit is pressed.
     */
    class CustomTextWatcher implements TextWatcher {
        int index;
        EditText mEditText;

        public CustomTextWatcher(int index, EditText editText) {
            this.index = index;
            this.mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String inputText = s.toString();
            LogUtils.d("文本输入 index " + index + " 输入内容" + inputText);

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
