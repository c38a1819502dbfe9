/*
 * Describes a user inside a room: id, name, avatar, pretty id, avatar frame and voice wave.
 * SoundWave keeps the wave as JSON text and SoundWavea keeps a parsed SoundWaveBean; only the
 * parsed form has a setter, and nothing here keeps the two in step. The id and pretty id have no
 * setters.
 */
package com.dornebex.mua.stub.entity.socket;

/**
 * 房间内的用户(麦位、排麦、在线、禁言列表、用户信息)
 */
public class WsUser {

    private String UserId;
    private String Name;
    private String HeadImageUrl;
    /**
     * 靓号
     */
    private String PrettyId;
    /**
     * 头像框
     */
    private EnterRoomAnimationBean.EnterAnimationBean.HeadBoarderBean HeadBoarder;
    /**
     * 聊天声波图(json 字符串)
     */
    private String SoundWave;
    /**
     * 由 SoundWave 解析出的声波图
     */
    private SoundWaveBean SoundWavea;

    public String getUserId() {
        return UserId;
    }

    public String getName() {
        return Name;
    }

    public String getHeadImageUrl() {
        return HeadImageUrl;
    }

    public String getPrettyId() {
        return PrettyId;
    }

    public EnterRoomAnimationBean.EnterAnimationBean.HeadBoarderBean getHeadBoarder() {
        return HeadBoarder;
    }

    public String getSoundWave() {
        return SoundWave;
    }

    public SoundWaveBean getSoundWavea() {
        return SoundWavea;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setHeadImageUrl(String headImageUrl) {
        HeadImageUrl = headImageUrl;
    }

    /**
     * The frame type is nested in EnterRoomAnimationBean, so a change to that class changes what
     * this setter accepts.
     */
    public void setHeadBoarder(EnterRoomAnimationBean.EnterAnimationBean.HeadBoarderBean headBoarder) {
        HeadBoarder = headBoarder;
    }

    public void setSoundWavea(SoundWaveBean soundWavea) {
        SoundWavea = soundWavea;
    }
}
