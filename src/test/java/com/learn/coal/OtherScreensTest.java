/*
 * Robolectric tests that open screens nothing else starts: activities through start, and fragments
 * through host, which places them in a bare AppCompatActivity. Each test checks what the screen
 * shows first, such as a pager's page count, the activity a button starts, the toast for an empty
 * letter, or that a layout inflated. No login runs here, so the party-tab test fills
 * GlobalState.newsTypes itself before creating the tab. Several checks first idle the main looper
 * for 300 ms so that delayed setup has run.
 */
package com.learn.coal;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.uiview.actvity.CommonWebView;
import com.learn.coal.uiview.actvity.ListActivity;
import com.learn.coal.uiview.actvity.LiveActivity;
import com.learn.coal.uiview.actvity.MasterEmailActivity;
import com.learn.coal.uiview.actvity.ProblemActivity;
import com.learn.coal.uiview.fragment.TabHome;
import com.learn.coal.uiview.fragment.TabParty;
import com.learn.coal.uiview.fragment.TabStudy;
import com.learn.coal.uiview.fragment.tabrecordchild.IntegralChildTab;
import com.learn.coal.uiview.fragment.tabrecordchild.VoteGoodItemFragment;
import com.telvevo.androidbaselibrary.crop.CropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import library.app.ApiUrls;
import library.app.GlobalState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens from other versions of the app that nothing starts, each opened directly. */
public class OtherScreensTest extends AppTestCase {

    private static AppCompatActivity host(Fragment fragment) {
        // Each call builds a fresh activity, so fragments hosted by separate calls never share a
        // container.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // The container needs an id for add, and the same id is used later by replace.
        root.setId(12345);
        activity.setContentView(root);
        // commitNow attaches the fragment at once, and the looper idle then runs anything its
        // setup posted.
        activity.getSupportFragmentManager().beginTransaction().add(12345, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void oldHomeTabShowsItsPagesAndOldStudyTabOpensDailyQuestion() {
        TabHome home = new TabHome();
        host(home);
        assertEquals(2, home.viewModel.bind.bottomPager.getAdapter().getCount());

        TabStudy study = new TabStudy();
        AppCompatActivity activity = host(study);
        // mryl must start ProblemActivity with the daily-question title extra.
        study.viewModel.bind.mryl.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProblemActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("每日一题", intent.getStringExtra("title"));
    }

    @Test
    public void oldPartyTabHasOnePagePerPartyCategory() {
        // One category with two children is enough to expect two pages; each child's code is the
        // same as its name.
        NewsTypeMode party = new NewsTypeMode();
        party.setCategoryName("党的建设");
        party.setChildren(new ArrayList<NewsTypeMode.ChildrenBean>());
        for (String name : new String[]{"理论学习", "党务公开"}) {
            NewsTypeMode.ChildrenBean child = new NewsTypeMode.ChildrenBean();
            child.setCategoryName(name);
            child.setCategoryCode(name);
            party.getChildren().add(child);
        }
        GlobalState.newsTypes = new ArrayList<>(Arrays.asList(party));
        TabParty tab = new TabParty();
        host(tab);
        assertEquals(2, tab.viewModel.bind.viewPager.getAdapter().getCount());
        // The indicator shows the child category names.
        assertTrue(texts(tab.viewModel.bind.magicIndicator).contains("党务公开"));
    }

    @Test
    public void pointsTabsAndGoodsList() {
        AppCompatActivity activity = host(new IntegralChildTab());
        // The 300 ms idle lets the tab layout finish setting up before its tabs are counted.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        TabLayout tabs = activity.findViewById(R.id.tl_clini_detaile_header);
        assertEquals(2, tabs.getTabCount());
        assertEquals("我的排行", tabs.getTabAt(0).getText());
        // A new points tab in the old one's place shows pages of its own.
        activity.getSupportFragmentManager().beginTransaction().replace(12345, new IntegralChildTab()).commitNow();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_fclini_detaile_content)).getChildCount());

        VoteGoodItemFragment goods = VoteGoodItemFragment.newInstance(0);
        host(goods);
        assertNotNull(goods.scanView);
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The RecyclerView is taken as the first child of scanView's last child, so this depends
        // on that layout nesting.
        RecyclerView list = (RecyclerView) ((ViewGroup) goods.scanView.getChildAt(goods.scanView.getChildCount() - 1)).getChildAt(0);
        int shown = list.getAdapter().getItemCount();
        pullDown(goods.scanView);
        // The count after the pull equals the count before, so the reload replaces page one and
        // does not add to it.
        assertEquals("a pull reloads page one", shown, list.getAdapter().getItemCount());
    }

    @Test
    public void masterEmailRejectsEmptyLetter() {
        MasterEmailActivity activity = start(MasterEmailActivity.class, null);
        // Submitting with no text shows the prompt toast.
        activity.viewModel.bind.submitButton.performClick();
        assertEquals("请输入您的来信内容！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plainScreensOpen() {
        Intent web = new Intent(RuntimeEnvironment.getApplication(), CommonWebView.class);
        web.putExtra("webViewTitle", "用户协议");
        web.putExtra("webViewUrl", ApiUrls.webUrl + "agreement.html");
        CommonWebView webView = start(CommonWebView.class, web);
        // The title passed in the extra appears among the window's texts.
        assertTrue(texts(webView.getWindow().getDecorView()).contains("用户协议"));

        assertTrue(start(ListActivity.class, null).findViewById(R.id.list) instanceof ListView);
        // LiveActivity must still be running after it starts with no extras.
        assertTrue(!start(LiveActivity.class, null).isFinishing());

        Intent crop = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class);
        crop.putExtra("imageUrl", ApiUrls.webUrl + "photo.png");
        CropActivity cropActivity = start(CropActivity.class, crop);
        // tv_crop is looked up in the library's own R class, because CropActivity comes from that
        // library.
        assertNotNull(cropActivity.findViewById(com.telvevo.androidbaselibrary.R.id.tv_crop));
    }
}
