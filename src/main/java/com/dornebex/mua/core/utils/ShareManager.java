/*
 * Builds share content objects, sends web-page shares to WeChat and builds the Bundle for a QQ
 * share. A lazily created singleton keeps the context from its first call and an IWXAPI registered
 * during construction. Callers take a ShareContent from a getter and pass it to shareByWebchat,
 * which dispatches on the content's share way. The web-page path sends a SendMessageToWX request,
 * taking the thumbnail from pictureUrl through Glide when one is set and from the local picture
 * resource otherwise. Title and summary text come from the fixed SHARE_TITLE and SHARE_SUMMARY
 * strings, not from the content's title.
 */
package com.dornebex.mua.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareManager {
    private static final int THUMB_SIZE = 150;

    /**
     * Share-way codes returned by each content's getShareWay and switched on in shareByWebchat.
     */
    public static final int WECHAT_SHARE_WAY_TEXT = 1;//微信分享文字
    public static final int WECHAT_SHARE_WAY_PICTURE = 2;//微信分享图片
    public static final int WECHAT_SHARE_WAY_WEBPAGE = 3;//微信分享网页
    public static final int WECHAT_SHARE_WAY_VIDEO = 4;//微信分享视频

    /**
     * Passed straight through as the request's scene: 0 targets a chat session, 1 the timeline.
     */
    public static final int WECHAT_SHARE_TYPE_TALK = 0;//微信分享到聊天界面
    public static final int WECHAT_SHARE_TYPE_FRENDS = 1;//微信分享到朋友圈

    /**
     * The same fixed title is used for every WeChat and QQ share; the summary is appended after
     * the content text.
     */
    String SHARE_TITLE = "集万千宠爱于一身的房间开播啦";
    String SHARE_SUMMARY = " 正在语音直播，快来围观吧~";
    private static ShareManager mInstance;

    private Context mContext;
    private IWXAPI mWXApi;

    /**
     * The most recent content built by each getter; every getter call overwrites its field.
     */
    private ShareContent mShareContentText;
    private ShareContent mShareContentPicture;
    private ShareContent mShareContentWebpag;
    private ShareContent mShareContentVideo;

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static ShareManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ShareManager(context);
        }
        return mInstance;
    }

    private ShareManager(Context context) {
        mContext = context;
        initWechatShare(context);
    }

    /**
     * Each call builds the content from its own arguments, since the manager lives as long as the
     * process and shares one room or page after another.
     */
    public ShareContent getShareContentText(String content) {
        mShareContentText = new ShareContentText(content);
        return mShareContentText;
    }

    public ShareContent getShareContentPicture(int pictureResource) {
        mShareContentPicture = new ShareContentPicture(pictureResource);
        return mShareContentPicture;
    }

    /**
     * Built anew on each call, as the other getters are.
     */
    public ShareContent getShareContentWebpag(String title, String content,
                                              String url, int pictureResource, String pictureUrl) {
        mShareContentWebpag = new ShareContentWebpage(title, content, url, pictureResource, pictureUrl);
        return mShareContentWebpag;
    }

    /**
     * The third argument asks the SDK to check the app signature; registerApp must run before any
     * sendReq, which is why it happens in the constructor.
     */
    private void initWechatShare(Context context) {
        if (mWXApi == null){
            mWXApi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", true);
        }
        mWXApi.registerApp ("WECHAT_APP_ID_PLACEHOLDER");
    }

    /**
     * The share type becomes the request scene; a content whose way has no case, such as video,
     * falls to default and nothing is sent.
     */
    public void shareByWebchat(ShareContent shareContent, int wechatShareType) {
        switch (shareContent.getShareWay()) {
            case WECHAT_SHARE_WAY_TEXT:
                shareText(shareContent, wechatShareType);
                break;
            case WECHAT_SHARE_WAY_PICTURE:
                sharePicture(shareContent, wechatShareType);
                break;
            case WECHAT_SHARE_WAY_WEBPAGE:
                shareWebPage(shareContent, wechatShareType);
                break;
            default:
                break;
        }
    }

    private void shareText(ShareContent content, int wechatShareType) {
        content.getContent();
    }

    private void sharePicture(ShareContent shareContent, int wechatShareType) {

    }

    /**
     * Makes a same-size bitmap filled with the color and draws the source on top at the origin, so
     * transparent pixels come out as that color; ARGB_4444 keeps 4 bits per channel.
     */
    private Bitmap getBitmapByBg(Bitmap bitmap, final int color) {
        Bitmap bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, new Paint());

        return bmp;
    }

    /**
     * Fills a web-page message from the content's URL and text, picks a thumbnail and then sends
     * the request, either inline or later from a Glide callback.
     */
    private void shareWebPage(final ShareContent shareContent, final int wechatShareType) {
        final WXMediaMessage msg;
        WXWebpageObject pageObject = new WXWebpageObject();
        pageObject.webpageUrl = shareContent.getURL();
        msg = new WXMediaMessage(pageObject);
        msg.title = SHARE_TITLE;
        msg.description = shareContent.getContent() + SHARE_SUMMARY;

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        try {
            // With a picture URL the send happens asynchronously inside the Glide callbacks, so
            // this method returns before the request goes out.
            if (!TextUtils.isEmpty(shareContent.getPictureUrl())) {
                com.bumptech.glide.Glide.with(AppUtils.getApp()).asBitmap().load(shareContent.getPictureUrl())
                        .addListener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                                // On a failed download it falls back to the local resource
                                // thumbnail and still sends the share.
                                Bitmap thumb = getBitmapByBg(BitmapFactory.decodeResource(mContext.getResources(),
                                                shareContent.getPictureResource()), Color.WHITE);
                                if (thumb != null) {
                                    msg.setThumbImage(thumb);
                                    // setThumbImage stores the image as compressed bytes in the
                                    // message, so the bitmap can be recycled right away without
                                    // losing the thumbnail.
                                    thumb.recycle();
                                }
                                req.transaction = buildTransaction("webpage");
                                req.message = msg;
                                req.scene = wechatShareType;
                                mWXApi.sendReq(req);
                                // Returning false lets Glide go on to the target's own failure
                                // handling.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model,
                                                           com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource,
                                                           boolean isFirstResource) {
                                // Returning false lets the bitmap reach the target below, which is
                                // where the send happens.
                                return false;
                            }
                        }).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>(50, 50) {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        // The bitmap belongs to Glide, so it is not recycled here.
                        msg.setThumbImage(resource);

                        req.transaction = buildTransaction("webpage");
                        req.message = msg;
                        req.scene = wechatShareType;
                        mWXApi.sendReq(req);
                    }
                });
            } else {
                // Without a picture URL the thumbnail is decoded from the resource and the request
                // is sent synchronously.
                Bitmap thumb = getBitmapByBg(BitmapFactory.decodeResource(mContext.getResources(),
                                shareContent.getPictureResource()), Color.WHITE);
                if (thumb != null){
                    msg.setThumbImage(thumb);
                    thumb.recycle();
                }
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = wechatShareType;
                mWXApi.sendReq(req);
            }
        } catch (Exception e) {
        }
    }

    private String buildTransaction(final String type) {
        // Appends the current millis to the type, e.g. webpage plus 12345 gives webpage12345, so a
        // WeChat response can be matched to its request.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    /**
     * 分享的内容类，包括文字、图片、网页
     */
    public abstract class ShareContent {
        /**
         * Private, so only classes nested in ShareManager can extend it; the subclasses are inner
         * classes tied to the manager instance.
         */
        private ShareContent() {
        }

        protected abstract int getShareWay();

        protected abstract String getContent();

        protected abstract int getPictureResource();

        protected abstract String getPictureUrl();

        protected abstract String getTitle();

        protected abstract String getURL();
    }

    /**
     * 分享的图片
     */
    public class ShareContentPicture extends ShareContent {
        /**
         * Accessors that do not apply to picture content return null.
         */
        private int pictureResource;

        public ShareContentPicture(int pictureId) {
            this.pictureResource = pictureId;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_PICTURE;
        }

        @Override
        protected int getPictureResource() {
            return pictureResource;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected String getPictureUrl() {
            return null;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }
    }

    /**
     * 分享的文字
     */
    public class ShareContentText extends ShareContent {
        /**
         * Text-only content; the picture resource reports -1 and the other fields report null.
         */
        private String content;
        public ShareContentText(String content) {
            this.content = content;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_TEXT;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected int getPictureResource() {
            return -1;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getPictureUrl() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }
    }

    /**
     * 分享的网页链接
     */
    public class ShareContentWebpage extends ShareContent {
        /**
         * Holds everything a web-page share needs; shareQQ reads url and pictureUrl from these
         * fields directly.
         */
        private String title;
        private String content;
        private String url;
        private int pictureResource;
        private String pictureUrl;

        public ShareContentWebpage(String title, String content, String linkUrl, int pictureResource, String pictureUrl) {
            this.title = title;
            this.content = content;
            this.url = linkUrl;
            this.pictureResource = pictureResource;
            this.pictureUrl = pictureUrl;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_WEBPAGE;
        }

        @Override
        protected String getTitle() {
            return title;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected int getPictureResource() {
            return pictureResource;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected String getPictureUrl() {
            return pictureUrl;
        }
    }

    /**
     * Returns the parameters for a QQ share under the keys title, summary, targetUrl and imageUrl,
     * for the caller to pass on to the QQ API.
     */
    public Bundle shareQQ(ShareContentWebpage shareContent) {
        final Bundle params = new Bundle();
        params.putString("title", SHARE_TITLE);
        params.putString("summary", shareContent.getContent() + SHARE_SUMMARY);
        params.putString("targetUrl", shareContent.url);
        params.putString("imageUrl", shareContent.pictureUrl);

        return params;
    }

    /**
     * Only shows a toast for each authorization outcome and reports nothing else.
     */
    private class BaseUiListener implements com.tencent.tauth.IUiListener {
        @Override
        public void onComplete(Object response) {
            ToastUtils.showToast("授权成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError e) {
            ToastUtils.showToast("授权失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast("取消授权");
        }
    }
}
