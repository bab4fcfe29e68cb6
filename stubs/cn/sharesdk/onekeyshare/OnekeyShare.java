// Stands in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): shares through the system's send dialog.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Gathers what to share, then {@link #show} sends the title, text and link to the chosen
 * platform as an ACTION_SEND text (through the chooser unless silent) and tells the listener:
 * onComplete once sent, onError if nothing can take it, onCancel for a hidden platform.
 */
public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<>();
    private final Set<String> hidden = new HashSet<>();
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    /**
     * The image path, URL and bitmap are stored, but only text ever goes out, since the send
     * intent is plain text; ShareSDK shares the image as well.
     */
    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setImageData(Bitmap bitmap) {
        params.put("imageData", bitmap);
    }

    /** True sends straight to the first app that takes it, without the chooser. */
    public void setSilent(boolean silent) {
        params.put("silent", silent);
    }

    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    public void setDialogMode(boolean dialogMode) {
        params.put("dialogMode", dialogMode);
    }

    /**
     * The flag is stored but never read, while ShareSDK uses it to authorize through its web page
     * instead of the platform's app.
     */
    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    /** Leaves the platform out: a share to it is cancelled. */
    public void addHiddenPlatform(String platform) {
        hidden.add(platform);
    }

    public void show(Context context) {
        String name = (String) params.get("platform");
        Platform platform = new Platform(name);
        if (hidden.contains(name)) {
            if (callback != null) {
                callback.onCancel(platform, Platform.ACTION_SHARE);
            }
            return;
        }
        Platform.ShareParams share = new Platform.ShareParams();
        share.setTitle((String) params.get("title"));
        share.setText((String) params.get("text"));
        share.setTitleUrl((String) params.get("titleUrl"));
        share.setImagePath((String) params.get("imagePath"));
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, share);
        }
        StringBuilder body = new StringBuilder();
        for (String part : new String[]{share.getText(), share.getTitleUrl() != null ? share.getTitleUrl() : (String) params.get("url")}) {
            if (!TextUtils.isEmpty(part) && !"null".equals(part)) {
                body.append(body.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, share.getTitle()).putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent intent = Boolean.TRUE.equals(params.get("silent")) ? send : Intent.createChooser(send, name);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(platform, Platform.ACTION_SHARE, e);
            }
            return;
        }
        if (callback != null) {
            // This fires as soon as the send activity starts, with an always empty map, not after
            // the platform confirms the share as in ShareSDK.
            callback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
        }
    }
}
