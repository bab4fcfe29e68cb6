// Stands in for ShareSDK's QZone platform (cn.sharesdk.tencent.qzone).
package cn.sharesdk.tencent.qzone;

/** The QZone platform's name. */
public final class QZone {
    public static final String NAME = "QZone";

    private QZone() {
    }
}
