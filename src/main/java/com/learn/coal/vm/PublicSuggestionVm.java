/*
 * Backs a feedback form that sends text, plus an optional photo URL, to one of two endpoints
 * chosen by mark (0 for suggestions, 1 for letters). submit checks the text and calls doUploadAli,
 * which opens the progress dialog. When mark is 0 and imageUri is set, doUploadAli compresses the
 * photo and uploads it on a background executor, then calls doApi on the UI thread with the
 * resulting URL. selectPhoto opens a popup whose two buttons reach doCamera or doPhoto through
 * onClick. dialogprogress is shared state: showProgress creates or reshows it, and closeProgress,
 * called from doApi's callbacks and the upload error path, dismisses and clears it.
 */
package com.learn.coal.vm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.learn.coal.R;
import com.learn.coal.binding.SuggestionBaseBinding;
import com.learn.coal.bean.PublicSuggestBean;

import java.io.File;

import library.app.AppContext;
import library.app.GlobalState;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.BitMapUtil;
import library.tools.OssService;
import library.tools.ToastUtil;
import library.tools.retrofithttp.RxRetrofitClient;
import library.tools.viewwidget.PhotoSelectPopupWindow;
import library.tools.viewwidget.PhotoUtils;
import library.view.BaseActivity;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class PublicSuggestionVm extends BaseVModel<SuggestionBaseBinding> implements View.OnClickListener {
    /**
     * Shared by showProgress and closeProgress; closeProgress sets it to null, so the next
     * showProgress builds a new dialog.
     */
    public AlertDialog dialogprogress = null;
    /**
     * Selects the endpoint in doApi and the toast texts in submit and doApi: 0 for the suggestion
     * path, 1 for the letter path. With any other value doUploadAli sends no request.
     */
    public int mark;
    /**
     * Set by doCamera to a URI for fileUri; doUploadAli uploads an image only when this is
     * non-null.
     */
    public Uri imageUri;
    /**
     * Camera output target; selectPhoto replaces it with a path under a directory named icon
     * followed by the current epoch seconds.
     */
    public File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/icon" + "/photo.jpg");
    private PhotoSelectPopupWindow photoSelectPopupWindow;


    /**
     * Builds the body from content and pic (an empty string when there is no image) and posts it
     * to the path chosen by mark; both callbacks close the progress dialog.
     */
    final void doApi(String content, String pic) {
        RequestBean requestBean = new RequestBean();
        PublicSuggestBean reqbean = new PublicSuggestBean();
        reqbean.setAttachImg(pic);
        reqbean.setContent(content);
        switch (mark) {
            case 0:
                requestBean.setPath("/feedback/masssuggestion/app/mes");
                break;
            case 1:
                requestBean.setPath("/feedback/barmasterletterbox/app/letter");
                break;
            default:
                break;
        }
        requestBean.setBsrqBean(reqbean);
        RxRetrofitClient.getClient().execute(requestBean, null, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int code, String msg) {

                ToastUtil.showShort(msg);
                closeProgress();
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                ToastUtil.showShort(mark == 0 ? "已收到您建议和意见，谢谢！" : "已收到您的来信，谢谢！");

                updataView.refresh();
                closeProgress();
            }
        });
    }

    /**
     * Can be called more than once: dismiss runs only while the dialog is showing, and the
     * reference is cleared in every case.
     */
    public void closeProgress() {
        if (dialogprogress != null && dialogprogress.isShowing()) {
            dialogprogress.dismiss();
        }
        dialogprogress = null;
    }

    public void doCamera(View view) {
        // Creates the timestamped directory from selectPhoto before the camera app is asked to
        // write into it.
        if (!fileUri.getParentFile().exists()) fileUri.getParentFile().mkdirs();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            imageUri = Uri.fromFile(fileUri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(mContext, "com.learn.coal.fileProvider", fileUri);
            }
            PhotoUtils.takePicture((BaseActivity) mContext, imageUri, 161);
        }
        // The popup closes even when storage is not mounted and no camera is launched.
        photoSelectPopupWindow.dismiss();
    }

    public void doPhoto(View view) {
        if (!fileUri.getParentFile().exists()) fileUri.getParentFile().mkdirs();
        // Unlike doCamera, this method does not set imageUri itself.
        PhotoUtils.openPic((BaseActivity) mContext, 160);
        photoSelectPopupWindow.dismiss();
    }

    /**
     * The progress dialog is shown first and closed by doApi's callbacks, or when the picked image
     * cannot be compressed or its upload cannot start. Only mark 0 with a picked image uploads to
     * OSS before submitting. Every other case submits with an empty attachment.
     */
    public void doUploadAli(final String content) {
        showProgress(mContext);
        switch (mark) {
            case 0:
                if (imageUri != null) {
                    // Compress the picked image, upload it to OSS, then submit with its URL
                    AppContext.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            OssService ossService = new OssService(mContext, GlobalState.storageAccessKey,
                                    GlobalState.storageSecretKey,
                                    "oss-cn-beijing.aliyuncs.com",
                                    GlobalState.storageBucket);
                            ossService.initOSSClient();
                            String formatType = "image.png";
                            // Object name is the user id, then the current millis, then
                            // formatType; for example, user 42 at millis 1000 gives
                            // 421000image.png.
                            String uploadName = GlobalState.userInfo.getUserId() + "";
                            uploadName = uploadName + System.currentTimeMillis();
                            try {
                                // If the camera file was never written, the path component of
                                // imageUri is used as the source instead.
                                if (!fileUri.exists()) fileUri = new File(imageUri.getPath());
                                File compressedFileFromFile = BitMapUtil.saveFile(BitMapUtil.decodeSampledBitmapFromResource(fileUri), formatType);
                                ossService.beginupload(mContext, uploadName + formatType, compressedFileFromFile.getPath());
                                ossService.setProgressCallback(new OssService.ProgressCallback() {
                                    @Override
                                    public void onSuccess(String objectKey) {
                                        // The public URL is the storage endpoint prefix followed
                                        // by the uploaded object key.
                                        final String avatarImgUrl = OssService.endpoint() + objectKey;
                                        ((Activity) mContext).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                doApi(content, avatarImgUrl);
                                            }
                                        });

                                    }

                                    @Override
                                    public void onProgressCallback(double percent) {

                                    }
                                });
                            } catch (Exception e) {
                                // A failure in compressing or starting the upload is reported on
                                // the UI thread and closes the dialog, and no request is sent.
                                e.printStackTrace();
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShort("图片上传失败，请重试");
                                        closeProgress();
                                    }
                                });
                            }
                        }
                    });
                } else {
                    doApi(content, "");
                }
                break;
            case 1:
                doApi(content, "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Receives clicks from the popup buttons, since selectPhoto passes this object as the
        // popup's listener.
        switch (v.getId()) {
            case R.id.camera:
                doCamera(v);
                break;
            case R.id.photo:
                doPhoto(v);
                break;
            default:
                break;
        }
    }

    public void selectPhoto(View v) {
        // The seconds-based directory gives each capture its own path, unless two selections fall
        // within the same second.
        fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/icon"
                + System.currentTimeMillis() / 1000 + "/photo.jpg");
        // The popup is created once and reused, so it keeps the context and listener from its
        // first creation.
        if (photoSelectPopupWindow == null)
            photoSelectPopupWindow = new PhotoSelectPopupWindow(mContext, this);

        photoSelectPopupWindow.showAtLocation(bind.getRoot(),
                Gravity.BOTTOM, 0, 0);

    }


    public void showProgress(Context context) {
        // Three cases: an existing hidden dialog is shown again; with no dialog, a new one is
        // built and shown; a dialog that is already showing is left alone. With a null context, no
        // dialog is built.
        if (dialogprogress != null && !dialogprogress.isShowing()) {
            dialogprogress.show();
        } else if (dialogprogress == null || !dialogprogress.isShowing()) {
            if (context == null) {
                return;
            }
            View view = LinearLayout.inflate(context, R.layout.progress, null);

            dialogprogress = new AlertDialog.Builder(context).setView(view)
                    .setOnKeyListener(new DialogInterface.OnKeyListener() {

                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode,
                                             KeyEvent event) {
                            // 点击后退键Dialog消失
                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                dialogprogress.dismiss();

                            }
                            // Returning false leaves the key for default handling; because of
                            // setCancelable(false), this listener is what dismisses the dialog on
                            // back.
                            return false;
                        }
                    }).setCancelable(false).create();

            dialogprogress.show();
            Window window = dialogprogress.getWindow();
            // A transparent window background leaves only the progress layout visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // 设置弹出框加载的布局
            window.setContentView(R.layout.progress);

        }

    }

    public void submit(View v, String content) {

        // Null or empty content stops here with a prompt chosen by mark, before any dialog opens.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(mark == 0 ? "请输入您的建议和意见！" : "请输入您的来信内容！");
            return;
        }
        doUploadAli(content);


    }
}
