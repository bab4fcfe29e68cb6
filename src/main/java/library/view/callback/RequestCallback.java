/*
 * Abstract request callback with hooks for the start, for success with a ResponseBean, and for
 * failure with an error code and message.
 */
package library.view.callback;

import library.requbean.ResponseBean;

public abstract class RequestCallback {


    public abstract void onStart();

    /***
     * 成功的回调
     */
    public abstract void onResponse(ResponseBean data);

    /***
     * 错误回调
     */
    public abstract void onError(int errorCode, String msg);

}
