package library.view.callback;

import android.content.Intent;

/**
 * A view model gets this through setUpdataView to refresh its view or start activities.
 */
public interface ViewUpdater {

    void refresh();
    void updateItem(Object data,int position);

    /**
     * @param isAnim 是否有动画
     */
    void openIntent(Intent intent, boolean isAnim);
    /**
     * @param isAnim 是否有动画
     */
    void openIntentNoAnim(Intent intent, boolean isAnim);
}
