/*
 * Shows a white status panel built from an inflated layout that holds an image, a text and a
 * loading view. A click anywhere on the panel goes to the listener set with
 * setOnLayoutClickListener, but only while clickEnabled is true. Clicks on the image go to an
 * ImageRetryClickListener. onInitContext and onAttachedReady are empty hooks: the first runs at
 * the end of construction, the second each time the panel is attached to a window. Hiding the
 * panel with GONE sets errorState to 4.
 */
package com.telvevo.androidbaselibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvevo.androidbaselibrary.R;

/**
 *     没有数据或加载失败时显示的状态布局
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    private TextView errorText;

    private CustomShareLoadingView loadingView;

    /**
     * 上下文
     */
    private final Context context;
    /**
     * 点击是否可用
     */
    boolean clickEnabled = true;
    /**
     * 错误状态
     */
    private int errorState;
    /**
     * Public so callers can change the image directly; initViews gives it its own click listener.
     */
    public ImageView errorImage;

    /**
     * 布局监听事件
     */
    View.OnClickListener layoutClickListener;

    /**
     * 没有数据提示文本
     */
    private String noDataText="";

    /**
     * 代码中创建时使用的构造方法
     */
    public EmptyLayout(Context context) {
        super(context);
        this.context=context;
        // context is assigned before initViews so that onInitContext receives it.
        initViews();
    }

    /**
     * 布局初始化完成后回调，供子类扩展
     */
    public void onInitContext(Context ctx){

    }

    /**
     * 附加到窗口时回调，供子类扩展
     */
    public void onAttachedReady() {

    }

    /**
     * 加载错误布局并初始化子组件
     */
    private void initViews() {

        // Inflated without attaching so its children can be looked up first, then added below as
        // this panel's only child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ab_view_error_layout,this, false);
        errorImage = (ImageView) view.findViewById(R.id.img_error_layout);
        errorText = (TextView) view.findViewById(R.id.tv_error_layout);
        loadingView = view.findViewById(R.id.animProgress);
        // 背景设为白色
        setBackgroundColor(Color.WHITE);
        // 点击整个布局触发监听
        this.setOnClickListener(this);
        errorImage.setOnClickListener(new ImageRetryClickListener(this));
        addView(view);
        // Runs from the constructor, so a subclass override runs before that subclass's own field
        // initializers.
        onInitContext(context);

    }

    public int getErrorState() {
        return errorState;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttachedReady();

    }

    @Override
    public void onClick(View v) {
        // Both the flag and a listener are needed; otherwise the click is dropped.
        if (clickEnabled) {
            if (layoutClickListener != null) {
                layoutClickListener.onClick(v);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * 动态设置图片
     */
    public void setErrorImag(int resid) {
        // Any exception from setImageResource is caught and ignored, and the previous image stays.
        try {
            errorImage.setImageResource(resid);
        } catch (Exception e) {
        }
    }

    /**
     * 动态设置文字
     */
    public void setErrorMessage(String msg) {
        errorText.setText(msg);
    }

    /**
     * 设置没有数据时的提示文本
     */
    public void setNoDataContent(String _nodatatext) {
        noDataText = _nodatatext;
    }

    /**
     * 点击事件绑定
     */
    public void setOnLayoutClickListener(OnClickListener listener) {
        layoutClickListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Only GONE changes errorState; VISIBLE and INVISIBLE leave the last value.
        if (visibility == GONE) {
            // 隐藏状态
            errorState = 4;
        }
        super.setVisibility(visibility);
    }


    /**
     * XML中使用时的构造方法
     */
    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // Same setup as the code constructor, so inflated and code-built panels match.
        initViews();
    }

}
