// Stand-in for ShareSDK (Mob)'s Platform: the SDK is not served and its share service can't run here.
// The code only imports it.
package cn.sharesdk.framework;

public abstract class Platform {
}
