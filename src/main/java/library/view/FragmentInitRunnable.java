/*
 * Runnable that calls loadData on its fragment; CommonBaseFragment posts it after view setup.
 */
package library.view;

class FragmentInitRunnable implements Runnable {
    final CommonBaseFragment fragment;

    FragmentInitRunnable(CommonBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadData();
    }
}
