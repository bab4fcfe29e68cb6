/*
 * Base fragment that inflates its layout once and wires the setup order for subclasses. onCreate
 * reads the arguments and hands them to handleArguments. onActivityCreated reads display metrics,
 * then calls initViews and initListeners, then posts loadData on a main-thread handler 200 ms
 * later. The root view is kept across view re-creation, and the context and arguments are cleared
 * on detach and destroy.
 */
package library.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/***
 * 封装的基类 fragment
 */
public abstract class CommonBaseFragment extends Fragment implements ScreenContract {
    protected Context context;
    protected Bundle arguments;
    protected float density;//屏幕密度
    protected int screenHeight;//屏幕高度
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // When the fragment's view is re-created, the old root is returned again; it is first
        // removed from its previous parent, because a view that still has a parent cannot be
        // attached to a new container.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment framework attaches the returned view to
            // the container itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        handleArguments(arguments);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // scaledDensity folds in the user's font-size setting, so values scaled by it follow text
        // scaling as well as screen density.
        density = context.getResources().getDisplayMetrics().scaledDensity;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        initViews(rootView);
        initListeners();
        // The delay runs loadData only after initViews and initListeners have finished and the
        // first layout has had time to happen.
        handler.postDelayed(new FragmentInitRunnable(this), 200);
    }

    /***
     * 初始化view的方法
     */
    protected abstract void initViews(View contentView);

    /***
     * 初始化监听器的方法 在handler发送消息之前调用
     */
    protected abstract void initListeners();

    /***
     * 加载数据 在view初始化之后由handler延时调用
     */
    protected abstract void loadData();

    /***
     * 处理传过来的数据参数
     *
     * @param bundle bundle 参数
     */
    protected void handleArguments(Bundle bundle) {
    }

    /**
     * This is read only on the first onCreateView, since later calls reuse rootView.
     */
    protected abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        arguments = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }
}
