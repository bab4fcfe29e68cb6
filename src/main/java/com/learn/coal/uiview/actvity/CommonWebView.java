/*
 * Plain WebView screen for a URL passed in the intent, titled from the webViewTitle extra, with
 * zoom turned off and the share icon shown only when canShare is true. initView copies the extras
 * into the WebViewVm and, if the network is up, loads the page through reloadPage. Otherwise it
 * shows the no-network placeholder, whose refresh button calls reloadPage through onClick. The
 * back key steps through WebView history before clearing cache and history and finishing.
 * updateItem ignores every result.
 */
package com.learn.coal.uiview.actvity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;

import com.learn.coal.R;
import com.learn.coal.vm.WebViewVm;

import library.tools.commontools.LogUtils;
import library.tools.commontools.NetworkUtils;
import library.view.BaseActivity;

public class CommonWebView extends BaseActivity<WebViewVm> {

    @Override
    protected Class<WebViewVm> getViewModelClass() {
        return WebViewVm.class;
    }

    @Override
    public void updateItem(Object itemData, int requestType) {

    }

    public void reloadPage(){
        // runOnUiThread runs the load task at once on the UI thread and posts it otherwise.
        runOnUiThread(new CommonWebViewLoadTask(this));
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.noNetWorkRefresh){
            // Unlike CommonV2WebView, a refresh here always just reloads, since there is no detail
            // record to fetch.
            reloadPage();
        }
        super.onClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both back branches return true; only with no history left does it clear cache (disk
        // files included) and history and finish. Other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel.bind.webView.canGoBack()) {
                viewModel.bind.webView.goBack();//返回上一页面
                return true;
            } else {
                if (viewModel.bind.webView != null) {
                    viewModel.bind.webView.clearCache(true);
                    viewModel.bind.webView.clearHistory();
                }
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        viewModel.bind.navigatorBar.setRightImageOnClickListener(new CommonWebViewShareClickListener(this));
        viewModel.bind.webView.setBackgroundColor(0);
        viewModel.bind.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        viewModel.bind.webView.setProgressBarVisble(false);

        viewModel.webZxViewTitle=getIntent().getStringExtra("webZxViewTitle");
        viewModel.title=getIntent().getStringExtra("webViewTitle");
        viewModel.url=getIntent().getStringExtra("webViewUrl");
        viewModel.bind.navigatorBar.setMidText(viewModel.title);
        LogUtils.d("---------CommonWebViewUrl------->"+viewModel.url);
        viewModel.canShare=getIntent().getBooleanExtra("canShare",false);
        viewModel.isCollect=getIntent().getBooleanExtra("isCollect",false);

        // The share icon follows the canShare extra, which defaults to false, so the icon is
        // hidden unless the caller sets it.
        viewModel.bind.navigatorBar.setRifhtImageVisible(viewModel.canShare);

        WebSettings settings = viewModel.bind.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //不支持缩放
        settings.setSupportZoom(false);
        //禁用内置缩放控制
        settings.setBuiltInZoomControls(false);
        //隐藏webview缩放按钮
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        //支持使用js打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        viewModel.bind.webView. getSettings().setSupportZoom(false);//设置取消缩放
        viewModel.bind.webView. getSettings().setBuiltInZoomControls(false); //禁用内置缩放装置
        viewModel.bind.webView.setWebViewClient(new CommonWebViewClient(this));

        viewModel.bind.noNetWork.noNetWorkRefresh.setOnClickListener(this);

        // Offline at start, the WebView stays hidden and no load is attempted until the refresh
        // button is pressed.
        if(!NetworkUtils.isNetworkAvailable(currentActivity)){//检测网络
            viewModel.bind.noNetWork.noNetWorkLayout.setVisibility(View.VISIBLE);
            viewModel.bind.webView.setVisibility(View.GONE);
        }else{
            viewModel.bind.noNetWork.noNetWorkLayout.setVisibility(View.GONE);
            viewModel.bind.webView.setVisibility(View.VISIBLE);
            reloadPage();
        }
    }
}
