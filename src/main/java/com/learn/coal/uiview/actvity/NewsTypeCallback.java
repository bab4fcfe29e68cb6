/*
 * Receives the loaded news-type list and passes it unchanged to the activity's setupTabs.
 */
package com.learn.coal.uiview.actvity;

import com.learn.coal.manager.ValueCallback;
import com.learn.coal.model.NewsTypeMode;

import java.util.List;

class NewsTypeCallback implements ValueCallback<List<NewsTypeMode>> {

    final BlocSelectMineActivity activity;

    NewsTypeCallback(BlocSelectMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<NewsTypeMode> value) {
        activity.setupTabs(value);
    }
}
