package com.app.hubert.guide.lifecycle;

import android.app.Fragment;

/**
 * Forwards start, stop, destroy-view and destroy callbacks to one FragmentLifecycle listener.
 */
public class ListenerFragment extends Fragment {

    FragmentLifecycle listener;

    /**
     * Call before the fragment starts, because every callback uses listener without a null check.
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
