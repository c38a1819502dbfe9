/*
 * Binds feed posts into home_dynamic_item rows through BaseQuickAdapter. convert fully binds rows
 * of view type 0 through toDynamicList. convertPayloads handles partial refreshes keyed by the
 * AdapterType string tags, updating only like, follow or comment views. Follow, like, more, detail
 * and voice clicks are forwarded to the DynamicClickListener with a type code, the row's layout
 * position and an id. setDynamicClick must therefore be called before any row is clicked, since
 * the handlers call it without a null check. Voice playback goes through AudioPlaybackManager and
 * drives one countdown field shared by all rows. getPeterTimeCount cancels that countdown.
 */
package com.dornebex.mua.dynamic.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dornebex.mua.core.utils.DateUtils;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.activity.BigImgActivity;
import com.dornebex.mua.dynamic.impl.DynamicClickListener;
import com.dornebex.mua.dynamic.utils.PeterTimeCountRefresh;
import com.dornebex.mua.dynamic.view.ExpandableTextView;
import com.dornebex.mua.dynamic.view.MultiImageView;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.controller.RoomMiniController;
import com.dornebex.mua.stub.dialog.AAlertDialog;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.PhotoInfo;
import com.dornebex.mua.stub.utils.AudioPlaybackManager;
import com.dornebex.mua.stub.utils.NumberUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.TimeUtils;
import com.dornebex.mua.stub.utils.UserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**首页动态*/
public class DynamicAdapter extends BaseQuickAdapter<DynamicLisistBean.ListEntity, BaseViewHolder> {

    private DynamicClickListener aDynamicClickListener;

    /**
     * A single countdown shared by every row; each new playback replaces the reference, so only
     * the most recent one can be cancelled through this field.
     */
    PeterTimeCountRefresh mVoiceCountdown;

    /**
     * When this is 1, tapping the topic label does nothing; any other value opens the topic page.
     */
    private int mType;

    public DynamicAdapter(List<DynamicLisistBean.ListEntity> list, int mType) {
        super(R.layout.home_dynamic_item, list);
        this.mType = mType;
    }

    @Override
    protected void convertPayloads(BaseViewHolder baseViewHolder, DynamicLisistBean.ListEntity homeMessageBean, List<Object> payloads) {
        // Each payload is compared through its string form, so several tags can be applied in one
        // pass. A payload matching no constant changes nothing.
        for (Object payload : payloads) {
            switch (String.valueOf(payload)) {
                case AdapterType.DYNAMIC_LIST_THUMB_UP:
                    ImageView likeIv = (ImageView) baseViewHolder.getView(R.id.like_iv);
                    TextView likeTv = (TextView) baseViewHolder.getView(R.id.like_tv);
                    likeIv.setBackgroundResource(homeMessageBean.is_enjoy == 1 ? R.drawable.like : R.drawable.like_no);
                    likeTv.setText(NumberUtils.formatNum(homeMessageBean.enjoy_num + "", false));
                    likeTv.setTextColor(homeMessageBean.is_enjoy == 1 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.CCCCCC));
                    break;
                case AdapterType.DYNAMIC_LIST_ATTENTION:
                    TextView attentionTv = (TextView) baseViewHolder.getView(R.id.focus_tv);
                    attentionTv.setBackgroundResource(homeMessageBean.is_attention == 0 ? R.drawable.dynamic_attention_btn_no_click: R.drawable.dynamic_attention_btn_click);
                    attentionTv.setText(homeMessageBean.is_attention == 0 ? "+关注" : "已关注");
                    break;
                case AdapterType.DYNAMIC_LIST_COMMENTS:
                    baseViewHolder.setText(R.id.comments_tv, NumberUtils.formatNum(homeMessageBean.reply_num + "", false));
                    break;

                // Updates the same like icon, count and colour as the list thumb-up tag, in a
                // different order.
                case AdapterType.DYNAMIC_DETAILS_UP_NUMBER:
                    ImageView uplikeIv = (ImageView) baseViewHolder.getView(R.id.like_iv);
                    TextView uplikeTv = (TextView) baseViewHolder.getView(R.id.like_tv);
                    uplikeTv.setText(NumberUtils.formatNum(homeMessageBean.enjoy_num + "", false));
                    uplikeIv.setBackgroundResource(homeMessageBean.is_enjoy == 1 ? R.drawable.like : R.drawable.like_no);
                    uplikeTv.setTextColor(homeMessageBean.is_enjoy == 1 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.CCCCCC));
                    break;

                // Unlike the list comment tag, this writes the reply count into content_count
                // instead of comments_tv.
                case AdapterType.DYNAMIC_DETAIL_NUMBER_COMMENTS:
                    baseViewHolder.setText(R.id.content_count, NumberUtils.formatNum(homeMessageBean.reply_num + "", false));
                    break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DynamicLisistBean.ListEntity homeMessageBean) {
        // Only view type 0 is bound; a holder of any other type is left with whatever it showed
        // before.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                toDynamicList(baseViewHolder, homeMessageBean);
                break;
        }
    }

    /**
     * Created on first use and then reused. Its message, gravity and buttons are set again on each
     * showing.
     */
    AAlertDialog mAlertDialog;

    private void showBlackDlg() {
        if (mAlertDialog == null) {
            mAlertDialog = new AAlertDialog(mContext);
        }
        mAlertDialog.getTitleTv().setVisibility(View.GONE);
        mAlertDialog.getMessageTv().setTextColor(Color.BLACK);
        mAlertDialog.setMessage("您收听动态语音将关闭当前已开启房间，是否关闭？");
        mAlertDialog.getMessageTv().setGravity(Gravity.LEFT);
        // The left button has no action beyond the dialog's default handling.
        mAlertDialog.setLeftButton("再想想", R.color.F8494FF, null);
        mAlertDialog.setRightButton("确认", R.color.F8494FF, (v, dialog) -> {
            dialog.dismiss();
            /*直接关闭房间*/
            RoomMiniController.getInstance().destroy();
        });
        mAlertDialog.show();
    }

    /**
     * Splits on commas into a fixed-size list, e.g. "a.jpg,b.jpg" gives [a.jpg, b.jpg];
     * String.split drops trailing empty pieces.
     */
    private List<String> stringToList(String strs) {
        return Arrays.asList(strs.split(","));
    }

    public void getPeterTimeCount() {
        if (mVoiceCountdown != null) {
            mVoiceCountdown.cancel();
        }
    }

    private void toDynamicList(BaseViewHolder baseViewHolder, DynamicLisistBean.ListEntity homeMessageBean) {

        ExpandableTextView mExpandableTextView = (ExpandableTextView) baseViewHolder.getView(R.id.content_tv);
        // The Callback toggles the "show all" control: onCollapse shows it and onLoss hides it.
        if (!TextUtils.isEmpty(homeMessageBean.forum_content)) {
            mExpandableTextView.setVisibility(View.VISIBLE);
            mExpandableTextView.setText(homeMessageBean.forum_content, false, new ExpandableTextView.Callback() {
                @Override
                public void onExpand() {
                }

                @Override
                public void onCollapse() {
                    baseViewHolder.getView(R.id.content_all).setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoss() {
                    baseViewHolder.getView(R.id.content_all).setVisibility(View.GONE);
                }
            });
        } else {
            mExpandableTextView.setVisibility(View.GONE);
        }
        // The text is always set, even for an empty topic, and the next line then hides the label
        // in that case.
        baseViewHolder.setText(R.id.dynamic_topic, "#" + homeMessageBean.topic_name);
        baseViewHolder.getView(R.id.dynamic_topic).setVisibility(TextUtils.isEmpty(homeMessageBean.topic_name)  ? View.GONE : View.VISIBLE);
        baseViewHolder.getView(R.id.dynamic_topic).setOnClickListener(v -> {
            if (mType != 1) {
                PageJumpUtils.jumpToDynamicTopic(homeMessageBean.tid + "", homeMessageBean.topic_name, homeMessageBean.tag_name);
            }
        });
        baseViewHolder.getView(R.id.vice_rl).setVisibility(TextUtils.isEmpty(homeMessageBean.forum_voice) ? View.GONE : View.VISIBLE);
        // When forum_voice is non-empty, forum_voice_time must be a decimal integer of seconds, or
        // Integer.parseInt throws.
        baseViewHolder.setText(R.id.voice_seconds_tv, TextUtils.isEmpty(homeMessageBean.forum_voice) ? "" : TimeUtils.formatTime(Integer.parseInt(homeMessageBean.forum_voice_time)));
        ImageView voicePlayIv = ((ImageView) baseViewHolder.getView(R.id.voice_play_tv));
        // Resets the play icon to its static image, because a recycled holder may still show the
        // animated one from another post.
        Glide.with(mContext).load(R.drawable.suspend).into(voicePlayIv);
        // Appends an image-processing query asking the host for a 150×150 filled thumbnail; avatar
        // is used as-is before the suffix.
        GlideUtils.circleImage(baseViewHolder.getView(R.id.head_iv), homeMessageBean.avatar + "?x-oss-process=image/resize,m_fill,h_150,w_150", R.drawable.ic_place_avatar
                , R.drawable.ic_place_avatar);
        // Hides the follow button on the current user's own posts. forum_uid must be non-null,
        // because equals is called on it.
        baseViewHolder.getView(R.id.focus_tv).setVisibility(homeMessageBean.forum_uid.equals(UserUtils.getUser().getUid()) ? View.GONE : View.VISIBLE);
        baseViewHolder.getView(R.id.item_more_ll).setVisibility(View.VISIBLE);
        baseViewHolder.setText(R.id.release_time_tv, DateUtils.getTimeFormatText(DateUtils.parseDate(homeMessageBean.createtime, "yyyy-MM-dd HH:mm:ss")));
        baseViewHolder.setText(R.id.name_tv, homeMessageBean.nickname);
        ImageView likeIv = (ImageView) baseViewHolder.getView(R.id.like_iv);
        TextView likeTv = (TextView) baseViewHolder.getView(R.id.like_tv);
        // From 10000 replies up, the count is shown with one decimal in units of 万. For example
        // 12345 / 10000 = 1.2345 gives "1.2万". String.format uses the default locale, so the
        // decimal mark may vary; smaller counts are shown as-is.
        if(homeMessageBean.reply_num >=10000){
            baseViewHolder.setText(R.id.comments_tv, String.format("%.1f", Double.parseDouble(homeMessageBean.reply_num + "") / 10000) + "万");
        }else{
            baseViewHolder.setText(R.id.comments_tv, homeMessageBean.reply_num+"");
        }

        likeTv.setText(NumberUtils.formatNum(homeMessageBean.enjoy_num + "", false));
        TextView attentionTv = (TextView) baseViewHolder.getView(R.id.focus_tv);
        attentionTv.setBackgroundResource(homeMessageBean.is_attention == 0 ? R.drawable.dynamic_attention_btn_no_click: R.drawable.dynamic_attention_btn_click);
        attentionTv.setText(homeMessageBean.is_attention == 0 ? "+关注" : "已关注");
        likeIv.setBackgroundResource(homeMessageBean.is_enjoy == 1 ? R.drawable.like : R.drawable.like_no);
        likeTv.setTextColor(homeMessageBean.is_enjoy == 1 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.CCCCCC));
        // A sex value of "1" selects the man icon and any other value the woman icon; sex must be
        // non-null.
        baseViewHolder.getView(R.id.sex_iv).setBackgroundResource(homeMessageBean.sex.equals("1") ? R.drawable.man : R.drawable.woman);
        baseViewHolder.getView(R.id.head_iv).setOnClickListener(v -> PageJumpUtils.jumpToProfile(homeMessageBean.forum_uid));
        // 点击类型: 1 关注, 2 点赞, 4 更多, 5 播放语音, 7 进入详情
        attentionTv.setOnClickListener(v -> aDynamicClickListener.onClick(1, baseViewHolder.getLayoutPosition(), homeMessageBean.forum_uid));
        baseViewHolder.getView(R.id.like_ll).setOnClickListener(v -> aDynamicClickListener.onClick(2, baseViewHolder.getLayoutPosition(), homeMessageBean.forum_id));
        baseViewHolder.getView(R.id.item_more_ll).setOnClickListener(v -> aDynamicClickListener.onClick(4, baseViewHolder.getLayoutPosition(), homeMessageBean.forum_id));
        // Tapping the comment area opens the detail page with the flag set to true, while tapping
        // elsewhere on the row uses false; both then report type 7.
        baseViewHolder.getView(R.id.comment_ll).setOnClickListener(v -> {
            PageJumpUtils.jumpToDynamicDetail(homeMessageBean.forum_id, true);
            aDynamicClickListener.onClick(7, baseViewHolder.getLayoutPosition(), homeMessageBean.forum_id);
        });
        baseViewHolder.itemView.setOnClickListener(v -> {
            PageJumpUtils.jumpToDynamicDetail(homeMessageBean.forum_id, false);
            aDynamicClickListener.onClick(7, baseViewHolder.getLayoutPosition(), homeMessageBean.forum_id);
        });
        baseViewHolder.getView(R.id.vice_rl).setOnClickListener(v -> {
            // If a room is running in mini mode, only the close-room dialog is shown and playback
            // does not start. Even after confirming, the user must tap again to play.
            if (RoomMiniController.getInstance().isMini()) {
                showBlackDlg();
                return;
            }
            aDynamicClickListener.onClick(5, baseViewHolder.getLayoutPosition(), homeMessageBean.forum_voice);
            AudioPlaybackManager.getInstance().playAudio(homeMessageBean.forum_voice, new AudioPlaybackManager.OnPlayingListener() {
                @Override
                public void onStartPlay() {
                    Glide.with(mContext).asGif().load(R.drawable.voice_play).into(voicePlayIv);
                    // The countdown lasts the voice length plus one second and ticks every 1000
                    // ms. For example, forum_voice_time "15" gives 1000 + 15 × 1000 = 16000 ms.
                    mVoiceCountdown = new PeterTimeCountRefresh(
                            1000 + Long.parseLong(homeMessageBean.forum_voice_time) * 1000,
                            1000, baseViewHolder.getView(R.id.voice_seconds_tv), null);
                    mVoiceCountdown.start();
                }

                @Override
                public void onStopPlay() {
                    Glide.with(mContext).load(R.drawable.suspend).into(voicePlayIv);
                    // Cancels whichever countdown the shared field currently holds, then restores
                    // the full duration text on this row.
                    mVoiceCountdown.cancel();
                    baseViewHolder.setText(R.id.voice_seconds_tv, TextUtils.isEmpty(homeMessageBean.forum_voice) ? "" : TimeUtils.formatTime(Integer.parseInt(homeMessageBean.forum_voice_time)));
                }

                @Override
                public void onComplete() {
                    Glide.with(mContext).load(R.drawable.suspend).into(voicePlayIv);
                    mVoiceCountdown.cancel();
                    baseViewHolder.setText(R.id.voice_seconds_tv, TextUtils.isEmpty(homeMessageBean.forum_voice) ? "" : TimeUtils.formatTime(Integer.parseInt(homeMessageBean.forum_voice_time)));
                }
            });
        });
        MultiImageView multiImageView = (MultiImageView) baseViewHolder.getView(R.id.multi_image);
        if (!TextUtils.isEmpty(homeMessageBean.forum_image)) {
            multiImageView.setVisibility(View.VISIBLE);
            List<String> lists = stringToList(homeMessageBean.forum_image);
            List<PhotoInfo> PhotoInfo = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                PhotoInfo info = new PhotoInfo();
                // Width and height are set only when there is a single image, or on the second
                // image (index 1). With 3 images, only index 1 gets a size.
                if (lists.size() == 1 || i == 1) {
                    // A missing height defaults both sides to 400. This is written back into the
                    // bean, so later binds see 400 too.
                    if (homeMessageBean.img_h == 0) {
                        homeMessageBean.img_h = 400;
                        homeMessageBean.img_w = 400;
                    }
                    info.h = homeMessageBean.img_h;
                    info.w = homeMessageBean.img_w;
                }
                info.url = lists.get(i);
                PhotoInfo.add(info);
            }
            multiImageView.setList(PhotoInfo);
            // Opens the full-screen viewer with the raw comma-separated URL string and the tapped
            // image index.
            multiImageView.setOnItemClickListener((view, position) -> {
                if (!TextUtils.isEmpty(homeMessageBean.forum_image)) {
                    Intent intent = new Intent(mContext, BigImgActivity.class);
                    intent.putExtra("urls", homeMessageBean.forum_image);
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        } else {
            multiImageView.setVisibility(View.GONE);
        }

    }

    /**
     * Must be called before any row is clicked, since every click handler uses this listener
     * directly.
     */
    public void setDynamicClick(DynamicClickListener dynamicClickListener) {
        this.aDynamicClickListener = dynamicClickListener;
    }
}
