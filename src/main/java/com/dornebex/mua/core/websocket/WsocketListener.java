package com.dornebex.mua.core.websocket;

import okhttp3.Response;

/**
 * Callbacks of the room WebSocket kept by {@link WsocketManager}; all of them arrive on the main
 * thread. Subclasses override only the ones they need.
 */
public abstract class WsocketListener {

    public void onOpen(Response response) {
    }

    public void onMessage(String text) {
    }

    /**
     * Not called after stopConnect or a new startConnect; only the current socket's close arrives
     * here.
     */
    public void onClosed(int code, String reason) {
    }

    public void onFailure(Throwable t, Response response) {
    }
}
