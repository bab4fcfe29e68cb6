/*
 * Detail screen for one message. It takes the EmailModel passed under EmailDetail and asks the
 * view model to mark it read. It then fills in the content, real name, username, department-post
 * line and a shortened create time from the model and its user entity.
 */
package com.learn.coal.uiview.actvity;

import com.learn.coal.R;
import com.learn.coal.model.EmailModel;
import com.learn.coal.vm.ZzEmailDetailVm;

import library.view.BaseActivity;

public class ZzEmailDetailActivity extends BaseActivity<ZzEmailDetailVm> {

    @Override
    protected Class<ZzEmailDetailVm> getViewModelClass() {
        return ZzEmailDetailVm.class;
    }

    @Override
    protected void initView() {
        // Must be set before setRead and the text calls below, all of which read emailModel.
        viewModel.emailModel = (EmailModel) getIntent().getSerializableExtra("EmailDetail");
        viewModel.setRead();
        viewModel.bind.contentText.setText(viewModel.emailModel.getContent());
        viewModel.bind.nameText.setText(viewModel.emailModel.getUserEntity().
                getReamName());
        viewModel.bind.userNameText.setText("(" + viewModel.emailModel.getUserEntity().
                getUsername() + "）");
        viewModel.bind.postText.setText(viewModel.emailModel.getUserEntity().
                getDepartment() + "-" + viewModel.emailModel.getUserEntity().
                getUserPost());
        // Keeps characters 5 to 15 of the time text; for text shaped yyyy-MM-dd HH:mm:ss this
        // leaves MM-dd HH:mm. Text shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        viewModel.bind.timeText.setText(viewModel.emailModel.getCreateTime().
                substring(5, 16));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zzemail_detail;
    }

    @Override
    public void handleData(Object data, int type) {

    }
}
