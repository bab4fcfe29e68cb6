// Stands in for ShareSDK's Wechat platform (cn.sharesdk.wechat.friends).
package cn.sharesdk.wechat.friends;

/** The Wechat platform's name. */
public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
