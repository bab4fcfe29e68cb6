package com.learn.coal.manager;

/**
 * 描述: 标准数据操作回调接口
 * @param <T>
 */

public interface ValueCallback<T> {
    /**
     * Receives the result of a data operation of type T.
     */
    void onResult(T responseData);
}
