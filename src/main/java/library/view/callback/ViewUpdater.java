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

    /**
     * @param finish true closes the current screen after starting the new one
     */
    void launchActivity(Intent intent, boolean finish);

    void startActivity(Intent intent, boolean finish);

    void startIntent(Intent intent, boolean finish);

    /**
     * Closes the screen, e.g. after a successful submit.
     */
    void closePage();

    /**
     * The edited data was saved; closes the screen.
     */
    void onUpdate();
}
