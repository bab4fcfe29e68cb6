/*
 * Builds a pager adapter of NewsItemFragmnet pages, one page per child category of one news root
 * chosen from a NewsTypeMode list. The root is chosen by comparing entry 0's category name with
 * "党的建设". Each page is created with the child's parent code, the child's category code and sort.
 * The adapter is built on the first call only, and later calls return it and ignore their
 * arguments.
 */
package com.learn.coal.vm;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.learn.coal.binding.NewsTabBinding2;
import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.uiview.fragment.tabhomechild.tabnewschild.NewsItemFragmnet;

import java.util.ArrayList;
import java.util.List;

import library.adapter.baseadapter.CommPagerFragmentAdapter;
import library.app.GlobalState;
import library.tools.commontools.LogUtils;
import library.viewmodel.BaseVModel;

public class NewsTab2Vm extends BaseVModel<NewsTabBinding2> {

    public List<Fragment> listFragment;
    private CommPagerFragmentAdapter fragmentAdapter;

    public NewsTab2Vm() {
        listFragment = new ArrayList<>();
    }


    /**
     * officialNews 1 always uses the "党的建设" root of GlobalState.newsTypes. officialNews 2 picks a
     * root by index, and any other value leaves listFragment empty. The chosen root must exist, so
     * entry 1 is needed whenever entry 0 is not the one picked.
     */
    public CommPagerFragmentAdapter getBottomAdapter(FragmentManager fragmentManager, int officialNews, int sort, List<NewsTypeMode> lstTypes, int index) {
        if (fragmentAdapter == null) {
            switch (officialNews) {
                case 1:

                    int length = 0;
                    // If entry 0 is not named "党的建设", entry 1 is taken as that root without
                    // checking its name.
                    if (TextUtils.equals("党的建设", GlobalState.newsTypes.get(0).getCategoryName())) {
                        length = GlobalState.newsTypes.get(0).getChildren().size();
                    } else {
                        length = GlobalState.newsTypes.get(1).getChildren().size();
                    }

                    for (int i = 0; i < length; i++) {
                        NewsItemFragmnet fragmnet = null;
                        if (TextUtils.equals("党的建设", GlobalState.newsTypes.get(0).getCategoryName())) {
                            fragmnet = new NewsItemFragmnet(GlobalState.newsTypes.get(0).getChildren().get(i).getParentCode(),
                                    GlobalState.newsTypes.get(0).getChildren().get(i).getCategoryCode(), sort);
                        } else {
                            fragmnet = new NewsItemFragmnet(GlobalState.newsTypes.get(1).getChildren().get(i).getParentCode(),
                                    GlobalState.newsTypes.get(1).getChildren().get(i).getCategoryCode(), sort);
                        }
                        listFragment.add(fragmnet);
                    }
                    break;
                case 2:
                    List<NewsTypeMode> newsTypeModes = GlobalState.newsTypes;
                    // The caller's list replaces the global one only when it is non-null,
                    // non-empty and sort is non-zero. For example, sort 0 with a filled lstTypes
                    // still uses GlobalState.newsTypes.
                    if (lstTypes != null && lstTypes.size() > 0 && sort != 0) {
                        newsTypeModes = lstTypes;
                    }
                    int lenth = 0;
                    // Index 0 picks the news root and any other value the "党的建设" root, whichever
                    // of entries 0 and 1 each is.
                    if (TextUtils.equals("党的建设", newsTypeModes.get(0).getCategoryName())) {
                        // Example: with entry 0 named "党的建设", index 0 reads entry 1, and index 2
                        // reads entry 0.
                        lenth = newsTypeModes.get(index == 0 ? 1 : 0).getChildren().size();
                    } else {
                        // When entry 0 is not "党的建设", index 0 reads entry 0 and any other index
                        // reads entry 1.
                        if (index == 0) {
                            lenth = newsTypeModes.get(0).getChildren().size();
                        } else {
                            lenth = newsTypeModes.get(1).getChildren().size();
                        }
                    }
                    // The loop repeats the same root choice used for lenth, so each child i comes
                    // from the root whose size was counted.
                    for (int i = 0; i < lenth; i++) {
                        NewsItemFragmnet fragmnet = null;
                        if (TextUtils.equals("党的建设", newsTypeModes.get(0).getCategoryName())) {
                            fragmnet = new NewsItemFragmnet(newsTypeModes.get(index == 0 ? 1 : 0).getChildren().get(i).getParentCode(),
                                    newsTypeModes.get(index == 0 ? 1 : 0).getChildren().get(i).getCategoryCode(), sort);
                        } else {
                            NewsTypeMode.ChildrenBean childrenBean = null;
                            if (index == 0) {
                                childrenBean = newsTypeModes.get(0).getChildren().get(i);
                            } else {
                                childrenBean = newsTypeModes.get(1).getChildren().get(i);
                            }
                            LogUtils.d("CategoryName is  " + childrenBean.getCategoryName());
                            fragmnet = new NewsItemFragmnet(childrenBean.getParentCode(),
                                    childrenBean.getCategoryCode(), sort);
                        }
                        listFragment.add(fragmnet);
                    }
                    break;
            }

            // The adapter gets the list already filled above, so its page count is fixed here.
            fragmentAdapter = new CommPagerFragmentAdapter(mContext, fragmentManager, listFragment);
        }
        return fragmentAdapter;


    }

}
