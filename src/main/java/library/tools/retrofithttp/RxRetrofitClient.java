/*
 * Builds one shared Retrofit client over OkHttp, with Gson conversion and RxJava2 call adapting,
 * and sends each RequestBean to the ApiServer verb that its request-method string selects. The
 * constructor is private, so the single instance is created lazily by getClient. Each execute call
 * first fires listener.onStart, then takes the path and payload, runs the network call on the io
 * scheduler and hands the result to an HttpSubscriber on the Android main thread. The two execute
 * overloads differ only in whether a Class or a Type is passed to the subscriber.
 */
package library.tools.retrofithttp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import library.app.ApiUrls;
import library.requbean.RequestBean;
import library.tools.apiserverpackage.ApiServer;
import library.tools.commontools.LogUtils;
import library.tools.retrofithttp.httpTools.HttpDataTools;
import library.tools.retrofithttp.httpTools.HttpSubscriber;
import library.tools.retrofithttp.inerceptor.HeaderInterceptor;
import library.view.callback.HttpRequestListener;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能：实现RxJava+Retrofit请求本封装
 */
public class RxRetrofitClient {

    /**
     * volatile, so a thread that sees a non-null value in getClient's unlocked first check also
     * sees a fully built instance.
     */
    private static volatile RxRetrofitClient mClient;
    private Retrofit retrofit;
    private ApiServer apiServer;
    private OkHttpClient mOkHttpClient;
    /**
     * These values are in seconds, applied through TimeUnit.SECONDS below: 20 s read, 30 s write,
     * 10 s connect.
     */
    private final long READ_TIMEOUT = 20L;
    private final long WRITE_TIMEOUT = 30L;
    private final long CONNECT_TIMEOUT = 10L;
    private Gson gson;

    private RxRetrofitClient() {
        // A lenient Gson lets the converter accept JSON that strict parsing would reject, such as
        // unquoted names or single-quoted strings.
        gson = new GsonBuilder().setLenient().create();


        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .build();
        }
        // Retrofit is bound to the OkHttp client configured above, so every call carries its
        // header interceptor and timeouts, and baseUrl stays fixed for the life of the singleton.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.baseUrl)
                .client(mOkHttpClient)
                .build();

        // Retrofit generates the ApiServer implementation once, and both execute overloads share
        // it.
        apiServer = retrofit.create(ApiServer.class);
    }


    /**
     * 获取本对像
     */
    public static RxRetrofitClient getClient() {
        // Double-checked locking: the unsynchronized test skips the lock once the instance exists,
        // and the second test inside the lock stops two threads that both saw null from each
        // building a client.
        if (null == mClient) {
            synchronized (RxRetrofitClient.class){
                if (null == mClient)
                    mClient = new RxRetrofitClient();
            }
        }
        return mClient;
    }

    /**
     * 获取数据请求方法  需传具体的实例化对像
     */
    public void execute(RequestBean bean, Class clazz, HttpRequestListener listener) {
        //进度获取开始...
        listener.onStart();
        // onStart runs on the calling thread before any request is built. The method string is
        // compared case-insensitively against six constants; a null or unmatched value sends
        // nothing, although onStart has already been called.
        LogUtils.d("请求方式-------->" + bean.getRequestMethod());
        if ("GET".equalsIgnoreCase(bean.getRequestMethod())) {
            String path = bean.getPath();
            HttpDataTools.getPath(path);
            // subscribeOn moves the HTTP call to RxJava's io scheduler, and observeOn delivers the
            // HttpSubscriber callbacks on the Android main thread, so the listener may touch
            // views.
            apiServer.get(path, HttpDataTools
                            .getGetSendData(bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(listener, clazz, bean.getPath()));
        } else if ("POST".equalsIgnoreCase(bean.getRequestMethod())) {
            String path = bean.getPath();
            HttpDataTools.getPath(path);
            // POST takes its payload from getPostSendData instead of getGetSendData.
            apiServer.post(path, HttpDataTools
                            .getPostSendData(bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(listener, clazz, bean.getPath()));

        } else if ("PUT_POST".equalsIgnoreCase(bean.getRequestMethod())) {
            String path = bean.getPath();
            HttpDataTools.getPath(path);
            // PUT_POST issues a PUT, but with the payload built by getPostSendData, the same as
            // POST.
            apiServer.put(path, HttpDataTools.getPostSendData(bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(listener, clazz, bean.getPath()));

        } else if ("PUT".equalsIgnoreCase(bean.getRequestMethod())) {
            String path = bean.getPath();
            HttpDataTools.getPath(path);
            // Plain PUT pairs the put call with getGetSendData.
            apiServer.put(path, HttpDataTools.getGetSendData(bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(listener, clazz, bean.getPath()));

        } else if ("DELETE".equalsIgnoreCase(bean.getRequestMethod())) {
            String path = bean.getPath();
            HttpDataTools.getPath(path);
            // DELETE uses getGetSendData, like GET.
            apiServer.delete(path, HttpDataTools.getGetSendData
                    (bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(listener, clazz, bean.getPath()));

        } else if ("METHOD_DELETE_POST".equalsIgnoreCase(bean.getRequestMethod())) {
            String path = bean.getPath();
            HttpDataTools.getPath(path);
            // METHOD_DELETE_POST issues a delete with the getPostSendData payload, matching how
            // PUT_POST relates to PUT.
            apiServer.delete(path, HttpDataTools.getPostSendData
                    (bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(listener, clazz, bean.getPath()));
        }
    }

    /**
     * 获取数据请求方法  需传Type对象的实例化对像
     */
    public void execute(RequestBean bean, Type type, HttpRequestListener listener) {
        //进度获取开始...
        listener.onStart();
        // The dispatch is the same as in the Class overload; only the Type handed to each
        // HttpSubscriber differs, so any change to a branch must be made in both methods.
        LogUtils.d("请求方式-------->" + bean.getRequestMethod());
        if ("GET".equalsIgnoreCase(bean.getRequestMethod())) {
            String path = bean.getPath();
            HttpDataTools.getPath(path);
            apiServer.get(path, HttpDataTools
                            .getGetSendData(bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(listener, type, bean.getPath()));

        } else if ("POST".equalsIgnoreCase(bean.getRequestMethod())) {
            String path = bean.getPath();
            HttpDataTools.getPath(path);
            apiServer.post(path, HttpDataTools
                            .getPostSendData(bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(listener, type, bean.getPath()));

        } else if ("PUT_POST".equalsIgnoreCase(bean.getRequestMethod())) {
            String path = bean.getPath();
            HttpDataTools.getPath(path);
            apiServer.put(path, HttpDataTools.getPostSendData(bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(listener, type, bean.getPath()));

        } else if ("PUT".equalsIgnoreCase(bean.getRequestMethod())) {
            String path = bean.getPath();
            HttpDataTools.getPath(path);
            apiServer.put(path, HttpDataTools.getGetSendData(bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(listener, type, bean.getPath()));

        } else if ("DELETE".equalsIgnoreCase(bean.getRequestMethod())) {
            String path = bean.getPath();
            HttpDataTools.getPath(path);
            apiServer.delete(path, HttpDataTools.getGetSendData
                    (bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(listener, type, bean.getPath()));

        } else if ("METHOD_DELETE_POST".equalsIgnoreCase(bean.getRequestMethod())) {
            String path = bean.getPath();
            HttpDataTools.getPath(path);
            apiServer.delete(path, HttpDataTools.getPostSendData
                    (bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(listener, type, bean.getPath()));
        }
    }
}
