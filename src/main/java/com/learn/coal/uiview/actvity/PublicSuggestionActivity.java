/*
 * Collects a text suggestion, optionally with one photo, and hands it to PublicSuggestionVm for
 * submission. The mark extra picks the title, and only mark 0 shows the image picker. The picker
 * result comes back through onActivityResult, which stores both a File and a Uri on the view model
 * for display and upload.
 */
package com.learn.coal.uiview.actvity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.InputFilter;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.vm.PublicSuggestionVm;

import java.io.File;

import library.tools.commontools.KeyboardUtils;
import library.tools.glidetools.GlideUtils;
import library.tools.viewwidget.PhotoUtils;
import library.view.BaseActivity;

public class PublicSuggestionActivity extends BaseActivity<PublicSuggestionVm> {

    @Override
    protected Class<PublicSuggestionVm> getViewModelClass() {
        return PublicSuggestionVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publicsuggestion;
    }

    @Override
    protected void initView() {
        viewModel.mark = getIntent().getIntExtra("mark", 0);
        // Mark 0 shows one title and the image view. Any other mark shows the other title and
        // hides the image, so no photo can be attached.
        viewModel.bind.titleBar.setMidText(viewModel.mark == 0 ? "职工建议" : "矿长信箱");
        viewModel.bind.imgView.setVisibility(viewModel.mark == 0 ? View.VISIBLE : View.GONE);
        SuggestionEmojiInputFilter emojiFilter = new SuggestionEmojiInputFilter(this);
        // Input passes the emoji filter and then a 450-character length cap.
        viewModel.bind.contentEdit.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(450)});
        viewModel.bind.imgView.setOnClickListener(this);
        viewModel.bind.submitButton.setOnClickListener(this);
    }

    @Override
    public void updateItem(Object data, int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and leave any earlier image in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 160://获取相册照片
                    // Converts the picked content URI to a file path so a File can be built from
                    // it.
                    viewModel.imageUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//适配安卓7.0
                        viewModel.fileUri = new File(viewModel.imageUri.getPath());
                        Uri imageContentUri = FileProvider.getUriForFile(this,
                                getPackageName() + ".fileProvider", viewModel.fileUri);
                        viewModel.imageUri = imageContentUri;
                    } else {
                        viewModel.fileUri = new File(viewModel.imageUri.getPath());
                    }
                    GlideUtils.loadImage(this.currentActivity, viewModel.imageUri, viewModel.bind.imgView);
                    break;
                // Code 161 relies on viewModel.fileUri already being set before the result
                // returns; only the content URI is rebuilt here.
                case 161:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//适配安卓7.0
                        Uri imageContentUri = FileProvider.getUriForFile(this.currentActivity,
                                getPackageName() + ".fileProvider", viewModel.fileUri);
                        viewModel.imageUri = imageContentUri;
                    }
                    GlideUtils.loadImage(this.currentActivity, viewModel.fileUri, viewModel.bind.imgView);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Concatenating with an empty string turns the Editable into a String, and trim
                // drops surrounding spaces before submit.
                String content = "" + viewModel.bind.contentEdit.getText();
                viewModel.submit(view, content.trim());
                break;
            case R.id.img:
                // Hiding the keyboard first keeps it from covering the picker.
                KeyboardUtils.hideKeywordMethod(this);
                viewModel.selectPhoto(view);
                break;
        }
    }
}
