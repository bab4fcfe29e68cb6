/*
 * Renders an HTML string into a TextView through the RichText library, fits every loaded image to
 * a width budget derived from GlobalState.screenWidth, and shows the view once rendering reports
 * done. setRichText does only that. setTitleRichText first prepends one placeholder character. Its
 * done callback then covers that character with a centred icon picked by mark. Both methods use
 * the same image-fitting rule and set fix, done and type(2) before into(tv) starts the rendering.
 */
package library.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.learn.coal.R;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.Callback;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import library.app.GlobalState;
import library.tools.commontools.CenterAlignImageSpan;

public class RichTextUtil {
    /**
     * Static and synchronized, so concurrent calls lock on the class; callbacks that fire after
     * the method returns run outside that lock.
     */
    public static synchronized void setRichText(final Context context, final TextView tv, String html) {
        RichTextConfig.RichTextConfigBuild builder = RichText.fromHtml(html);
        builder.fix(new ImageFixCallback() {
            @Override
            public void onImageReady(ImageHolder imageHolder, int width, int height) {
                // The available width is GlobalState.screenWidth minus the dimen_20dp offset, so
                // images are sized against that value rather than the measured TextView width.
                int w = GlobalState.screenWidth - context.getResources().getDimensionPixelOffset(R.dimen.dimen_20dp);
                // Example with w = 1000: a 200×100 image is tripled to 600×300 and kept as is. A
                // 400×200 image becomes 1200×600 and is then clamped by the next step to 1000×500.
                if (width < w) {//如果图片原始宽度小于view的宽度，放大到3倍再算
                    width = width * 3;
                    height = height * 3;
                }
                // After tripling, anything still wider than w has its width clamped to w, and its
                // height scaled by the same factor.
                if (width > w) {//如果缩放后的宽度大于view宽度，重新赋值，
                    // Height is computed before width is overwritten, so it uses the old width.
                    // Integer arithmetic truncates: a 1500×901 original is not tripled, being
                    // wider than w, and ends at 1000 wide and 901*1000/1500 = 600 high.
                    height = height * w / width;
                    width = w;
                }
                imageHolder.setWidth(width);//设置图片的实际宽度
                imageHolder.setHeight(height);//设置图片的实际高度
            }

            // A failed image gets no handling here, and the init, loading and size-ready hooks do
            // nothing either; sizes are set only in onImageReady.
            @Override
            public void onFailure(ImageHolder imageHolder, Exception e) {
            }

            @Override
            public void onInit(ImageHolder imageHolder) {

            }

            @Override
            public void onLoading(ImageHolder imageHolder) {

            }

            @Override
            public void onSizeReady(ImageHolder imageHolder, int width, int height, ImageHolder.SizeHolder sizeHolder) {

            }
        });
        builder.done(new Callback() {
            @Override
            public void done(boolean b) {
                // The flag b is not checked, so the view is made visible for either value.
                tv.setVisibility(View.VISIBLE);
            }
        });
        // 内容类型
        builder.type(2);
        // into(tv) starts rendering with the configuration above, so fix, done and type must all
        // be set before this call.
        builder.into(tv);
    }

    public static synchronized void setTitleRichText(final Context context, final TextView tv, String html, final int mark, final float scr) {
        // One placeholder character is prepended so that range 0..1 of the rendered text can later
        // carry the icon span; the rendered text must still begin with this character for the span
        // to land on it.
        html = "我" + html;
        RichTextConfig.RichTextConfigBuild builder = RichText.fromHtml(html);
        builder.fix(new ImageFixCallback() {
            @Override
            public void onImageReady(ImageHolder imageHolder, int width, int height) {
                // Same fitting rule and worked numbers as in setRichText.
                int w = GlobalState.screenWidth - context.getResources().getDimensionPixelOffset(R.dimen.dimen_20dp);
                if (width < w) {//如果图片原始宽度小于view的宽度，放大到3倍再算
                    width = width * 3;
                    height = height * 3;
                }
                if (width > w) {//如果缩放后的宽度大于view宽度，重新赋值，
                    height = height * w / width;
                    width = w;
                }
                imageHolder.setWidth(width);//设置图片的实际宽度
                imageHolder.setHeight(height);//设置图片的实际高度
            }

            @Override
            public void onFailure(ImageHolder imageHolder, Exception e) {
            }

            @Override
            public void onInit(ImageHolder imageHolder) {

            }

            @Override
            public void onLoading(ImageHolder imageHolder) {

            }

            @Override
            public void onSizeReady(ImageHolder imageHolder, int width, int height, ImageHolder.SizeHolder sizeHolder) {

            }
        });
        builder.done(new Callback() {
            @Override
            public void done(boolean b) {
                // mark selects the icon: 0, 1, 2 and 3 each map to one mipmap, and any other value
                // leaves no at 0.
                int no = 0;
                switch (mark) {
                    case 0:
                        no = R.mipmap.pdtimg;
                        break;
                    case 1:
                        no = R.mipmap.dxtimg;
                        break;
                    case 2:
                        no = R.mipmap.ddxtimg;
                        break;
                    case 3:
                        no = R.mipmap.tiankongti;
                        break;

                }

                Drawable dw = tv.getContext().getResources().getDrawable(no);
                // The icon is scaled by scr × 0.32 and truncated; a 90×60 drawable with scr 2.0
                // gets bounds 57×38 (90×2×0.32 = 57.6, 60×2×0.32 = 38.4).
                dw.setBounds(0, 0, (int) (dw.getIntrinsicWidth() * scr * .32), (int) (dw.getIntrinsicHeight() * scr * .32));

                CenterAlignImageSpan imgSpan2 = new CenterAlignImageSpan(dw);
                // The rendered text may come back as a SpannableStringBuilder or a
                // SpannableString. Both branches put the span over character 0, the prepended
                // placeholder, and set the text again so the TextView redraws with it.
                if (tv.getText() instanceof SpannableStringBuilder) {
                    SpannableStringBuilder sp = (SpannableStringBuilder)
                            tv.getText();
                    sp.setSpan(imgSpan2, 0, 1, 1);
                    tv.setText(sp);
                } else {
                    SpannableString sp = (SpannableString)
                            tv.getText();
                    sp.setSpan(imgSpan2, 0, 1, 1);
                    tv.setText(sp);
                }
                tv.setVisibility(View.VISIBLE);
            }
        });
        // 内容类型
        builder.type(2);
        builder.into(tv);
    }
}
