/*
 * Drives the study screens end to end against the test server held in server. The tests read and
 * edit its JSON database db() directly, and in this class always under the server object's lock.
 * The helpers at the top log in through the real login screen, move from one activity to the next
 * by consuming the intent it started, find tab fragments and ViewPager pages, and query server
 * lists for user 1. Each test taps as a user would and checks both the screen and what the server
 * stored. Timed steps, such as moving on after an answer or the hour of a mock exam, run when the
 * main looper's clock is advanced.
 */
package com.learn.coal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.learn.coal.binding.ProblemItemBinding;
import com.learn.coal.bean.ProblemSubmitBean;
import com.learn.coal.dialog.ConfirmDialog;
import com.learn.coal.uiview.actvity.ErrorActivity;
import com.learn.coal.uiview.actvity.LoginActivity;
import com.learn.coal.uiview.actvity.MainActivity;
import com.learn.coal.uiview.actvity.MnExamActivity;
import com.learn.coal.uiview.actvity.MyRecordActivity;
import com.learn.coal.uiview.actvity.ProblemActivity;
import com.learn.coal.uiview.actvity.ProblemEndActivity;
import com.learn.coal.uiview.actvity.QuestionSelectActivity;
import com.learn.coal.uiview.actvity.ThirdMnExamActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import library.app.ApiUrls;
import library.app.GlobalState;
import library.tools.manager.SpManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Question banks, the study tab, practice, the mock exam and its score. */
public class StudyTest extends AppTestCase {

    /** Logs in through the login screen; returns the intent of the main screen it opens. */
    static Intent login(String user) {
        // GlobalState's static fields keep their values while the class stays loaded, so each
        // login starts here from no current question, no study tiles, font scale 1 and review mode
        // off, whatever an earlier test left.
        GlobalState.currentQuestion = null;
        GlobalState.studyTypes = null;
        GlobalState.fontScale = 1f;
        GlobalState.reviewMode = false;
        // The login screen opens the privacy agreement at once. Accepting it on the next line
        // keeps the screen open for the typed credentials; declining would finish it, as StartTest
        // shows.
        LoginActivity login = start(LoginActivity.class, null);
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.sureView.performClick();
        login.viewModel.bind.usernameInput.setText(user);
        login.viewModel.bind.passwordInput.setText("abc123");
        login.viewModel.bind.loginButton.performClick();
        // Polls until the login answer has come back and the screen has started its next activity.
        waitFor("login", () -> nextStarted(login) != null);
        // getNextStartedActivity removes the intent from Robolectric's queue as it returns it, so
        // the login screen's queue is left empty.
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in and opens the main screen; drops what it asks for at start (permissions). */
    static MainActivity main(String user) {
        MainActivity main = start(MainActivity.class, login(user));
        // Each pass takes one started intent off the queue and runs pending main-thread tasks,
        // which may start another. The loop ends at the first pass that finds none, so later
        // nextStarted(main) checks see only what a test opens itself.
        while (shadowOf(main).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    /** Starts the screen that the given one opened last (waiting for a network answer first). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // The wait covers screens that start their next activity only after a network answer.
        waitFor(type.getSimpleName() + " opened", () -> nextStarted(from) != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If a different activity was started first, the test fails here rather than building it
        // under the wrong type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The root view of the main screen's tab fragment of the given class. */
    static View tab(MainActivity main, Class<? extends Fragment> type) {
        // Idling first lets fragment transactions from a tab tap commit, so the fragment is
        // listed; the first instance of the class wins.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static PopupWindow popup() {
        // This is the last popup created, which may already be dismissed, so callers check
        // isShowing where that matters.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps row i of a list (a popup's list is not laid out: its row is then made by the adapter). */
    static void tapRow(AbsListView list, int i) {
        // getChildAt counts laid-out children, so it matches position i only while the list starts
        // at its first row. When no child exists, the adapter builds a fresh row.
        View row = list.getChildAt(i);
        // The position is passed as the id too, so a listener reading either one gets i.
        list.performItemClick(row != null ? row : list.getAdapter().getView(i, null, list), i, i);
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void confirmDialog() {
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.sureView.performClick();
    }

    /** The page of question i. */
    static ProblemItemBinding page(ProblemActivity a, int i) {
        // HTML tags are removed so the title can be matched against the text the page shows; for
        // example, "<b>Gas</b> level" becomes "Gas level".
        String title = a.viewModel.list.get(i).getTitle().replaceAll("<[^>]+>", "");
        ViewPager pager = a.viewModel.bind.viewPager;
        // Only pages the ViewPager holds are searched. By default that is the current page and one
        // on each side, so a test moves the pager before reaching a farther question. If two
        // titles share text, the first held page that contains it wins.
        for (int c = 0; c < pager.getChildCount(); c++) {
            ProblemItemBinding b = DataBindingUtil.getBinding(pager.getChildAt(c));
            if (b.titleTv.getText().toString().contains(title)) return b;
        }
        throw new AssertionError("page " + i + " not built");
    }

    /** Taps option k (0 = A) of question i. */
    static void pick(ProblemActivity a, int i, int k) {
        option(a, i, k).performClick();
    }

    static android.widget.TextView option(ProblemActivity a, int i, int k) {
        // k counts option rows in the page's optionLayout, with 0 for A; the tappable text is the
        // row's problemSel view.
        return page(a, i).optionLayout.getChildAt(k).findViewById(R.id.problemSel);
    }

    static ProblemActivity practice(String one, String two, int mark) {
        // title also gets the sub-category code. mark is 0 for the practice runs in this class;
        // the mock exam below arrives with 2 and the error review with -999.
        Intent in = new Intent().putExtra("mark", mark).putExtra("title", two).putExtra("categoryOne", one).putExtra("categoryTwo", two);
        ProblemActivity p = start(ProblemActivity.class, in);
        // Returns once the first questions are in; a test that wants the full list still waits for
        // its size.
        waitFor("questions", () -> p.viewModel.list.size() > 0);
        return p;
    }

    /** The question ids in the server's stored list ("wrongs", "collections") of user 1. */
    static Set<Long> stored(String list) {
        // A TreeSet keeps the ids sorted and drops repeats, so a question stored twice appears
        // once.
        Set<Long> out = new TreeSet<>();
        synchronized (server) {
            for (JsonElement e : db().getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("userId").getAsLong() == 1) out.add(e.getAsJsonObject().get("questionId").getAsLong());
            }
        }
        return out;
    }

    /** The first row of a server list whose field has the given value, or null. */
    static JsonObject row(String list, String field, long value) {
        synchronized (server) {
            for (JsonElement e : db().getAsJsonArray(list)) {
                // The deep copy is a snapshot: later server edits do not show in it, and changes
                // to it do not reach the server.
                if (e.getAsJsonObject().get(field).getAsLong() == value) return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** The server's last stored exam result. */
    static JsonObject lastResult() {
        synchronized (server) {
            // Unlike row, this returns the server's own object, not a copy; with no stored result
            // the get throws.
            return db().getAsJsonArray("results").get(db().getAsJsonArray("results").size() - 1).getAsJsonObject();
        }
    }

    @Test
    public void studyTabOffersTheBankChoiceAndTheChosenBankLimitsTheQuestions() {
        MainActivity main = main("zhangsan");
        main.findViewById(R.id.tabStudy).performClick();
        tab(main, com.learn.coal.uiview.fragment.TabStudyFragment.class);
        // Showing the study tab opens the bank choice as a popup before anything is tapped.
        assertTrue(popup().isShowing());
        popup().getContentView().findViewById(R.id.popselect).performClick();
        QuestionSelectActivity select = next(main, QuestionSelectActivity.class);
        waitFor("banks", () -> select.viewModel.bind.questionListView.getAdapter().getCount() == 2);
        assertEquals("旧版题库", select.viewModel.bind.questionTitleText.getText().toString());
        // Row 1 is the second bank. Tapping it brings up a popup whose popselect applies the
        // choice once the looper has run.
        tapRow(select.viewModel.bind.questionListView, 1);
        shadowOf(Looper.getMainLooper()).idle();
        popup().getContentView().findViewById(R.id.popselect).performClick();
        assertEquals("基础题库（判断+单选）", select.viewModel.bind.questionTitleText.getText().toString());
        // The count and the bank uid kept in SpManager change together with the title.
        assertEquals("当前题库共有 16题", select.viewModel.bind.questionCountText.getText().toString());
        assertEquals("QB-BASIC", SpManager.getSelectQuestionwBean().getQuestionUid());
        // The bank has no gap-fill questions: the daily category gives its judge and single choice.
        assertEquals(2, practice("DAILY", "DAILY_1", 0).viewModel.list.size());
    }

    @Test
    public void studyTabTilesOpenWhatTheyName() {
        MainActivity main = main("zhangsan");
        // The home tab's daily question opens the study tab's first tile.
        tab(main, com.learn.coal.uiview.fragment.TabHomeFragment.class).findViewById(R.id.mrwt_ll).performClick();
        // The daily question opens a DAILY_1 practice, the same category as the study tab's first
        // tile.
        assertEquals("DAILY_1", next(main, ProblemActivity.class).viewModel.categoryTwo);
        View study = tab(main, com.learn.coal.uiview.fragment.TabStudyFragment.class);
        // subList(1, 11) skips the tab's first text and takes the ten after it, in screen order.
        assertEquals("[每日一练, 党的建设, 煤矿安全, 岗位技能, 必考题库, 我的错题, 快速练习, 随时随地练一练, 模拟考试, 限时一小时]",
                texts(study).subList(1, 11).toString());
        study.findViewById(R.id.ddjs).performClick();
        ThirdMnExamActivity third = next(main, ThirdMnExamActivity.class);
        assertEquals("[党的建设, 党史知识, 党章党规]", texts(third.getWindow().getDecorView()).toString());
        // Row 1 is the second sub-category; its practice opens with mark 0.
        tapRow(third.viewModel.bind.listView, 1);
        ProblemActivity rules = next(third, ProblemActivity.class);
        assertEquals("PARTY_RULES", rules.viewModel.categoryTwo);
        assertEquals(0, rules.viewModel.mark);
        study.findViewById(R.id.wdct).performClick();
        next(main, ErrorActivity.class);
        study.findViewById(R.id.mnks).performClick();
        // The mock exam tile hands the papers to MnExamActivity, whose adapter lists two.
        assertEquals(2, next(main, MnExamActivity.class).viewModel.getMnAdapter().getCount());
    }

    @Test
    public void aCategoryWithoutSubCategoriesOpensItsOwnQuestions() {
        synchronized (server) {
            // A top-level category (level 0, parent 0) that no other category names as its parent.
            db().getAsJsonArray("categories").add(JsonParser.parseString("{\"catId\":8,\"categoryCode\":\"NEW\",\"categoryName\":\"新题库\",\"categoryLevel\":0,\"categoryParent\":0}"));
            // The third studyModel entry feeds the ddjs tile, as the tap below shows. Pointing it
            // at NEW makes the tile open that category's questions directly, with no sub-category
            // list in between.
            db().getAsJsonArray("studyModel").get(2).getAsJsonObject().addProperty("nodeValue", "NEW");
        }
        MainActivity main = main("zhangsan");
        main.findViewById(R.id.tabStudy).performClick();
        View study = tab(main, com.learn.coal.uiview.fragment.TabStudyFragment.class);
        // The tiles' data reaches GlobalState.studyTypes only after a server answer, so the tap
        // waits for it.
        waitFor("tiles", () -> GlobalState.studyTypes != null);
        study.findViewById(R.id.ddjs).performClick();
        ProblemActivity own = next(main, ProblemActivity.class);
        assertEquals("NEW", own.viewModel.categoryOne);
        assertNull(own.viewModel.categoryTwo);
        // mnListStr is a JSON array of "code:name" strings, one per paper. A paper whose code is a
        // category with no children opens with categoryOne set to that code.
        MnExamActivity papers = start(MnExamActivity.class, new Intent().putExtra("mnListStr", "[\"NEW:新考试\"]"));
        tapRow(papers.viewModel.bind.listView, 0);
        assertEquals("NEW", next(papers, ProblemActivity.class).viewModel.categoryOne);
    }

    @Test
    public void aHandInTheServerRefusesIsReported() {
        login("zhangsan");
        allowToast();
        // A ProblemSubmitBean with nothing set carries no answers; the server refuses it, and its
        // message appears as a toast.
        start(ProblemEndActivity.class, new Intent().putExtra("categoryOne", "DAILY").putExtra("problemEnd", new ProblemSubmitBean()));
        waitFor("the server's answer", () -> "没有可提交的答题".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void practiceShowsRightOrWrongSendsWrongAnswersAndHandsInForTheServersScore() {
        login("zhangsan");
        ProblemActivity p = practice("DAILY", "DAILY_1", 0);
        assertEquals(3, p.viewModel.list.size());
        pick(p, 0, 0);                                   // judge, right: moves on
        idle(1);
        assertEquals(1, p.viewModel.bind.viewPager.getCurrentItem());
        pick(p, 1, 1);                                   // single, wrong: stays, is counted and sent
        assertEquals(0xFFF33333, option(p, 1, 1).getCurrentTextColor());      // red mine, green the right one
        assertEquals(0xFF0BCA6E, option(p, 1, 2).getCurrentTextColor());
        assertFalse(option(p, 1, 2).isEnabled());
        assertEquals("已错1题", p.viewModel.bind.errorCountText.getText().toString());
        // The wrong answer is sent to the server on its own, before any hand-in.
        waitFor("wrong question stored", () -> stored("wrongs").contains(2L));
        p.viewModel.bind.nextButton.performClick();
        idle(1);
        page(p, 2).answerEt.setText("预防为主");         // gap-fill, right
        page(p, 2).submitTv.performClick();
        assertEquals("回答正确", page(p, 2).resultTv.getText().toString());
        idle(2);                                         // the last answer asks to hand in
        confirmDialog();
        ProblemEndActivity end = next(p, ProblemEndActivity.class);
        assertTrue(p.isFinishing());
        waitFor("score", () -> end.viewModel.bind.tvScore.getText().length() > 0);
        // 2 right of 3 scores 66: that is 200 / 3 with the fraction dropped, not rounded up to 67.
        assertEquals("66", end.viewModel.bind.tvScore.getText().toString());
        assertEquals("继续努力", end.viewModel.bind.tvEvaluate.getText().toString());
        assertEquals("排行", wordOver(end.viewModel.bind.phbButton));
        assertEquals("分享", wordOver(end.viewModel.bind.shareButton));
        tapThroughWindow(end.viewModel.bind.shareButton);
        assertTrue(popup().isShowing());
        popup().dismiss();
        tapThroughWindow(end.viewModel.bind.phbButton);
        // The ranking button opens MyRecordActivity with RankOrRecord set to 1.
        assertEquals(1, started(end, MyRecordActivity.class).getIntExtra("RankOrRecord", 0));
        // The stored result counts the gap-fill answer among the two right.
        assertEquals(2, lastResult().get("rightAnswerNumber").getAsInt());
    }

    @Test
    public void collectingTogglesTheStoredCollectionThePickerJumpsTextSizeIsKeptAndTheGuideShowsOnce() {
        login("zhangsan");
        ProblemActivity p = practice("PARTY", "PARTY_RULES", 0);
        // A first practice shows a guide with a button; tapping it removes the button from the
        // view tree.
        assertEquals("知道了", wordOver(p.findViewById(R.id.guidBtn)));
        tapThroughWindow(p.findViewById(R.id.guidBtn));
        assertNull(p.findViewById(R.id.guidBtn));
        p.viewModel.bind.problemCollection.performClick();
        // Question 6 is the first PARTY_RULES question. One tap stores it and marks it collected,
        // and a second tap removes it.
        waitFor("collected", () -> stored("collections").contains(6L) && p.viewModel.list.get(0).getCollection() == library.app.YesNo.Y);
        p.viewModel.bind.problemCollection.performClick();
        waitFor("no longer collected", () -> !stored("collections").contains(6L));
        p.viewModel.bind.problemHasDo.performClick();
        // The answered-questions button opens a grid of question numbers; row 1 jumps to the
        // second question and closes the popup.
        tapRow(popup().getContentView().findViewById(R.id.gridView), 1);
        assertEquals(1, p.viewModel.bind.viewPager.getCurrentItem());
        assertFalse(popup().isShowing());
        float size = page(p, 1).titleTv.getTextSize();
        assertEquals("缩小", wordOver(p.viewModel.bind.rightImg2));
        assertEquals("放大", wordOver(p.viewModel.bind.rightImg1));
        for (int i = 0; i < 4; i++) {                    // the fourth is past the largest size
            tapThroughWindow(p.viewModel.bind.rightImg1);
        }
        // Each tap steps the scale by 0.1: 1.0, 1.1, 1.2, 1.3, and the fourth tap leaves it at
        // 1.3, so the title ends at 1.3 times its starting size.
        assertEquals(size * 1.3f, page(p, 1).titleTv.getTextSize(), 0.1f);
        assertEquals(1.3f, SpManager.getLfloat("fontSize"), 0.001f);
        for (int i = 0; i < 7; i++) {                    // down to the smallest; the seventh is past it
            tapThroughWindow(p.viewModel.bind.rightImg2);
        }
        // Down from 1.3, six taps reach 0.7; the scale is kept in SpManager under fontSize and
        // stops there.
        assertEquals(0.7f, SpManager.getLfloat("fontSize"), 0.001f);
        // The guide showed once in the first practice, so a new practice screen opens without it.
        assertNull(practice("DAILY", "DAILY_1", 0).findViewById(R.id.guidBtn));
    }

    @Test
    public void mockExamMovesOnAfterAWrongAnswerAndHandsInWhenTheHourIsUp() {
        login("zhangsan");
        MnExamActivity papers = start(MnExamActivity.class, new Intent().putExtra("mnListStr", "[\"COMPUTER_TEST:机考模拟\",\"WRITTEN_TEST:笔试模拟\"]"));
        // Above the papers, the list shows the logged-in user's name and post as the server gives
        // them.
        assertEquals("[模拟考试, 张三, 综采一队-采煤工, 机考模拟, 笔试模拟]", texts(papers.getWindow().getDecorView()).toString());
        tapRow(papers.viewModel.bind.listView, 0);
        ProblemActivity exam = next(papers, ProblemActivity.class);
        // A paper from this list opens with mark 2, where a wrong answer moves on just as a right
        // one does in practice.
        assertEquals(2, exam.viewModel.mark);
        waitFor("paper", () -> exam.viewModel.list.size() == 3);
        pick(exam, 0, 0);                                // wrong, yet the exam moves on
        idle(1);
        assertEquals(1, exam.viewModel.bind.viewPager.getCurrentItem());
        waitFor("wrong question stored", () -> stored("wrongs").contains(18L));
        idle(3600);                                      // the hour is up: handed in unasked
        server.stop();                                   // with no answer the end screen shows the paper's time
        ProblemEndActivity end = next(exam, ProblemEndActivity.class);
        // answerTime is in seconds, so 3600 is the whole hour.
        assertEquals(3600, ((ProblemSubmitBean) end.getIntent().getSerializableExtra("problemEnd")).getAnswerTime());
        // 3600 seconds shows as 60 minutes and 0 seconds, and the seconds are not padded to two
        // digits.
        assertEquals("用时60：0", end.viewModel.bind.useTimeText.getText().toString());
    }

    @Test
    public void endScreenReviewsThisSessionsErrorsAndRestarts() {
        login("zhangsan");
        ProblemActivity p = practice("PARTY", "PARTY_RULES", 0);
        pick(p, 0, 0);                                   // multiple choice ABC answered AC
        pick(p, 0, 2);
        page(p, 0).submitTv.performClick();
        // The chosen options and the key are shown as letters, and a partial pick counts as wrong.
        assertEquals("[回答错误, 你的答案：AC, 正确答案：ABC]", texts(page(p, 0).resultLayout).toString());
        p.viewModel.bind.problemSubmit.performClick();
        confirmDialog();
        ProblemEndActivity end = next(p, ProblemEndActivity.class);
        end.viewModel.bind.lookErrorButton.performClick();
        ProblemActivity review = next(end, ProblemActivity.class);
        // The review holds only the question answered wrong in this session and hides the submit
        // button.
        assertEquals(-999, review.viewModel.mark);
        assertEquals(1, review.viewModel.list.size());
        assertEquals(6, review.viewModel.list.get(0).getId());
        assertEquals(View.GONE, review.viewModel.bind.problemSubmit.getVisibility());
        // Restart opens the same sub-category afresh and finishes the end screen.
        end.viewModel.bind.restartButton.performClick();
        ProblemActivity again = next(end, ProblemActivity.class);
        assertTrue(end.isFinishing());
        assertEquals("PARTY_RULES", again.viewModel.categoryTwo);
        waitFor("questions again", () -> again.viewModel.list.size() == 2);
        // The new session's error count starts again from zero.
        assertEquals("已错0题", again.viewModel.bind.errorCountText.getText().toString());
    }

    @Test
    public void choiceRulesOneTryForSingleAndJudgeTwoPicksForMultipleOrderIgnored() {
        login("zhangsan");
        ProblemActivity p = practice("MUST", "MUST_BASIC", 0);  // single C, judge A, multiple ABC
        // Tapping B on a single choice keyed C judges it wrong at once and locks the other
        // options.
        pick(p, 0, 1);
        assertEquals(library.app.YesNo.N, p.viewModel.list.get(0).getRightAnswer());
        assertFalse(option(p, 0, 2).isEnabled());
        pick(p, 1, 0);
        assertEquals(library.app.YesNo.Y, p.viewModel.list.get(1).getRightAnswer());
        // A right answer moves the pager on after a delay, which this second of looper time runs.
        idle(1);
        pick(p, 2, 2);
        // With one option picked, the multiple choice cannot be submitted yet.
        assertFalse(page(p, 2).submitTv.isEnabled());
        pick(p, 2, 3);
        pick(p, 2, 0);
        pick(p, 2, 3);                                   // a second tap takes D back
        // The picks C, D, A, D, B leave C, A and B; the result lists them as ABC, so pick order
        // does not matter.
        pick(p, 2, 1);
        page(p, 2).submitTv.performClick();
        assertEquals("[回答正确, 你的答案：ABC, 正确答案：ABC]", texts(page(p, 2).resultLayout).toString());
        // Only the single choice counts as an error.
        assertEquals("已错1题", p.viewModel.bind.errorCountText.getText().toString());
    }

    @Test
    public void gapFillRefusesABlankAndMustMatchExactly() {
        login("zhangsan");
        ProblemActivity p = practice("SKILL", "SKILL_ELEC", 0);
        // Moving the pager first makes it build page 2, since page() finds only held pages.
        p.viewModel.bind.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        page(p, 2).answerEt.setText("  ");
        page(p, 2).submitTv.performClick();
        // A whitespace-only answer is refused: no result is shown and the question stays unjudged.
        assertEquals(View.GONE, page(p, 2).resultLayout.getVisibility());
        assertNull(p.viewModel.list.get(2).getRightAnswer());
        page(p, 2).answerEt.setText(" 三坚持");
        page(p, 2).submitTv.performClick();
        // Blank input is recognised after trimming, yet a real answer keeps its leading space, so
        // " 三坚持" does not match the key.
        assertEquals("[回答错误, 你的答案： 三坚持, 正确答案：三坚持]", texts(page(p, 2).resultLayout).toString());
        waitFor("wrong question stored", () -> stored("wrongs").contains(14L));
    }

    @Test
    public void picturesInAQuestionAndItsOptionKeepTheirShapeWhenNarrowed() {
        login("zhangsan");
        String picture = "<img src=\"" + ApiUrls.webUrl + "gas.png\">";  // served at 160 x 100
        synchronized (server) {
            for (JsonElement e : db().getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                // Question 8 is the first SAFETY_GAS question, so the picture lands on page 0.
                if (q.get("id").getAsLong() == 8) {
                    q.addProperty("title", q.get("title").getAsString() + picture);
                    q.getAsJsonArray("options").set(0, new JsonPrimitive(q.getAsJsonArray("options").get(0).getAsString() + picture));
                }
            }
        }
        ProblemActivity p = practice("SAFETY", "SAFETY_GAS", 0);
        for (TextView text : new TextView[]{page(p, 0).titleTv, option(p, 0, 0)}) {
            // Each picture arrives after loading, and its bounds stay empty until then, so each
            // text is polled.
            waitFor("picture", () -> picture(text).getBounds().width() > 0);
            Rect shown = picture(text).getBounds();
            assertTrue(shown.width() < 160 * 3);             // tripled, then narrowed to the text's width
            // The height follows the width at 100 / 160: a picture narrowed to 400 wide must be
            // 250 high, within one pixel for rounding.
            assertEquals(shown.width() * 100 / 160, shown.height(), 1);
        }
    }

    /** The drawable of the picture (an image with a source) in a text. */
    static Drawable picture(TextView text) {
        for (ImageSpan span : ((Spanned) text.getText()).getSpans(0, text.length(), ImageSpan.class)) {
            // Spans without a source are skipped; the first span with a source is the picture.
            if (span.getSource() != null) return span.getDrawable();
        }
        throw new AssertionError("no picture in " + text.getText());
    }

    @Test
    public void leavingAsksToHandInAndUnansweredQuestionsScoreNothing() {
        login("zhangsan");
        ProblemActivity p = practice("SAFETY", "SAFETY_GAS", 0);
        pick(p, 0, 1);                                   // right; the second stays unanswered
        // Leaving with the paper not handed in asks to hand it in, and cancel keeps the screen
        // open.
        p.onBackPressed();
        assertEquals("您还没有交卷，是否确认交卷？", ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.infoView.getText().toString());
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.cancelView.performClick();
        assertFalse(p.isFinishing());
        p.viewModel.bind.problemSubmit.performClick();
        confirmDialog();
        ProblemEndActivity end = next(p, ProblemEndActivity.class);
        waitFor("score", () -> end.viewModel.bind.tvScore.getText().length() > 0);
        // 1 right of 2 gives 50: the unanswered question counts in the total but scores nothing.
        assertEquals("50", end.viewModel.bind.tvScore.getText().toString());
        assertEquals(2, lastResult().get("questionNumber").getAsInt());
        assertEquals(1, lastResult().get("rightAnswerNumber").getAsInt());
        end.viewModel.bind.lookErrorButton.performClick();       // no wrong answer: nothing to look at
        assertNull(nextStarted(end));
    }
}
