/*
 * Drives the profile side of the app under Robolectric: a helper logs the seeded user in, starts
 * the main screen from the intent the login produced and switches to its mine tab, and the tests
 * then click rows, dialogs and picker wheels as a user would. Activities are never started by a
 * tap itself: each tap returns the intent the shadow recorded, and the test starts the next screen
 * from that intent, so every navigation step is both checked and consumed. Changes that go through
 * the server are awaited by polling GlobalState, a toast or isFinishing, since their answers
 * arrive off the main thread. The tests share the login kept in SpManager and the user object in
 * GlobalState.
 */
package com.learn.coal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.learn.coal.binding.TabOwnBaseBinding;
import com.learn.coal.binding.UserInfoBaseBinding;
import com.learn.coal.dialog.ConfirmDialog;
import com.learn.coal.uiview.actvity.ChangePasswdActivity;
import com.learn.coal.uiview.actvity.ChangePhoneActivity;
import com.learn.coal.uiview.actvity.LoginActivity;
import com.learn.coal.uiview.actvity.MainActivity;
import com.learn.coal.uiview.actvity.MyRecordActivity;
import com.learn.coal.uiview.actvity.QuestionSelectActivity;
import com.learn.coal.uiview.actvity.SettingActivity;
import com.learn.coal.uiview.actvity.UserInfoActivity;
import com.learn.coal.uiview.fragment.TabOwnFragment;
import com.learn.coal.model.UserInfoModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import library.app.GlobalState;
import library.tools.manager.SpManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, editing the profile, changing the password, settings and log out (J27 to J29). */
public class ProfileTest extends AppTestCase {

    /** Logs in on the login screen (accepting the privacy agreement if asked) and returns it. */
    private static LoginActivity logIn(String user, String password) {
        // Overloads the inherited logIn helper; returning the screen lets a caller either wait for
        // the main screen or look for a refusal toast.
        LoginActivity login = openLogin();
        logIn(login, user, password);
        return login;
    }

    /** Waits until the login screen opens the main screen; returns (and consumes) that intent. */
    private static Intent mainScreenOf(LoginActivity login) {
        // Polls until the login screen has started something, then consumes that intent with next,
        // so later reads only see newer intents; the class check fails at once if login opened
        // another screen.
        waitFor("main screen", () -> nextStarted(login) != null);
        Intent intent = next(login);
        assertEquals(MainActivity.class.getName(), screen(intent));
        return intent;
    }

    /** Logs zhangsan in and shows the main screen's mine tab. */
    private static MainActivity mineTab() {
        // Starting the main screen from the very intent the login built keeps whatever extras the
        // login put in it.
        MainActivity main = start(MainActivity.class, mainScreenOf(logIn("zhangsan", "abc123")));
        main.findViewById(R.id.tabMe).performClick();
        // Idling runs the work the tab switch posted, so the tab's views and click handlers exist
        // before they are used.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call consumes one intent, so the loop empties the queue; without it the first tap
        // would return the stale permission request instead of the screen it opened.
        while (next(main) != null) {
            // drops what the main screen started (the permission request)
        }
        return main;
    }

    private static TabOwnBaseBinding mine(MainActivity main) {
        // Index 4 of the main screen's fragment list is the mine tab; the cast gives direct access
        // to its rows.
        return (TabOwnBaseBinding) ((TabOwnFragment) main.viewModel.fragments.get(4)).viewModel.bind;
    }

    /** Consumes the activity the given one started last. */
    private static Intent next(Activity activity) {
        // Null when nothing was started since the previous call.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the view; returns the screen it asked to start. */
    private static Intent tap(Activity from, View view) {
        view.performClick();
        // Click handlers may post their work; idling first makes the started intent visible before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return next(from);
    }

    private static String screen(Intent intent) {
        // Compares by class name; an implicit intent without a component would throw here.
        return intent.getComponent().getClassName();
    }

    /** Edits one text field of the profile on its editor screen and saves it. */
    private static ChangePhoneActivity edit(UserInfoActivity info, View row, String value) {
        // All text rows of the profile open the same editor activity, so one helper serves the
        // phone, the working age and the other fields; the tapped row decides which field is
        // edited.
        ChangePhoneActivity edit = start(ChangePhoneActivity.class, tap(info, row));
        edit.viewModel.bind.phoneEdit.setText(value);
        // The navigation bar's right-hand text acts as the save button; callers check isFinishing
        // to learn whether the value was accepted.
        edit.findViewById(R.id.nav_right_text).performClick();
        return edit;
    }

    private static void waitForToast(String text) {
        // Compares with the latest toast only, so it succeeds as soon as that toast carries the
        // text.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Turns the wheels of the showing picker to the values, as a user would, and confirms. */
    private static void pick(int... values) {
        // Assumes the picker is the latest dialog shown; values map to wheels in view-tree order,
        // so pick(1990, 5, 1) gives the date awaited as 1990-05-01.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<View> found = new ArrayList<>();
        collectPickers(dialog.getWindow().getDecorView(), found);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = (NumberPicker) found.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // setValue does not notify the listener, so it is called by hand with the old and new
            // value, as a turn by the user would; whatever the dialog does on a change, such as
            // refilling a later wheel, then runs before the next wheel is set.
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
            }
        }
        // Confirming is what sends the selection on; the caller awaits the saved value.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps the address row; whether its picker shows the provinces (they are read off the main thread). */
    private static boolean provincesShown(UserInfoBaseBinding b) {
        // Every call opens a fresh dialog; waitFor repeats it until the province list has arrived.
        b.jgLayout.performClick();
        List<View> wheels = new ArrayList<>();
        collectPickers(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        // The displayed values stay null until the picker has been given labels; the first wheel
        // holds the provinces.
        String[] shown = ((NumberPicker) wheels.get(0)).getDisplayedValues();
        return shown != null && Arrays.asList(shown).contains("山西省");
    }

    private static void collectPickers(View view, List<View> out) {
        // Depth first with children in order, so wheels come out in layout order; a picker's own
        // children are not searched.
        if (view instanceof NumberPicker) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectPickers(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void mineTabShowsTheUserAndOpensWhatItsRowsName() {
        MainActivity main = mineTab();
        TabOwnBaseBinding tab = mine(main);
        assertEquals("张三", tab.reamName.getText().toString());
        assertEquals("综采一队-采煤工", tab.userPostdepartment.getText().toString());
        // getCreatedFromResId tells which drawable resource the avatar was loaded from.
        assertEquals(R.mipmap.pic_a_head_gir1, shadowOf(tab.headImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, tab.reciverView.getVisibility());
        assertEquals(UserInfoActivity.class.getName(), screen(tap(main, tab.topLayout)));
        assertEquals(QuestionSelectActivity.class.getName(), screen(tap(main, tab.questionSelectView)));
        assertEquals(SettingActivity.class.getName(), screen(tap(main, tab.settingView)));
        tab.phbView.performClick();
        waitFor("ranking screen", () -> nextStarted(main) != null);
        Intent ranking = next(main);
        assertEquals(MyRecordActivity.class.getName(), screen(ranking));
        assertEquals(1, ranking.getIntExtra("RankOrRecord", 0));
    }

    @Test
    public void profileEditsAreSavedAndShownAgainFromTheServer() throws Exception {
        MainActivity main = mineTab();
        UserInfoActivity info = start(UserInfoActivity.class, tap(main, mine(main).topLayout));
        UserInfoBaseBinding b = info.viewModel.bind;
        b.changeImg.performClick();
        PopupWindow avatars = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((GridView) avatars.getContentView().findViewById(R.id.gridView)).performItemClick(null, 2, 2);
        waitFor("avatar", () -> GlobalState.userInfo.getHeadImg() == 3);
        b.birthdayLayout.performClick();
        pick(1990, 5, 1);
        waitFor("birthday", () -> GlobalState.userInfo.getBirthday().startsWith("1990-05-01"));
        // Seeded entry time first; after picking, the row must show the new date, proving the
        // row's text refreshes.
        assertEquals(Arrays.asList("入职时间", "2016-07-01"), texts(b.timeLayout));
        b.timeLayout.performClick();
        // The date dialog's title names the field it edits.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("入职时间"));
        pick(2020, 9, 15);
        waitFor("entry time", () -> "2020-09-15".equals(GlobalState.userInfo.getEntryTime()));
        assertEquals(Arrays.asList("入职时间", "2020-09-15"), texts(b.timeLayout));
        assertEquals(Arrays.asList("入党时间", "2015-06-01"), texts(b.inJopTimeLayout));
        // The first taps may show an empty wheel because the provinces are read off the main
        // thread.
        waitFor("the provinces in the address picker", () -> provincesShown(b));
        // Indexes into the province, city and county wheels; the saved address joins the three
        // names with spaces.
        pick(1, 2, 1);
        waitFor("address", () -> "山西省 晋城市 泽州县".equals(GlobalState.userInfo.getUserAddress()));
        b.zzmmLayout.performClick();
        pick(1);
        waitFor("politics status", () -> "团员".equals(GlobalState.userInfo.getPoliticsStatus()));
        View[] rows = {b.phoneLayout, b.glLayout, b.gxqmLayout, b.ryjxLayout, b.xueliLayout, b.zhichengLayout};
        String[] values = {"13912345678", "9", "质量为本", "先进个人", "本科", "工程师"};
        for (int i = 0; i < rows.length; i++) {
            ChangePhoneActivity edit = edit(info, rows[i], values[i]);
            // The editor finishes only after its save succeeded, so waiting here also orders the
            // edits: each is stored before the next editor opens.
            waitFor("saved " + values[i], edit::isFinishing);
        }
        // getUserInfo replaces the GlobalState object, so a change of identity shows the server's
        // answer has arrived.
        UserInfoModel before = GlobalState.userInfo;
        main.viewModel.getUserInfo();
        waitFor("user info from the server", () -> GlobalState.userInfo != before);
        assertEquals(3, GlobalState.userInfo.getHeadImg());
        UserInfoActivity again = start(UserInfoActivity.class, tap(main, mine(main).topLayout));
        // The working age is shown with its unit, so the saved 9 appears as 9年.
        assertTrue(texts(again.getWindow().getDecorView()).containsAll(Arrays.asList(
                "13912345678", "1990-05-01", "2020-09-15", "2015-06-01", "山西省 晋城市 泽州县", "9年", "质量为本", "先进个人", "团员", "本科", "工程师")));
    }

    @Test
    public void fieldEditorsRefuseAShortPhoneNumberAndAWorkingAgeOver99() throws Exception {
        mainScreenOf(logIn("zhangsan", "abc123"));
        // Started directly with no intent, since these checks need only the editor rows.
        UserInfoActivity info = start(UserInfoActivity.class, null);
        ChangePhoneActivity phone = edit(info, info.viewModel.bind.phoneLayout, "1380000");
        assertEquals("手机号码必须为11位", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());
        for (String age : new String[]{"100", "123456789012"}) {
            allowToast();
            ChangePhoneActivity edit = edit(info, info.viewModel.bind.glLayout, age);
            assertEquals("工龄只能为0-99", ShadowToast.getTextOfLatestToast());
            assertFalse(edit.isFinishing());
        }
    }

    @Test
    public void changedPasswordReplacesTheTokenAndLogsInNextTime() throws Exception {
        MainActivity main = mineTab();
        SettingActivity setting = start(SettingActivity.class, tap(main, mine(main).settingView));
        ChangePasswdActivity change = start(ChangePasswdActivity.class, tap(setting, setting.viewModel.bind.changePassWd));
        String oldToken = SpManager.getLString("token");
        change.viewModel.bind.oldPassWd.setText("abc123");
        change.viewModel.bind.newPassWd.setText("newpass9");
        change.viewModel.bind.loginBtn.performClick();
        // The password screen finishes only once the server accepted the change.
        waitFor("password changed", change::isFinishing);
        assertNotEquals(oldToken, SpManager.getLString("token"));
        assertEquals(GlobalState.token, SpManager.getLString("token"));
        UserInfoModel before = GlobalState.userInfo;
        main.viewModel.getUserInfo();
        waitFor("user info with the new token", () -> GlobalState.userInfo != before);
        allowToast();
        logIn("zhangsan", "abc123");
        // The old password now fails with the server's wrong-credentials message.
        waitForToast("用户名或密码错误");
        mainScreenOf(logIn("zhangsan", "newpass9"));
    }

    @Test
    public void passwordChangeRefusesAWrongOldAndAShortNewPassword() throws Exception {
        mainScreenOf(logIn("zhangsan", "abc123"));
        String token = SpManager.getLString("token");
        ChangePasswdActivity change = start(ChangePasswdActivity.class, null);
        change.viewModel.bind.oldPassWd.setText("abc124");
        change.viewModel.bind.newPassWd.setText("newpass9");
        change.viewModel.bind.loginBtn.performClick();
        waitForToast("原密码错误");
        change.viewModel.bind.oldPassWd.setText("abc123");
        change.viewModel.bind.newPassWd.setText("new9");
        allowToast();
        change.viewModel.bind.loginBtn.performClick();
        assertEquals("新密码至少六位！", ShadowToast.getTextOfLatestToast());
        // Idling lets any posted finish happen before asserting that the screen stays open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(change.isFinishing());
        assertEquals(token, SpManager.getLString("token"));
        mainScreenOf(logIn("zhangsan", "abc123"));
    }

    @Test
    public void logOutAsksThenClearsTheLoginAndOpensTheLoginScreen() {
        MainActivity main = mineTab();
        SettingActivity setting = start(SettingActivity.class, tap(main, mine(main).settingView));
        assertEquals("1.1.7", setting.viewModel.bind.versionText.getText().toString());
        setting.viewModel.bind.tvExit.performClick();
        // Logging out only asks here; nothing is cleared until a dialog button is pressed.
        ConfirmDialog ask = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确定要退出登录吗？"));
        ask.binding.cancelView.performClick();
        assertTrue(SpManager.isLogin());
        setting.viewModel.bind.tvExit.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.sureView.performClick();
        assertFalse(SpManager.isLogin());
        assertEquals("", SpManager.getLString("userInfo"));
        assertEquals(0, GlobalState.userInfo.getUserId());
        assertEquals(LoginActivity.class.getName(), screen(next(setting)));
        assertTrue(main.isFinishing() && setting.isFinishing());
    }
}
