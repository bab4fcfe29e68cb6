/*
 * onStartCommand sends this app's versionCode as a GET query and returns at once; the answer
 * arrives in the listener callbacks. onSuccess copies the needUpdate block into
 * GlobalState.UpdateInfo, onError ignores failures, and onFinish stops the service for this
 * startId.
 */
package library.server;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.learn.coal.bean.AppUpDataBean;
import com.learn.coal.model.AppUpDataModel;

import org.greenrobot.eventbus.EventBus;

import library.app.GlobalState;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.EventModel;

/**
 * Update check, started by the splash and the main screen: asks the server whether a version
 * newer than this app's versionCode exists, fills GlobalState.UpdateInfo and, when one does,
 * posts event 20012 (MainActivity then offers the update). Stops itself when the answer is in.
 */
public class UpdateServer extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Stays 0 if the package lookup fails, so the server is then asked with versionCode=0.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("/app/version/latest?versionCode=" + versionCode);
        requestBean.setRequestMethod("GET");
        requestBean.setBsrqBean(new AppUpDataBean());
        // AppUpDataModel.class names the type getData should hold, which the cast in onSuccess
        // relies on.
        RxRetrofitClient.getClient().execute(requestBean, AppUpDataModel.class, new HttpRequestListener(this, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                AppUpDataModel model = (AppUpDataModel) responseBean.getData();
                AppUpDataModel.NeedUpdateBean need = model == null ? null : model.getNeedUpdate();
                // No model or no needUpdate block leaves UpdateInfo as an earlier check left it.
                if (need == null) return;
                GlobalState.UpdateInfo.hasUpdate = isYes(need.getIsNeed());
                GlobalState.UpdateInfo.isForceUpdate = isYes(need.getIsForce());
                GlobalState.UpdateInfo.updateContent = need.getUpdateContent();
                GlobalState.UpdateInfo.updatePackageUrl = need.getPackageUrl();
                // Posted only after every UpdateInfo field is written, so a subscriber reads a
                // complete state.
                if (GlobalState.UpdateInfo.hasUpdate) {
                    EventModel event = new EventModel();
                    event.eventType = 20012;
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // stopSelf(startId) stops the service only if no newer start has arrived, so a
                // check started meanwhile keeps it running until its own answer.
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    /**
     * The model keeps its flags as text: "Y", "1" and "true" mean yes.
     */
    private static boolean isYes(String flag) {
        // Case-insensitive except for "1": "y", "Yes" and "TRUE" count as yes, while null, "N",
        // "0" and anything else count as no.
        return "Y".equalsIgnoreCase(flag) || "YES".equalsIgnoreCase(flag) || "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }
}
