/*
 * One room chat entry with its text, sender and emoji details; every field has both a getter and a
 * setter, so code can build or change any part of it.
 */
package com.dornebex.mua.stub.entity.socket;

/**
 * 房间聊天消息(文字、表情、系统消息)
 */
public class ReceiveMessage {

    /**
     * Nothing in this class checks XYType, so text and emoji entries share one shape and callers
     * pick which fields to read by that type; fields that do not apply stay null unless set.
     */
    private String msg;
    /**
     * 发送者,系统消息为空
     */
    private JoinUser user;
    /**
     * 消息类型 "TEXT" 文字 "EMOJI" 表情
     */
    private String XYType;
    /**
     * 表情图片
     */
    private String emojiurl;
    /**
     * 表情动画
     */
    private String emojianim;
    /**
     * These three use snake_case names, and their getters and setters keep the underscore, as in
     * getFace_id and setGame_image.
     */
    private String face_id;
    private String face_name;
    private String game_image;
    /**
     * 表情类型
     */
    private String type;

    public String getMsg() {
        return msg;
    }

    public JoinUser getUser() {
        return user;
    }

    public String getXYType() {
        return XYType;
    }

    public String getEmojiurl() {
        return emojiurl;
    }

    public String getEmojianim() {
        return emojianim;
    }

    public String getFace_id() {
        return face_id;
    }

    public String getFace_name() {
        return face_name;
    }

    public String getGame_image() {
        return game_image;
    }

    public String getType() {
        return type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUser(JoinUser user) {
        this.user = user;
    }

    public void setXYType(String XYType) {
        this.XYType = XYType;
    }

    public void setEmojiurl(String emojiurl) {
        this.emojiurl = emojiurl;
    }

    public void setEmojianim(String emojianim) {
        this.emojianim = emojianim;
    }

    public void setFace_id(String face_id) {
        this.face_id = face_id;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public void setGame_image(String game_image) {
        this.game_image = game_image;
    }

    public void setType(String type) {
        this.type = type;
    }
}
