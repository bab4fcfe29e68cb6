/*
 * Robolectric tests of the main screen after login: tab switching, the start-up requests that fill
 * GlobalState and SpManager, the home tab's banners, news lists, shortcuts and mailbox entry,
 * pull-to-refresh, and the update check with its download and install. Every activity started
 * through open is kept in a static list and torn down after each test, so none stays registered on
 * the EventBus into the next one. Some tests change the server's answers by editing db() while
 * holding the server's lock, and some reset process-wide state by reflection because it would
 * otherwise carry over between tests. The update tests start UpdateServer by hand from the intent
 * the main screen issued, and lower the installed versionCode so that the server's version counts
 * as newer.
 */
package com.learn.coal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.learn.coal.binding.FactionBinding;
import com.learn.coal.binding.TabHomeBinding;
import com.learn.coal.dialog.ConfirmDialog;
import com.learn.coal.manager.AppDataManager;
import com.learn.coal.model.BannerModel;
import com.learn.coal.model.UserInfoModel;
import com.learn.coal.uiview.actvity.CommonV2WebView;
import com.learn.coal.uiview.actvity.LoginActivity;
import com.learn.coal.uiview.actvity.MainActivity;
import com.learn.coal.uiview.actvity.MyRecordActivity;
import com.learn.coal.uiview.actvity.ProblemActivity;
import com.learn.coal.uiview.actvity.ZzEmailActivity;
import com.learn.coal.uiview.fragment.TabHomeFragment;
import com.learn.coal.uiview.fragment.tabhomechild.FactionFragmnet;
import com.learn.coal.uiview.fragment.tabhomechild.NewsFragmnet;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import library.app.GlobalState;
import library.server.UpdateServer;
import library.tools.manager.SpManager;
import library.tools.updateserver.UpdateUtils;
import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen after login: its tabs and start-up data, the home tab, and the update offer. */
public class MainScreenTest extends AppTestCase {

    /**
     * Filled by open and emptied by closeActivities after every test; static because the helpers
     * using it are static.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** As AppTestCase.start; the activity is destroyed after the test, so it leaves the EventBus. */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so views and fragments
        // exist on return.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Runs after each test and ends every opened activity in lifecycle order (pause, stop,
     * destroy), then clears the list.
     */
    @After
    public void closeActivities() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Logs in through the login screen; returns the start of the main screen that it asks for. */
    private static Intent login(String user) {
        // Every account in these tests uses the same password.
        LoginActivity login = open(LoginActivity.class, null);
        logIn(login, user, "abc123");
        waitFor("the login", () -> nextStarted(login) != null);
        // The start of the main screen that the login asked for; the test later passes it to
        // openMain itself.
        return shadowOf(login).getNextStartedActivity();
    }

    /** Opens the main screen, which first asks for its permissions. */
    private static MainActivity openMain(Intent intent) {
        MainActivity main = open(MainActivity.class, intent);
        // The main screen's first started activity must be the permission request; taking it here
        // leaves the next started activity for the test to inspect.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        return main;
    }

    private static MainActivity loginAndOpenMain(String user) {
        return openMain(login(user));
    }

    private static TabHomeBinding home(MainActivity main) {
        return (TabHomeBinding) ((TabHomeFragment) main.viewModel.fragments.get(0)).viewModel.bind;
    }

    /** The texts of the banner page in view (none before the pager is laid out). */
    private static List<String> bannerShown(TabHomeBinding home) {
        // Pager pages lie side by side, each one pager width wide, so the page in view starts at
        // currentItem times width: item 1 in a 480-pixel pager starts at left 480.
        for (int i = 0; i < home.topBanner.getChildCount(); i++) {
            View page = home.topBanner.getChildAt(i);
            if (page.getLeft() == home.topBanner.getCurrentItem() * home.topBanner.getWidth()) {
                return texts(page);
            }
        }
        // Empty when no page is at that position, as before the pager has children.
        return Collections.emptyList();
    }

    /** Row titles of a home news list, waiting for the server's answer. */
    private static List<String> rowTitles(ListView list) {
        // Waits for at least one row, then takes the first text of each row as its title.
        waitFor("news rows", () -> list.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(texts(list.getChildAt(i)).get(0));
        }
        return titles;
    }

    /**
     * Returns the index of the only visible tab fragment, fails if two are visible, and gives -1
     * when none is.
     */
    private static int shownTab(MainActivity main) {
        List<Fragment> tabs = main.viewModel.fragments;
        int shown = -1;
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isVisible()) {
                assertEquals("one tab shown", -1, shown);
                shown = i;
            }
        }
        return shown;
    }

    @Test
    public void mainScreenShowsItsFiveTabsAndSwitchesThem() {
        MainActivity main = loginAndOpenMain("zhangsan");
        assertEquals(Arrays.asList("首页", "党建", "新闻", "学习", "我的"), texts(main.viewModel.bind.tabGroup));
        assertEquals(0, shownTab(main));
        View[] buttons = {main.viewModel.bind.tkTab, main.viewModel.bind.partyTab, main.viewModel.bind.newTab,
                main.viewModel.bind.studyTab, main.viewModel.bind.meTab};
        // The order visits every tab with no tab twice in a row and ends on the home tab.
        for (int i : new int[]{4, 2, 1, 3, 0}) {
            buttons[i].performClick();
            // Runs the queued tab switch so the chosen fragment is visible before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, shownTab(main));
        }
    }

    @Test
    public void startUpRequestsFillTheAppState() {
        // Log in first, then clear what the main screen loads, so the waits below can only pass on
        // fresh answers.
        Intent main = login("zhangsan");
        // As after a new start of the app: only what the login stored is left.
        GlobalState.newsTypes = null;
        GlobalState.userInfo = new UserInfoModel();
        GlobalState.rankList = new ArrayList<>();
        GlobalState.integralConditions = new ArrayList<>();
        openMain(main);
        // Waits for all five results, since the start-up requests may finish in any order.
        waitFor("start-up data", () -> GlobalState.integralConditions.size() > 0 && !SpManager.getLString("kd_statimg").isEmpty()
                && GlobalState.newsTypes != null && GlobalState.rankList.size() > 0 && GlobalState.userInfo.getUserId() != 0);
        assertEquals(2, GlobalState.newsTypes.size());
        assertEquals(7, GlobalState.rankList.size());
        assertEquals("每日一题", GlobalState.integralConditions.get(0).getIntegralConTitle());
        assertEquals("综采一队-采煤工", GlobalState.userInfo.getUserPost_department());
        // The stored boot image address is built from the server's base URL.
        assertEquals(server.baseUrl() + "static/boot_800.png", SpManager.getLString("kd_statimg"));
    }

    @Test
    public void homeTabShowsTheServersBannersAndNews() {
        MainActivity main = loginAndOpenMain("zhangsan");
        TabHomeBinding home = home(main);
        // Waits until a banner page is laid out and in view.
        waitFor("banners", () -> !bannerShown(home).isEmpty());
        assertEquals(Collections.singletonList("东山煤矿召开2025年安全生产工作会议"), bannerShown(home));
        // The mailbox entry is shown only to a mailbox owner, and the mine switch in the title bar
        // only to a user in a group.
        assertEquals("no mailbox for a plain user", View.GONE, home.memberView.getVisibility());
        assertFalse("no mine switch for a user outside a group", home.titleBar.findViewById(R.id.nav_right_text).isShown());
        // Five seconds on the main looper let the banner pager move on to its second banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Collections.singletonList("矿党委开展主题党日活动"), bannerShown(home));
        // The shortcut titles arrive from the server after the banners, so they get their own
        // wait.
        waitFor("the shortcuts", () -> home.menu3Title.getText().toString().equals("战绩排行"));
        assertEquals(Arrays.asList("每日一题", "新闻资讯", "党的建设", "战绩排行"),
                Arrays.asList(home.menu0Title.getText().toString(), home.menu1Title.getText().toString(),
                        home.menu2Title.getText().toString(), home.menu3Title.getText().toString()));
        // The home tab's inner pages: 0 lists the home news and 1 the party news.
        List<Fragment> pages = ((TabHomeFragment) main.viewModel.fragments.get(0)).viewModel.listFragment;
        ListView homeNews = ((NewsFragmnet) pages.get(0)).viewModel.bind.newsList;
        ListView partyNews = ((FactionFragmnet) pages.get(1)).viewModel.bind.newsList;
        assertEquals(Arrays.asList("东山煤矿召开2025年安全生产工作会议", "综采一队刷新月产纪录", "瓦斯防治知识视频讲解"), rowTitles(homeNews));
        assertEquals(Arrays.asList("矿党委开展主题党日活动", "党员先锋岗评选结果公布", "理论学习：新时代安全生产观", "党章学习专题辅导"), rowTitles(partyNews));

        // The second party news row opens the web view with the article's address and title from
        // the server.
        partyNews.performItemClick(partyNews.getChildAt(1), 1, 1);
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonV2WebView.class.getName(), article.getComponent().getClassName());
        assertEquals(server.baseUrl() + "static/news/6.html", article.getStringExtra("webViewUrl"));
        assertEquals("党员先锋岗评选结果公布", article.getStringExtra("webViewTitle"));
    }

    /** After the system recreates the main screen (a turn of the device), the home tab's party news come back. */
    @Test
    public void homePartyNewsComeBackWhenTheScreenIsRecreated() {
        Intent start = login("zhangsan");
        MainActivity main = openMain(start);
        // openMain added the main screen after the login screen, so it is the last controller in
        // the list.
        ActivityController<?> controller = opened.get(opened.size() - 1);
        List<Fragment> pages = ((TabHomeFragment) main.viewModel.fragments.get(0)).viewModel.listFragment;
        // Waits for the party news once, so the lists are loaded before the screen is recreated.
        rowTitles(((FactionFragmnet) pages.get(1)).viewModel.bind.newsList);
        controller.recreate();
        // recreate() gives a new activity; its home tab comes back from the fragment manager,
        // while the old references point to the destroyed instance.
        TabHomeFragment home = (TabHomeFragment) ((MainActivity) controller.get()).getSupportFragmentManager().getFragments().get(0);
        // Looks up page 1 of the recreated home tab's bottom pager, the party news.
        FactionFragmnet party = pagerPage(home, ((TabHomeBinding) home.viewModel.bind).bottomPager, 1);
        assertEquals("矿党委开展主题党日活动", rowTitles(party.viewModel.bind.newsList).get(0));
    }

    @Test
    public void aTapOnTheBannerOfAMineWithoutBannersSaysThereIsNoDetail() {
        // The lock keeps the edit from overlapping with the server reading db() while it answers.
        synchronized (server) {
            // An empty banner list, so the pager shows a page that has no banner behind it.
            db().add("banners", new JsonArray());
        }
        MainActivity main = loginAndOpenMain("zhangsan");
        TabHomeBinding home = home(main);
        waitFor("the banner page", () -> home.topBanner.getChildCount() > 0);
        allowToast();
        // A tap on that page shows a toast and starts nothing.
        home.topBanner.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals("暂无详情", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));
    }

    /** The text view under root that shows text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap, and the main looper runs what it queued (as between two taps of a user). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shortcutsOpenWhatTheyName() {
        MainActivity main = loginAndOpenMain("zhangsan");
        TabHomeBinding home = home(main);
        // Cleared first so the check after the daily question shows the shortcut leaves review
        // mode off.
        GlobalState.reviewMode = false;
        // Each shortcut switches the bottom tab; the test taps the home tab again before the next
        // one, so every check starts from the home screen.
        tap(home.mrwtLayout);
        assertTrue(main.viewModel.bind.studyTab.isChecked());
        waitFor("the daily question", () -> nextStarted(main) != null);
        Intent daily = shadowOf(main).getNextStartedActivity();
        assertEquals(ProblemActivity.class.getName(), daily.getComponent().getClassName());
        // The daily-question shortcut opens the question screen with the category DAILY_1.
        assertEquals("DAILY_1", daily.getStringExtra("categoryTwo"));
        assertFalse(GlobalState.reviewMode);
        tap(main.viewModel.bind.tkTab);
        tap(home.xwzxLayout);
        assertTrue(main.viewModel.bind.newTab.isChecked());
        tap(main.viewModel.bind.tkTab);
        tap(home.ddjsLayout);
        assertTrue(main.viewModel.bind.partyTab.isChecked());
        tap(main.viewModel.bind.tkTab);
        tap(home.zxdtMoreView);
        assertTrue("more of the home news", main.viewModel.bind.newTab.isChecked());
        tap(main.viewModel.bind.tkTab);
        // Choosing the party page in the home tab's indicator changes what "more" opens: the party
        // tab instead of the news tab.
        tap(withText(home.tabIndicator, "党的建设"));
        tap(home.zxdtMoreView);
        assertTrue("more of the party news", main.viewModel.bind.partyTab.isChecked());
        tap(main.viewModel.bind.tkTab);
        tap(home.zjphLayout);
        waitFor("the ranking", () -> nextStarted(main) != null);
        assertEquals(MyRecordActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The ranking shortcut asks for RankOrRecord 0; the default of -1 makes a missing extra
        // fail the check.
        assertEquals(0, nextStarted(main).getIntExtra("RankOrRecord", -1));
    }

    @Test
    public void mailboxEntryShowsTheUnreadCountToTheMailboxOwner() {
        // The owner's account sees the mailbox entry and, once the count arrives, its two unread
        // letters.
        MainActivity main = loginAndOpenMain("lisi");
        TabHomeBinding owners = home(main);
        waitFor("the unread count", () -> owners.countText.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, owners.memberView.getVisibility());
        assertEquals("2", owners.countText.getText().toString());
        owners.toEmailView.performClick();
        assertEquals(ZzEmailActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void pullToRefreshReplacesCachedBannersWithTheServers() {
        Intent start = login("zhangsan");
        // A cached banner saved before the main screen opens; the home tab shows it at once,
        // before the server answers.
        BannerModel stale = new Gson().fromJson("{'id':'9','title':'旧横幅','detailUrl':'x'}", BannerModel.class);
        SpManager.putListData("kd_banner", Collections.singletonList(stale));
        TabHomeBinding home = home(openMain(start));
        assertEquals(Collections.singletonList("旧横幅"), bannerShown(home));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // With one banner the pager stays on item 0 after five seconds.
        assertEquals("a single banner stays", 0, home.topBanner.getCurrentItem());

        // The refresh replaces the cached banner with the server's two banners and stops the
        // spinner.
        pullDown(home.refreshLayout);
        waitFor("fresh banners", () -> Collections.singletonList("东山煤矿召开2025年安全生产工作会议").equals(bannerShown(home)));
        assertFalse(home.refreshLayout.isRefreshing());
        // With two banners the automatic rotation starts again and reaches the second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Collections.singletonList("矿党委开展主题党日活动"), bannerShown(home));
    }

    @Test
    public void pullToRefreshStopsWhenTheServerFailsTheNewsTypes() throws Exception {
        TabHomeBinding home = home(loginAndOpenMain("zhangsan"));
        Field retries = AppDataManager.class.getDeclaredField("retryCount");
        retries.setAccessible(true);
        // Set to 3 through reflection because one instance keeps the counter for the whole test
        // run.
        retries.setInt(AppDataManager.getInstance(), 3);     // one counter for the whole run
        synchronized (server) {
            db().add("newsTypes", new JsonPrimitive(0));   // the server's answer is an error
        }
        pullDown(home.refreshLayout);
        // The refresh spinner must stop even when the news-type request fails.
        waitFor("the spinner to stop", () -> !home.refreshLayout.isRefreshing());
    }

    @Test
    public void partyNewsThatFailedToLoadOfferAReload() {
        Intent start = login("zhangsan");
        JsonElement news;
        synchronized (server) {
            // The news rows are kept so they can be put back once the failure has shown.
            news = db().get("news");
            db().add("news", new JsonPrimitive(0));       // the server's answer is an error
        }
        List<Fragment> pages = ((TabHomeFragment) openMain(start).viewModel.fragments.get(0)).viewModel.listFragment;
        FactionBinding party = ((FactionFragmnet) pages.get(1)).viewModel.bind;
        // A failed news load shows the party page's empty view with its reload button.
        waitFor("the empty view", () -> party.emptyLayout.emptyView.getVisibility() == View.VISIBLE);
        synchronized (server) {
            db().add("news", news);
        }
        // Reload asks the server again, now with the real rows, and the party list fills with its
        // four rows.
        party.emptyLayout.reloadView.performClick();
        assertEquals(4, rowTitles(party.newsList).size());
    }

    /** Runs the update check that the main screen started, and waits until it stops. */
    private static void runUpdateCheck(Intent check) {
        assertEquals(UpdateServer.class.getName(), check.getComponent().getClassName());
        // Builds the service from the main screen's intent and delivers one start command: flags
        // 0, start id 1.
        ServiceController<UpdateServer> service = Robolectric.buildService(UpdateServer.class, check).create().startCommand(0, 1);
        // The check has ended when the service stops itself, whatever it found.
        waitFor("the update check", () -> shadowOf(service.get()).isStoppedBySelf());
    }

    /** The shown dialog of the given title, or null. */
    private static AlertDialog dialog(String title) {
        // Among shown dialogs only an AlertDialog that is still showing and has exactly this title
        // matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Logs in, and lets the main screen's update check run twice: with the installed version
     * the same as the server's newest, and older. Returns the check.
     */
    private static Intent checkFindsANewerVersion(boolean mayInstallPackages) throws ReflectiveOperationException {
        // FileProvider keeps the folders of the first test that used it; each test has new ones.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // Clearing the static cache makes FileProvider read the folders of this test's app again.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Reset so that a download flag left by an earlier test does not block the update flow.
        GlobalState.UpdateInfo.isDownloading = false;
        // Whether the app may install packages decides if the installer opens at once or the
        // permission is asked first.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(mayInstallPackages);
        // The main screen's first started service is the update check; it is run by hand below.
        Intent check = shadowOf(loginAndOpenMain("zhangsan")).getNextStartedService();
        runUpdateCheck(check);
        // The installed version equals the server's newest, so no offer appears.
        assertNull("same version", dialog("发现新版本"));

        // Setting the installed versionCode to 0 makes the server's version newer on the second
        // run.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionCode = 0;
        runUpdateCheck(check);
        assertEquals("1.优化答题体验\n2.修复已知问题", shadowOf(dialog("发现新版本")).getMessage().toString());
        return check;
    }

    private static void confirmUpdate() {
        // The positive button starts the download.
        tap(dialog("发现新版本").getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void updateIsOfferedOnlyForANewerVersionAndItsPackageGoesToTheInstaller() throws Exception {
        checkFindsANewerVersion(true);
        confirmUpdate();
        // Waits for the installer intent, which follows the finished download.
        waitFor("the installer", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The progress bar stops at 99 and is dismissed when the download ends.
        assertEquals(99, UpdateUtils.pBar.getProgress());
        assertFalse(UpdateUtils.pBar.isShowing());
        assertEquals("com.learn.coal.fileProvider", install.getData().getAuthority());
        // The package is written to the external cache under the URI's last segment; its length
        // must be the 256 KiB the server sends.
        assertEquals(256 * 1024, new File(app().getExternalCacheDir(), install.getData().getLastPathSegment()).length());
    }

    @Test
    public void installWaitsForThePermissionToInstallUnknownApps() throws Exception {
        checkFindsANewerVersion(false);
        confirmUpdate();
        // Without install permission a confirm dialog asks the user to allow unknown sources
        // first.
        waitFor("the permission request", () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ConfirmDialog ask = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("安装应用需要打开未知来源权限，请去设置中开启权限", ask.binding.infoView.getText().toString());
        ask.binding.sureView.performClick();
        // The dialog's context wraps the main activity; its base context is that activity.
        MainActivity main = (MainActivity) ((ContextWrapper) ask.getContext()).getBaseContext();
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());

        // Granting the permission before the settings screen returns lets the result handler go on
        // to the installer.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app()).getNextStartedActivity().getAction());
    }

    @Test
    public void aFailedDownloadIsReportedAndTheUpdateOfferedAgain() throws Exception {
        Intent check = checkFindsANewerVersion(true);
        // The port is kept so the new server can use the same base URL that the app already holds.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        confirmUpdate();
        // A failed download clears isDownloading and shows a toast.
        waitFor("the failure", () -> !GlobalState.UpdateInfo.isDownloading);
        assertEquals("下载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(UpdateUtils.pBar.isShowing());

        // A new server on the same port lets the next check reach it.
        server = new AppServer(port, null);
        server.start();
        runUpdateCheck(check);
        // The update is offered again after the failure.
        assertTrue("offered again", dialog("发现新版本").isShowing());
    }
}
