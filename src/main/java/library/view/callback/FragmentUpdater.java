package library.view.callback;

import android.content.Intent;

/**
 * A view model gets this through setUpdataFragmentView to refresh or navigate its fragment.
 */
public interface FragmentUpdater {

    /***
     *更新（刷新数据）
     * @param data model
     * @param <T> 数据model class
     */
    <T> void update(T data);

    /***
     * @param isAnim 是否有动画
     */
    void startIntent(Intent intent, boolean isAnim);

    /**
     * Same as startIntent.
     */
    void startActivity(Intent intent, boolean isAnim);
}
