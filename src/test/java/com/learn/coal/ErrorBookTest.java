/*
 * Tests of the wrong-question book and the collected-questions screen against the server's seed
 * data for zhangsan and lisi. Each test logs in through StudyTest and opens a list screen directly
 * or from a tab. It practises one category in ProblemActivity, then checks the server's stored
 * rows and what the list shows once the screen comes back to the front. The numbers follow the
 * seed: zhangsan's book holds 4 questions in three categories.
 */
package com.learn.coal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.learn.coal.uiview.actvity.ErrorActivity;
import com.learn.coal.uiview.actvity.MainActivity;
import com.learn.coal.uiview.actvity.ProblemActivity;
import com.learn.coal.uiview.actvity.ReciverActivity;
import com.learn.coal.uiview.fragment.TabOwnFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import library.app.GlobalState;

import static com.learn.coal.StudyTest.login;
import static com.learn.coal.StudyTest.pick;
import static com.learn.coal.StudyTest.popup;
import static com.learn.coal.StudyTest.stored;
import static com.learn.coal.StudyTest.tab;
import static com.learn.coal.StudyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wrong-question book with its removal rule, and the collected questions. */
public class ErrorBookTest extends AppTestCase {

    /** The wrong-question book as the study tab's "我的错题" tile opens it, once its list has come. */
    private static ActivityController<ErrorActivity> errorBook() {
        // Built directly with the extras the tile sends, not through the tab.
        ActivityController<ErrorActivity> c = Robolectric.buildActivity(ErrorActivity.class,
                new Intent().putExtra("title", "我的错题").putExtra("categoryOne", "ALL")).setup();
        // Waiting for either outcome lets the same helper serve a user whose book is empty.
        waitFor("wrong-question list", () -> c.get().viewModel.bind.listView.getAdapter().getCount() > 0
                || c.get().viewModel.bind.emptyLayout.emptyView.getVisibility() == View.VISIBLE);
        return c;
    }

    /** Comes back to the screen, which reloads its list; waits for the total shown on top. */
    private static void back(ActivityController<? extends Activity> c, TextView total, String expected) {
        // The pause and resume are what start the reload.
        c.pause().resume();
        waitFor("total " + expected, () -> total.getText().toString().equals(expected));
    }

    /** Opens row i of the list and returns the practice it starts, once its questions have come. */
    private static ProblemActivity practise(Activity from, ListView list, int i) {
        tapRow(list, i);
        ProblemActivity p = StudyTest.next(from, ProblemActivity.class);
        // The questions arrive from the server after the screen has started.
        waitFor("questions", () -> p.viewModel.list.size() > 0);
        return p;
    }

    @Test
    public void wrongBookListsCategoriesAndPractisesThemWithoutHandIn() {
        login("zhangsan");
        ErrorActivity book = errorBook().get();
        assertEquals("[我的错题, 4, 错题移除规则, 煤矿安全-瓦斯防治, 2, 岗位技能-机电技能, 1, 党建知识-党史知识, 1]",
                texts(book.getWindow().getDecorView()).toString());
        ProblemActivity p = practise(book, book.viewModel.bind.listView, 0);
        // -1 is the mark of practice from the book; practice from the collections has 1, as the
        // collections test shows.
        assertEquals(-1, p.viewModel.mark);
        assertEquals(2, p.viewModel.list.size());
        assertEquals(View.GONE, p.viewModel.bind.problemSubmit.getVisibility());
        // Practice from the book has no hand-in, and problemTime shows the removal label.
        assertEquals("移除", p.viewModel.bind.problemTime.getText().toString());
        // One back press is enough to finish.
        p.onBackPressed();
        assertTrue(p.isFinishing());
    }

    @Test
    public void rightAnswersCountTowardTheRuleOfTwo() {
        login("zhangsan");                               // rule 2; question 13 was answered right once before
        ActivityController<ErrorActivity> c = errorBook();
        ListView list = c.get().viewModel.bind.listView;
        // Row 1 is the category that holds only question 13; a second right answer meets rule 2,
        // and the server drops it.
        pick(practise(c.get(), list, 1), 0, 1);
        waitFor("13 leaves the book", () -> !stored("wrongs").contains(13L));
        // Row 0 holds question 8 and one more; one right answer stays below the rule.
        pick(practise(c.get(), list, 0), 0, 1);         // question 8, right for the first time: stays
        waitFor("8 counted", () -> StudyTest.row("wrongs", "questionId", 8).get("rightTimes").getAsInt() == 1);
        // The total goes from 4 to 3, and the category that held only 13 is gone, leaving 2 rows.
        back(c, c.get().viewModel.bind.totalCount, "3");
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(stored("wrongs").contains(8L));
    }

    @Test
    public void ruleDialogStoresTheChosenRuleOnTheServerAndAnEmptyPractiseStillTakesATextSize() {
        login("zhangsan");
        ErrorActivity book = errorBook().get();
        book.viewModel.bind.selectNum.performClick();
        ListView rules = popup().getContentView().findViewById(R.id.listView);
        // Row 1 is marked because zhangsan's rule is 2; tapping row 0 below sets rule 1.
        assertEquals(View.VISIBLE, rules.getAdapter().getView(1, null, rules).findViewById(R.id.seleImg).getVisibility());
        tapRow(rules, 0);
        // Both the server's user row and the app's copy change.
        waitFor("rule 1 stored", () -> StudyTest.row("users", "userId", 1).get("wrongRule").getAsInt() == 1);
        waitFor("rule 1 kept", () -> GlobalState.userInfo.getWrongRule() == 1);
        assertFalse(popup().isShowing());
        // Question 13 (right once) left with the rule; its row stays until the list reloads.
        tapRow(book.viewModel.bind.listView, 1);
        ProblemActivity empty = StudyTest.next(book, ProblemActivity.class);
        // An empty practice still has working controls.
        waitFor("empty practice", () -> empty.viewModel.bind.layoutEmpty.emptyView.getVisibility() == View.VISIBLE);
        empty.viewModel.bind.rightImg1.performClick();  // a larger text size is still kept
        assertEquals(1.1f, GlobalState.fontScale, 0.001f);
    }

    @Test
    public void removingByHandTakesTheQuestionOutOfTheBook() {
        login("zhangsan");
        ActivityController<ErrorActivity> c = errorBook();
        ListView list = c.get().viewModel.bind.listView;
        // Tapping the removal label takes question 8 out on the server without waiting for the
        // rule.
        practise(c.get(), list, 0).viewModel.bind.problemTime.performClick();
        waitFor("8 removed", () -> !stored("wrongs").contains(8L));
        back(c, c.get().viewModel.bind.totalCount, "3");
        // That category drops from 2 to 1, while the other rows stay.
        assertTrue(texts(list).toString().contains("煤矿安全-瓦斯防治, 1"));
    }

    @Test
    public void collectedQuestionsFromTheMineTabAndUncollecting() {
        MainActivity main = StudyTest.main("zhangsan");
        main.findViewById(R.id.tabMe).performClick();
        tab(main, TabOwnFragment.class).findViewById(R.id.reciver).performClick();
        // Taken straight off the queue, so it must be the first screen that main started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ReciverActivity.class.getName(), intent.getComponent().getClassName());
        // The intent is run in a new controller because Robolectric does not launch started
        // screens itself.
        ActivityController<ReciverActivity> c = Robolectric.buildActivity(ReciverActivity.class, intent).setup();
        ListView list = c.get().viewModel.bind.listView;
        waitFor("collections", () -> list.getAdapter().getCount() == 3);
        assertEquals("[我的收藏, 4, 收藏题目, 每日一练-每日一练, 1, 煤矿安全-防治水, 2, 必考题库-必考基础, 1]",
                texts(c.get().getWindow().getDecorView()).toString());
        ProblemActivity p = practise(c.get(), list, 1);
        // 1 is the mark of practice from the collections.
        assertEquals(1, p.viewModel.mark);
        assertEquals(2, p.viewModel.list.size());
        // On a collected question, the collect toggle uncollects it.
        p.viewModel.bind.problemCollection.performClick();
        waitFor("10 no longer collected", () -> !stored("collections").contains(10L));
        // The same reload check as in the book, read from countText: 4 collections become 3.
        back(c, c.get().viewModel.bind.countText, "3");
        assertTrue(texts(list).toString().contains("煤矿安全-防治水, 1"));
    }

    @Test
    public void emptyBooksShowTheEmptyLayout() {
        // In the seed, lisi has nothing in either book.
        login("lisi");
        ErrorActivity book = errorBook().get();
        assertEquals(View.VISIBLE, book.viewModel.bind.emptyLayout.emptyView.getVisibility());
        assertEquals(View.GONE, book.viewModel.bind.errorList.getVisibility());
        assertEquals("0", book.viewModel.bind.totalCount.getText().toString());
        // Started with no intent, unlike the book.
        ReciverActivity collected = start(ReciverActivity.class, null);
        waitFor("empty layout", () -> collected.viewModel.bind.emptyLayout.emptyHint.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, collected.viewModel.bind.contentLayout.getVisibility());
    }
}
