// Stands in for NewbieGuide's FragmentLifecycle (com.app.hubert.guide), used by the ListenerFragments in the tree.
package com.app.hubert.guide.lifecycle;

/** The fragment callbacks a ListenerFragment hands on. */
public interface FragmentLifecycle {
    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
