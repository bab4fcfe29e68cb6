package com.app.hubert.guide.lifecycle;

import android.app.Fragment;

import com.app.hubert.guide.util.LogUtil;

/**
 * Forwards start, stop, destroy-view and destroy callbacks to one FragmentLifecycle listener.
 */
public class ListenerFragment extends Fragment {

    FragmentLifecycle listener;

    /**
     * Call before the fragment starts. A fragment the system re-creates has no listener, and its
     * callbacks then do nothing.
     */
    public void setListener(FragmentLifecycle listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtil.d("onDestroy: ");
        if (listener != null) listener.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (this.listener != null) this.listener.onDestroyView();
    }


    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d("onStart: ");
        if (listener != null) listener.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listener != null) listener.onStop();
    }
}
