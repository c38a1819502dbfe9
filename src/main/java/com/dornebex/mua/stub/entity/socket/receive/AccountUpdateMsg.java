/*
 * Holds one account's refreshed profile fields received over the socket: its id, nickname, head
 * image URL, head frame and sound-wave decoration. It adds only plain getters and setters to
 * BaseMsg, with no checks, so any field left unset stays null.
 */
package com.dornebex.mua.stub.entity.socket.receive;

import com.dornebex.mua.stub.entity.socket.BaseMsg;
import com.dornebex.mua.stub.entity.socket.EnterRoomAnimationBean;
import com.dornebex.mua.stub.entity.socket.SoundWaveBean;

/**
 * 直播间更新单个人的信息（背景或头像）
 */
public class AccountUpdateMsg extends BaseMsg{
    /**
     * 账户Id
     */
    private String AccountId;
    /**
     * 昵称
     */
    private String NickName;
    /**
     * 头像
     */
    private String HeadUrl;
    /**
     * 头像框
     */
    private EnterRoomAnimationBean.EnterAnimationBean.HeadBoarderBean HeadBoarder;
    /**
     * 聊天声波图
     */
    private SoundWaveBean Soundwave;

    public String getAccountId() {
        return AccountId;
    }

    /**
     * Uses the head-frame type nested inside EnterRoomAnimationBean rather than one declared here.
     */
    public EnterRoomAnimationBean.EnterAnimationBean.HeadBoarderBean getHeadBoarder() {
        return HeadBoarder;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public String getNickName() {
        return NickName;
    }

    /**
     * Returns null until a sound wave is assigned.
     */
    public SoundWaveBean getSoundwave() {
        return Soundwave;
    }

    public void setAccountId(String accountId) {
        AccountId = accountId;
    }

    public void setHeadBoarder(EnterRoomAnimationBean.EnterAnimationBean.HeadBoarderBean headBoarder) {
        HeadBoarder = headBoarder;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setSoundwave(SoundWaveBean soundwave) {
        Soundwave = soundwave;
    }
}
