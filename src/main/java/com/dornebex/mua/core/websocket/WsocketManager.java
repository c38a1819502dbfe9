/*
 * Holds a single process-wide WebSocket built with OkHttp and hands its events to registered
 * listeners on the main thread. Callers set the client and url, then call startConnect. Each
 * OkHttp callback is posted to the main handler and dropped unless its socket is still the current
 * one, so a replaced or stopped socket reaches no listener. On close or failure, if reconnecting
 * is enabled, startConnect is posted again after a fixed delay. Socket state is guarded by the
 * instance lock.
 */
package com.dornebex.mua.core.websocket;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Keeps the one room WebSocket of the app and hands each of its callbacks, on the main thread, to
 * every registered {@link WsocketListener}.
 */
public class WsocketManager {

    /**
     * Delay in milliseconds before a reconnect after a close or a failure.
     */
    private static final long RECONNECT_DELAY = 3000L;

    /**
     * volatile so the double-checked create() publishes a fully built instance to other threads.
     */
    private static volatile WsocketManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final List<WsocketListener> mListeners = new ArrayList<>();

    private OkHttpClient mOkHttpClient;

    private String mWsUrl;

    private boolean mNeedReconnect = true;

    private WebSocket mWebSocket;

    public static WsocketManager create() {
        if (sInstance == null) {
            synchronized (WsocketManager.class) {
                if (sInstance == null) {
                    sInstance = new WsocketManager();
                }
            }
        }
        return sInstance;
    }

    private WsocketManager() {
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    public void setNeedReconnect(boolean needReconnect) {
        mNeedReconnect = needReconnect;
    }

    public void setWsUrl(String wsUrl) {
        mWsUrl = wsUrl;
    }

    /**
     * Opens a socket to the url set last, closing the one open before.
     */
    public synchronized void startConnect() {
        // Cancels any timed reconnect, which would otherwise tear down this new socket by running
        // startConnect again.
        mHandler.removeCallbacks(mReconnect);
        if (mWebSocket != null) {
            // Once mWebSocket is replaced, the old socket's later callbacks fail the isCurrent
            // check and reach no listener.
            mWebSocket.cancel();
            mWebSocket = null;
        }
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient();
        }
        // mWsUrl must be set before this call; the OkHttp builder rejects a null or malformed url.
        Request request = new Request.Builder().url(mWsUrl).build();
        mWebSocket = mOkHttpClient.newWebSocket(request, new SocketListener());
    }

    /**
     * Closes the socket; the callbacks of a stopped socket no longer reach the listeners.
     */
    public synchronized void stopConnect() {
        mHandler.removeCallbacks(mReconnect);
        if (mWebSocket != null) {
            WebSocket webSocket = mWebSocket;
            // Clearing the field before closing makes the close callbacks fail isCurrent, which is
            // how stop keeps listeners from hearing onClosed and keeps a reconnect from being
            // scheduled.
            mWebSocket = null;
            // 1000 is the normal-closure code; close returns false when a close cannot be started,
            // and cancel then ends the socket at once.
            if (!webSocket.close(1000, "")) {
                webSocket.cancel();
            }
        }
    }

    public synchronized boolean sendMessage(String text) {
        // Returns false when no socket is held or OkHttp refuses to queue the text.
        return mWebSocket != null && mWebSocket.send(text);
    }

    public void addWsocketListener(WsocketListener listener) {
        // Null and duplicate listeners are ignored, so each one is called once per event.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeWsocketListener(WsocketListener listener) {
        mListeners.remove(listener);
    }

    public void clearWsocketListener() {
        mListeners.clear();
    }

    /**
     * Identity check under the lock, since start and stop may change mWebSocket from other threads
     * while the main thread checks it.
     */
    private synchronized boolean isCurrent(WebSocket webSocket) {
        return webSocket == mWebSocket;
    }

    private synchronized void dropSocket(WebSocket webSocket) {
        if (webSocket == mWebSocket) {
            mWebSocket = null;
        }
    }

    /**
     * One shared instance, so removeCallbacks in start and stop can cancel the posted reconnect.
     */
    private final Runnable mReconnect = this::startConnect;

    /**
     * Runs on the main thread. A copy of the list is walked, since a listener may remove itself
     * inside its callback.
     */
    private void dispatch(WebSocket webSocket, Event event) {
        // The event is captured on OkHttp's thread, but the check and delivery run later on the
        // main thread, so a socket replaced in between delivers nothing.
        mHandler.post(() -> {
            if (!isCurrent(webSocket)) {
                return;
            }
            for (WsocketListener listener : new ArrayList<>(mListeners)) {
                event.on(listener);
            }
        });
    }

    private interface Event {
        void on(WsocketListener listener);
    }

    private class SocketListener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            dispatch(webSocket, listener -> listener.onOpen(response));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            dispatch(webSocket, listener -> listener.onMessage(text));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Answers the server's close with the same code and reason so the close handshake
            // completes and onClosed follows.
            webSocket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            mHandler.post(() -> {
                if (!isCurrent(webSocket)) {
                    return;
                }
                // After this, sendMessage returns false and a later stopConnect finds nothing to
                // close.
                dropSocket(webSocket);
                for (WsocketListener listener : new ArrayList<>(mListeners)) {
                    listener.onClosed(code, reason);
                }
                // A stopped socket never reaches this point, since its isCurrent check fails, so
                // stopping does not trigger a reconnect.
                if (mNeedReconnect) {
                    mHandler.postDelayed(mReconnect, RECONNECT_DELAY);
                }
            });
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            mHandler.post(() -> {
                if (!isCurrent(webSocket)) {
                    return;
                }
                dropSocket(webSocket);
                for (WsocketListener listener : new ArrayList<>(mListeners)) {
                    listener.onFailure(t, response);
                }
                if (mNeedReconnect) {
                    mHandler.postDelayed(mReconnect, RECONNECT_DELAY);
                }
            });
        }
    }
}
