/*
 * Backs the home tab: it loads the banner images and the home button group, builds the two pagers,
 * and turns category and record requests into activity starts. Banners and buttons both follow one
 * path: a non-forced call first tries the SpManager cache, and a forced call or an empty cache
 * sends a GET. A successful GET replaces the in-memory list, tells the view, and writes the data
 * back to the cache. The banner list is the same object the lazily built ImagePagerAdapter reads,
 * so it is refilled in place and never reassigned. getCount is separate: it fetches a letter count
 * and shows or hides the count badge.
 */
package com.learn.coal.vm;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.learn.coal.adapter.ImagePagerAdapter;
import com.learn.coal.binding.TabHomeBinding;
import com.learn.coal.model.BannerModel;
import com.learn.coal.model.HomeButtonModel;
import com.learn.coal.model.MnThirdListMode;
import com.learn.coal.model.Rank12Model;
import com.learn.coal.model.UserInfoModel;
import com.learn.coal.uiview.actvity.MyRecordActivity;
import com.learn.coal.uiview.actvity.ProblemActivity;
import com.learn.coal.uiview.actvity.ThirdMnExamActivity;
import com.learn.coal.uiview.fragment.tabhomechild.FactionFragmnet;
import com.learn.coal.uiview.fragment.tabhomechild.NewsFragmnet;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.adapter.baseadapter.CommPagerFragmentAdapter;
import library.app.GlobalState;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class TabHomeVm extends BaseVModel<TabHomeBinding> {
    private Gson gson = new GsonBuilder().create();
    /**
     * Holds the generic List<BannerModel> type. It is used both to read the cached JSON back and
     * to tell the HTTP client how to decode the banner response.
     */
    private Type bannerType = new TypeToken<List<BannerModel>>() {
    }.getType();
    private Type homeButtonType = new TypeToken<List<HomeButtonModel>>() {
    }.getType();
    /**
     * Passed to ImagePagerAdapter in getViewPagerAdapter and only ever cleared and refilled, so
     * the adapter always reads the current banners.
     */
    private List<BannerModel> listTopImg = new ArrayList<>();
    private List<HomeButtonModel> mHomeButtonModelList = new ArrayList<>();
    private ImagePagerAdapter pagerAdapter;
    /**
     * Filled only on the first getBottomAdapter call and shared with the fragment adapter built
     * there.
     */
    public List<Fragment> listFragment = new ArrayList<>();


    /**
     * A non-forced load, so a non-empty cached banner list is used without any request.
     */
    public void getBanner() {
        getBanner(false);
    }

    /**
     * 获取 banner图数据
     *
     * @param force 是否强制刷新，不管有没有缓存
     */
    public void getBanner(boolean force) {
        if (!force) {
            List<BannerModel> listData = SpManager.getListData("kd_banner", bannerType);
            // A null or empty cache falls through to the network request, just like a forced
            // refresh.
            if (listData != null && listData.size() > 0) {
                listTopImg.clear();
                listTopImg.addAll(listData);
                // The list is filled even when no adapter exists yet, so an adapter created later
                // by getViewPagerAdapter starts with these banners.
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                    updataFragmnetView.update(listTopImg.size());
                }
                return;
            }
        }

        RequestBean bean = new RequestBean();
        bean.setPath("news/app/bannerlist");
        bean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(bean, bannerType, new HttpRequestListener(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The response was already decoded with bannerType, so this cast only restores the
                // generic type.
                List<BannerModel> data = (List<BannerModel>) bean.getData();
                listTopImg.clear();
                listTopImg.addAll(data);
                pagerAdapter.notifyDataSetChanged();
                updataFragmnetView.update(listTopImg.size());
                // The cache is written after the view update, so the next non-forced call is
                // served from it.
                SpManager.putListData("kd_banner", data);
            }

            // A failed request changes nothing, and the banners from the last load stay on screen.
            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }


    /**
     * 获取  栏目组数据
     */
    public void getHomeButton(boolean force) {
        if (!force) {
            List<HomeButtonModel> cachedButtons = SpManager.getListData("kd_homeButton", homeButtonType);
            if (cachedButtons != null && cachedButtons.size() > 0) {
                mHomeButtonModelList.clear();
                mHomeButtonModelList.addAll(cachedButtons);
                // Calls the list overload of update, while the banner paths use the int overload
                // with the banner count.
                updataFragmnetView.update(mHomeButtonModelList);
                return;
            }
        }

        RequestBean bean = new RequestBean();
        bean.setPath("news/app/homebutton");
        bean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(bean, homeButtonType, new HttpRequestListener(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                List<HomeButtonModel> data = (List<HomeButtonModel>) bean.getData();
                mHomeButtonModelList.clear();
                mHomeButtonModelList.addAll(data);
                updataFragmnetView.update(mHomeButtonModelList);
                // Stored under its own key, separate from the banners, so each cache is read and
                // refreshed on its own.
                SpManager.putListData("kd_homeButton", data);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });

    }


    /**
     * Zero before any banner load and after a load that returned an empty list.
     */
    public int getTopImgCount() {
        return listTopImg.size();
    }

    /**
     * Created on the first call over listTopImg; every later call returns the same instance.
     */
    public ImagePagerAdapter getViewPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = new ImagePagerAdapter(mContext, listTopImg);
        }
        return pagerAdapter;
    }

    private CommPagerFragmentAdapter fragmentAdapter;

    /**
     * Only the first call builds the two fragments, each given the bottom pager from the binding.
     * Later calls return the cached adapter and ignore the fm they are passed.
     */
    public CommPagerFragmentAdapter getBottomAdapter(FragmentManager fm) {
        if (fragmentAdapter == null) {
            listFragment.add(new NewsFragmnet(bind.bottomPager,0,1));
            listFragment.add(new FactionFragmnet(bind.bottomPager,1,1));
            fragmentAdapter = new CommPagerFragmentAdapter(mContext, fm, listFragment);
        }
        return fragmentAdapter;
    }


    private Type rank12Type = new TypeToken<List<Rank12Model>>() {
    }.getType();

    /**
     * Loads the full category list, with categoryOne=1 fixed in the path, and then opens
     * MyRecordActivity with RankOrRecord 0.
     */
    public void openMyRecord() {
        RequestBean bean = new RequestBean();
        bean.setRequestMethod("GET");
        bean.setPath("/question/category/app/categorys/all?categoryOne=1");
        RxRetrofitClient.getClient().execute(bean, rank12Type, new HttpRequestListener(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (bean.getData() != null) {
                    try {
                        // Stored globally before the intent is built, so the list is already there
                        // when the activity starts. A failing cast or start is printed and
                        // swallowed.
                        GlobalState.rankList = (List<Rank12Model>) bean.getData();
                        Intent intent = new Intent();
                        intent.putExtra("RankOrRecord", 0);
                        intent.setClass(mContext, MyRecordActivity.class);
                        updataFragmnetView.startIntent(intent, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtil.showShort(msg);
            }

        });
    }


    /**
     * Does nothing when no user is signed in or the user's mine id is 0.
     */
    public void getCount() {
        UserInfoModel user = GlobalState.userInfo;
        if (user == null || user.getMineId() == 0) {
            return;
        }

        RequestBean requestBean = new RequestBean();
        requestBean.setRequestMethod("GET");
        requestBean.setPath("/feedback/barmasterletterbox/app/letternum");
        // A null type is passed, so the payload arrives undecoded and is turned into text below.
        RxRetrofitClient.getClient().execute(requestBean, null, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int errorCode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                if (bean.getData() != null) {
                    try {
                        // String concatenation turns any payload into text. For example, 3 becomes
                        // "3", which parses to 3 and shows the badge, while 0 hides it.
                        GlobalState.counts.setCount(bean.getData() + "");
                        bind.countText.setVisibility(Integer.parseInt(GlobalState.counts.getCount()) == 0 ? View.GONE : View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even when parsing fails, so the counts object is saved to SpManager
                        // with whatever count it holds.
                        SpManager.setLString("count", gson.toJson(GlobalState.counts));
                    }
                }
            }

        });
    }

    private Type type = new TypeToken<List<MnThirdListMode>>() {
    }.getType();

    public void getChildList(String categoryOneCode, String title) {
        RequestBean bean = new RequestBean();
        // The category code is appended to the query string as given, without encoding.
        bean.setPath("/question/category/app/categorys/two?categoryOneCode=" + categoryOneCode);
        bean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(bean, type, new HttpRequestListener(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Decoded as List<MnThirdListMode> through the type field. The branch below reads
                // its size to choose the activity.
                List<MnThirdListMode> listMnThirdListModes = (List<MnThirdListMode>) bean.getData();
                Intent intent = new Intent();
                intent.putExtra("categoryOne", categoryOneCode);
                intent.putExtra("title", title);
                // With more than one sub-category the whole list goes to ThirdMnExamActivity with
                // mark 0. Otherwise ProblemActivity opens directly on the first entry's code, or
                // with no entry on the first-level category alone.
                if (listMnThirdListModes.size() > 1) {
                    intent.setClass(mContext, ThirdMnExamActivity.class);
                    intent.putExtra("mark", 0);
                    intent.putExtra("mnList", (Serializable) listMnThirdListModes);
                } else {
                    intent.setClass(mContext, ProblemActivity.class);
                    intent.putExtra("categoryTwo", listMnThirdListModes.size() > 0 ? listMnThirdListModes.get(0).getCategoryCode() : null);
                }
                updataFragmnetView.startIntent(intent, false);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }


}
