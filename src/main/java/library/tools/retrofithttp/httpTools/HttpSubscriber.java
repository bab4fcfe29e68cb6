/*
 * An RxJava observer that takes each ResponseBean, parses its data with HttpDataTools, and routes
 * the result by the response code to one of two listener kinds. Code 200 goes to the success
 * callback. Codes 620 and 401 clear the stored login and show a toast, or only show a message when
 * the current screen is the login screen. Any other code, a stream error or an exception inside
 * onNext ends in the listener's error callback. The constructor used decides which listener is set
 * and whether a Class or a Type drives parsing.
 */
package library.tools.retrofithttp.httpTools;

import android.content.Intent;
import android.text.TextUtils;

import com.learn.coal.uiview.actvity.LoginActivity;

import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;

import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.commontools.LogUtils;
import library.tools.manager.AppManager;
import library.tools.manager.SpManager;
import library.view.callback.HttpRequestListener;
import library.view.callback.RequestCallback;

public class HttpSubscriber extends DisposableObserver<ResponseBean> {
    /**
     * At most one of iCallBack and iCallBackPro is set, depending on the constructor. Each
     * dispatch checks iCallBack first.
     */
    private HttpRequestListener iCallBack;
    private RequestCallback iCallBackPro;
    /**
     * When clazz is null, onNext parses with type instead.
     */
    private Class clazz;
    private Type type;
    private String url;

    /**
     * @param iCallBack 回调接口
     * @param clazz     用于解析响应数据的类型
     */
    public HttpSubscriber(HttpRequestListener iCallBack, Class clazz, String url) {
        this.iCallBack = iCallBack;
        this.clazz = clazz;
        this.url = url;
    }

    /**
     * Takes a Type, for example a generic list type, and leaves clazz null so that onNext parses
     * with this type.
     */
    public HttpSubscriber(HttpRequestListener iCallBack, Type type, String url) {
        this.iCallBack = iCallBack;
        this.type = type;
        this.url = url;
    }

    /**
     * Sets only the RequestCallback listener and leaves url null.
     */
    public HttpSubscriber(RequestCallback iCallBack, Class clazz) {
        this.iCallBackPro = iCallBack;
        this.clazz = clazz;
    }


    @Override
    public void onComplete() {
    }

    private long startTime;
    private long startLoginTime;

    /**
     * The listener's finish hook runs first, then its error callback with code -1 and the
     * exception's message. onNext also calls this method for its own exceptions.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (iCallBack != null)
            iCallBack.onFinish();
        else if (iCallBackPro != null) iCallBackPro.onStart();
        if (iCallBack != null)
            iCallBack.onError(-1, e.getMessage());
        else if (iCallBackPro != null) iCallBackPro.onError(-1, e.getMessage());
        System.currentTimeMillis();
        // onComplete has an empty body, so this call changes nothing.
        onComplete();
    }

    @Override
    public void onNext(ResponseBean bean) {
        try {
            if (clazz == null) {
                HttpDataTools.getResponseData(bean, type);
            } else {
                HttpDataTools.getResponseData(bean, clazz);
            }
            if (iCallBack != null)
                iCallBack.onFinish();
            else if (iCallBackPro != null) iCallBackPro.onStart();

            // The message check comes before the code check, so this message takes this branch
            // whatever the code is, unless the login screen is showing. No listener callback is
            // made here. For example, dif 7200 ms gives 7 seconds, which is more than 5, so
            // startLoginTime is set.
            if (TextUtils.equals(bean.getMsg(), "公共用户信息异常.") && !AppManager.getAppManager()
                    .currentActivity().getClass().getSimpleName().contains("LoginActivity")) {
                long dif = System.currentTimeMillis() - startTime;
                long seconds = dif / 1000;
                if (seconds > 5) {
                    startLoginTime = System.currentTimeMillis();

                }
            } else if (bean.getCode() == 200) {
                if (iCallBack == null) {
                    iCallBackPro.onResponse(bean);
                } else {
                    iCallBack.onSuccess(bean);
                }
            } else {
                switch (bean.getCode()) {
                    case 620: {
                        String text = "当前账户已过期/在别处登录，请重新登录";
                        if (!TextUtils.isEmpty("" + bean.getMsg()))
                            text = bean.getMsg();
                        // Outside the login screen, the stored login is cleared and a toast is
                        // shown whose callback does nothing. On the login screen only a short
                        // toast is shown.
                        if (!AppManager.getAppManager().currentActivity().getClass().getSimpleName().contains("LoginActivity")) {
                            SpManager.clearLoginInfo();
                            ToastUtil.showToastCallBack(text, 2, new ToastUtil.ItoastCallBack() {
                                @Override
                                public void doCallBack() {
                                }
                            });
                        } else {
                            ToastUtil.showShort(text);
                        }

                        break;
                    }
                    // Unlike 620, the toast callback here opens LoginActivity.
                    case 401: {// token无效
                        if (!AppManager.getAppManager().currentActivity().getClass().getSimpleName().contains("LoginActivity")) {
                            SpManager.clearLoginInfo();
                            ToastUtil.showToastCallBack("当前账户已过期/在别处登录，请重新登录", 2, new ToastUtil.ItoastCallBack() {
                                @Override
                                public void doCallBack() {
                                    SpManager.clearLoginInfo();
                                    // The current activity is checked again because it may have
                                    // changed while the toast was showing.
                                    if (!AppManager.getAppManager().currentActivity().getClass().getSimpleName().contains("LoginActivity"))//跳转到登录页面
                                        AppManager.getAppManager().currentActivity().startActivity(new Intent(AppManager.getAppManager().currentActivity(), LoginActivity.class));
                                }
                            });
                        } else if (!TextUtils.equals("token不能为空", bean.getMsg())) {
                            ToastUtil.showLong(bean.getMsg());
                        }
                        break;
                    }
                    // Any other code passes the server's own code and message to the listener's
                    // error callback.
                    default:
                        if (iCallBack == null) {
                            iCallBackPro.onError(bean.getCode(), bean.getMsg());
                        } else {
                            iCallBack.onError(bean.getCode(), bean.getMsg());
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Any failure is logged and handed to onError, as a failed request is. This includes
            // a parse error, no current activity, or both listeners being null. The finally block
            // below still runs.
            LogUtils.d("E4000 ：" + (e != null ? e.getMessage() : "未知"));
            onError(e);
        } finally {
            // Runs after every path, including the success path and the path through onError.
            if (iCallBack != null)
                iCallBack.onFinish();
            else if (iCallBackPro != null) iCallBackPro.onStart();
        }
    }
}
