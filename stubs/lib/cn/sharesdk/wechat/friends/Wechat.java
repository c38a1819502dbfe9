// Stand-in for ShareSDK (Mob)'s Wechat platform: the SDK is not served and its share service can't run here; only its name is used.
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
