package com.app.hubert.guide.lifecycle;

import android.support.v4.app.Fragment;

/**
 * Support-library twin of ListenerFragment, forwarding the same four lifecycle callbacks to one
 * FragmentLifecycle.
 */
public class V4ListenerFragment extends Fragment {

    FragmentLifecycle listener;

    /**
     * Set before the fragment starts, because the callbacks dereference listener without checking
     * for null.
     */
    public void setListener(FragmentLifecycle listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        com.app.hubert.guide.c.a_2.a("onDestroy: ");
        listener.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.listener.onDestroyView();
    }


    @Override
    public void onStart() {
        super.onStart();
        com.app.hubert.guide.c.a_2.a("onStart: ");
        listener.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        listener.onStop();
    }

}
