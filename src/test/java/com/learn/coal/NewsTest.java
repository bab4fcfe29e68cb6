/*
 * Robolectric tests that drive the news screens against the test server. Each one logs in, opens
 * the main screen's news or party tab or the group pages, reads category names and row titles, and
 * opens articles in CommonV2WebView to check the detail fields, reading points, likes, sharing,
 * video and the offline view. login must run first because it fills GlobalState.newsTypes. The
 * helpers at the bottom handle layout details: page selects a pager page and waits for its rows,
 * row skips the list's refresh header, and article returns only once the detail has arrived.
 * Points and likes are checked against the server's stored data, not only the screen.
 */
package com.learn.coal;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.uiview.actvity.BlocSelectActivity;
import com.learn.coal.uiview.actvity.BlocSelectMineActivity;
import com.learn.coal.uiview.actvity.CommonV2WebView;
import com.learn.coal.uiview.actvity.MainActivity;
import com.learn.coal.uiview.fragment.TabHomeFragment;
import com.learn.coal.uiview.fragment.TabNewFragment;
import com.learn.coal.uiview.fragment.tabhomechild.tabnewschild.NewsItemFragmnet;
import com.learn.coal.vm.NewsTab2Vm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import library.app.GlobalState;
import library.view.BaseFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news and party-building tabs, reading an article, and a group user's view of another mine's news. */
public class NewsTest extends AppTestCase {

    @Test
    public void newsTabListsEachCategoryAndATapOpensTheArticle() {
        // Logging in first sets the session and GlobalState.newsTypes before MainActivity is
        // created.
        login("zhangsan");
        MainActivity main = start(MainActivity.class, null);
        // The news tab is index 2 of main.viewModel.fragments, which is what tab(main, 2) reads;
        // the party tab is index 1.
        main.viewModel.bind.newTab.performClick();
        BaseFragment<NewsTab2Vm> tab = tab(main, 2);
        // The indicator shows one title per category page, in the order the pages are checked
        // below.
        assertEquals(Arrays.asList("矿区新闻", "安全生产"), texts(tab.viewModel.bind.magicIndicator));
        assertEquals(Arrays.asList("东山煤矿召开2025年安全生产工作会议", "综采一队刷新月产纪录"), titles(page(tab, 0)));
        // The post view of a row shows the category that the row belongs to.
        assertEquals("矿区新闻", text(row(page(tab, 0), 0).findViewById(R.id.post)));
        assertEquals(Arrays.asList("瓦斯防治知识视频讲解", "雨季防治水专项检查启动"), titles(page(tab, 1)));

        // Row 1 is the second article, which sits at adapter position 2 because of the header.
        row(page(tab, 0), 1).performClick();
        // These three extras are the ones article() passes, so the other tests open
        // CommonV2WebView the same way a row tap does; webDesId carries the news id as a string.
        Intent open = nextStarted(main);
        assertEquals(CommonV2WebView.class.getName(), open.getComponent().getClassName());
        assertEquals(server.baseUrl() + "static/news/2.html", open.getStringExtra("webViewUrl"));
        assertEquals("综采一队刷新月产纪录", open.getStringExtra("webViewTitle"));
        assertEquals("2", open.getStringExtra("webDesId"));
    }

    @Test
    public void pullingAListDownReloadsItFromTheServer() throws Exception {
        login("zhangsan");
        MainActivity main = start(MainActivity.class, null);
        main.viewModel.bind.newTab.performClick();
        NewsItemFragmnet page = page(tab(main, 2), 0);
        // The copy gives the new item every field an existing item has, and only its id and title
        // change; the test relies on db() returning the array the server answers from.
        JsonObject added = storedNews().get(1).getAsJsonObject().deepCopy();
        added.addProperty("id", 99);
        added.addProperty("title", "新到的矿区新闻");
        storedNews().add(added);

        // A 900-pixel drag down the list is the pull that reloads it, and the reloaded list ends
        // with the added item as its third row.
        drag(page.viewModel.bind.listView, 900);
        waitFor("reloaded list", () -> titles(page).size() == 3);
        assertEquals("新到的矿区新闻", titles(page).get(2));
    }

    /** After the system recreates the main screen (a turn of the device), the news page shows its list again. */
    @Test
    public void newsPageComesBackWhenTheScreenIsRecreated() {
        login("zhangsan");
        // The controller is kept, not only the activity, because recreate is called on it later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, null).setup();
        controller.get().viewModel.bind.newTab.performClick();
        // Waiting here for the first page's rows means the recreate happens while a loaded list is
        // on screen.
        page(tab(controller.get(), 2), 0);
        controller.recreate();
        // After recreate the tab is a fragment the manager restored, so it is looked up by type
        // and the first TabNewFragment found is kept.
        TabNewFragment tab = null;
        for (Fragment restored : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab == null && restored instanceof TabNewFragment) tab = (TabNewFragment) restored;
        }
        // The wait tests viewModel for null first, because the restored page can exist before its
        // view model does; two is the item count of the first category.
        NewsItemFragmnet page = pagerPage(tab, tab.viewModel.bind.viewPager, 0);
        waitFor("news list again", () -> page.viewModel != null && page.viewModel.getAdapter().getItemCount() == 2);
    }

    @Test
    public void partyTabListsThePartyBuildingCategories() {
        login("zhangsan");
        MainActivity main = start(MainActivity.class, null);
        // The party tab is index 1 of the main screen's fragments.
        main.viewModel.bind.partyTab.performClick();
        BaseFragment<NewsTab2Vm> tab = tab(main, 1);
        assertEquals(Arrays.asList("党建要闻", "理论学习"), texts(tab.viewModel.bind.magicIndicator));
        assertEquals(Arrays.asList("矿党委开展主题党日活动", "党员先锋岗评选结果公布"), titles(page(tab, 0)));
        assertEquals(Arrays.asList("理论学习：新时代安全生产观", "党章学习专题辅导"), titles(page(tab, 1)));
    }

    @Test
    public void readingAnArticleLoadsItAndEarnsPointsAfterTheReadingTime() {
        login("zhangsan");
        // article returns only after newsTitle has text, so the detail fields can be read at once.
        CommonV2WebView web = article("1", "东山煤矿召开2025年安全生产工作会议").get();
        assertEquals(Arrays.asList("东山煤矿召开2025年安全生产工作会议", "36 阅读", "2025-05-06 09:00:00"),
                Arrays.asList(text(web.viewModel.bind.newsTitle), text(web.viewModel.bind.readCount), text(web.viewModel.bind.newsTime)));
        // The WebView loads exactly the URL passed in the webViewUrl extra.
        assertEquals(server.baseUrl() + "static/news/1.html", shadowOf(web.viewModel.bind.webView).getLastLoadedUrl());
        // This article has no video, so the video view stays hidden.
        assertEquals(View.GONE, web.viewModel.bind.videoView.getVisibility());

        // The points timer is measured from the page-finished callback: at 19 seconds of looper
        // time nothing is recorded, and after the 20th second the award appears.
        pageFinished(web);
        idle(19);
        assertFalse(readPoints().contains("东山煤矿召开"));
        idle(1);
        waitFor("points toast", () -> "已获取2积分".equals(ShadowToast.getTextOfLatestToast()));
        // readPoints returns the record list as JSON text, so a record is found by a substring of
        // its title.
        assertTrue(readPoints().contains("阅读《东山煤矿召开2025年安全生产工作会议》"));
    }

    @Test
    public void pointsComeOnlyAfterStayingTheReadingTimeAndOncePerArticle() {
        login("zhangsan");
        // This article is left after 10 of the 20 seconds through the navigator bar's back image
        // and then destroyed; the 20 idle seconds that follow show that a closed screen earns
        // nothing.
        ActivityController<CommonV2WebView> left = article("2", "综采一队刷新月产纪录");
        pageFinished(left.get());
        idle(10);
        left.get().viewModel.bind.navigatorBar.getLeftImageView().performClick();
        left.pause().stop().destroy();
        idle(20);

        // For this article the test expects the server to refuse the award as already given, so
        // staying the full time brings the refusal toast instead.
        CommonV2WebView again = article("5", "矿党委开展主题党日活动").get();
        pageFinished(again);
        idle(20);
        waitFor("refusal toast", () -> "本文已获取过阅读积分".equals(ShadowToast.getTextOfLatestToast()));
        // No record names the article that was left early.
        assertFalse(readPoints().contains("综采一队"));
    }

    @Test
    public void likeAndUnlikeChangeTheStoredCount() {
        login("zhangsan");
        CommonV2WebView web = article("4", "雨季防治水专项检查启动").get();
        // The label flips as soon as it is clicked, while the stored count is waited for
        // separately because it changes only when the server answers.
        assertEquals("赞", text(web.viewModel.bind.praiseText));
        web.viewModel.bind.praiseLayout.performClick();
        assertEquals("已赞", text(web.viewModel.bind.praiseText));
        waitFor("stored like", () -> storedLikes("4") == 1);

        // A new screen for the same article reads the liked state back from the server.
        CommonV2WebView again = article("4", "雨季防治水专项检查启动").get();
        assertEquals("已赞", text(again.viewModel.bind.praiseText));
        again.viewModel.bind.praiseLayout.performClick();
        assertEquals("赞", text(again.viewModel.bind.praiseText));
        // The count goes back to zero, so a second click removes the like instead of adding one.
        waitFor("stored unlike", () -> storedLikes("4") == 0);
    }

    @Test
    public void anArticleOpenedOfflineAsksForItsDetailOnRefresh() {
        login("zhangsan");
        // The current network info is saved so it can be restored; setting it to null makes the
        // device look offline.
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        // No webViewTitle is passed, so any title shown can only come from the detail request.
        CommonV2WebView web = Robolectric.buildActivity(CommonV2WebView.class, new Intent(RuntimeEnvironment.getApplication(), CommonV2WebView.class)
                .putExtra("webViewUrl", server.baseUrl() + "static/news/4.html").putExtra("webDesId", "4")).setup().get();
        assertEquals(View.VISIBLE, web.viewModel.bind.noNetWork.noNetWorkLayout.getVisibility());
        shadowOf(net).setActiveNetworkInfo(online);
        // Refresh is clicked only after the network is back; the detail then fills the title and
        // hides the offline layout.
        web.viewModel.bind.noNetWork.noNetWorkRefresh.performClick();
        waitFor("article detail", () -> web.viewModel.bind.newsTitle.getText().length() > 0);
        assertEquals("雨季防治水专项检查启动", text(web.viewModel.bind.newsTitle));
        assertEquals(View.GONE, web.viewModel.bind.noNetWork.noNetWorkLayout.getVisibility());
        // A like also works on an article whose detail came in late through refresh.
        web.viewModel.bind.praiseLayout.performClick();
        assertEquals("已赞", text(web.viewModel.bind.praiseText));
    }

    @Test
    public void anArticleTheServerDoesNotHaveShowsTheFallbackWithoutLikeButton() {
        login("zhangsan");
        // The server has no article with this id; article() still returns because the fallback
        // title is not empty and so ends its wait.
        CommonV2WebView web = article("404", "已删除的新闻").get();
        assertEquals("暂时无法获取咨询详情", text(web.viewModel.bind.newsTitle));
        // The fallback view hides both the like control and the read count.
        assertEquals(View.GONE, web.viewModel.bind.praiseLayout.getVisibility());
        assertEquals(View.GONE, web.viewModel.bind.readCount.getVisibility());
    }

    @Test
    public void shareGoesThroughThePopupToTheChosenPlatform() {
        login("zhangsan");
        CommonV2WebView web = article("1", "东山煤矿召开2025年安全生产工作会议").get();
        // nav_right_image in the navigator bar opens the share popup.
        web.findViewById(R.id.nav_right_image).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Choosing wxShare closes the popup and starts an intent whose EXTRA_INTENT holds the
        // actual send intent, the way a chooser intent does.
        popup.getContentView().findViewById(R.id.wxShare).performClick();
        assertFalse(popup.isShowing());
        Intent send = nextStarted(web).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("东山煤矿召开2025年安全生产工作会议", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text ends with the article's URL.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.baseUrl() + "static/news/1.html"));
        waitFor("share toast", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aVideoArticlePlaysAndPausesInTheVideoView() {
        login("zhangsan");
        CommonV2WebView web = article("3", "瓦斯防治知识视频讲解").get();
        ShadowVideoView video = shadowOf(web.viewModel.bind.videoView);
        assertEquals(View.VISIBLE, web.viewModel.bind.videoView.getVisibility());
        // The video path comes from the article data on the test server.
        assertEquals(server.baseUrl() + "static/safety.mp4", video.getVideoPath());
        assertEquals("播放", wordOver(web.viewModel.bind.videoPlay));
        // Starting playback hides the play button, and tapping the cover pauses playback and shows
        // the button again.
        tapThroughWindow(web.viewModel.bind.videoPlay);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.GONE, web.viewModel.bind.videoPlay.getVisibility());
        waitFor("the play word gone with its button", () -> wordOver(web.viewModel.bind.videoPlay) == null);
        web.viewModel.bind.videoCover.performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, web.viewModel.bind.videoPlay.getVisibility());
        waitFor("the play word back", () -> "播放".equals(wordOver(web.viewModel.bind.videoPlay)));
    }

    @Test
    public void groupUserReadsAnotherMinesNews() {
        login("wangwu");
        MainActivity main = start(MainActivity.class, null);
        // The home tab is index 0 of the main screen's fragments.
        TabHomeFragment home = (TabHomeFragment) main.viewModel.fragments.get(0);
        View change = home.getView().findViewById(R.id.nav_right_text);
        // The switch text gets its click listener only after the home data arrives, so the wait is
        // on the listener and not on visibility.
        waitFor("the home data that sets the switch", change::hasOnClickListeners);
        assertTrue(change.isShown());
        assertEquals("切换", text(change));
        change.performClick();
        BlocSelectActivity select = start(BlocSelectActivity.class, started(main, BlocSelectActivity.class));
        // Three mine rows are laid out; the first four texts on screen are the group name followed
        // by the three mines.
        waitFor("mines", () -> select.viewModel.bind.recyclerView.getChildCount() == 3);
        assertEquals(Arrays.asList("晋能煤业集团", "东山煤矿", "西岭煤矿", "南坡煤矿"), texts(select.viewModel.bind.getRoot()).subList(0, 4));

        // Child 1 is the second mine in the list, and the next screen's title bar must show its
        // name.
        select.viewModel.bind.recyclerView.getChildAt(1).performClick();
        BlocSelectMineActivity mine = start(BlocSelectMineActivity.class, nextStarted(select));
        // listFragment gets one entry per news type, news and party, once the types have loaded.
        waitFor("news types", () -> mine.viewModel.listFragment.size() == 2);
        assertEquals("西岭煤矿", texts(mine.viewModel.bind.navigatorBar).get(0));
        BaseFragment<NewsTab2Vm> news = shown(mine.viewModel.listFragment.get(0));
        assertEquals(Arrays.asList("西岭新闻"), texts(news.viewModel.bind.magicIndicator));
        assertEquals(Arrays.asList("西岭煤矿完成主通风机改造", "西岭煤矿开展技能比武"), titles(page(news, 0)));
        // Page 1 is selected before shown is called, so that the party fragment gets a view to
        // wait for.
        mine.viewModel.bind.viewPager.setCurrentItem(1);
        assertEquals(Arrays.asList("西岭煤矿党支部换届选举", "西岭煤矿党员志愿服务队成立"),
                titles(page(shown(mine.viewModel.listFragment.get(1)), 0)));
    }

    @Test
    public void blocWithoutDataShowsNoData() {
        login("wangwu");
        // The removal holds the server object's monitor, so it cannot overlap any other block
        // synchronized on server.
        synchronized (server) {
            db().remove("bloc");
        }
        // With the bloc entry gone, the screen shows its no-data text instead of a list.
        BlocSelectActivity select = start(BlocSelectActivity.class, null);
        waitFor("no data", () -> select.viewModel.bind.noDataText.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", select.viewModel.bind.noDataText.getText().toString());
    }

    @Test
    public void blocPagesFollowTheirTabWhicheverOrderTheTypesCome() {
        login("wangwu");
        // The mine id and name extras use the key names exactly as the activity reads them.
        BlocSelectMineActivity mine = start(BlocSelectMineActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlocSelectMineActivity.class)
                .putExtra("selecMineId", 1).putExtra("selecMineName", "东山煤矿"));
        waitFor("news types", () -> mine.viewModel.listFragment.size() == 2);
        // Page 1 must hold the party categories, whatever order the server lists the news types
        // in.
        mine.viewModel.bind.viewPager.setCurrentItem(1);
        BaseFragment<NewsTab2Vm> party = shown(mine.viewModel.listFragment.get(1));
        assertEquals(Arrays.asList("党建要闻", "理论学习"), texts(party.viewModel.bind.magicIndicator));
        assertEquals(Arrays.asList("矿党委开展主题党日活动", "党员先锋岗评选结果公布"), titles(page(party, 0)));
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in through the server as the login screen does, with the mine's news types. */
    private static void login(String user) {
        loginByServer(user);
        // The TypeToken gives Gson the generic List<NewsTypeMode> type, which a class literal
        // cannot express because of erasure.
        GlobalState.newsTypes = new Gson().fromJson(call("GET", "news/category/app/newstype", null).get("data"),
                new TypeToken<List<NewsTypeMode>>() {
                }.getType());
    }

    private static String readPoints() {
        // The data element is returned as JSON text, and pageSize=50 is meant to bring back every
        // record in one page.
        return call("GET", "1000/app/10?recoderType=1&pageSize=50", null).get("data").toString();
    }

    private static int storedLikes(String newsId) {
        // pariseCount is the field name the server's detail JSON uses.
        return call("GET", "news/app/newsdetaile?newsId=" + newsId, null).getAsJsonObject("data").get("pariseCount").getAsInt();
    }

    private static JsonArray storedNews() {
        // Changes to this array change what the server returns for the news list.
        return db().getAsJsonArray("news");
    }

    /** The article screen started with the extras NewsItemVm passes, once its detail has arrived. */
    private static ActivityController<CommonV2WebView> article(String id, String title) {
        // These are the same extras a row tap passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonV2WebView.class)
                .putExtra("webViewUrl", server.baseUrl() + "static/news/" + id + ".html").putExtra("webViewTitle", title).putExtra("webDesId", id);
        ActivityController<CommonV2WebView> controller = Robolectric.buildActivity(CommonV2WebView.class, intent).setup();
        // Both a real detail and the fallback put text in newsTitle, so this wait ends in either
        // case.
        waitFor("article detail", () -> controller.get().viewModel.bind.newsTitle.getText().length() > 0);
        return controller;
    }

    private static BaseFragment<NewsTab2Vm> tab(MainActivity main, int index) {
        // Indices used here: 0 home, 1 party, 2 news.
        return shown(main.viewModel.fragments.get(index));
    }

    @SuppressWarnings("unchecked")
    private static BaseFragment<NewsTab2Vm> shown(Fragment fragment) {
        // Only the view is waited for; the cast is unchecked, which is why the warning is
        // suppressed.
        waitFor("tab view", () -> fragment.getView() != null);
        return (BaseFragment<NewsTab2Vm>) fragment;
    }

    /** A category page of a news tab, once its list has arrived. */
    private static NewsItemFragmnet page(BaseFragment<NewsTab2Vm> tab, int index) {
        // Selecting the page first makes the ViewPager attach that page's fragment.
        tab.viewModel.bind.viewPager.setCurrentItem(index);
        NewsItemFragmnet page = (NewsItemFragmnet) tab.viewModel.listFragment.get(index);
        // The recycler must have more children than items because the header takes one child: two
        // items need at least three children before every row is laid out.
        waitFor("news list", () -> page.getView() != null && page.viewModel.getAdapter().getItemCount() > 0
                && page.viewModel.bind.listView.getChildCount() > page.viewModel.getAdapter().getItemCount());
        return page;
    }

    /** A row of a page's list (row 0 of the recycler is the refresh header), or null while not laid out. */
    private static View row(NewsItemFragmnet page, int index) {
        // Adapter position index + 1 skips the header; a row that is not laid out has no holder.
        RecyclerView.ViewHolder holder = page.viewModel.bind.listView.findViewHolderForAdapterPosition(index + 1);
        return holder == null ? null : holder.itemView;
    }

    private static List<String> titles(NewsItemFragmnet page) {
        List<String> out = new ArrayList<>();
        // The loop stops at the first row that is not laid out, so the result can be shorter than
        // the adapter's count.
        for (int i = 0; i < page.viewModel.getAdapter().getItemCount() && row(page, i) != null; i++) {
            out.add(text(row(page, i).findViewById(R.id.info)));
        }
        return out;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Drags a view down by dy pixels, in ten moves, and lets go. */
    private static void drag(View view, float dy) {
        // Every event shares t as its down time, and each one is timed 20 ms after the one before.
        long t = SystemClock.uptimeMillis();
        // Twelve events: a down at i = 0, moves for i = 1 to 10, and an up at i = 11.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // y = 10 + dy·min(i,10)/10; with dy = 900 the down is at 10, the moves go 100, 190 and
            // on to 910, and the up is also at 910.
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, action, 10, 10 + dy * Math.min(i, 10) / 10, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** What the WebView tells its client when the article page has finished loading. */
    private static void pageFinished(CommonV2WebView web) {
        // Robolectric's WebView loads nothing, so the finish callback is called by hand on the
        // client the screen installed, with the URL the view model recorded.
        shadowOf(web.viewModel.bind.webView).getWebViewClient().onPageFinished(web.viewModel.bind.webView, web.viewModel.loadingUrl);
    }

    private static void idle(int seconds) {
        // idleFor moves the main looper's clock forward and runs the delayed posts that fall due
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
