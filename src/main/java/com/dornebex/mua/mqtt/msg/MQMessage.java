/*
 * Wraps one stored MQTMessage row, turning its int codes into the Direct, Status, Type and
 * conversation-type enums and its JSON body string into a typed body object. The static factories
 * go the other way, building outgoing MqtMessage objects for text, audio and emoji, or rebuilding
 * one from a stored message. Factories fill the sender from MQClient's current user; the text,
 * audio and emoji ones leave sender fields unset when there is none. The status listener is only
 * held here for other code to set and read.
 */
package com.dornebex.mua.mqtt.msg;

import com.dornebex.mua.mqtt.msg.mode.MqtAudioBody;
import com.dornebex.mua.mqtt.msg.mode.MqtDynBody;
import com.dornebex.mua.mqtt.msg.mode.MqtEmoJiBody;
import com.dornebex.mua.mqtt.msg.mode.MqtMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtMsgBody;
import com.dornebex.mua.mqtt.msg.mode.MqtNoticeBody;
import com.dornebex.mua.mqtt.msg.mode.MqtTxtBody;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;
import com.dornebex.mua.mqtt.utils.JsonConverter;

public class MQMessage {

    /**
     * The stored row; getters read it on each call and setChatType writes into it.
     */
    private MQTMessage mMessage;

    /**
     * Stored and returned only; nothing in this class invokes it.
     */
    private MQMsgStatusListener mListener;

    private MQMessage(MQTMessage message) {
        this.mMessage = message;
    }

    /**
     *  创建语音消息
     */
    public static MqtMessage<MqtAudioBody> createAudioSendMessage(String voiceURL, String voicePath, int voiceDuration, String receiver){
        MqtUser currentUser = MQClient.getInstance().userManager().getCurrentUser();
        MqtMessage<MqtAudioBody> message = new MqtMessage<>();
        MqtAudioBody body = new MqtAudioBody();
        body.setVoiceURL(voiceURL);
        body.setVoicePath(voicePath);
        body.setVoiceDuration(voiceDuration);
        body.setText("["+"语音"+"]");
        message.setContent(body);
        if(currentUser!=null){
            message.setSender(currentUser);
            message.setSenderUserId(currentUser.getUserId());
        }
        message.setReceiverUserId(receiver);
        message.setMessageType(MQCons.CHAT_SINGLE);
        message.setContentType(MQCons.MSG_TYPE_AUDIO);
        return message;
    }

    /**
     * 创建表情消息
     */
    public static MqtMessage<MqtEmoJiBody> createEmoJiSendMessage(String face_image, String animation, String face_id,
                                                                  String face_name, String game_image, String type, String receiver){
        MqtUser currentUser = MQClient.getInstance().userManager().getCurrentUser();
        MqtMessage<MqtEmoJiBody> message = new MqtMessage<>();
        MqtEmoJiBody body = new MqtEmoJiBody();
        body.setFace_image(face_image);
        body.setAnimation(animation);
        body.setFace_id(face_id);
        body.setFace_name(face_name);
        body.setGame_image(game_image);
        body.setType(type);
        body.setText("["+face_name+"]");
        message.setContent(body);
        if(currentUser!=null){
            message.setSender(currentUser);
            message.setSenderUserId(currentUser.getUserId());
        }
        message.setReceiverUserId(receiver);
        message.setMessageType(MQCons.CHAT_SINGLE);
        message.setContentType(MQCons.MSG_TYPE_EMOJI);
        return message;
    }

    /**
     * 创建消息
     */
    @SuppressWarnings("unchecked")
    public static MqtMessage createSendMessage(MQMessage msg){
        MqtMessage<MqtMsgBody> msgMqtMessage = new MqtMessage<>();
        MqtUser currentUser = MQClient.getInstance().userManager().getCurrentUser();

        MQTMessage message = msg.getMessage();
        msgMqtMessage.setContent(msg.getMsgBody());
        msgMqtMessage.setSender(currentUser);
        msgMqtMessage.setSenderUserId(message.getFrom());
        msgMqtMessage.setReceiverUserId(message.getTo());
        msgMqtMessage.setMessageType(message.getChatType());
        msgMqtMessage.setContentType(message.getType());
        return msgMqtMessage;
    }

    /**
     * 创建文本消息
     */
    public static MqtMessage<MqtTxtBody> createTxtSendMessage(String content, String receiver){
        MqtUser currentUser = MQClient.getInstance().userManager().getCurrentUser();
        MqtMessage<MqtTxtBody> message = new MqtMessage<>();
        MqtTxtBody body = new MqtTxtBody();
        body.setText(content);
        message.setContent(body);
        if(currentUser!=null){
            message.setSender(currentUser);
            message.setSenderUserId(currentUser.getUserId());
        }
        message.setReceiverUserId(receiver);
        message.setMessageType(MQCons.CHAT_SINGLE);
        message.setContentType(MQCons.MSG_TYPE_TXT);
        return message;
    }

    public static MQMessage newInstance(MQTMessage message) {
        return new MQMessage(message);
    }

    public String conversationId() {
        return mMessage.getConversationId();
    }

    /**
     * Only the send code gives SEND; every other value, including unknown ones, reads as RECEIVE.
     */
    public Direct direct() {
        if (mMessage.getDirect() == MQCons.MSG_DIRECT_SEND) {
            return Direct.SEND;
        }
        return Direct.RECEIVE;
    }

    /**
     * Only the room code maps to ChatRoom; the notice code and all others give Chat here, whereas
     * MQConversation.getChatType returns Notice for it.
     */
    public MQConversation.MQConversationType getChatType() {
        if (mMessage.getChatType() == MQCons.CHAT_ROOM) {
            return MQConversation.MQConversationType.ChatRoom;
        }
        return MQConversation.MQConversationType.Chat;
    }

    public MQMsgStatusListener getMQMsgStatusListener() {
        return mListener;
    }

    public MQTMessage getMessage() {
        return mMessage;
    }

    /**
     * The type code picks the body class and the JSON is parsed anew on each call, so changes to a
     * returned body are not written back to the row. An unknown code returns null.
     */
    public MqtMsgBody getMsgBody() {
        Class clazz ;
        switch (mMessage.getType()) {
            case MQCons.MSG_TYPE_AUDIO:
                clazz = MqtAudioBody.class;
                break;
            case MQCons.MSG_TYPE_TXT:
                clazz = MqtTxtBody.class;
                break;
            case MQCons.MSG_TYPE_EMOJI:
                clazz = MqtEmoJiBody.class;
                break;
            case MQCons.MSG_TYPE_DYN:
                clazz = MqtDynBody.class;
                break;
            case MQCons.MSG_TYPE_NOTICE:
                clazz = MqtNoticeBody.class;
                break;
            default:return null;
        }
        return (MqtMsgBody) JsonConverter.fromJson(mMessage.getBody(),clazz);
    }

    /**
     * Unknown status codes read as SUCCESS.
     */
    public Status getMsgStatus() {
        Status status;
        switch (mMessage.getStatus()) {
            case MQCons.STATUS_SUCCESS:
                status = Status.SUCCESS;
                break;
            case MQCons.STATUS_FAIL:
                status = Status.FAIL;
                break;
            case MQCons.STATUS_INPROGRESS:
                status = Status.INPROGRESS;
                break;
            case MQCons.STATUS_CREATE:
                status = Status.CREATE;
                break;
            default:
                status = Status.SUCCESS;
                break;
        }
        return status;

    }

    public long getMsgTime() {
        return mMessage.getMsgTime();
    }

    /**
     * Unknown codes read as TXT, although getMsgBody returns null for the same row.
     */
    public Type getType() {
        Type type;
        switch (mMessage.getType()) {
            case MQCons.MSG_TYPE_TXT:
                type = Type.TXT;
                break;
            case MQCons.MSG_TYPE_EMOJI:
                type = Type.EMOJI;
                break;
            case MQCons.MSG_TYPE_AUDIO:
                type = Type.AUDIO;
                break;
            case MQCons.MSG_TYPE_DYN:
                type = Type.DYN;
                break;
            case MQCons.MSG_TYPE_NOTICE:
                type = Type.NOTICE;
                break;
            default:type = Type.TXT;
        }
        return type;
    }

    /**
     * Anything other than Chat, Notice included, is stored as the room code.
     */
    public void setChatType(MQConversation.MQConversationType chatType) {
        if (chatType == MQConversation.MQConversationType.Chat) {
            mMessage.setChatType(MQCons.CHAT_SINGLE);
        } else {
            mMessage.setChatType(MQCons.CHAT_ROOM);
        }
    }


    public void setMQMsgStatusListener(MQMsgStatusListener listener) {
        mListener = listener;
    }

    public enum Direct {
        SEND, RECEIVE,
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS,CREATE,
    }

    public enum Type {
        TXT, EMOJI, AUDIO , DYN ,NOTICE
    }


}
