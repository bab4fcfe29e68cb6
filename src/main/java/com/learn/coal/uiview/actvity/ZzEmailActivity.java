/*
 * Message list screen driven by ZzEmailVm. The list, the one-key read and delete buttons and
 * scroll changes all feed the view model, and onResume fetches the messages each time the screen
 * is shown. EventBus events of type 20015 call either doEmpty or setRead, depending on the event's
 * sign.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

import com.learn.coal.R;
import com.learn.coal.vm.ZzEmailVm;

import library.view.BaseActivity;
import library.viewmodel.EventModel;

public class ZzEmailActivity extends BaseActivity<ZzEmailVm> {
    @Override
    protected Class<ZzEmailVm> getViewModelClass() {
        return ZzEmailVm.class;
    }


    @Override
    protected void initView() {
        viewModel.bind.listView.setAdapter(viewModel.getAdapter());
        viewModel.bind.oneKeyRead.setOnClickListener(this);
        viewModel.bind.oneKeyDel.setOnClickListener(this);
        viewModel.bind.listView.setOnItemClickListener(viewModel);
        viewModel.bind.scrollView.setOnScrollChangedListener(new ScrollChangeListener(this));
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; after that, the two button ids are dispatched
        // here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.oneKeyRead:
                viewModel.onKeyRead();
                break;
            case R.id.oneKeyDel:
                viewModel.onKeyDel();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true opts this screen into event delivery, which onEventMainThread below
        // depends on.
        return true;
    }

    @Override
    public void onEventMainThread(EventModel event) {
        if (event.eventType == 20015) {
            // Sign 0 calls doEmpty; any other sign, not only 1, calls setRead.
            if (event.getSign() == 0) {
                viewModel.doEmpty();
            } else {
                viewModel.setRead();
            }
        }
    }

    @Override
    public void handleData(Object data, int type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zzemail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getEmail();
    }
}
