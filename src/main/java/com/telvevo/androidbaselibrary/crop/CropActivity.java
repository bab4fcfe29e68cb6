/*
 * Activity that shows the image named by the imageUrl extra in a CropLayout and returns a cropped
 * copy. start launches it for a result with request code 4. handleIntent stores the extra that
 * initData later loads, and initListeners wires the crop and cancel buttons to onClick. Crop
 * writes the bitmap as a JPEG to the app's files directory and returns its path under crop_path
 * with RESULT_OK. Cancel finishes without setting a result.
 */
package com.telvevo.androidbaselibrary.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.ButterKnife;

import com.telvevo.androidbaselibrary.R;
import com.telvevo.androidbaselibrary.util.ImageLoader;
import library.view.CommonBaseActivity;
import com.telvevo.androidbaselibrary.view.CropLayout;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropActivity extends CommonBaseActivity implements View.OnClickListener {
    private CropLayout cropLayout;
    private String imageUrl;

    public static void start(Activity aty, String imageUrl) {
        Intent intent = new Intent(aty, CropActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        aty.startActivityForResult(intent, 4);
    }

    @Override
    protected void handleIntent(Intent intent) {
        imageUrl = intent.getStringExtra("imageUrl");
    }

    @Override
    protected void bindViews(View contentView) {
        ButterKnife.bind(this);
        cropLayout = (CropLayout) findViewById(R.id.cropLayout);
    }

    @Override
    protected void initData() {
        ImageLoader.load(context, R.mipmap.ab_toast_default, imageUrl, cropLayout.getImageView());
        cropLayout.start();
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.tv_crop).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ab_activity_crop;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_crop) {
            Bitmap bitmap = null;
            FileOutputStream fos = null;
            try {
                bitmap = cropLayout.cropBitmap();
                // 保存到本地
                String picPath = getFilesDir() + "/" + "crop.jpg";
                fos = new FileOutputStream(picPath);
                // Quality 100 is the JPEG maximum.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                Intent data = new Intent();
                data.putExtra("crop_path", picPath);
                // setResult comes before finish so the caller receives RESULT_OK together with the
                // path.
                setResult(RESULT_OK, data);
                finish();
            } catch (Exception e) {
                // On any exception, including a null bitmap from cropBitmap, no result is set and
                // the activity stays open.
                e.printStackTrace();
            } finally {
                if (bitmap != null) {
                    // Recycling happens only after compress has written the image, on both the
                    // success and failure paths.
                    bitmap.recycle();
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (id == R.id.tv_cancel) {
            finish();
        }
    }

}
