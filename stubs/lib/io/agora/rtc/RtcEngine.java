// Stand-in for Agora RTC's RtcEngine: the SDK is not served and the voice service can't run here.
// A device stand-in with no audio: it records what is asked of it (channel, role, mute flags,
// volume indication) for tests to read, and reports join and role changes to its handler at once,
// as the real engine does once connected.
package io.agora.rtc;

import android.content.Context;

public class RtcEngine {

    private static RtcEngine sLast;

    private final IRtcEngineEventHandler mHandler;
    private String mChannel;
    private int mUid;
    private int mClientRole = 2;
    private boolean mLocalAudioMuted;
    private boolean mRemoteAudioMuted;

    private RtcEngine(IRtcEngineEventHandler handler) {
        mHandler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        sLast = new RtcEngine(handler);
        return sLast;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        mChannel = channelName;
        mUid = uid;
        mHandler.onJoinChannelSuccess(channelName, uid, 0);
        return 0;
    }

    public int leaveChannel() {
        // No leave callback goes to the handler and the role is kept; the real engine reports
        // onLeaveChannel.
        mChannel = null;
        return 0;
    }

    /** 1 broadcaster, 2 audience. */
    public int setClientRole(int role) {
        int old = mClientRole;
        mClientRole = role;
        if (mChannel != null && old != role) {
            mHandler.onClientRoleChanged(old, role);
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        mLocalAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        mRemoteAudioMuted = muted;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth) {
        return 0;
    }

    // ---- test hooks ----

    /** The engine made by the latest create(), or null. */
    public static synchronized RtcEngine last() {
        return sLast;
    }

    /** The joined channel, or null when not in one. */
    public String getChannel() {
        return mChannel;
    }

    public int getUid() {
        return mUid;
    }

    public int getClientRole() {
        return mClientRole;
    }

    public boolean isLocalAudioMuted() {
        return mLocalAudioMuted;
    }

    public boolean isRemoteAudioMuted() {
        return mRemoteAudioMuted;
    }

}
