package com.dornebex.mua.stub.model;

import com.dornebex.mua.stub.entity.model.RoomMsgBean;
import com.dornebex.mua.stub.entity.socket.EnterRoomAnimationBean;
import com.dornebex.mua.stub.entity.socket.JoinUser;
import com.dornebex.mua.stub.entity.socket.RoomData;

import java.util.List;

/**
 * State of the room the user is in, kept by RoomController and read by the room screen.
 */
public class RoomModel {

    private String roomId;
    /**
     * Replaced whole by setRoomData; hostMicro and micros are held apart and are not refreshed by
     * that call.
     */
    private RoomData roomData;
    /**
     * The user as the room server knows them (identity, level).
     */
    private JoinUser user;
    /**
     * The list is held as given, not copied, so changes made through the caller's reference show
     * here.
     */
    private List<RoomMsgBean> msgs;
    /**
     * hostMicro and micros split the seats between them; keep both in step when a seat changes.
     */
    private RoomData.MicroInfosBean hostMicro;
    /**
     * The seats other than the host's.
     */
    private List<RoomData.MicroInfosBean> micros;
    /**
     * True while the user holds a seat.
     */
    private boolean onMp;
    /**
     * Whether the user is muted; it is set by callers, never derived from onMp here.
     */
    private boolean mute;
    private boolean forbiddenMode;
    /**
     * The getter and setter names keep the field's m prefix.
     */
    private EnterRoomAnimationBean mEnterRoomAnimation;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public RoomData getRoomData() {
        return roomData;
    }

    public void setRoomData(RoomData roomData) {
        this.roomData = roomData;
    }

    public JoinUser getUser() {
        return user;
    }

    public void setUser(JoinUser user) {
        this.user = user;
    }

    public List<RoomMsgBean> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<RoomMsgBean> msgs) {
        this.msgs = msgs;
    }

    public RoomData.MicroInfosBean getHostMicro() {
        return hostMicro;
    }

    public void setHostMicro(RoomData.MicroInfosBean hostMicro) {
        this.hostMicro = hostMicro;
    }

    public List<RoomData.MicroInfosBean> getMicros() {
        return micros;
    }

    public void setMicros(List<RoomData.MicroInfosBean> micros) {
        this.micros = micros;
    }

    public boolean isOnMp() {
        return onMp;
    }

    public void setOnMp(boolean onMp) {
        this.onMp = onMp;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * True while free mic is off (seats are taken through the queue); the seat adapter sets it as
     * the room switches (MsgId 25).
     */
    public boolean isForbiddenMode() {
        return forbiddenMode;
    }

    public void setForbiddenMode(boolean forbiddenMode) {
        this.forbiddenMode = forbiddenMode;
    }

    public EnterRoomAnimationBean getmEnterRoomAnimation() {
        return mEnterRoomAnimation;
    }

    public void setmEnterRoomAnimation(EnterRoomAnimationBean mEnterRoomAnimation) {
        this.mEnterRoomAnimation = mEnterRoomAnimation;
    }
}
