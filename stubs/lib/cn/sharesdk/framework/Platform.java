// Stand-in for ShareSDK (Mob)'s Platform: the SDK is not served and its share service can't run here.
// Only the share-type constant and the parameter holder the code fills are present.
package cn.sharesdk.framework;

public abstract class Platform {

    public static final int SHARE_TEXT = 1;

    public static class ShareParams {

        private String title;
        private String text;
        private String url;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
