/*
 * Fills a post-detail header view from a list entity, then keeps its follow button, like count and
 * comment count in step with later calls. setDetailData must run first, because it binds focus_tv,
 * like_tv and comments_tv and seeds mLikeCount and mCommentsCount, which setAddReplyCount,
 * setIsAttention and setIsEnjoyt then change. The voice clip plays through the shared
 * AudioPlaybackManager only when RoomMiniController reports no mini room; otherwise a dialog
 * offers to destroy that room. A countdown started at playback drives the seconds label, and
 * getPeterTimeCount cancels it. Images arrive as a comma-separated string, become PhotoInfo
 * entries for MultiImageView, and a tap opens BigImgActivity.
 */
package com.dornebex.mua.dynamic.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.activity.BigImgActivity;
import com.dornebex.mua.dynamic.impl.DynamicClickListener;
import com.dornebex.mua.dynamic.utils.PeterTimeCountRefresh;
import com.dornebex.mua.stub.controller.RoomMiniController;
import com.dornebex.mua.stub.dialog.AAlertDialog;
import com.dornebex.mua.stub.entity.DynamicDetailBean;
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

public class NewDynamicHeader {

    Context mContext;

    private View mEmpty;

    AAlertDialog mAlertDialog;

    /**
     * Null until the first playback starts, then replaced by a new countdown at each start of
     * playback.
     */
    PeterTimeCountRefresh mVoiceCountdown;

    String mVoiceUrl;

    DynamicDetailBean mData;

    private View mHeaderVie;

    TextView focus_tv, like_tv, comments_tv;
    /**
     * Seeded from the entity in setDetailData and then adjusted locally, so the labels change
     * without reloading the post.
     */
    int mLikeCount, mCommentsCount;

    private DynamicClickListener aDynamicClickListener;


    /**
     * Stores only the context and header view; no child view is looked up until setDetailData
     * runs.
     */
    public NewDynamicHeader(Context context, View headerVie, int isAttention) {
        mContext = context;
        mHeaderVie = headerVie;

    }

    /**
     * The dialog is built once and reused, and each call sets its text and buttons again. The left
     * button passes a null listener, while the right button dismisses the dialog and then destroys
     * the mini room so the voice can be played on a later tap.
     */
    private void showBlackDlg() {
        if (mAlertDialog == null) {
            mAlertDialog = new AAlertDialog(mContext);
        }
        mAlertDialog.getTitleTv().setVisibility(View.GONE);
        mAlertDialog.getMessageTv().setTextColor(Color.BLACK);
        mAlertDialog.setMessage("您收听动态语音将关闭当前已开启房间，是否关闭？");
        mAlertDialog.getMessageTv().setGravity(Gravity.LEFT);
        mAlertDialog.setLeftButton("再想想", R.color.F8494FF, null);
        mAlertDialog.setRightButton("确认", R.color.F8494FF, (view, dialog) -> {
            dialog.dismiss();
            RoomMiniController.getInstance().destroy();
        });
        mAlertDialog.show();
    }

    /**
     * Splits on commas, so "a.jpg,b.jpg" gives two items and a string with no comma gives one
     * item. Arrays.asList returns a fixed-size list backed by the split array.
     */
    private List<String> stringToList(String strings) {
        String[] b = strings.split(",");//解析字符串，通过”，“分割
        return Arrays.asList(b);
    }


    /**
     * Cancels any running voice countdown; the null check covers a header whose clip was never
     * played.
     */
    public void getPeterTimeCount() {
        if (mVoiceCountdown != null)
            mVoiceCountdown.cancel();
    }

    /**
     * Adds one reply to the local count and reformats it; comments_tv is only bound after
     * setDetailData.
     */
    public void setAddReplyCount() {
        mCommentsCount = mCommentsCount + 1;
        comments_tv.setText(NumberUtils.formatNum(mCommentsCount + "", false));
    }

    public void setDetailData(DynamicLisistBean.ListEntity detailData) {
        TextView content_tv = mHeaderVie.findViewById(R.id.content_tv);
        if (!TextUtils.isEmpty(detailData.forum_content)) {
            content_tv.setVisibility(View.VISIBLE);
            content_tv.setText(detailData.forum_content);
        } else {
            content_tv.setVisibility(View.GONE);
        }
        TextView tv_topic = mHeaderVie.findViewById(R.id.dynamic_topic);
        tv_topic.setText("#" + detailData.topic_name);
        tv_topic.setVisibility(TextUtils.isEmpty(detailData.topic_name) ? View.GONE : View.VISIBLE);
        RelativeLayout rl_vice = mHeaderVie.findViewById(R.id.vice_rl);
        rl_vice.setVisibility(TextUtils.isEmpty(detailData.forum_voice) ? View.GONE : View.VISIBLE);
        TextView voice_seconds_tv = mHeaderVie.findViewById(R.id.voice_seconds_tv);
        // The clip length is parsed as whole seconds, and only when a voice URL is present.
        voice_seconds_tv.setText(TextUtils.isEmpty(detailData.forum_voice) ? "" : TimeUtils.formatTime(Integer.parseInt(detailData.forum_voice_time)));
        ImageView voice_play_tv = mHeaderVie.findViewById(R.id.voice_play_tv);

        Glide.with(mContext).load(R.drawable.suspend).into(voice_play_tv);
        ImageView iv_icon = mHeaderVie.findViewById(R.id.head_iv);
        // The query string asks the image service for a 150 by 150 filled resize, and the
        // placeholder covers both loading and failure.
        GlideUtils.circleImage(iv_icon, detailData.avatar + "?x-oss-process=image/resize,m_fill,h_150,w_150", R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        TextView name_tv = mHeaderVie.findViewById(R.id.name_tv);
        name_tv.setText(detailData.nickname);
        like_tv = mHeaderVie.findViewById(R.id.like_count);
        comments_tv = mHeaderVie.findViewById(R.id.content_count);
        mCommentsCount = detailData.reply_num;
        mLikeCount = detailData.enjoy_num;
        comments_tv.setText(NumberUtils.formatNum(detailData.reply_num + "", false));
        like_tv.setText("喜欢" + NumberUtils.formatNum(detailData.enjoy_num + "", false));
        focus_tv = mHeaderVie.findViewById(R.id.focus_tv);
        // Hides the follow button when the post's author is the logged-in user.
        focus_tv.setVisibility(detailData.forum_uid.equals(UserUtils.getUser().getUid()) ? View.GONE : View.VISIBLE);
        focus_tv.setBackgroundResource(detailData.is_attention == 0 ? R.drawable.round_pink : R.drawable.round_gay);
        focus_tv.setText(detailData.is_attention == 0 ? "+关注" : "已关注");
        ImageView sex_iv = mHeaderVie.findViewById(R.id.sex_iv);
        sex_iv.setBackgroundResource(detailData.sex.equals("1") ? R.drawable.man : R.drawable.woman);
        mHeaderVie.findViewById(R.id.head_iv).setOnClickListener(v -> PageJumpUtils.jumpToProfile(detailData.forum_uid));
        // Forwards action code 1 with position 0 and the author uid; setDynamicClick has to be
        // called before the first tap.
        focus_tv.setOnClickListener(v -> aDynamicClickListener.onClick(1, 0, detailData.forum_uid));
        rl_vice.setOnClickListener(v -> {
            // Playback only starts when no mini room is open; otherwise the dialog is shown
            // instead.
            if (!RoomMiniController.getInstance().isMini()) {
                AudioPlaybackManager.getInstance().playAudio(detailData.forum_voice, new AudioPlaybackManager.OnPlayingListener() {
                    @Override
                    public void onComplete() {
                        Glide.with(mContext).load(R.drawable.suspend).into(voice_play_tv);
                        // The countdown field is set in onStartPlay, so this cancel relies on
                        // playback having started first.
                        mVoiceCountdown.cancel();
                        // Puts the idle icon and the full clip length back once playback ends.
                        voice_seconds_tv.setText(TextUtils.isEmpty(detailData.forum_voice) ? "" : TimeUtils.formatTime(Integer.parseInt(detailData.forum_voice_time)));

                    }

                    @Override
                    public void onStartPlay() {
                        Glide.with(mContext).asGif().load(R.drawable.voice_play).into(voice_play_tv);
                        // The total is one second longer than the clip, ticking every 1000 ms: a
                        // 15-second clip gives 1000 + 15 * 1000 = 16000 ms.
                        mVoiceCountdown = new PeterTimeCountRefresh(1000 + Long.parseLong(detailData.forum_voice_time) * 1000, 1000, voice_seconds_tv, null);
                        mVoiceCountdown.start();
                    }

                    @Override
                    public void onStopPlay() {
                        // Stopping early resets the icon, the countdown and the label in the same
                        // way as completion.
                        Glide.with(mContext).load(R.drawable.suspend).into(voice_play_tv);
                        mVoiceCountdown.cancel();
                        voice_seconds_tv.setText(TextUtils.isEmpty(detailData.forum_voice) ? "" : TimeUtils.formatTime(Integer.parseInt(detailData.forum_voice_time)));
                    }
                });
            } else {
                showBlackDlg();
            }
        });
        MultiImageView multi_image = mHeaderVie.findViewById(R.id.multi_image);
        if (!TextUtils.isEmpty(detailData.forum_image)) {
            multi_image.setVisibility(View.VISIBLE);
            List<String> imgeData = stringToList(detailData.forum_image);
            List<PhotoInfo> listLvlMedia = new ArrayList<>();
            for (int i = 0; i < imgeData.size(); i++) {
                PhotoInfo photoInfo=new PhotoInfo();
                // Only a lone image, or the image at index 1 when there are several, gets the
                // stored size. For three URLs, indexes 0 and 2 keep the default size. A height of
                // 0 becomes 400 by 400 and is written back into detailData.
                if(imgeData.size() == 1 || i==1){
                    if (detailData.img_h == 0) {
                        detailData.img_h = 400;
                        detailData.img_w = 400;
                    }
                    photoInfo.h=detailData.img_h;
                    photoInfo.w=detailData.img_w;
                }
                photoInfo.url = imgeData.get(i);
                listLvlMedia.add(photoInfo);
            }
            multi_image.setList(listLvlMedia);
            // Passes the whole comma-separated string plus the tapped position, and BigImgActivity
            // opens at that image.
            multi_image.setOnItemClickListener((view, position) -> {
                if (!TextUtils.isEmpty(detailData.forum_image)) {
                    Intent intent = new Intent(mContext, BigImgActivity.class);
                    intent.putExtra("urls", detailData.forum_image);
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        } else {
            multi_image.setVisibility(View.GONE);
        }
    }

    public void setDynamicClick(DynamicClickListener dynamicClick) {
       aDynamicClickListener = dynamicClick;

    }

    /**
     * Changes only the button's look: 0 shows the pink unfollowed style, and any other value shows
     * the grey followed style.
     */
    public void setIsAttention(int isAttention) {
       focus_tv.setBackgroundResource(isAttention == 0 ? R.drawable.round_pink : R.drawable.round_gay);
        focus_tv.setText(isAttention == 0 ? "+关注" : "已关注");
    }

    public void setIsEnjoyt(int enjoyType) {
        // 1 counts as a like, and any other value removes one: a count of 10 becomes 11 on 1, then
        // 10 again on 0.
        mLikeCount = enjoyType == 1 ? mLikeCount + 1 : mLikeCount - 1;
        like_tv.setTextColor(enjoyType == 1 ? mContext.getResources().getColor(R.color.FFA3A5) : mContext.getResources().getColor(R.color.CDCDCD));
        like_tv.setText("喜欢" + NumberUtils.formatNum(mLikeCount + "", false));
    }
}
