/*
 * Base type for AgoraClient listeners. Every event method is an empty default, so a subclass
 * overrides only the events it needs and the rest are ignored.
 */
package com.dornebex.mua.stub.client.agora;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Voice engine events handed out by AgoraClient; override the ones needed.
 */
public abstract class IAgoraEventHandler {

    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }
}
