/*
 * Robolectric tests that drive the mailbox, suggestion and feedback screens against the running
 * server and then check both the views and the rows the server stored. The private helpers mine,
 * letters and letter read those rows back through the same API with call, so each assertion sees
 * server state and not only what a list shows. The tests rely on the server's starting data: the
 * mailbox owner's account has three letters, two of them unread, and another account has exactly
 * one. The photo tests write real files under external storage and hand them back as the result of
 * the activity that the picker entry started.
 */
package com.learn.coal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.learn.coal.binding.TabHomeBinding;
import com.learn.coal.dialog.ConfirmDialog;
import com.learn.coal.uiview.actvity.FeedBackActivity;
import com.learn.coal.uiview.actvity.MainActivity;
import com.learn.coal.uiview.actvity.PublicSuggestionActivity;
import com.learn.coal.uiview.actvity.SettingActivity;
import com.learn.coal.uiview.actvity.ZzEmailActivity;
import com.learn.coal.uiview.actvity.ZzEmailDetailActivity;
import com.learn.coal.uiview.fragment.TabHomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import library.app.ApiUrls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The manager's mailbox, letters and suggestions to him (with a photo), and app feedback. */
public class MailboxTest extends AppTestCase {
    /**
     * Server path of the letters listed for whoever is logged in; letters() and letter(id) query
     * it, so checks see stored read, pinned and deleted state.
     */
    private static final String LETTERS = "feedback/barmasterletterbox/app/letter";

    /**
     * The home badge counts unread letters; it changes only when the main screen is paused and
     * resumed, which is why the test cycles the main activity after each change in the mailbox.
     */
    @Test
    public void homeTabOpensMailboxAndUnreadCountFollows() {
        loginByServer("lisi");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Index 0 of the main screen's fragments is the home tab; its binding holds the badge and
        // the mailbox entry.
        TabHomeBinding home = (TabHomeBinding) ((TabHomeFragment) main.get().viewModel.fragments.get(0)).viewModel.bind;
        waitFor("two unread letters on the home tab", () -> "2".equals(home.badgeView.getText().toString()));
        home.toEmailView.performClick();
        // The mailbox is started from the intent the main screen asked for, so whatever extras
        // that intent carries reach it.
        ZzEmailActivity box = start(ZzEmailActivity.class, nextStarted(main.get()));
        ListView list = box.viewModel.bind.listView;
        waitFor("the letters", () -> list.getChildCount() == 3);
        // pinned letter 2 first, then the newest, unread letter 3
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.readTip).getVisibility());
        // Position 1 is the unread letter 3, whose read marker was just checked; the click must
        // open its detail screen.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ZzEmailDetailActivity detail = start(ZzEmailDetailActivity.class, nextStarted(box));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("夜班食堂饭菜品种偏少，希望改进。"));
        // The letter is marked read on the server by opening its detail, which the stored isRead
        // value of "Y" proves.
        waitFor("letter 3 stored as read", () -> "Y".equals(letter(3).get("isRead").getAsString()));
        // Pausing and resuming makes the home tab fetch the count again: two unread minus the one
        // just opened gives 1.
        main.pause().resume();
        waitFor("one unread letter on the home tab", () -> "1".equals(home.badgeView.getText().toString()));

        // Read-all changes its own label once nothing is left unread; the test waits for that
        // label and not for a fixed delay.
        box.viewModel.bind.oneKeyRead.performClick();
        waitFor("all read", () -> "全部已读".equals(box.viewModel.bind.oneKeyRead.getText().toString()));
        main.pause().resume();
        // With zero unread letters the badge is hidden instead of showing 0.
        waitFor("no badge", () -> home.badgeView.getVisibility() == View.GONE);
    }

    /**
     * Starts from the owner's three letters: letter 2 pinned and read, letters 1 and 3 unread, so
     * each action has a visible and a stored effect.
     */
    @Test
    public void pinDeleteReadOnesAndReadAllChangeStoredLetters() {
        loginByServer("lisi");
        ZzEmailActivity box = start(ZzEmailActivity.class, new Intent());
        ListView list = box.viewModel.bind.listView;
        waitFor("the letters", () -> list.getChildCount() == 3);
        // Row 2 holds letter 1, the oldest; its pin button moves it to the top of the list and
        // sets isTop on the server.
        list.getChildAt(2).findViewById(R.id.toTop).performClick();
        waitFor("letter 1 shown first", () -> texts(list.getChildAt(0)).contains("(zhangsan)"));
        waitFor("letter 1 stored pinned", () -> "Y".equals(letter(1).get("isTop").getAsString()));

        // Delete-read asks for confirmation first; only after the dialog's confirm button is
        // clicked is anything removed.
        box.viewModel.bind.oneKeyDel.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.sureView.performClick();
        // Letter 2 was the only read one, so three letters become two, both on the server and in
        // the list rows.
        waitFor("the read letter 2 deleted", () -> letters().size() == 2 && letter(2) == null && list.getChildCount() == 2);

        box.viewModel.bind.oneKeyRead.performClick();
        // Once every letter is read, the read-all button is disabled; that is the sign the request
        // has finished.
        waitFor("read all done", () -> !box.viewModel.bind.oneKeyRead.isEnabled());
        assertEquals("Y", letter(1).get("isRead").getAsString());
        assertEquals("Y", letter(3).get("isRead").getAsString());
    }

    /** A swipe delete posts event 20015 with the letters left; none left shows the empty view. */
    @Test
    public void deletingTheLastLetterShowsEmptyMailbox() {
        // This account has exactly one letter, so deleting it empties the mailbox.
        loginByServer("sunqi");
        ZzEmailActivity box = start(ZzEmailActivity.class, new Intent());
        waitFor("her one letter", () -> box.viewModel.bind.listView.getChildCount() == 1);
        box.viewModel.bind.listView.getChildAt(0).findViewById(R.id.delet).performClick();
        // The empty view and hidden scroll view are checked without waiting, so the screen
        // switches before the server confirms; the server-side deletion is awaited separately.
        assertEquals(View.VISIBLE, box.viewModel.bind.emptyLayout.emptyView.getVisibility());
        assertEquals(View.GONE, box.viewModel.bind.scrollView.getVisibility());
        waitFor("the letter deleted on the server", () -> letters().size() == 0);
    }

    @Test
    public void letterToManagerIsListedInHisMailbox() {
        // The mark extra of 1 opens the writing screen as a letter to the manager, which offers no
        // picture.
        loginByServer("zhangsan");
        PublicSuggestionActivity write = start(PublicSuggestionActivity.class, new Intent().putExtra("mark", 1));
        assertEquals(View.GONE, write.viewModel.bind.imgView.getVisibility());
        write.viewModel.bind.contentEdit.setText("请在二号井口加装照明。");
        // Called before each submit whose toast is checked afterwards.
        allowToast();
        write.viewModel.bind.submitButton.performClick();
        // The writing screen finishes only after the send succeeds, so this wait also orders the
        // toast check.
        waitFor("the letter sent", write::isFinishing);
        assertEquals("已收到您的来信，谢谢！", ShadowToast.getTextOfLatestToast());

        // Switching to the owner's account shows the new letter as a fourth row next to the three
        // from the start.
        loginByServer("lisi");
        ZzEmailActivity box = start(ZzEmailActivity.class, new Intent());
        waitFor("four letters", () -> box.viewModel.bind.listView.getChildCount() == 4);
        assertTrue(texts(box.viewModel.bind.listView).contains("请在二号井口加装照明。"));
    }

    @Test
    public void staffSuggestionUploadsPhotoThenSendsItsAddress() throws Exception {
        // Without the mark extra the same screen writes a staff suggestion, which may carry a
        // photo.
        loginByServer("zhangsan");
        PublicSuggestionActivity write = start(PublicSuggestionActivity.class, new Intent());
        write.viewModel.bind.imgView.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The photo entry of the popup starts an activity; its result is given back further down.
        popup.getContentView().findViewById(R.id.photo).performClick();
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png");
        photo.getParentFile().mkdirs();
        // A real 8x8 PNG, so that the app's decoding of the picked file succeeds.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Answers the activity the photo entry started with RESULT_OK and the file's URI, as the
        // picker would.
        shadowOf(write).receiveResult(shadowOf(write).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        write.viewModel.bind.contentEdit.setText("更衣室照明不足");
        allowToast();
        write.viewModel.bind.submitButton.performClick();
        waitFor("the suggestion sent", write::isFinishing);
        assertEquals("已收到您建议和意见，谢谢！", ShadowToast.getTextOfLatestToast());

        // The suggestion list of the logged-in user; this user had none before, so index 0 is the
        // one just sent.
        JsonObject stored = mine("feedback/masssuggestion/app/mes").get(0).getAsJsonObject();
        assertEquals("更衣室照明不足", stored.get("content").getAsString());
        String address = stored.get("attachImg").getAsString();
        // The message argument prints the address when the check fails.
        assertTrue(address, address.startsWith(ApiUrls.baseUrl + "1") && address.endsWith("image.png"));
        // the address serves the picture that was uploaded before the suggestion was sent
        byte[] uploaded = Files.readAllBytes(new File(System.getProperty("java.io.tmpdir"), "image.png").toPath());
        assertArrayEquals(uploaded, get(address));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes a file for real: a file that is no picture gives no bitmap
    public void aPhotoThatCannotBeReadIsReportedAndTheProgressCloses() throws Exception {
        // Same steps as the photo test, but the picked file is plain text, so decoding yields no
        // bitmap and the upload fails.
        loginByServer("zhangsan");
        PublicSuggestionActivity write = start(PublicSuggestionActivity.class, new Intent());
        write.viewModel.bind.imgView.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.photo).performClick();
        File note = new File(Environment.getExternalStorageDirectory(), "DCIM/note.txt");
        note.getParentFile().mkdirs();
        Files.write(note.toPath(), "not a picture".getBytes("UTF-8"));
        shadowOf(write).receiveResult(shadowOf(write).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(note)));
        write.viewModel.bind.contentEdit.setText("更衣室照明不足");
        allowToast();
        write.viewModel.bind.submitButton.performClick();
        waitFor("the failure shown", () -> "图片上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // A null dialogprogress means the progress dialog was closed after the failure.
        assertEquals(null, write.viewModel.dialogprogress);
        // The screen stays open so the user can retry.
        assertFalse(write.isFinishing());
    }

    @Test
    public void feedbackFromSettingsIsStored() {
        loginByServer("zhangsan");
        // A null intent starts the settings screen without extras.
        SettingActivity settings = start(SettingActivity.class, null);
        settings.viewModel.bind.feedBack.performClick();
        FeedBackActivity feedback = start(FeedBackActivity.class, nextStarted(settings));
        feedback.viewModel.bind.editText.setText("希望增加夜间模式");
        feedback.viewModel.bind.submitView.performClick();
        // Finishing is the sign the feedback was accepted; the stored row is then read back.
        waitFor("the feedback sent", feedback::isFinishing);
        assertEquals("希望增加夜间模式", mine("feedback/masssuggestion/app/feedback").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void emptyTextGetsMessageAndSendsNothing() {
        loginByServer("zhangsan");
        PublicSuggestionActivity letter = start(PublicSuggestionActivity.class, new Intent().putExtra("mark", 1));
        allowToast();
        letter.viewModel.bind.submitButton.performClick();
        assertEquals("请输入您的来信内容！", ShadowToast.getTextOfLatestToast());
        PublicSuggestionActivity suggestion = start(PublicSuggestionActivity.class, new Intent());
        // Text of only spaces counts as empty.
        suggestion.viewModel.bind.contentEdit.setText("   ");
        allowToast();
        suggestion.viewModel.bind.submitButton.performClick();
        assertEquals("请输入您的建议和意见！", ShadowToast.getTextOfLatestToast());
        FeedBackActivity feedback = start(FeedBackActivity.class, null);
        // The feedback prompt has the same text as the suggestion prompt, so the toast record is
        // cleared first; otherwise the check could pass on the old toast.
        ShadowToast.reset();
        allowToast();
        feedback.viewModel.bind.submitView.performClick();
        assertEquals("请输入您的建议和意见！", ShadowToast.getTextOfLatestToast());

        // No progress dialog is left showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(letter.isFinishing() || suggestion.isFinishing() || feedback.isFinishing());
        // The logged-in user's letter count is still the one row it started with.
        assertEquals(1, letters().size());
        assertEquals(0, mine("feedback/masssuggestion/app/mes").size() + mine("feedback/masssuggestion/app/feedback").size());
    }

    /** The stored rows the server lists for the logged-in user at path. */
    private static JsonArray mine(String path) {
        return call("GET", path, null).getAsJsonArray("data");
    }

    private static JsonArray letters() {
        return mine(LETTERS);
    }

    /**
     * Linear scan by id; null when the letter is absent, which the delete test uses to prove
     * removal.
     */
    private static JsonObject letter(long id) {
        for (JsonElement e : letters()) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Fetches the address with a plain URL stream and returns the whole body.
     */
    private static byte[] get(String address) throws Exception {
        return read(new URL(address).openStream());
    }

    private static byte[] read(InputStream in) throws Exception {
        // The try-with-resources closes the given stream even when reading fails.
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Loops until read returns -1 at end of stream; with a non-empty buffer read never
            // returns 0, so the loop ends only there.
            for (int n; (n = i.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
