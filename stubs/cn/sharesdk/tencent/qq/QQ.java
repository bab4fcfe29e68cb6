// Stands in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq).
package cn.sharesdk.tencent.qq;

/** The QQ platform's name. */
public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
