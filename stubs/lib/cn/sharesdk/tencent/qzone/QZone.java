// Stand-in for ShareSDK (Mob)'s QZone platform: the SDK is not served and its share service can't run here; only its name is used.
package cn.sharesdk.tencent.qzone;

public class QZone {

    public static final String NAME = "QZone";

    private QZone() {
    }
}
