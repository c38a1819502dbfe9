/*
 * Wraps one shared voice engine. create() returns a singleton built on first use. Each control
 * method goes through engine(), which builds the RtcEngine on its first call and turns on volume
 * reports. The engine's callbacks all arrive at one internal handler, which forwards each event to
 * the registered listeners in the order they were added. A listener added after an event has fired
 * does not see that event.
 */
package com.dornebex.mua.stub.client.agora;

import com.dornebex.mua.core.utils.AppUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * The voice engine, made on first use with volume indication on; its events go to every added
 * IAgoraEventHandler.
 */
public class AgoraClient {

    private static final String AGORA_APP_ID = "AGORA_APP_ID";
    /**
     * Volume report interval (ms) and smoothing for the speaking marks.
     */
    private static final int VOLUME_INTERVAL = 500;
    private static final int VOLUME_SMOOTH = 3;

    /**
     * volatile so that the double-checked locking in create() hands every thread a fully
     * constructed instance.
     */
    private static volatile AgoraClient sClient;

    /**
     * Copy-on-write list, so the forwarding loops can run on the engine's callback thread while
     * handlers are added or removed elsewhere. Each loop walks a snapshot of the list.
     */
    private final List<IAgoraEventHandler> mHandlers = new CopyOnWriteArrayList<>();
    /**
     * Created by engine() under its lock. No code here sets it back to null, so one engine serves
     * every later call.
     */
    private RtcEngine mRtcEngine;

    /**
     * The only handler given to the engine. Each overridden callback passes its arguments
     * unchanged to every registered IAgoraEventHandler.
     */
    private final IRtcEngineEventHandler mEngineHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (IAgoraEventHandler handler : mHandlers) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            for (IAgoraEventHandler handler : mHandlers) {
                handler.onClientRoleChanged(oldRole, newRole);
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            for (IAgoraEventHandler handler : mHandlers) {
                handler.onUserMuteAudio(uid, muted);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            for (IAgoraEventHandler handler : mHandlers) {
                handler.onAudioVolumeIndication(speakers, totalVolume);
            }
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            for (IAgoraEventHandler handler : mHandlers) {
                handler.onNetworkQuality(uid, txQuality, rxQuality);
            }
        }
    };

    private AgoraClient() {
    }

    public static AgoraClient create() {
        if (sClient == null) {
            synchronized (AgoraClient.class) {
                if (sClient == null) {
                    sClient = new AgoraClient();
                }
            }
        }
        return sClient;
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot both create an engine. If
     * RtcEngine.create throws, the exception is rethrown unchecked and mRtcEngine stays null, so
     * the next call tries again. Volume indication is switched on only once, right after creation:
     * one report every 500 ms with smoothing 3.
     */
    private synchronized RtcEngine engine() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(AppUtils.getApp(), AGORA_APP_ID, mEngineHandler);
            } catch (Exception e) {
                throw new RuntimeException("voice engine unavailable", e);
            }
            mRtcEngine.enableAudioVolumeIndication(VOLUME_INTERVAL, VOLUME_SMOOTH);
        }
        return mRtcEngine;
    }

    public void addAgoraEventHandler(IAgoraEventHandler handler) {
        // Null and duplicate handlers are ignored, so a handler added twice still gets each event
        // only once.
        if (handler != null && !mHandlers.contains(handler)) {
            mHandlers.add(handler);
        }
    }

    public void removeAgoraEventHandler(IAgoraEventHandler handler) {
        mHandlers.remove(handler);
    }

    /**
     * Drops every listener, including those of other screens, so later engine events reach no one.
     */
    public void clearAgoraEventHandler() {
        mHandlers.clear();
    }

    /**
     * Like every control method, this creates the engine first if it does not exist yet.
     */
    public void joinChannel(String token, String channelName, String optionalInfo, int uid) {
        engine().joinChannel(token, channelName, optionalInfo, uid);
    }

    public void leaveChannel() {
        engine().leaveChannel();
    }

    public void muteLocalAudioStream(boolean muted) {
        engine().muteLocalAudioStream(muted);
    }

    /**
     * 1 broadcaster, 2 audience.
     */
    public void setClientRole(int role) {
        engine().setClientRole(role);
    }

    public void enableLocalAudio(boolean enabled) {
        engine().enableLocalAudio(enabled);
    }

    /**
     * Mutes or unmutes playback of all remote users together, not of a single user.
     */
    public void setMuteRemoteAudioStream(boolean muted) {
        engine().muteAllRemoteAudioStreams(muted);
    }
}
