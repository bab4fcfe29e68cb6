/*
 * Drives the login screen: the bound LoginBean collects credentials, doLogin(View) validates them,
 * and doLogin() posts them to the login endpoint. A successful login fills GlobalState and
 * SpManager with the user, ids and token, then starts getNewsType, getSystemImgName and, for user
 * type 1, getCount. getNewsType decides when MainActivity opens and when the view refreshes, and
 * it retries failed requests from a shared budget. getCorImg separately loads partner images into
 * the list that getAdapter wraps.
 */
package com.learn.coal.vm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.binding.SecondLoginBinding;
import com.learn.coal.adapter.HzzImgAdapter;
import com.learn.coal.bean.LoginBean;
import com.learn.coal.model.CorrImgModel;
import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.model.SystemImgModel;
import com.learn.coal.model.UserInfoModel;
import com.learn.coal.uiview.actvity.MainActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.app.AppContext;
import library.app.GlobalState;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.commontools.CheckUtil;
import library.tools.commontools.LogUtils;
import library.tools.manager.AppManager;
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;
import library.viewmodel.EventModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class LoginVm2 extends BaseVModel<SecondLoginBinding> {

    /**
     * Created lazily by getAdapter over hzzList; getCorImg notifies it after refilling that list.
     */
    private HzzImgAdapter adapter;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<CorrImgModel> hzzList = new ArrayList<>();

    private Type typeImgList = new TypeToken<List<CorrImgModel>>() {
    }.getType();

    /**
     * Form state bound in bindModel; doLogin reads the credentials from it.
     */
    private LoginBean model = new LoginBean();
    private Gson gson = new GsonBuilder().create();

    /**
     * Retry budget for getNewsType, counted across all its calls on this instance and never reset,
     * so at most three retries in total follow failed requests.
     */
    private int retryCount = 3;

    private Type type = new TypeToken<List<NewsTypeMode>>() {
    }.getType();

    @Override
    public void bindModel() {
        // Binds this field instance, so the validation and the request below read whatever the
        // layout wrote into it.
        bind.setLoginBean(model);
    }

    public void doLogin(View v) {
        // Checks run in order and stop at the first failure with its own toast: empty username,
        // empty password, then the CheckUtil.isPassWd format rule; only input passing all three
        // reaches the request.
        if (TextUtils.isEmpty(model.getUsername())) {
            ToastUtil.showShort(R.string.login_hint_phone_empty);
            return;
        }

        if (TextUtils.isEmpty(model.getPassword())) {
            ToastUtil.showShort(R.string.login_hint_passwd_empty);
            return;
        }

        if (!CheckUtil.isPassWd(model.getPassword())) {
            ToastUtil.showShort(R.string.login_hint_passwd_error);
            return;
        }

        doLogin();


    }

    public ListAdapter getAdapter() {
        if (adapter == null) {
            // Built once; later calls return the same adapter, whose rows come from hzzList.
            adapter = new HzzImgAdapter(mContext, R.layout.hzz_img_item, hzzList);
        }
        return adapter;
    }

    public void getCorImg() {
        RequestBean bean = new RequestBean();
        bean.setPath("/fix/cooperationagency/app/list");
        bean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(bean, typeImgList, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int code, String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                // A null payload leaves the current rows untouched; a non-null one replaces them
                // all, and an empty list clears the view.
                if (bean.getData() != null) {
                    hzzList.clear();
                    List<CorrImgModel> data = (List<CorrImgModel>) bean.getData();
                    if (data != null) {
                        hzzList.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

        });
    }

    public void getCount() {
        RequestBean bean = new RequestBean();
        bean.setRequestMethod("GET");
        bean.setPath("/feedback/barmasterletterbox/app/letternum");
        RxRetrofitClient.getClient().execute(bean, null, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int code, String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                if (bean.getData() != null) {
                    try {
                        // The count is stored in its string form; the event with type 20014 tells
                        // listeners that a new count is in GlobalState.
                        GlobalState.counts.setCount("" + bean.getData());
                        EventModel model = new EventModel();
                        model.eventType = 20014;
                        EventBus.getDefault().post(model);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even if storing or posting threw, so the saved "count" JSON mirrors
                        // whatever GlobalState.counts holds at that point.
                        SpManager.setLString("count", gson.toJson(GlobalState.counts));
                    }
                }

            }

        });
    }


    public void getNewsType(final String mineId) {

        // Cached news types or a blank mineId skip the request and go straight to the same finish:
        // open MainActivity without animation only when it is the sole activity in the stack, then
        // refresh.
        if (GlobalState.newsTypes != null && GlobalState.newsTypes.size() > 0) {
            if (AppManager.getAppManager().activityList.size() == 1) {
                updataView.openIntentNoAnim(new Intent(mContext, MainActivity.class), true);
            }

            updataView.refresh();

            return;
        }

        if (TextUtils.isEmpty(mineId)) {
            if (AppManager.getAppManager().activityList.size() == 1) {
                updataView.openIntentNoAnim(new Intent(mContext, MainActivity.class), true);
            }

            updataView.refresh();

            return;
        }

        RequestBean bean = new RequestBean();
        bean.setPath("/news/category/app/newstype");
        bean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(bean, type, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int code, String message) {

                // retry while attempts remain
                if (retryCount > 0) {
                    retryCount--;
                    // Retries with the same mineId; once retryCount reaches zero, a failure ends
                    // here without opening MainActivity or refreshing.
                    getNewsType(mineId);
                }
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                LogUtils.d("responseBean---->" + bean.toString());
                // Navigation and refresh follow only a non-null payload; a null one leaves the
                // screen where it is.
                if (bean.getData() != null) {

                    if (AppManager.getAppManager().activityList.size() == 1) {
                        updataView.openIntentNoAnim(new Intent(mContext, MainActivity.class), true);
                    }

                    GlobalState.newsTypes = (List<NewsTypeMode>) bean.getData();

                    updataView.refresh();

                }


            }
        });
    }

    public void getSystemImgName(String mineId) {
        RequestBean bean = new RequestBean();
        // A blank mineId returns before any request is sent.
        if (TextUtils.isEmpty(mineId)) return;
        bean.setPath("/sys/sysmine/app/" + mineId);
        bean.setRequestMethod("GET");
        // Errors are ignored, so GlobalState.systemImages keeps its earlier value.
        RxRetrofitClient.getClient().execute(bean, SystemImgModel.class, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                LogUtils.d("responseBean---->" + bean.toString());
                if (bean.getData() != null) {
                    GlobalState.systemImages = (SystemImgModel) bean.getData();
                }
            }
        });
    }

    public void doLogin() {
        RequestBean bean = new RequestBean();
        // A separate LoginBean carries only the username and password copied from the bound model
        // as the request body.
        LoginBean loginBean = new LoginBean();
        loginBean.setUsername(model.getUsername());
        loginBean.setPassword(model.getPassword());
        bean.setPath("/user/app/login");
        bean.setBsrqBean(loginBean);
        RxRetrofitClient.getClient().execute(bean, null, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int code, String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                if (bean.getData() != null) {
                    try {
                        // The payload's string form is parsed as a JSON object; a missing "user"
                        // key throws JSONException, caught below, which skips all storage and
                        // follow-up requests.
                        org.json.JSONObject jsonObject = new org.json.JSONObject("" + bean.getData());
                        String userJson = jsonObject.getString("user");
                        // From here model means this UserInfoModel, shadowing the LoginBean field.
                        // userPost_department joins department and post with a hyphen, e.g.
                        // "Mining" and "Engineer" give "Mining-Engineer".
                        UserInfoModel model = gson.fromJson(userJson, UserInfoModel.class);
                        model.setUserPost_department(model.getDepartment() + "-" + model.getUserPost());
                        GlobalState.userInfo = model;
                        AppContext.getInstance().onLogin();
                        // GlobalState.userInfo is this same object, so a headImg of 0 becomes 1
                        // there too, and both the saved user JSON and "headimgurl" record 1.
                        if (model.getHeadImg() == 0) {
                            model.setHeadImg(1);
                        }
                        SpManager.setLString("userInfo", gson.toJson(GlobalState.userInfo));
                        SpManager.setLInt("headimgurl", model.getHeadImg() == 0 ? 1 : model.getHeadImg());
                        // optLong yields 0 for a missing or non-numeric mineId, so "0" is stored
                        // and passed on; that value is not blank, so getNewsType and
                        // getSystemImgName still send their requests.
                        SpManager.setLString("mineId", jsonObject.optLong("mineId") + "");
                        SpManager.setLString("userId", jsonObject.optLong("userId") + "");
                        // The token reaches GlobalState before the follow-up requests start, and
                        // is saved to preferences just after getNewsType is called.
                        GlobalState.token = jsonObject.optString("token");
                        getNewsType(jsonObject.optLong("mineId") + "");
                        SpManager.setLString("token", jsonObject.optString("token"));
                        // Only user type 1 loads the letter count.
                        if (model.getUserType() == 1) {
                            getCount();
                        }
                        getSystemImgName(jsonObject.optLong("mineId") + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

            }
        });
    }
}
