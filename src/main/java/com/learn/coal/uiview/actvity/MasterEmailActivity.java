/*
 * Message-entry screen: the edit box applies EmojiInputFilter plus a length cap, and tapping
 * submit passes the trimmed text to the view model.
 */
package com.learn.coal.uiview.actvity;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.learn.coal.R;
import com.learn.coal.vm.MasterEmailVm;

import library.view.BaseActivity;

public class MasterEmailActivity extends BaseActivity<MasterEmailVm> {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_master_email;
	}

	@Override
	protected void initView() {
		EmojiInputFilter emojiInputFilter=new EmojiInputFilter(this);
		// Both filters run on every edit, and the length filter stops the text at 450 characters.
		viewModel.bind.emailEdit.setFilters(new InputFilter[]{emojiInputFilter,new InputFilter.LengthFilter(450)});
		viewModel.bind.submitButton.setOnClickListener(this);
	}

	@Override
	protected Class<MasterEmailVm> getViewModelClass() {
		return MasterEmailVm.class;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.submit) {
			EditText mContentView = viewModel.bind.emailEdit;
			// Concatenating with an empty string turns the Editable into a String. trim then drops
			// leading and trailing whitespace, so "  hi " is submitted as "hi" and all-space input
			// as an empty string.
			String content = mContentView.getText() + "";
			content = content.trim();
			viewModel.submit(view, content);
		}
	}

	@Override
	public void onItemClick(Object object, int position) {

	}

}
