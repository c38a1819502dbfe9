/*
 * Shows a voice message as a bubble whose width grows with the clip's duration, and plays it on
 * tap. If the local file is missing, it first downloads the file through the OSS config and
 * download utilities. It then stores the local path and the rewritten JSON body back on the
 * message, and plays it. Playback goes through the shared ChatRowVoicePlayer; its completion
 * callback resets the play icon of the row bound most recently.
 */
package com.dornebex.mua.app.im.pattern.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtAudioBody;
import com.dornebex.mua.stub.controller.OssConfigController;
import com.dornebex.mua.stub.entity.OSSConfigBean;
import com.dornebex.mua.stub.utils.CacheUtils;
import com.dornebex.mua.stub.utils.OssUtils;

import java.io.File;

public class ChatAudioPattern extends BaseChatPattern {

    /**
     * Maximum bubble width, computed lazily from the screen width minus 66dp on each side.
     */
    private int mTotalVoiceWidth;

    /**
     * Play icon of the row built most recently, and the target of the animation start and stop.
     */
    private ImageView mVoiceIv;

    private ChatRowVoicePlayer mPlayer = ChatRowVoicePlayer.getInstance(AppUtils.getApp());

    @Override
    protected View getChatView(Context context, MQMessage msg) {
        View convertView = View.inflate(context,
                msg.direct() == MQMessage.Direct.SEND ? R.layout.item_chat_send_audio : R.layout.item_chat_rece_audio, null);
        TextView lengthTv = convertView.findViewById(R.id.voice_length_tv); // 音频时长
        mVoiceIv = convertView.findViewById(R.id.voice_play_iv); // 播放按钮
        LinearLayout voiceContainer = convertView.findViewById(R.id.voice_layout); // 音频文字容器
        if (msg.getMsgBody() instanceof MqtAudioBody) {
            MqtAudioBody audioBody = (MqtAudioBody) msg.getMsgBody();
            lengthTv.setText(audioBody.getVoiceDuration() + "″");
            ViewGroup.LayoutParams params = voiceContainer.getLayoutParams();
            params.width = getVoiceWidth(audioBody.getVoiceDuration());
            voiceContainer.setLayoutParams(params);
        }
        return convertView;
    }

    /**
     * Linear scale from the minimum width at 0 seconds to the total width at 60 seconds.
     * Multiplication comes before division so that integer arithmetic keeps precision. Example:
     * total 900px and minimum 243px at 30 seconds give 243 + 657 * 30 / 60 = 571px.
     */
    private int getVoiceWidth(int duration) {
        int voiceWidth = 0;
        if (mTotalVoiceWidth == 0) {
            mTotalVoiceWidth = mContext.getResources().getDisplayMetrics().widthPixels - ResUtils.dp2px(mContext, 66f) * 2;
        }
        // 最小宽度，按时长在最小宽度和最大宽度之间线性增长
        final int minWidth = ResUtils.dp2px(mContext, 53f + 28f);
        voiceWidth = minWidth + (mTotalVoiceWidth - minWidth) * (duration) / 60;
        // Forces the full width exactly at 60 seconds, whatever rounding occurred.
        if (duration == 60) {
            voiceWidth = mTotalVoiceWidth;
        }
        return voiceWidth;
    }

    @Override
    protected void onItemClick(Context context, MQMessage msg) {
        if (!(msg.getMsgBody() instanceof MqtAudioBody)) { // 语音消息
            return;
        }
        String filePath = ((MqtAudioBody) msg.getMsgBody()).getVoicePath();
        // Plays straight from disk only if the stored path names an existing regular file.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists() && file.isFile()) {
                playVoice(msg);
                return;
            }
        }
        // 本地文件不存在时先下载
        this.asyncDownloadVoice(msg);
    }

    /**
     * 对未收到或从未进行语音下载的消息进行语音下载
     *
     * @param msg 当前业务消息
     */
    private void asyncDownloadVoice(final MQMessage msg) {
        // 获取自定义消息体内容
        final MqtAudioBody audioBody = (MqtAudioBody) msg.getMsgBody();
        OssConfigController.getInstance().getOssConfig((OSSConfigBean ossConfigBean) -> {
            // With no config, nothing is downloaded and the tap does nothing.
            if (ossConfigBean != null) {
                final String bucket = ossConfigBean.path.voice.pathtop;
                final String remotePath = audioBody.getVoiceURL();
                final String localPath = CacheUtils.getAudioDir();
                // 消息里面的语音二次播放会直接调用本地的语音文件消息，不走下面逻辑
                OssUtils.getInstance().downloadToOss(bucket, remotePath, localPath,
                        new OssUtils.OssDownloadCallback() {
                            @Override
                            public void onSuccess(final String filePath) {
                                // 记录本地文件路径
                                audioBody.setVoicePath(filePath);
                                // 更新消息体
                                msg.getMessage().setBody(JsonConverter.toJson(audioBody));
                                // 播放语音
                                playVoice(msg);
                            }

                            @Override
                            public void onFailure(String error) {
                            }
                        });
            }
        });
    }

    /**
     * Toggles playback for the same message. If that message is playing, it stops; if it has
     * finished or stopped, it plays again. A different message stops the current clip before
     * starting. Each start registers a completion callback that resets the icon.
     */
    final void playVoice(final MQMessage msg) {
        if (TextUtils.equals(mPlayer.getCurrentPlayingId(), "" + msg.getMessage().getId())) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            } else {
                mPlayer.play(msg, mediaPlayer -> stopVoicePlayAnimation());
                startVoicePlayAnimation();
            }
        } else {
            mPlayer.stop();
            mPlayer.play(msg, mediaPlayer -> stopVoicePlayAnimation());
            startVoicePlayAnimation();
        }
    }

    private void startVoicePlayAnimation() {
        // Loads the voice_play drawable as a GIF to animate it; stopping sets the same resource as
        // a plain image.
        GlideUtils.loadGif(mVoiceIv, R.drawable.voice_play);
    }

    private void stopVoicePlayAnimation() {
        mVoiceIv.setImageResource(R.drawable.voice_play);
    }
}
