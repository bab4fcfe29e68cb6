/*
 * Exercises the study record and the rankings reached from the mine tab against a local AppServer
 * that serves seed data from a JSON resource. Each test logs in through a helper that also waits
 * for the points kinds, taps a mine-tab entry and builds the record screen through a Robolectric
 * ActivityController from the intent that tap recorded. Pages are fragments created later, so
 * helpers poll the tabs' view models until the wanted page's binding exists, and server answers
 * are likewise awaited with waitFor. Some tests first restart the server on the same port with
 * seed data altered by a plain text replacement; the closing helpers find views by type, turn the
 * month picker and scroll lists.
 */
package com.learn.coal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.github.mikephil.charting.data.Entry;
import com.learn.coal.binding.RankingListBinding;
import com.learn.coal.binding.RecordItemBaseBinding;
import com.learn.coal.uiview.actvity.IntegralRankDetaileActivity;
import com.learn.coal.uiview.actvity.LoginActivity;
import com.learn.coal.uiview.actvity.MainActivity;
import com.learn.coal.uiview.actvity.MyRecordActivity;
import com.learn.coal.uiview.fragment.tabrecordchild.RankingListChildTab;
import com.learn.coal.uiview.fragment.tabrecordchild.RecordChildTab;
import com.learn.coal.uiview.fragment.tabrecordchild.tabnewschild.RecordItemFragmnet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import library.app.GlobalState;
import library.tools.viewwidget.IWaveView;
import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Study record by month, question ranking, points ranking and its rules, points detail (J19-J22). */
public class RecordRankingTest extends AppTestCase {

    /** J19: the record of the month for the first category, by day; another month reloads record and ranking. */
    @Test
    public void studyRecordShowsMonthAndReloadsForAnotherMonth() {
        // The record entry passes RankOrRecord 2; the ranking entry passes 1.
        MyRecordActivity record = openFromMineTab(R.id.wdzj);
        assertEquals(2, record.getIntent().getIntExtra("RankOrRecord", 0));
        // Page 0 of the record tab belongs to the first category.
        RecordItemBaseBinding daily = recordPage(record, 0);
        waitFor("daily record", () -> "66".equals(daily.scoreText.getText().toString()));
        assertEquals("1次", daily.examCountText.getText().toString());
        // One entry per day with a result: x is the day of the month and y the score, here day 1
        // with 66.
        List<Entry> days = daily.lineChart.getData().getDataSets().get(0).getValues();
        assertEquals(1, days.size());
        assertEquals(1f, days.get(0).getX(), 0);
        assertEquals(66f, days.get(0).getY(), 0);
        // The x axis ends at the length of the current month, e.g. 30 in a 30-day month.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), daily.lineChart.getXAxis().getAxisMaximum(), 0);
        IWaveView wave = daily.waveView;
        // Equal only when no measured-state bits are set, so the wave was not measured too small.
        assertEquals(wave.getWidth(), wave.getMeasuredWidthAndState());
        ViewGroup holder = (ViewGroup) wave.getParent();
        int at = holder.indexOfChild(wave);
        holder.removeView(wave);                         // off the window the wave stands still
        float phase = phase(wave);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No change over a second of frames shows the animation pauses while detached.
        assertEquals(phase, phase(wave), 0);
        holder.addView(wave, at);                        // back on it, it moves again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Attached, every frame lowers the offset, so after a second it is below the stored value.
        assertTrue(phase(wave) < phase);

        record.viewModel.bind.tabRank.performClick();
        RankingListBinding ranking = rankPage(record, 1, 0);
        waitFor("ranking", () -> "第2名".equals(ranking.rankText.getText().toString()));
        // A new month reloads both record and ranking; the seed has nothing a year back, so both
        // fall to their empty states.
        pickLastYear(record);
        waitFor("last year's record", () -> daily.emptyLayout.emptyHint.getVisibility() == View.VISIBLE);
        waitFor("last year's ranking", () -> "暂无排名".equals(ranking.rankText.getText().toString()));
        // The empty hint replaces the scroll view rather than lying over it.
        assertEquals(View.GONE, daily.scrollView.getVisibility());
    }

    /** The record follows the picked sub-category (its days averaged); an exam category is charted by month. */
    @Test
    public void recordFollowsPickedCategory() {
        MyRecordActivity record = openFromMineTab(R.id.wdzj);
        waitFor("daily record", () -> "66".equals(recordPage(record, 0).scoreText.getText().toString()));
        RecordChildTab tab = (RecordChildTab) record.viewModel.fragments.get(0);
        // Title 2 has sub-entries, so tapping it opens their list instead of switching at once.
        tab.viewModel.simplePagerTitleViewList.get(2).performClick();
        ListView subs = tab.viewModel.bind.listView;
        assertEquals(View.VISIBLE, tab.viewModel.bind.relativeLayout.getVisibility());
        // performItemClick needs a row view, built here from the adapter for position 0.
        subs.performItemClick(subs.getAdapter().getView(0, null, subs), 0, 0);
        // The title takes the name of the chosen sub-entry.
        assertEquals("瓦斯防治", tab.viewModel.simplePagerTitleViewList.get(2).getText().toString());
        RecordItemBaseBinding gas = recordPage(record, 2);
        // The shown score averages the sub-entry's days; 2 attempts went into it.
        waitFor("gas record", () -> "87".equals(gas.scoreText.getText().toString()));
        assertEquals("2次", gas.examCountText.getText().toString());
        List<Entry> days = gas.lineChart.getData().getDataSets().get(0).getValues();
        // The last point falls on today's day of the month.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), days.get(days.size() - 1).getX(), 0);

        // Category 5 is an exam category, charted by month: Calendar.MONTH counts from 0, so the
        // expected x adds 1, giving 3 in March.
        tab.viewModel.simplePagerTitleViewList.get(5).performClick();
        RecordItemBaseBinding exam = recordPage(record, 5);
        waitFor("exam record", () -> "66".equals(exam.scoreText.getText().toString()));
        assertEquals("月份", exam.dayTypeText.getText().toString());
        Entry month = exam.lineChart.getData().getDataSets().get(0).getValues().get(0);
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, month.getX(), 0);
        assertEquals(66f, month.getY(), 0);
    }

    /** Moving between categories: one of several sub-entries keeps its mark, one of a single sub-entry keeps that entry's name. */
    @Test
    public void recordTitlesKeepTheirNamesAndMarks() {
        MyRecordActivity record = openFromMineTab(R.id.wdzj);
        waitFor("daily record", () -> "66".equals(recordPage(record, 0).scoreText.getText().toString()));
        RecordChildTab tab = (RecordChildTab) record.viewModel.fragments.get(0);
        assertEquals("机考模拟一", tab.viewModel.simplePagerTitleViewList.get(5).getText().toString());
        tab.viewModel.simplePagerTitleViewList.get(5).performClick();
        // Index 2 of getCompoundDrawables is the drawable right of the text.
        assertTrue("mark of a category of several", tab.viewModel.simplePagerTitleViewList.get(2).getCompoundDrawables()[2] != null);
        tab.viewModel.simplePagerTitleViewList.get(0).performClick();
        assertEquals("机考模拟一", tab.viewModel.simplePagerTitleViewList.get(5).getText().toString());
    }

    /** A category without sub-entries can be left again; its title keeps the category's name. */
    @Test
    public void recordCategoryWithoutSubEntries() throws Exception {
        // Replaces one seeded category's parent 7 and order 1 by parent 6 and order 2; with this
        // data title 6 is a category without sub-entries.
        reseed("\"categoryParent\": 7, \"categoryOrder\": 1", "\"categoryParent\": 6, \"categoryOrder\": 2");
        MyRecordActivity record = openFromMineTab(R.id.wdzj);
        waitFor("daily record", () -> "66".equals(recordPage(record, 0).scoreText.getText().toString()));
        RecordChildTab tab = (RecordChildTab) record.viewModel.fragments.get(0);
        tab.viewModel.simplePagerTitleViewList.get(6).performClick();
        tab.viewModel.simplePagerTitleViewList.get(0).performClick();
        assertEquals("笔试", tab.viewModel.simplePagerTitleViewList.get(6).getText().toString());
        // Going back to title 0 moves the pager back to page 0.
        assertEquals(0, tab.viewModel.bind.viewPager.getCurrentItem());
    }

    /** After the system recreates the record screen (a turn of the device), its page shows the month's record again. */
    @Test
    public void recordPageComesBackWhenTheScreenIsRecreated() {
        // The controller is kept so that recreate can be called on it.
        ActivityController<MyRecordActivity> controller = openControllerFromMineTab(R.id.wdzj);
        waitFor("daily record", () -> "66".equals(recordPage(controller.get(), 0).scoreText.getText().toString()));
        controller.recreate();
        // The old activity's view model is gone after recreate, so the tab comes from the fragment
        // manager, which restores it.
        RecordChildTab tab = (RecordChildTab) controller.get().getSupportFragmentManager().getFragments().get(0);
        RecordItemFragmnet page = pagerPage(tab, tab.viewModel.bind.viewPager, 0);
        // The restored page's view model may still be null, so it is checked inside the poll.
        waitFor("daily record again", () -> page.viewModel != null && "66".equals(page.viewModel.bind.scoreText.getText().toString()));
    }

    /** J20: the ranking entry of the mine tab opens the question ranking of the first category with one's place. */
    @Test
    public void questionRankingFromMineTab() {
        MyRecordActivity record = openFromMineTab(R.id.phb);
        // The ranking entry opens with the ranking tab chosen, set once the screen has read its
        // extra.
        waitFor("the ranking tab chosen", () -> record.viewModel.bind.tabRank.isChecked());
        RankingListBinding daily = rankPage(record, 1, 0);
        waitFor("ranking", () -> "第2名".equals(daily.rankText.getText().toString()));
        assertEquals("1次", daily.scoreText.getText().toString());
        // The top row, a separator, then one's own row, each with name, department and post,
        // attempts and score.
        assertEquals(Arrays.asList("赵六", "综采一队-班长", "1次", "100分", "· · ·", "1", "张三", "综采一队-采煤工", "1次", "66分"),
                texts(daily.rankingList));
    }

    /** The question ranking of a sub-category orders users by attempts or by average; one's place follows. */
    @Test
    public void questionRankingOrderFollowsSort() {
        MyRecordActivity record = openFromMineTab(R.id.phb);
        waitFor("ranking", () -> "第2名".equals(rankPage(record, 1, 0).rankText.getText().toString()));
        RankingListChildTab tab = (RankingListChildTab) record.viewModel.fragments.get(1);
        tab.viewModel.simplePagerTitleViewList.get(2).performClick();
        ListView subs = tab.viewModel.bind.list;
        subs.performItemClick(subs.getAdapter().getView(0, null, subs), 0, 0);
        RankingListBinding gas = rankPage(record, 1, 2);
        // Sorted by attempts at first, where the user ranks first with 2.
        waitFor("by attempts", () -> "第1名".equals(gas.rankText.getText().toString()));
        assertEquals(Arrays.asList("张三", "王五", "赵六", "李四"), names(gas));
        assertEquals("2次", gas.scoreText.getText().toString());

        // Switches to sorting by average and asks again; the place and the shown score follow the
        // new order.
        gas.tabAllButton.performClick();
        waitFor("by average", () -> "第2名".equals(gas.rankText.getText().toString()));
        assertEquals(Arrays.asList("赵六", "张三", "王五", "李四"), names(gas));
        assertEquals("87分", gas.scoreText.getText().toString());
    }

    /** J21: the points ranking (open in the server's configuration) with one's place, and its rules. */
    @Test
    public void pointsRankingAndRules() {
        MyRecordActivity record = openFromMineTab(R.id.phb);
        // tabAdapter is set once the server's configuration has been read; only then is the points
        // tab's visibility final.
        waitFor("tabs", () -> record.viewModel.tabAdapter != null);
        assertEquals(View.VISIBLE, record.viewModel.bind.tabRecord.getVisibility());
        record.viewModel.bind.tabRecord.performClick();
        RankingListBinding points = rankPage(record, 2, 0);
        waitFor("points ranking", () -> "第1名".equals(points.rankText.getText().toString()));
        // Points are shown with one decimal.
        assertEquals("13.0分", points.scoreText.getText().toString());
        assertEquals(Arrays.asList("张三", "赵六", "王五", "李四"), names(points));

        points.rulesText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rules = ShadowDialog.getLatestDialog();
        // The dialog's first text is its title.
        assertEquals("积分规则", texts(rules.getWindow().getDecorView()).get(0));
        // tv_confirm closes the rules dialog.
        rules.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rules.isShowing());
    }

    /** Department points are per member; back on personal points one's own points show; another month is asked afresh. */
    @Test
    public void pointsRankingByDepartmentAndMonth() {
        MyRecordActivity record = openFromMineTab(R.id.phb);
        waitFor("tabs", () -> record.viewModel.tabAdapter != null);
        record.viewModel.bind.tabRecord.performClick();
        RankingListBinding points = rankPage(record, 2, 0);
        waitFor("personal", () -> "13.0分".equals(points.scoreText.getText().toString()));
        points.tabAllButton.performClick();
        // The department view shows points per member, labelled as the department's total.
        waitFor("departments", () -> "部门总分 11.5分".equals(points.scoreText.getText().toString()));
        assertEquals(Arrays.asList("综采一队", "11.5分", "机电队", "7.0分", "· · ·", "1", "矿长办公室", "2.0分"), texts(points.rankingList));

        // Switching back is asserted right after idling, without waiting on the server.
        points.tabMyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13.0分", points.scoreText.getText().toString());
        assertTrue(texts(points.rankingList).contains("综采一队-采煤工"));
        // The month picker reloads the points too; a year back there is no ranking.
        pickLastYear(record);
        waitFor("last year's points", () -> "暂无排名".equals(points.rankText.getText().toString()));
    }

    /** The points tab stays hidden when the server's configuration keeps the points ranking closed. */
    @Test
    public void pointsTabHiddenWhenClosed() throws Exception {
        // Rewrites the seeded configuration entry of type 1 from open 0 to open 1; with that data
        // the points tab must be hidden and only two fragments built.
        reseed("\"configType\": 1, \"open\": 0", "\"configType\": 1, \"open\": 1");
        MyRecordActivity record = openFromMineTab(R.id.phb);
        waitFor("tabs", () -> record.viewModel.tabAdapter != null);
        assertEquals(View.GONE, record.viewModel.bind.tabRecord.getVisibility());
        assertEquals(2, record.viewModel.fragments.size());
    }

    /** J22: one's own row in the points ranking, then a kind of points, lists those point events. */
    @Test
    public void pointsDetailFromOwnRanking() {
        MyRecordActivity record = openFromMineTab(R.id.phb);
        waitFor("tabs", () -> record.viewModel.tabAdapter != null);
        record.viewModel.bind.tabRecord.performClick();
        RankingListBinding points = rankPage(record, 2, 0);
        waitFor("points ranking", () -> "第1名".equals(points.rankText.getText().toString()));
        // Tapping one's own row opens a dialog listing the kinds of points with their totals.
        points.tabContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog kinds = ShadowDialog.getLatestDialog();
        assertTrue(texts(kinds.getWindow().getDecorView()).contains("日常练习   获取总分 2 分"));
        // tv_content4 is one kind; choosing it opens the detail screen, started from the record
        // screen.
        kinds.findViewById(R.id.tv_content4).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        IntegralRankDetaileActivity detail = start(IntegralRankDetaileActivity.class, started(record, IntegralRankDetaileActivity.class));
        waitFor("point events", () -> rows(detail) == 1);
        // The expected time carries today's date, as the served data yields it.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(Arrays.asList("返回", "个人积分获取记录", "日常练习 100分", today + " 09:00:00", "获取2分"),
                texts(detail.getWindow().getDecorView()));
        ScanBaseRecyclerViewAdapter adapter = (ScanBaseRecyclerViewAdapter) find(detail.scanView, RecyclerView.class).getAdapter();
        // Replacing the items with the adapter's own list must keep the one row, neither emptying
        // nor doubling it.
        adapter.replaceAll(adapter.getItems());
        assertEquals(1, rows(detail));
    }

    /** The points detail comes ten events a page; scrolling to the end loads the next page until none is left. */
    @Test
    public void pointsDetailPagesByTen() throws Exception {
        StringBuilder events = new StringBuilder("\"pointEvents\": [");
        // Eleven events, numbered 10 to 20, so the two-digit i also forms the minute; the test
        // expects 12 rows in all, so one more of this kind comes from the seed.
        for (int i = 10; i < 21; i++) {
            events.append("{\"userId\": 1, \"recoderType\": 3, \"title\": \"练习").append(i)
                    .append("\", \"integralNum\": 1, \"times\": \"{month}-01 06:").append(i).append(":00\"},");
        }
        // Inserts the new events at the start of the seeded list; the trailing comma joins them to
        // the entries already there.
        reseed("\"pointEvents\": [", events.toString());
        MainActivity main = login();
        // The extras the points ranking would pass: flag 0, user 1, kind 3 and the start of the
        // current month.
        Intent intent = new Intent(main, IntegralRankDetaileActivity.class).putExtra("integralRankFlag", 0)
                .putExtra("integralRankUserId", 1).putExtra("integralRankRecoderType", 3)
                .putExtra("integralRankStartDate", new SimpleDateFormat("yyyy-MM").format(new Date()) + "-01 00:00:00");
        IntegralRankDetaileActivity detail = start(IntegralRankDetaileActivity.class, intent);
        waitFor("first page", () -> rows(detail) == 10);
        // Inside the block the scroll to the end asks for page two and the pull asks for page one
        // again before either answer is in; the refresh must win, leaving ten rows rather than ten
        // plus a late second page.
        synchronized (server) {                          // back at the top, a pull while the next page loads
            scrollToEnd(detail);
            find(detail.scanView, RecyclerView.class).scrollToPosition(0);
            pullDown(detail.scanView);
        }
        waitFor("refreshed", () -> !detail.scanView.isRefreshing());
        assertEquals(10, rows(detail));
        scrollToEnd(detail);
        // Ten from the first page plus the two left on the second.
        waitFor("second page", () -> rows(detail) == 12);
        scrollToEnd(detail);
        // Past the last page a toast says there is no more and no row is added.
        waitFor("no more", () -> "暂无更多".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rows(detail));
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in as zhangsan on the login screen and starts the main screen it opens. */
    private static MainActivity login() {
        // Cleared first so the wait below only succeeds on kinds loaded by this login, not on a
        // list left by an earlier test.
        GlobalState.integralConditions = new ArrayList<>();
        LoginActivity login = openLogin();
        logIn(login, "zhangsan", "abc123");
        MainActivity main = start(MainActivity.class, started(login, MainActivity.class));
        // Tests go on only once the points kinds are in GlobalState.
        waitFor("points kinds", () -> GlobalState.integralConditions.size() > 0);
        return main;
    }

    /** Taps an entry of the mine tab and starts the record screen it opens. */
    private static MyRecordActivity openFromMineTab(int entryId) {
        return openControllerFromMineTab(entryId).get();
    }

    private static ActivityController<MyRecordActivity> openControllerFromMineTab(int entryId) {
        MainActivity main = login();
        main.findViewById(R.id.tabMe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(entryId).performClick();
        // setup runs create, start and resume, so the screen is showing when returned.
        return Robolectric.buildActivity(MyRecordActivity.class, started(main, MyRecordActivity.class)).setup();
    }

    private static RecordItemBaseBinding recordPage(MyRecordActivity record, int page) {
        // Fragments are created after the screen starts, so the poll waits for the tab, then for
        // the page and its view model.
        waitFor("record tab", () -> record.viewModel.fragments.size() > 0);
        RecordChildTab tab = (RecordChildTab) record.viewModel.fragments.get(0);
        waitFor("record page " + page, () -> tab.viewModel != null && tab.viewModel.listTemFragment.size() > page
                && tab.viewModel.listTemFragment.get(page).viewModel != null);
        return tab.viewModel.listTemFragment.get(page).viewModel.bind;
    }

    private static RankingListBinding rankPage(MyRecordActivity record, int tabIndex, int page) {
        // Tab index 1 is the question ranking and 2 the points ranking.
        waitFor("ranking tab", () -> record.viewModel.fragments.size() > tabIndex);
        RankingListChildTab tab = (RankingListChildTab) record.viewModel.fragments.get(tabIndex);
        waitFor("ranking page " + page, () -> tab.viewModel != null && tab.viewModel.listTemFragment.size() > page
                && tab.viewModel.listTemFragment.get(page).viewModel != null);
        return tab.viewModel.listTemFragment.get(page).viewModel.bind;
    }

    /** The names in the ranking rows (rows with a department line), top to bottom. */
    private static List<String> names(RankingListBinding ranking) {
        // A name is the text just before a line containing a hyphen (department with post);
        // department rows have no such line and add nothing.
        List<String> all = texts(ranking.rankingList), out = new ArrayList<>();
        for (int i = 1; i < all.size(); i++) {
            if (all.get(i).contains("-")) {
                out.add(all.get(i - 1));
            }
        }
        return out;
    }

    /** Opens the month picker, turns the year wheel back one (one key press, one frame) and confirms. */
    private static void pickLastYear(MyRecordActivity record) {
        record.viewModel.bind.selectMonth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker year = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // A press and release of up moves the wheel one value through a scroll animation; a second
        // of frames runs it and computeScroll applies the final offset, so the value has changed
        // before confirming.
        year.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        year.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        year.computeScroll();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phase of a wave view, which each frame of its animation moves on. */
    private static float phase(IWaveView wave) {
        try {
            // offsetX is private, so it is read by reflection; a renamed field surfaces as an
            // assertion failure.
            Field offset = IWaveView.class.getDeclaredField("offsetX");
            offset.setAccessible(true);
            return offset.getFloat(wave);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int rows(IntegralRankDetaileActivity detail) {
        return find(detail.scanView, RecyclerView.class).getAdapter().getItemCount();
    }

    private static void scrollToEnd(IntegralRankDetaileActivity detail) {
        RecyclerView list = find(detail.scanView, RecyclerView.class);
        // The smooth scroll is animated, so a second of frames is run; reaching the last row is
        // what asks for the next page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static <T> T find(View view, Class<T> type) {
        // Depth first, checking the view itself before its children; returns the first match, or
        // null when there is none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Restarts the server on its port with its seed data changed by replacing one text. */
    private static void reseed(String from, String to) throws Exception {
        // The \A delimiter makes the whole stream one token, so next returns the entire file.
        String data = new Scanner(AppServer.class.getResourceAsStream("/server/data.json"), "UTF-8").useDelimiter("\\A").next();
        // Fails if the seed no longer holds the text, instead of the replacement silently doing
        // nothing.
        assertTrue(data.contains(from));
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.replace(from, to).getBytes("UTF-8"));
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
        server.stop();
        server = new AppServer(port, file.getPath());
        server.start();
    }
}
