// Stands in for ShareSDK's WechatMoments platform (cn.sharesdk.wechat.moments).
package cn.sharesdk.wechat.moments;

/** The WechatMoments platform's name. */
public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
