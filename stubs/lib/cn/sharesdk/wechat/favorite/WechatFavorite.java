// Stand-in for ShareSDK (Mob)'s WechatFavorite platform: the SDK is not served and its share service can't run here; only its name is used.
package cn.sharesdk.wechat.favorite;

public class WechatFavorite {

    public static final String NAME = "WechatFavorite";

    private WechatFavorite() {
    }
}
