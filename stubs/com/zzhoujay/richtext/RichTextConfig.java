// Stands in for RichText's RichTextConfig and its builder RichTextConfig.RichTextConfigBuild.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.Callback;
import com.zzhoujay.richtext.callback.ImageFixCallback;

/** Settings of one rich text. */
public class RichTextConfig {

    /**
     * Builder: the platform's Html turns the HTML into spans; each {@code <img>} gets an empty
     * drawable that Glide fills in later, at the size the fix callback gives.
     */
    public static class RichTextConfigBuild {
        private final String html;
        private ImageFixCallback fix;
        private Callback callback;

        RichTextConfigBuild(String html) {
            this.html = html == null ? "" : html;
        }

        /** The image size callback. */
        public RichTextConfigBuild fix(ImageFixCallback fix) {
            this.fix = fix;
            return this;
        }

        /** Called once the text is on the TextView. */
        public RichTextConfigBuild done(Callback callback) {
            this.callback = callback;
            return this;
        }

        /** The content type; HTML is the only one this stand-in reads, so it is not kept. */
        public RichTextConfigBuild type(int type) {
            return this;
        }

        /** Renders the text into the view. */
        public void into(final TextView tv) {
            Html.ImageGetter getter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    return load(tv, new ImageHolder(source));
                }
            };
            Spanned spanned = Build.VERSION.SDK_INT >= 24
                    ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null) : Html.fromHtml(html, getter, null);
            tv.setText(new SpannableStringBuilder(spanned), TextView.BufferType.SPANNABLE);
            if (callback != null) {
                callback.done(true);
            }
        }

        /** An empty drawable that shows the image once Glide has it, then lays the text out again. */
        private Drawable load(final TextView tv, final ImageHolder holder) {
            final Slot slot = new Slot();
            if (fix != null) {
                fix.onInit(holder);
                fix.onLoading(holder);
            }
            Glide.with(tv.getContext()).asBitmap().load(holder.getSource()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    int w = bitmap.getWidth(), ht = bitmap.getHeight();
                    if (fix != null) {
                        fix.onSizeReady(holder, w, ht, new ImageHolder.SizeHolder(w, ht));
                        fix.onImageReady(holder, w, ht);
                    }
                    slot.image = new BitmapDrawable(tv.getResources(), bitmap);
                    slot.setBounds(0, 0, holder.getWidth() > 0 ? holder.getWidth() : w, holder.getHeight() > 0 ? holder.getHeight() : ht);
                    slot.image.setBounds(slot.getBounds());
                    tv.setText(tv.getText(), TextView.BufferType.SPANNABLE);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (fix != null) {
                        fix.onFailure(holder, new Exception("image failed: " + holder.getSource()));
                    }
                }
            });
            return slot;
        }
    }

    /** Stands in the text for an image until it has loaded. */
    private static final class Slot extends Drawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
