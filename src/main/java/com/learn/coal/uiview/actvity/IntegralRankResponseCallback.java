/*
 * HTTP callback for one page of integral rank records. It captures the activity's page index when
 * it is built and ignores answers once that index has moved on. Page 0 replaces the list. Later
 * pages append. An empty later page or an error clears the loading flag and steps the page index
 * back one, so the next load-more asks for the same page again.
 */
package com.learn.coal.uiview.actvity;

import android.content.Context;

import com.learn.coal.bean.IntegraRecoderEntity;

import java.util.ArrayList;
import java.util.List;

import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.view.callback.HttpRequestListener;

class IntegralRankResponseCallback extends HttpRequestListener {
    final IntegralRankDetaileActivity activity;
    /** The page asked for; an answer to a page that a refresh has since replaced is dropped. */
    final int pageIndex;

    IntegralRankResponseCallback(IntegralRankDetaileActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
        // The page is read at construction, so the activity must set pageIndex before it builds
        // this callback.
        this.pageIndex = activity.pageIndex;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        // For example, a page-2 reply that arrives after a refresh has reset pageIndex to 0 is
        // ignored.
        if (this.pageIndex != this.activity.pageIndex) {
            return;
        }
        this.activity.loading = false;
        if (responseBean.getData() != null) {
            List<IntegraRecoderEntity> records = (List) responseBean.getData();
            if (this.activity.recordList == null) {
                this.activity.recordList = new ArrayList();
            }
            // The old list is emptied, then the field points at the new page's list, which the
            // scan view takes as new data.
            if (this.activity.pageIndex == 0) {
                this.activity.recordList.clear();
                this.activity.recordList = records;
                this.activity.scanView.setNewData(this.activity.recordList);
                return;
            }
            // Example: page 3 comes back empty, so pageIndex returns to 2; the empty list is still
            // appended, which adds nothing.
            if (records.size() == 0) {
                if (this.activity.pageIndex > 0) {
                    this.activity.pageIndex = this.activity.pageIndex - 1;
                }
                ToastUtil.showShort("暂无更多");
            }
            this.activity.scanView.addData(records);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (this.pageIndex != this.activity.pageIndex) {
            return;
        }
        ToastUtil.showShort(msg);
        this.activity.loading = false;
        // A failed page 0 stays at 0, because the index never goes below zero.
        if (this.activity.pageIndex > 0) {
            this.activity.pageIndex = this.activity.pageIndex - 1;
        }
    }
}
