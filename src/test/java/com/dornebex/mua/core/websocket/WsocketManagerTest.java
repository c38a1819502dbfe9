/*
 * Checks the WebSocket manager against a local MockWebServer. A message the app sends reaches the
 * server, one the server sends reaches the registered listener on the main thread, and a removed
 * listener hears nothing more. setUp connects with reconnecting off and waits for both ends to
 * open. tearDown removes the listener, disconnects and turns reconnecting back on before stopping
 * the server.
 */
package com.dornebex.mua.core.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The room connection against a WebSocket on localhost: what the server sends reaches the
 * registered listeners on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class WsocketManagerTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Texts the server side received, added on OkHttp's thread and polled by the test.
     */
    private final BlockingQueue<String> serverGot = new LinkedBlockingQueue<>();
    /**
     * The server's end of the socket. It is set from the server's open callback on another thread,
     * hence volatile.
     */
    private volatile WebSocket serverSide;
    /**
     * Each event the listener saw, prefixed main: or other: by the thread it ran on.
     */
    private final List<String> heard = new ArrayList<>();
    private final WsocketListener listener = new WsocketListener() {
        @Override
        public void onOpen(Response response) {
            heard.add((Looper.myLooper() == Looper.getMainLooper() ? "main:" : "other:") + "open");
        }

        @Override
        public void onMessage(String text) {
            heard.add((Looper.myLooper() == Looper.getMainLooper() ? "main:" : "other:") + text);
        }
    };

    @Before
    public void setUp() throws Exception {
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                serverSide = webSocket;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                serverGot.add(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answers the client's close so the socket shuts down fully when the manager
                // stops.
                webSocket.close(code, reason);
            }
        }));
        server.start();
        WsocketManager manager = WsocketManager.create();
        // Off, so that shutting the server down does not make the manager connect again. tearDown
        // turns it back on.
        manager.setNeedReconnect(false);
        // RoomController's form: "ws://" + the gateway's host:port.
        manager.setWsUrl("ws://" + server.getHostName() + ":" + server.getPort() + "/ws");
        manager.addWsocketListener(listener);
        manager.startConnect();
        waitFor(() -> serverSide != null && !heard.isEmpty());
    }

    @After
    public void tearDown() throws Exception {
        WsocketManager.create().removeWsocketListener(listener);
        WsocketManager.create().stopConnect();
        WsocketManager.create().setNeedReconnect(true);
        server.shutdown();
    }

    /**
     * Polls for up to 5 s, idling the paused main looper on each pass so that callbacks posted to
     * it run. It never fails by itself; the checks after it do. The last idle runs anything posted
     * just as the loop ended.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void messagesGoBothWaysAndReachListenersOnTheMainThread() throws Exception {
        assertTrue(WsocketManager.create().sendMessage("{\"MsgId\":1}"));
        // The app's room controller, once an earlier test has used it, stays registered and
        // sends its own token message on open: skip what is not ours.
        String got;
        // Polls until our own text arrives or 5 s pass with nothing. A null then fails the check
        // below.
        do {
            got = serverGot.poll(5, TimeUnit.SECONDS);
        } while (got != null && !got.equals("{\"MsgId\":1}"));
        assertEquals("{\"MsgId\":1}", got);

        serverSide.send("{\"MsgId\":2,\"Text\":\"hi\"}");
        waitFor(() -> heard.size() == 2);
        assertEquals("[main:open, main:{\"MsgId\":2,\"Text\":\"hi\"}]", heard.toString());

        // A removed listener hears nothing more.
        WsocketManager.create().removeWsocketListener(listener);
        serverSide.send("{\"MsgId\":3}");
        // Gives the server's frame time to arrive, then idles, so any callback posted for it would
        // have run.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(2, heard.size());
    }
}
