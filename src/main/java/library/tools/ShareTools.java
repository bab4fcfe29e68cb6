/*
 * Captures screens into bitmaps and opens ShareSDK's OnekeyShare dialog, filled from a map keyed
 * by GlobalState.ShareKeys. A caller can take a bitmap with a getScreenBitmap method and pass it
 * to the bitmap overload of showShares. For QQ and QZone, that overload writes the bitmap to
 * screenshot.png on external storage and, through a customize callback, sends that file in place
 * of text, title and title URL. The other overload shares without a bitmap, builds its image URL
 * from ApiUrls.webUrl and accepts the caller's ShareListener. In both, an LBS of 999 hides QQ and
 * QZone, and the dialog opens only at the final oks.show(context).
 */
package library.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.learn.coal.ShareListener;
import com.mob.guard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import library.app.ApiUrls;
import library.app.GlobalState;
import library.tools.commontools.LogUtils;
import library.tools.manager.AppManager;

/**
 * 分享
 */
public class ShareTools {

    /**
     * Needs a window that has been laid out and drawn: getDrawingCache can return null for a view
     * it cannot draw, and createBitmap would then throw. The copy holds the window as it looks at
     * the moment of the call.
     */
    public static Bitmap getScreenBitmap(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        screen.setDrawingCacheEnabled(true); //启用DrawingCache并创建位图
        screen.buildDrawingCache(); //创建一个DrawingCache
        Bitmap bitmap = Bitmap.createBitmap(screen.getDrawingCache()); //创建一个DrawingCache的拷贝，因为DrawingCache得到的位图在禁用后会被回收
        return bitmap;
    }

    /**
     * 调用ShareSDK实现分享
     *
     * @param context
     * @param platform   分享平台
     * @param map        传递的参数(分享者,文字,标题等)
     * @param bitmap     传递的bitmap
     *                   <p/>
     */
    public static void showShares(Context context, boolean bSilent,
                                  String platform, boolean bBigBitmap, Map<String, String> map, Bitmap bitmap,
                                  int LBS) {

        OnekeyShare oks = new OnekeyShare();
        // For WechatMoments the title carries title and text joined by a newline; a missing text
        // entry is appended as the word null, e.g. "News\nnull".
        if (TextUtils.equals(platform, WechatMoments.NAME)) {
            oks.setTitle(map.get(GlobalState.ShareKeys.titleKey) + "\n" + map.get(GlobalState.ShareKeys.textKey));
        } else {
            oks.setTitle(map.get(GlobalState.ShareKeys.titleKey));
        }
        if (TextUtils.equals(platform, QZone.NAME)) {
            // Needs AppManager to have a current activity whenever platform is QZone, because the
            // site name is read from its resources.
            oks.setSite(AppManager.getAppManager().currentActivity().getString(R.string.app_name));
            oks.setSiteUrl("http://www.share-site.example/");
        }
        oks.setTitleUrl(map.get(GlobalState.ShareKeys.urlKey));
        oks.setText(map.get(GlobalState.ShareKeys.textKey));
        oks.setComment(map.get(GlobalState.ShareKeys.commentKey));
        oks.setImagePath(map.get(GlobalState.ShareKeys.imagePathKey));
        // The imageUrl entry is read by its literal key; when it is missing or empty, a fixed
        // image URL is used instead.
        if (TextUtils.isEmpty(map.get("imageUrl"))) {
            oks.setImageUrl("https://mmbiz.qlogo.cn/mmbiz_png/q4jShrz4Tv1TzZBsCJZsK6186os83icMDOtanpLxq32yZYO6g6PPZc5icCFWibH4SLYPWpiaxe9PWDYISVjbsA7BOQ/0?wx_fmt=png");
        } else {
            oks.setImageUrl(map.get("imageUrl"));
        }
        if (bitmap != null) {
            oks.setImageData(bitmap);
        }
        // Prefixing "" turns a missing url entry into the text null instead of passing a null
        // reference.
        oks.setUrl("" + map.get(GlobalState.ShareKeys.urlKey));
        oks.setSilent(false);
        // With a null platform no target is set, so the OnekeyShare dialog lets the user pick one.
        if (platform != null) {
            oks.setPlatform(platform);
        }

        oks.setDialogMode(false);
        oks.disableSSOWhenAuthorize();

        Handler.Callback callback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                switch (msg.what) {
                    default:
                        break;

                }

                return false;
            }
        };
        new Handler(callback);
        // 设置自定义的外部回调
        ShareListener cb = new ShareListener();
        // A fresh ShareListener is used here, since this overload takes no listener from the
        // caller.
        oks.setCallback(cb);


        // The bitmap is written to external storage only for QQ and QZone. If writing fails, the
        // share still opens, without the screenshot file: text, title and title URL stay.
        if (bitmap != null) {
            String path = "";
            FileOutputStream os;
            try {

                // The customize callback is registered before the file is written, so if writing
                // throws, the catch can remove it and QQ and QZone are not sent the path of a file
                // that failed to save.
                if (TextUtils.equals(platform, QQ.NAME) || TextUtils.equals(platform, QZone.NAME)) {
                    // The file name is fixed, so each share overwrites the previous screenshot.
                    path = Environment.getExternalStorageDirectory().getPath() + File.separator + "screenshot.png";
                    final String finalPath = path;
                    oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                        @Override
                        public void onShare(Platform platform, Platform.ShareParams shareParams) {

                            // Platform names are compared case-insensitively; for QQ and QZone,
                            // text, title and title URL are cleared so only the image at finalPath
                            // is sent.
                            if (platform.getName().equalsIgnoreCase(QQ.NAME)) {

                                shareParams.setText(null);
                                shareParams.setTitle(null);
                                shareParams.setTitleUrl(null);
                                shareParams.setImagePath(finalPath);
                            } else if (platform.getName().equalsIgnoreCase(QZone.NAME)) {
                                shareParams.setText(null);
                                shareParams.setTitle(null);
                                shareParams.setTitleUrl(null);
                                shareParams.setImagePath(finalPath);

                            }
                        }
                    });
                    File file = new File(path);

                    os = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                    os.close();
                }
            } catch (Exception e) {
                oks.setShareContentCustomizeCallback(null);
            }

        }

        // LBS is compared only against 999; any other value hides nothing here.
        if (LBS == 999) {
            oks.addHiddenPlatform(QQ.NAME);
            oks.addHiddenPlatform(QZone.NAME);
        }

        LogUtils.d("分享内容--->" + map);
        // 启动分享GUI
        oks.show(context);
    }


    /**
     * Sums the heights of the ScrollView's direct children and paints each child's background
     * white, a change that stays on the views after the capture. RGB_565 uses 2 bytes per pixel
     * and has no alpha: 1080 wide by 5000 tall takes 10,800,000 bytes. A zero width or zero total
     * height makes createBitmap throw, so the view must be laid out first.
     */
    public static Bitmap getScreenBitmap(Activity activity, ScrollView scrollView) {


        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }

        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        return bitmap;
    }

    public static void showShares(Context context, boolean bSilent,
                                  String platform, boolean bBigBitmap, Map<String, String> map, int LBS, ShareListener shareListener) {
        OnekeyShare oks = new OnekeyShare();

        if (TextUtils.equals(platform, WechatMoments.NAME)) {
            oks.setTitle(map.get(GlobalState.ShareKeys.titleKey) + "\n" + map.get(GlobalState.ShareKeys.textKey));
        } else {
            oks.setTitle(map.get(GlobalState.ShareKeys.titleKey));
        }
        if (TextUtils.equals(platform, QZone.NAME)) {
            oks.setSite(AppManager.getAppManager().currentActivity().getString(R.string.app_name));
            oks.setSiteUrl("http://www.share-site.example/");
        }
        oks.setTitleUrl(map.get(GlobalState.ShareKeys.urlKey));
        oks.setText(map.get(GlobalState.ShareKeys.textKey));
        oks.setComment(map.get(GlobalState.ShareKeys.commentKey));
        oks.setImagePath(map.get(GlobalState.ShareKeys.imagePathKey));
        // Unlike the bitmap overload, this ignores any imageUrl entry; the image URL is always
        // ApiUrls.webUrl followed by logo.png.
        oks.setImageUrl(ApiUrls.webUrl + "logo.png");
        // A missing or empty url entry falls back to the site's URL.
        if (TextUtils.isEmpty(map.get(GlobalState.ShareKeys.urlKey))) {
            oks.setUrl("http://www.share-site.example/");
        } else {
            oks.setUrl("" + map.get(GlobalState.ShareKeys.urlKey));
        }

        oks.setSilent(false);
        if (platform != null) {
            oks.setPlatform(platform);
        }

        oks.setDialogMode(false);
        oks.disableSSOWhenAuthorize();

        Handler.Callback callback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                switch (msg.what) {
                    default:
                        break;

                }

                return false;
            }
        };
        new Handler(callback);
        // 设置自定义的外部回调
        ShareListener cb = shareListener == null ? new ShareListener() : shareListener;
        oks.setCallback(cb);
        // No screenshot file or customize callback is set up in this overload, so platforms
        // receive the text, title and URLs from the map.
        if (LBS == 999) {
            oks.addHiddenPlatform(QQ.NAME);
            oks.addHiddenPlatform(QZone.NAME);
        }
        LogUtils.d("分享内容--->" + map);
        // 启动分享GUI
        oks.show(context);
    }

}
