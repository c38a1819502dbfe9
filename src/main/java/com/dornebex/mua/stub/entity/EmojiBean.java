/*
 * Wraps the emoticon list. Each entry subclasses MqtEmoJiBody without adding fields, so an item
 * can be passed wherever that body type is expected.
 */
package com.dornebex.mua.stub.entity;

import com.dornebex.mua.mqtt.msg.mode.MqtEmoJiBody;

import java.util.List;

/**
 * 表情列表
 */
public class EmojiBean {

    private List<EmoticonBean> emoticon_list;

    public List<EmoticonBean> getEmoticon_list() {
        return emoticon_list;
    }

    /**
     * 表情,字段与表情消息体相同(face_id, face_name, face_image, animation, game_image, type)
     */
    public static class EmoticonBean extends MqtEmoJiBody {
    }
}
