// Stands in for ShareSDK's ShareContentCustomizeCallback (cn.sharesdk.onekeyshare).
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/** May change what is sent, per platform, just before sending. */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
