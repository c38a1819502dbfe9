/*
 * Carries an emoji or animated-face payload on top of the text body: six string fields (animation,
 * ids, image references, name and a type tag), each set and read through plain accessors with no
 * checks.
 */
package com.dornebex.mua.mqtt.msg.mode;

/**
 * 消息的实体
 */
public class MqtEmoJiBody extends MqtTxtBody{

    private String animation; //动画
    private String face_id;   //表情的ID
    private String face_image;   //表情的图片
    private String game_image;   //游戏图片
    private String face_name;  //表情的名字
    /**
     * A free-form string, not an enum; nothing here restricts its values.
     */
    private String type;  //类型

    public String getAnimation() {
        return animation;
    }

    public String getFace_id() {
        return face_id;
    }

    public String getFace_image() {
        return face_image;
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

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public void setFace_id(String face_id) {
        this.face_id = face_id;
    }

    public void setFace_image(String face_image) {
        this.face_image = face_image;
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
