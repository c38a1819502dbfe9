// Stand-in for ShareSDK (Mob)'s QQ platform: the SDK is not served and its share service can't run here; only its name is used.
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";

    private QQ() {
    }
}
