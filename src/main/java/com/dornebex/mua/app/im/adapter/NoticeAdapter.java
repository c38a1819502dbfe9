/*
 * Binds each notice message to its row, taking title, content and picture from a notice body, only
 * the content from a plain text body, and nothing but the time from any other body. The visibility
 * of the title and the picture is set on every bind in both directions, since a reused row may
 * still carry the state of an earlier notice.
 */
package com.dornebex.mua.app.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.utils.DateUtils;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtMsgBody;
import com.dornebex.mua.mqtt.msg.mode.MqtNoticeBody;
import com.dornebex.mua.mqtt.msg.mode.MqtTxtBody;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;

import java.util.Date;

/**
 * Rows of the official notices: time, title, picture (when there is one) and content; a plain
 * text message shows its text as the content.
 */
public class NoticeAdapter extends BaseQuickAdapter<MQMessage, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, MQMessage item) {
        helper.setText(R.id.notice_time_tv, DateUtils.getTimestampString(new Date(item.getMsgTime())));
        MqtMsgBody body = item.getMsgBody();
        // Empty defaults keep a reused row from showing an earlier notice's values when the body
        // is of neither class.
        String title = "";
        String content = "";
        String image = "";
        if (body instanceof MqtNoticeBody) {
            MqtNoticeBody notice = (MqtNoticeBody) body;
            title = notice.getAnnouncementTitle();
            // An empty announcement content falls back to the body's text.
            content = TextUtils.isEmpty(notice.getAnnouncementContent()) ? notice.getText() : notice.getAnnouncementContent();
            image = notice.getAnnouncementImageURL();
        } else if (body instanceof MqtTxtBody) {
            content = ((MqtTxtBody) body).getText();
        }
        helper.setText(R.id.notice_title_tv, title);
        helper.getView(R.id.notice_title_tv).setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.notice_content_tv, content);
        ImageView imageIv = helper.getView(R.id.notice_image_iv);
        imageIv.setVisibility(TextUtils.isEmpty(image) ? View.GONE : View.VISIBLE);
        // No load is started for an empty address; the view is hidden instead.
        if (!TextUtils.isEmpty(image)) {
            GlideUtils.loadImage(imageIv, image);
        }
    }
}
