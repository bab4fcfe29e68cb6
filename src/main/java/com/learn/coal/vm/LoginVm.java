/*
 * Handles two login modes. Each checks the input, posts the credentials, and parses a reply that
 * holds either one account or several to choose from. For one account, pareUserInfoJson saves the
 * user, token and ids to GlobalState and SpManager, then starts follow-up requests: news types,
 * the letter count for user type 1, and the mine's system images. The news-type success opens
 * MainActivity and closes this page. For several accounts, a picker list is shown, and a tap runs
 * doLogin again with selectUserName set. It also loads the /fix/cooperationagency image list into
 * a grid adapter.
 */
package com.learn.coal.vm;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.binding.LoginBinding;
import com.learn.coal.adapter.HzzImgAdapter;
import com.learn.coal.adapter.UserSelectAdapter;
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
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;
import library.viewmodel.EventModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginVm extends BaseVModel<LoginBinding> {

    private HzzImgAdapter adapter;
    private UserSelectAdapter mUserSelectAdapter;
    private List<CorrImgModel> hzzList = new ArrayList<>();
    private Type typeImgList = new TypeToken<List<CorrImgModel>>() {
    }.getType();

    private List<UserInfoModel> mUserInfoModels = new ArrayList<UserInfoModel>();

    /**
     * Bound to the form through bindModel. Both login buttons read the typed username and password
     * from it.
     */
    private LoginBean model = new LoginBean();

    private Gson gson = new GsonBuilder().create();

    private int retryCount = 3;

    private Type type = new TypeToken<List<NewsTypeMode>>() {
    }.getType();

    /**
     * 0 for doLogin(View) and 1 for doStafLogin. It chooses the login endpoint, is sent as the
     * request flag, and is passed on to getNewsType.
     */
    int loginFlag = 0;

    /**
     * Non-null only while a picked account is being logged in. It overrides the typed username in
     * doLogin.
     */
    String selectUserName = null;

    /**
     * The response must hold a "user" entry, or getString throws a JSONException that propagates
     * to doLogin's catch blocks. The parsed model becomes GlobalState.userInfo itself, so later
     * edits to userInfoModel also change the global user and the JSON saved below.
     */
    private void pareUserInfoJson(JSONObject response) throws JSONException{
        String userJson = response.getString("user");
        UserInfoModel userInfoModel = gson.fromJson(userJson, UserInfoModel.class);

        GlobalState.userInfo = userInfoModel;
        // Joins department and post with a hyphen: for example, department "A" and post "B" give
        // "A-B".
        GlobalState.userInfo.setUserPost_department(userInfoModel.getDepartment() + "-" + userInfoModel.getUserPost());

        AppContext.getInstance().updatePushAlias();

        // A head image of 0 becomes 1. This runs before the user is saved, so the stored JSON also
        // holds 1.
        if (userInfoModel.getHeadImg() == 0) {
            userInfoModel.setHeadImg(1);
        }

        SpManager.setLString("userInfo", gson.toJson(GlobalState.userInfo));
        SpManager.setLInt("headimgurl", (userInfoModel.getHeadImg() == 0 ? 1 : userInfoModel.getHeadImg()));
        // optLong gives 0 when the key is missing, so "0" is stored in that case.
        SpManager.setLString("mineId", response.optLong("mineId") + "");
        SpManager.setLString("userId", response.optLong("userId") + "");

        GlobalState.token = response.optString("token");

        getNewsType(response.optLong("mineId") + "", loginFlag);

        SpManager.setLString("token", response.optString("token"));
        if (userInfoModel.getUserType() == 1) {
            getCount();
        }
        //获取系统图片
        getSystemImgName(response.optLong("mineId") + "");
    }

    public void bindModel() {
        bind.setModel(model);
    }

    /**
     * The checks run in order (empty username, empty password, password format), and the first
     * failure shows its message and stops.
     */
    public void doLogin(View v) {
        loginFlag = 0;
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

    /**
     * loginFlag is set to 1 before validation, so it stays 1 even when a check fails, until
     * doLogin(View) sets it back to 0.
     */
    public void doStafLogin(View v) {
        loginFlag = 1;
        if (TextUtils.isEmpty(model.getUsername())) {
            ToastUtil.showShort(R.string.login_hint_passwd_empty2);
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
            adapter = new HzzImgAdapter(mContext, R.layout.hzz_img_item, hzzList);
        }
        return adapter;
    }

    /**
     * Replaces hzzList only when the data is non-null, so a null reply keeps the old images. It
     * notifies the adapter field directly, so getAdapter must have been called first.
     */
    public void getCorImg() {
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("/fix/cooperationagency/app/list");
        requestBean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(requestBean, typeImgList, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.getData() != null) {
                    hzzList.clear();
                    List<CorrImgModel> results = (List<CorrImgModel>) responseBean.getData();
                    if (results != null) {
                        hzzList.addAll(results);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Stores the count as text in GlobalState.counts and posts event 20014 on the default
     * EventBus. The finally block saves the counts as JSON even if setting the count or posting
     * throws.
     */
    public void getCount() {
        RequestBean requestBean = new RequestBean();
        requestBean.setRequestMethod("GET");
        requestBean.setPath("/feedback/barmasterletterbox/app/letternum");
        RxRetrofitClient.getClient().execute(requestBean, null, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.getData() != null) {
                    try {
                        GlobalState.counts.setCount(responseBean.getData() + "");
                        EventModel eventsModel = new EventModel();
                        eventsModel.eventType = 20014;
                        EventBus.getDefault().post(eventsModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        SpManager.setLString("count", gson.toJson(GlobalState.counts));
                    }
                }
            }
        });
    }

    //获取新闻类型
    public void getNewsType(final String val, final int loginFlag) {
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("/news/category/app/newstype");
        requestBean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(requestBean, type, new HttpRequestListener(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                LogUtils.d("responseBean---->" + responseBean.toString());
                if (responseBean.getData() != null) {
                    updataView.launchActivity(new Intent(mContext, MainActivity.class), true);

                    GlobalState.newsTypes = (List<NewsTypeMode>) responseBean.getData();
                    updataView.closePage();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Retries with the same arguments while retryCount is above 0. Starting from 3, the
                // first call makes at most four requests, and the three retries are shared by all
                // calls. Once they are used up the error is shown.
                if (retryCount > 0) {
                    retryCount -= 1;
                    getNewsType(val, loginFlag);
                } else {
                    ToastUtil.showShort(msg);
                }
            }
        });
    }

    //获取系统图片
    public void getSystemImgName(String mineId) {
        RequestBean requestBean = new RequestBean();
        if (TextUtils.isEmpty(mineId)) {
            return;
        }
        requestBean.setPath("/sys/sysmine/app/" + mineId);
        requestBean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(requestBean, SystemImgModel.class, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                LogUtils.d("responseBean---->" + responseBean.toString());
                if (responseBean.getData() != null) {
                    GlobalState.systemImages = (SystemImgModel) responseBean.getData();
                }
            }
        });
    }

    /**
     * Created once over mUserInfoModels and reused on later calls.
     */
    public UserSelectAdapter getUserSelectAdapter(){
        if (mUserSelectAdapter==null){
            mUserSelectAdapter = new UserSelectAdapter(mContext,R.layout.item_user_select_mine,mUserInfoModels);
        }
        return mUserSelectAdapter;
    }

    /**
     * Builds a new LoginBean each time from the form, using selectUserName in place of the typed
     * name when it is set. loginFlag 0 posts to loginV2; any other value posts to login.
     */
    public void doLogin() {
        final RequestBean requestBean = new RequestBean();
        final LoginBean loginBean = new LoginBean();

        if (selectUserName != null) {
            loginBean.setUsername(selectUserName);
        } else {
            loginBean.setUsername(model.getUsername());
        }
        loginBean.setPassword(model.getPassword());
        loginBean.setFlag(loginFlag);

        if (loginFlag == 0) {
            requestBean.setPath("/user/app/loginV2");
        } else {
            requestBean.setPath("/user/app/login");
        }
        requestBean.setBsrqBean(loginBean);

        RxRetrofitClient.getClient().execute(requestBean, null, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The data is first read as a JSONArray. One element means its "data" object is
                // the login result. Zero elements show the 564 message. More elements fill the
                // picker: for example, two elements give two entries.
                if (responseBean.getData() != null) {
                    try {
                        //尝试转JSONArray
                        JSONArray jsonArray = new JSONArray(responseBean.getData() + "");
                        if (jsonArray.length() == 1) {
                            JSONObject response = jsonArray.getJSONObject(0).getJSONObject("data");
                            pareUserInfoJson(response);
                        } else {
                            // Cleared so that a repeat reply does not keep accounts from an
                            // earlier one.
                            mUserInfoModels.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                UserInfoModel userInfoModel = new UserInfoModel();
                                userInfoModel.setUsername(jsonObject.getString("username"));
                                userInfoModel.setMineName(jsonObject.getString("mineName"));
                                mUserInfoModels.add(userInfoModel);
                            }
                            if (mUserInfoModels.size() == 0) {
                                ToastUtil.showLong("验证失败：564");
                            } else {
                                bind.userSelectLayout.setVisibility(View.VISIBLE);
                                // A new inline adapter is created on each multi-account reply. It
                                // reads mUserInfoModels directly.
                                bind.userSelectList.setAdapter(new RecyclerView.Adapter() {

                                    @Override
                                    public int getItemCount() {
                                        return mUserInfoModels.size();
                                    }

                                    @Override
                                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                                        ((CusHolder) holder).setMineName(mUserInfoModels.get(position));
                                    }

                                    @Override
                                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                                        return new CusHolder(View.inflate(mContext, R.layout.item_user_select_mine, null));
                                    }

                                    class CusHolder extends RecyclerView.ViewHolder {

                                        private final TextView mMineName;

                                        public CusHolder(View itemView) {
                                            super(itemView);
                                            mMineName = itemView.findViewById(R.id.userSelectMineName);
                                        }

                                        /**
                                         * The label falls back to the username when mineName is
                                         * null or empty.
                                         */
                                        public void setMineName(final UserInfoModel model) {
                                            String mineName = model.getMineName();
                                            if (mineName == null || mineName.length() == 0) {
                                                mineName = model.getUsername();
                                            }
                                            mMineName.setText("" + mineName);
                                            mMineName.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // doLogin reads selectUserName when it builds the
                                                    // request body, before the call returns, so
                                                    // resetting it right afterwards does not change the
                                                    // name that was sent.
                                                    selectUserName = model.getUsername();
                                                    doLogin();
                                                    selectUserName = null;
                                                    bind.userSelectLayout.setVisibility(View.GONE);
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        // Reached when the data is not a valid array or the array path throws. The
                        // data is then parsed as a single JSON object. JSON errors show ER44, and
                        // any other exception, including one thrown from pareUserInfoJson, shows
                        // ER43.
                        try {
                            try {
                                //尝试转JSONObject
                                JSONObject response = new JSONObject(responseBean.getData() + "");
                                pareUserInfoJson(response);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                ToastUtil.showShort("服务出错：ER44");
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            ToastUtil.showShort("服务出错：ER43");
                        }
                    }
                }
            }
        });
    }
}
