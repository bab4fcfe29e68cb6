/*
 * Loads the main screen's startup data into GlobalState and SpManager and sets up the five tabs.
 * Wherever one request leads to another, the next one runs after both success and failure, so a
 * failed step does not stop the chain; only getNewsType can end early, when no mineId is stored.
 * getIntegralConditions and getStartImage end their chains and start nothing further.
 * setTabAdapter builds the fragment list once and tints the status bar for each selected tab.
 */
package com.learn.coal.vm;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.binding.MainTabsBindingBase;
import com.learn.coal.adapter.FragmentTabFragmentAdapter;
import com.learn.coal.model.IntegralConEntity;
import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.model.Rank12Model;
import com.learn.coal.model.UserInfoModel;
import com.learn.coal.uiview.fragment.TabHomeFragment;
import com.learn.coal.uiview.fragment.TabNewFragment;
import com.learn.coal.uiview.fragment.TabOwnFragment;
import com.learn.coal.uiview.fragment.TabPartyFragment;
import com.learn.coal.uiview.fragment.TabStudyFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.app.GlobalState;
import library.app.ScreenSize;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.commontools.LogUtils;
import library.tools.commontools.StatusBarUtil;
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

/**
 * Main tab screen model. It chains startup requests: getNewsType leads to getCategorys and
 * getIntegralConditions, and getUserInfo leads to getStartImage.
 */
public class MainVm extends BaseVModel<MainTabsBindingBase> {

    /**
     * Set once by setTabAdapter; a non-null value means the tabs and fragments already exist.
     */
    public FragmentTabFragmentAdapter tabAdapter;

    private Gson gson = new GsonBuilder().create();

    /**
     * Tab fragments in display order; the adapter's indices 0 to 4 follow this order.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();

    private Type rank12Type = new TypeToken<List<Rank12Model>>() {
    }.getType();

    private Type type = new TypeToken<List<NewsTypeMode>>() {
    }.getType();

    /**
     * Retry budget shared by all getNewsType calls on this instance and never reset.
     */
    private int retryCount = 3;

    private Type integralRankType = new TypeToken<List<IntegralConEntity>>() {
    }.getType();

    public void getCategorys() {
        RequestBean bean = new RequestBean();
        bean.setRequestMethod("GET");
        bean.setPath("/question/category/app/categorys/all?categoryOne=1");
        RxRetrofitClient.getClient().execute(bean, rank12Type, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int code, String message) {
                ToastUtil.showShort(message);
                // Continues the chain even when the categories fail to load.
                getIntegralConditions();
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                if (bean.getData() != null) {
                    try {
                        // If the payload is not a list the cast fails, is caught, and rankList
                        // keeps its old value; the chain still goes on below.
                        GlobalState.rankList = (List<Rank12Model>) bean.getData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                getIntegralConditions();

            }

        });
    }


    /**
     * Stores the conditions and starts nothing further; a failure only shows a toast.
     */
    public void getIntegralConditions() {
        RequestBean bean = new RequestBean();
        bean.setRequestMethod("GET");
        bean.setPath("/1000/app/7");
        RxRetrofitClient.getClient().execute(bean, integralRankType, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int code, String message) {
                ToastUtil.showShort(message);

            }

            @Override
            public void onSuccess(ResponseBean bean) {
                if (bean.getData() != null) {
                    try {
                        GlobalState.integralConditions = (List<IntegralConEntity>) bean.getData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

        });
    }

    public void getNewsType() {

        // Cached types skip the request; only the categories load, and through them the integral
        // conditions.
        if (GlobalState.newsTypes != null && GlobalState.newsTypes.size() > 0) {

            getCategorys();

            return;
        }

        // Without a stored mineId nothing is loaded, and getIntegralConditions does not run.
        if (TextUtils.isEmpty(SpManager.getLString("mineId"))) return;

        RequestBean bean = new RequestBean();
        bean.setPath("/news/category/app/newstype");
        bean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(bean, type, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int code, String message) {

                // retry while attempts remain
                if (retryCount > 0) {
                    retryCount--;
                    getNewsType();
                }
                // Runs on every failed attempt, retried or not, so four failures in a row (the
                // first try plus three retries) start four condition requests.
                getIntegralConditions();
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                LogUtils.d("responseBean---->" + bean.toString());
                // A null payload skips the categories and leaves newsTypes unset, yet the
                // conditions still load below.
                if (bean.getData() != null) {
                    // getCategorys also calls getIntegralConditions, so with data it runs twice: once
                    // from there and once below.
                    getCategorys();
                    GlobalState.newsTypes = (List<NewsTypeMode>) bean.getData();
                }
                getIntegralConditions();
            }
        });
    }

    public void getStartImage() {

        RequestBean bean = new RequestBean();
        bean.setRequestMethod("GET");
        bean.setPath("/fix/bootpage/app/list");
        RxRetrofitClient.getClient().execute(bean, null, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                if (bean.getData() != null) {
                    try {
                        // The payload's string form is parsed as a list of image paths; a parse
                        // failure is caught and nothing is saved.
                        ArrayList<String> starImages = gson.fromJson(bean.getData() + "", ArrayList.class);
                        // pick the boot image matching the screen width
                        int index = ScreenSize.width <= 800 ? 0 : ScreenSize.width <= 1028 ? 1 : ScreenSize.width <= 1330 ? 2 : 3;
                        // Widths of 800 or less give 0, up to 1028 give 1, up to 1330 give 2 and
                        // larger give 3, so 1080 gives 2. The image is saved only if the list has
                        // that index, so a two-entry list on a 1080-wide screen saves nothing and
                        // keeps the earlier "kd_statimg".
                        if (index < starImages.size()) {
                            SpManager.setLString("kd_statimg", starImages.get(index));
                        }
                        System.out.println(starImages.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }


    public void getUserInfo() {
        RequestBean bean = new RequestBean();
        bean.setRequestMethod("GET");
        bean.setPath("/user/app/userInfo");
        RxRetrofitClient.getClient().execute(bean, null, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int code, String message) {
                ToastUtil.showShort(message);
                // The boot image still loads after a failed user request.
                getStartImage();
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                if (bean.getData() != null) {
                    try {
                        // headImg 0 becomes 1 before saving, as on login; the mineId and userId
                        // stored here overwrite those saved at login.
                        UserInfoModel model = gson.fromJson(bean.getData() + "", UserInfoModel.class);
                        if (model.getHeadImg() == 0) {
                            model.setHeadImg(1);
                        }
                        GlobalState.userInfo = model;
                        GlobalState.userInfo.setUserPost_department(model.getDepartment() + "-" + model.getUserPost());
                        SpManager.setLString("userInfo", gson.toJson(GlobalState.userInfo));
                        SpManager.setLInt("headimgurl", model.getHeadImg() == 0 ? 1 : model.getHeadImg());
                        SpManager.setLString("mineId", model.getMineId() + "");
                        SpManager.setLString("userId", model.getUserId() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Runs once per successful response, including a null payload or a parse failure.
                getStartImage();
            }

        });
    }


    public void setTabAdapter() {
        // Keeps repeated calls from adding the five fragments twice.
        if (tabAdapter == null) {
            fragments.add(new TabHomeFragment());
            fragments.add(new TabPartyFragment());
            fragments.add(new TabNewFragment());
            fragments.add(new TabStudyFragment());
            fragments.add(new TabOwnFragment());
            // mContext must be a FragmentActivity or this cast throws; the fragments are placed
            // into R.id.tab_content, with bind.tabGroup passed as the radio group.
            tabAdapter = new FragmentTabFragmentAdapter(((FragmentActivity) mContext).getSupportFragmentManager(), fragments, R.id.tab_content, bind.tabGroup);
            tabAdapter.setOnRgsExtraCheckedChangedListener(new FragmentTabFragmentAdapter.OnRgsExtraCheckedChangedListener() {
                @Override
                public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
                    System.out.println("Extra---- " + index + " checked!!! ");
                    // Only index 4, the TabOwnFragment tab, gets the colour #4c77ff; every other
                    // tab passes -1.
                    StatusBarUtil.setWindowStatusBarColor((Activity) mContext, index == 4 ? Color.parseColor("#4c77ff") : -1);
                }
            });
        }
    }
}
