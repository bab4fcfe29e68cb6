package com.app.hubert.guide.lifecycle;

import android.support.v4.app.Fragment;

import com.app.hubert.guide.util.LogUtil;

/**
 * Support-library twin of ListenerFragment, forwarding the same four lifecycle callbacks to one
 * FragmentLifecycle.
 */
public class V4ListenerFragment extends Fragment {

    FragmentLifecycle listener;

    /**
     * Set before the fragment starts. A fragment the fragment manager restores has no listener, and
     * its callbacks then do nothing.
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
