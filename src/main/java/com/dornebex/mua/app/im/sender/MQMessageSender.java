/*
 * Turns an outgoing MqtMessage into a stored row and an MQMessage handle, then drives them through
 * up to two asynchronous steps. sendMessage returns the handle before any network work. Control
 * runs sendMessage, then uploadVoice when needed, then publish, then the success handler or
 * onFailure, which collects every failure. Later callbacks change the same row object that
 * sendMessage created, and they notify both the inherited mSendCallback and whatever status
 * listener the handle holds at that moment.
 */
package com.dornebex.mua.app.im.sender;

import android.text.TextUtils;

import com.dornebex.mua.mqtt.BuildConfig;
import com.dornebex.mua.mqtt.PrivateChatContrller;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQCons;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.mqtt.msg.MQMsgStatusListener;
import com.dornebex.mua.mqtt.msg.MQTMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtAudioBody;
import com.dornebex.mua.mqtt.msg.mode.MqtMessage;
import com.dornebex.mua.mqtt.msg.sender.IMqMessageSender;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.stub.controller.OssConfigController;
import com.dornebex.mua.stub.utils.OssUtils;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sends private messages with the private-chat MQTT client. Each message gets a unique id and a
 * stored row (in progress) that is answered at once; the envelope is then published, with QoS 1,
 * to the receiver's point-to-point topic "<prefix>p2p/<receiver id>", which reaches the client
 * whose id is the receiver's user id. A voice clip not yet uploaded goes to the voice bucket of
 * the OSS config first, and the message carries its object key. The row ends as sent or failed,
 * and the row's status listener (when a chat row watches it) hears the outcome.
 */
public class MQMessageSender extends IMqMessageSender {

    /**
     * For a receiver id of "42", the topic is MQTT_TOPIC + "p2p/42".
     */
    private static final String P2P_TOPIC = BuildConfig.MQTT_TOPIC + "p2p/";

    /**
     * QoS 1 is MQTT at-least-once delivery, so the same envelope can arrive more than once.
     */
    private static final int QOS = 1;

    public static MQMessageSender create() {
        return new MQMessageSender();
    }

    @Override
    public MQMessage sendMessage(MqtMessage message) {
        // Replaces any existing id, so sending the same MqtMessage again gives it a new id. The
        // row and the published envelope share this id because the message is serialized later.
        message.setMessageId(UUID.randomUUID().toString());
        MQTMessage row = new MQTMessage();
        // TextUtils.isEmpty covers both null and "", and either one falls back to the current
        // user.
        row.setFrom(TextUtils.isEmpty(message.getSenderUserId())
                ? MQClient.getInstance().getCurrentUser() : message.getSenderUserId());
        row.setTo(message.getReceiverUserId());
        // The conversation is keyed by the receiver, so a sent message files under the peer's
        // conversation.
        row.setConversationId(message.getReceiverUserId());
        row.setDirect(MQCons.MSG_DIRECT_SEND);
        row.setChatType(message.getMessageType());
        row.setType(message.getContentType());
        // The body is taken at send time; for a voice clip it is written again after the upload
        // adds the key.
        row.setBody(JsonConverter.toJson(message.getContent()));
        row.setMsgTime(System.currentTimeMillis());
        row.setRead(true);
        row.setMsgId(message.getMessageId());
        row.setStatus(MQCons.STATUS_INPROGRESS);
        if (mSendCallback != null) {
            // The callback sees the row as in progress before any upload or publish starts.
            mSendCallback.onSend(row);
        }
        MQMessage mqMessage = MQMessage.newInstance(row);
        Object content = message.getContent();
        // Only a voice body without a URL is uploaded; a voice body that already has one is
        // published directly.
        if (content instanceof MqtAudioBody && TextUtils.isEmpty(((MqtAudioBody) content).getVoiceURL())) {
            uploadVoice(message, (MqtAudioBody) content, mqMessage);
        } else {
            publish(message, mqMessage);
        }
        return mqMessage;
    }

    private void uploadVoice(MqtMessage message, MqtAudioBody body, MQMessage mqMessage) {
        OssConfigController.getInstance().getOssConfig(ossConfigBean -> {
            // If any level of the config is missing, the message fails without an upload.
            if (ossConfigBean == null || ossConfigBean.path == null || ossConfigBean.path.voice == null) {
                onFailure("no oss config", mqMessage);
                return;
            }
            // With from "u1", a time of 123 and a voice path ending in a.amr, the key is
            // "chat/voice/u1_123_a.amr".
            String objectKey = "chat/voice/" + mqMessage.getMessage().getFrom() + "_"
                    + System.currentTimeMillis() + "_" + new File(body.getVoicePath()).getName();
            OssUtils.getInstance().upToOss(ossConfigBean.path.voice.pathtop, objectKey, body.getVoicePath(),
                    new OssUtils.OssUpCallback() {
                        @Override
                        public void upProgress(long currentSize, long totalSize) {
                        }

                        @Override
                        public void upSuccessFile(String key) {
                            // body is the same object as message.getContent(), so this key also
                            // ends up in the envelope that publish serializes.
                            body.setVoiceURL(key);
                            // Serializes the body again so the stored row matches what is sent.
                            mqMessage.getMessage().setBody(JsonConverter.toJson(body));
                            publish(message, mqMessage);
                        }

                        @Override
                        public void upOnFailure() {
                            onFailure("voice upload failed", mqMessage);
                        }
                    });
        });
    }

    private void publish(MqtMessage message, MQMessage mqMessage) {
        MqttAndroidClient client = PrivateChatContrller.getInstance().getMqttAndroidClient();
        // Fails at once, without queueing, when there is no client or it is not connected.
        if (client == null || !PrivateChatContrller.getInstance().isConnected()) {
            onFailure("not connected", mqMessage);
            return;
        }
        try {
            // The whole MqtMessage envelope is sent as UTF-8 JSON, not the stored row.
            byte[] payload = JsonConverter.toJson(message).getBytes(StandardCharsets.UTF_8);
            // Not retained, and no user context is passed; the outcome arrives in the listener.
            client.publish(P2P_TOPIC + message.getReceiverUserId(), payload, QOS, false, null,
                    new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            MQTMessage row = mqMessage.getMessage();
                            row.setStatus(MQCons.STATUS_SUCCESS);
                            if (mSendCallback != null) {
                                mSendCallback.onSuccess(row);
                            }
                            // The listener is read on completion, so one attached after
                            // sendMessage returned still hears the result.
                            MQMsgStatusListener listener = mqMessage.getMQMsgStatusListener();
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            // The qualified call reaches the sender's onFailure, not this
                            // listener's two-argument method; a null exception is reported as "".
                            MQMessageSender.this.onFailure(exception != null ? exception.getMessage() : "", mqMessage);
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown during serialization or by the publish call itself.
            onFailure(e.getMessage(), mqMessage);
        }
    }

    /**
     * Marks the row failed, then tells the callback and then the listener, in the same order as on
     * success.
     */
    private void onFailure(String error, MQMessage mqMessage) {
        MQTMessage row = mqMessage.getMessage();
        row.setStatus(MQCons.STATUS_FAIL);
        if (mSendCallback != null) {
            mSendCallback.onError(error, row);
        }
        MQMsgStatusListener listener = mqMessage.getMQMsgStatusListener();
        if (listener != null) {
            listener.onFailure(error);
        }
    }
}
