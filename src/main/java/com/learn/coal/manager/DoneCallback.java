/*
 * Called when a load has finished, whether from cache, from the server or after retries run out.
 */
package com.learn.coal.manager;

public interface DoneCallback {
    void onFinish();
}
