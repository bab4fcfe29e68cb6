/*
 * Shows one news item in a WebView under a header of title, time, read count and a praise button,
 * with an optional video. initView copies the intent extras into the WebViewVm and sets up the
 * WebView. When online, it either asks the view model for the detail record, if webDesId is
 * non-blank, or loads the page at once through reloadPage. updateItem, given a NewsModel under
 * requestType 0, fills the header, sets loadingUrl, reloads, takes the share URL and prepares the
 * video; updatePraiseView then styles the praise button from that model. An offline start shows a
 * placeholder whose refresh button resumes the same path through onClick, and the back key walks
 * WebView history before finishing.
 */
package com.learn.coal.uiview.actvity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.MediaController;

import com.learn.coal.R;
import com.learn.coal.model.NewsModel;
import com.learn.coal.vm.WebViewVm;

import library.tools.commontools.LogUtils;
import library.tools.commontools.NetworkUtils;
import library.view.BaseActivity;

public class CommonV2WebView extends BaseActivity<WebViewVm>{
    /**
     * Bound to the looper of the thread that builds the activity; onDestroy removes
     * addIntegralTask from it so a pending run does not fire after the activity is gone.
     */
    Handler mHandler=new Handler(Looper.myLooper());
    NewsModel newsModel;

    long addIntegralDelayMillis=20000;
    Runnable addIntegralTask = new CommonV2WebViewAddIntegralTask(this);
    int playState=0;

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.noNetWorkRefresh){
            // After an offline start the detail record was never asked for; it loads the page.
            if(viewModel.desId!=null&&newsModel==null){
                // Attached here because initView attaches the praise listener only when the
                // network was up at start.
                viewModel.bind.praiseLayout.setOnClickListener(new CommonV2WebViewPraiseClickListener(this));
                viewModel.getNewsDetaile();
            }else{
                // With the record already loaded, or with no id at all, a retry only reloads the
                // web page.
                reloadPage();
            }
        }
        // Runs for every click, refresh or not, after the local handling.
        super.onClick(v);
    }

    @Override
    protected Class<WebViewVm> getViewModelClass() {
        return WebViewVm.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
            mHandler.removeCallbacks(addIntegralTask);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // Returns true in both branches, so a back press either steps back one page or, with no
       // history left, clears the cache (true includes disk files) and history and finishes. Other
       // keys return false.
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
    protected void onPause() {
        super.onPause();
        // Stops playback when the activity leaves the foreground; resuming is left to the user.
        if (viewModel.bind.videoView.isPlaying()) {
            viewModel.bind.videoView.pause();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        // The header title is a fixed string here, not the webViewTitle extra that CommonWebView
        // shows.
        viewModel.bind.navigatorBar.setMidText("资讯详情");
        viewModel.bind.navigatorBar.setRightImageOnClickListener(new CommonV2WebViewShareClickListener(this));
        viewModel.bind.webView.setBackgroundColor(0);
        viewModel.bind.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        viewModel.bind.webView.setProgressBarVisble(false);
        viewModel.bind.webView.setLayerType(View.LAYER_TYPE_NONE, null);

        viewModel.webZxViewTitle=getIntent().getStringExtra("webZxViewTitle");
        viewModel.title=getIntent().getStringExtra("webViewTitle");
        viewModel.url=getIntent().getStringExtra("webViewUrl");
        String webDesId=getIntent().getStringExtra("webDesId");
        // desId is set only for a non-blank extra and is parsed through Double, so "123.0" gives
        // 123 and "12.9" truncates to 12. Unparseable text gives 0, which is non-null, so onClick
        // still takes the detail path on refresh.
        if(webDesId!=null&&webDesId.trim().length()>0){
            try {
                viewModel.desId= Double.valueOf(webDesId).longValue();
            }catch (NumberFormatException e){
                e.printStackTrace();
                viewModel.desId=new Long(0);
            }
        }
        LogUtils.d("---------CommonWebViewUrl------->"+viewModel.url);
        viewModel.canShare=getIntent().getBooleanExtra("canShare",false);
        viewModel.isCollect=getIntent().getBooleanExtra("isCollect",false);
        WebSettings settings = viewModel.bind.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        // getDir creates the private "database" directory if it is missing, and its path becomes
        // the geolocation database path.
        String path = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(path);
        settings.setDomStorageEnabled(true);

        settings.setDomStorageEnabled(true);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //支持缩放
        settings.setSupportZoom(true);
        //启用支持themeui的缩放控制
        settings.setBuiltInZoomControls(true);
        //隐藏webview缩放按钮
        settings.setDisplayZoomControls(false);
        //加载的资源的缓存模式
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        //支持使用js打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        viewModel.bind.webView. getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//取消正常文章js默认的横向自适应
        viewModel.bind.webView.setInitialScale(5);//高度自适应
        viewModel.bind.webView. getSettings().setSupportZoom(true);//设置缩放
        viewModel.bind.webView. getSettings().setBuiltInZoomControls(true); //启用内置缩放装置
        viewModel.bind.webView.setWebViewClient(new CommonV2WebViewClient(this));

        // Routes the placeholder's refresh button to this activity's onClick.
        viewModel.bind.noNetWork.noNetWorkRefresh.setOnClickListener(this);

        // Offline, only the placeholder is shown. The refresh button attaches the praise listener
        // and asks for the detail record, or without an id reloads the page, through onClick.
        if(!NetworkUtils.isNetworkAvailable(currentActivity)){//检测网络
            viewModel.bind.noNetWork.noNetWorkLayout.setVisibility(View.VISIBLE);
            viewModel.bind.webView.setVisibility(View.GONE);
        }else{
            viewModel.bind.noNetWork.noNetWorkLayout.setVisibility(View.GONE);
            viewModel.bind.webView.setVisibility(View.VISIBLE);
            // Same non-blank test as for desId: an id means the page waits for the detail record,
            // no id means the intent URL path loads now.
            if(webDesId!=null&&webDesId.trim().length()>0){
                viewModel.getNewsDetaile();
            }else{
                reloadPage();
            }

            // Only an online start attaches the praise listener here; offline starts get it from
            // onClick.
            viewModel.bind.praiseLayout.setOnClickListener(new CommonV2WebViewPraiseClickListener(this));
        }
    }

    public void reloadPage(){
        // runOnUiThread runs the task at once on the UI thread and posts it otherwise, so this can
        // be called from any thread.
        runOnUiThread(new CommonV2WebViewLoadUrlTask(this));
    }

    @Override
    public void updateItem(Object itemData, int requestType) {
        // Only requestType 0 with non-null data fills the header. A null item or any other request
        // type shows the fallback title and hides time, read count and praise.
        if(requestType==0&&itemData!=null){//请求咨询详情
            viewModel.bind.newsTitle.setVisibility(View.VISIBLE);
            viewModel.bind.newsTime.setVisibility(View.VISIBLE);
            viewModel.bind.readCount.setVisibility(View.VISIBLE);
            viewModel.bind.praiseLayout.setVisibility(View.VISIBLE);
            NewsModel newsModel=(NewsModel)itemData;
            // Kept in the field for updatePraiseView and for onClick's newsModel == null check.
            this.newsModel=newsModel;
            viewModel.bind.newsTitle.setText(""+newsModel.getTitle());
            viewModel.bind.readCount.setText(newsModel.getReadCount()+" 阅读");
            viewModel.bind.newsTime.setText(""+newsModel.getCreateTime());
            // loadingUrl gets the detail URL, while url keeps the intent value unless a non-empty
            // share URL replaces it below.
            viewModel. loadingUrl=newsModel.getDetailUrl();
            reloadPage();
            if(newsModel.getShareUrl()!=null&&!newsModel.getShareUrl().equals("")){
                viewModel.url=newsModel.getShareUrl();
            }

            // The video block is set up only for a non-empty video URL. Otherwise only videoView
            // is hidden; cover and play button keep whatever visibility they had.
            if(newsModel.getVideoUrl()!=null&&!newsModel.getVideoUrl().equals("")){
                MediaController controller = new CommonV2WebViewMediaController(this, this);
                viewModel.bind.videoView.setOnPreparedListener(new CommonV2WebViewPreparedListener(this));
                viewModel.bind.videoView.setVisibility(View.VISIBLE);
                viewModel.bind.videoCover.setVisibility(View.VISIBLE);

                viewModel.bind.videoPlay.setVisibility(View.VISIBLE);

                viewModel.bind.videoCover.setOnClickListener(new CommonV2WebViewPlayClickListener(this));

                controller.setBackgroundColor(Color.parseColor("#20000000"));
                viewModel.bind.videoView.setMediaController(controller);
                String videoUrl=newsModel.getVideoUrl();
                // Only sets the source; nothing in this method starts playback.
                viewModel.bind.videoView.setVideoPath(videoUrl);

            }else {
                viewModel.bind.videoView.setVisibility(View.GONE);
            }


            // Called after newsModel is assigned, which updatePraiseView requires.
            updatePraiseView();
        }else{
            viewModel.bind.newsTitle.setVisibility(View.VISIBLE);
            viewModel.bind.newsTitle.setText("暂时无法获取咨询详情");
            viewModel.bind.newsTime.setVisibility(View.GONE);
            viewModel.bind.readCount.setVisibility(View.GONE);
            viewModel.bind.praiseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requires newsModel to be set; with it null, the isParise call throws NullPointerException.
     * It switches background, icon, text and text color together between the praised and unpraised
     * states.
     */
    final void updatePraiseView(){

        if(newsModel.isParise()){
           Drawable mIcon=getResources().getDrawable(R.drawable.use_parise_bg);
           viewModel.bind.praiseIcon.setImageDrawable(getResources().getDrawable(R.mipmap.no_parise_icon));
           viewModel.bind.praiseLayout.setBackground(mIcon);
           viewModel.bind.praiseText.setText(""+"已赞");
           viewModel.bind.praiseText.setTextColor(Color.parseColor("#FBA42A"));
       }else{
           Drawable mIcon=getResources().getDrawable(R.drawable.no_parise_bg);
           viewModel.bind.praiseLayout.setBackground(mIcon);
           viewModel.bind.praiseIcon.setImageDrawable(getResources().getDrawable(R.mipmap.use_parise_icon));
           viewModel.bind.praiseText.setText(""+"赞");
           viewModel.bind.praiseText.setTextColor(Color.parseColor("#999999"));
       }
    }
}
