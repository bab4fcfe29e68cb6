package library.tools.retrofithttp.download.downLoadListener;

/**
 *功能：文件下载接口
 */
public abstract class HttpDownOnNextListener<T> {
    /**
     * 成功后回调方法
     */
    public abstract void onNext(T t );

    /**
     * 开始下载
     */
    public abstract void onStart();

    /**
     * 完成下载
     */
    public abstract void onComplete();

    /**
     * 下载异常
     */
    public void onError(Throwable e) {

    }
    /**
     * 暂停下载
     */
    public void onPuase() {

    }

    /**
     * 停止下载
     */
    public void onStop() {

    }

    /**
     * 更新下载进度
     *
     * @param readLength
     * @param countLength
     */
    public abstract void updateProgress(long readLength, long countLength);
}
