// Stand-in for ShareSDK (Mob)'s SinaWeibo platform: the SDK is not served and its share service can't run here; only its name is used.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {

    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
