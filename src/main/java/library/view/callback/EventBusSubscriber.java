/*
 * Callback contract for greenrobot EventBus subscribers: four handlers take EventModel events, and
 * their annotations deliver them on the main thread, on a background thread or on a separate async
 * thread.
 */
package library.view.callback;

import library.viewmodel.EventModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public interface EventBusSubscriber {
    @Subscribe
    boolean isEventBus();

    @Subscribe(threadMode = ThreadMode.MAIN)
    void onEvent(EventModel event);

    @Subscribe(threadMode = ThreadMode.MAIN)
    void onEventMainThread(EventModel event);

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    void onEventBackgroundThread(EventModel event);

    @Subscribe(threadMode = ThreadMode.ASYNC)
    void onEventAsync(EventModel event);

}
