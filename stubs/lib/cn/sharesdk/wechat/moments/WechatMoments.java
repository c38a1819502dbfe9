// Stand-in for ShareSDK (Mob)'s WechatMoments platform: the SDK is not served and its share service can't run here; only its name is used.
package cn.sharesdk.wechat.moments;

public class WechatMoments {

    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
