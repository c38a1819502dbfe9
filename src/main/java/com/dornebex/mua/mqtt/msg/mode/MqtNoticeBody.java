/*
 * Carries an announcement payload: it extends the text body with a title, content and image URL,
 * all strings held as given.
 */
package com.dornebex.mua.mqtt.msg.mode;

/**
 * 消息的实体
 */
public class MqtNoticeBody extends MqtTxtBody{
    /**
     * Separate from the inherited text field; both may be set, and neither is derived from the
     * other.
     */
    private String announcementContent;  //公告的内容
    private String announcementImageURL; //公告的图片
    private String announcementTitle;  //公告的标题

    public String getAnnouncementContent() {
        return announcementContent;
    }

    public String getAnnouncementImageURL() {
        return announcementImageURL;
    }

    public String getAnnouncementTitle() {
        return announcementTitle;
    }

    public void setAnnouncementContent(String announcementContent) {
        this.announcementContent = announcementContent;
    }

    public void setAnnouncementImageURL(String announcementImageURL) {
        this.announcementImageURL = announcementImageURL;
    }

    public void setAnnouncementTitle(String announcementTitle) {
        this.announcementTitle = announcementTitle;
    }
}
