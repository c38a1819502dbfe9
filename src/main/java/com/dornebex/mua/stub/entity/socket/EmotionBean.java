/*
 * Describes a game emoticon shown on a mic seat: which seat, identified by level and number, plays
 * which animation, and the URL of its result.
 */
package com.dornebex.mua.stub.entity.socket;

/**
 * 游戏表情(MsgId 62 表情推送, MsgId 63 表情结果推送)
 */
public class EmotionBean {

    /**
     * 麦位类型 0 房主
     */
    private int MicroLevel;
    /**
     * 麦序位置
     */
    private int MicroNumber;
    /**
     * Field names start with capitals, unlike the snake_case entities; the getters follow those
     * names.
     */
    private String EmoticonAnimationUrl;
    private String ResultUrl;

    public int getMicroLevel() {
        return MicroLevel;
    }

    public int getMicroNumber() {
        return MicroNumber;
    }

    public String getEmoticonAnimationUrl() {
        return EmoticonAnimationUrl;
    }

    public String getResultUrl() {
        return ResultUrl;
    }
}
