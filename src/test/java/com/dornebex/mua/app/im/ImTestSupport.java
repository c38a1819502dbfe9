package com.dornebex.mua.app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import com.dornebex.mua.app.im.sender.MQMessageSender;
import com.dornebex.mua.mqtt.PrivateChatContrller;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.mode.MqtMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.server.MqttBroker;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.ui.AppRun;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * What the private-chat tests share: signing a user in on this device as the app's start does
 * (AppClient.login, then the main screen's message sender), the other user's phone (a plain MQTT
 * client on the stand-in broker with that user's credentials), and looking into lists.
 */
final class ImTestSupport {

    private ImTestSupport() {
    }

    /** Signs the user in on this device and waits for the private-chat connection. */
    static void startSession(User user) {
        // The main screen installs this sender after login, and no main screen runs here, so it is
        // set by hand in the same order.
        AppClient.getInstance().login(user);
        MQClient.getInstance().chatManager().setMqMessageSender(MQMessageSender.create());
        // The private-chat connection comes up asynchronously after login; the test fails if it is
        // not up within 10 s.
        AppRun.waitUntil("the private-chat connection", 10000, () -> PrivateChatContrller.getInstance().isConnected());
    }

    /** Starts the screen the app opened last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> expected) throws Exception {
        // Null means no activity was started within 5 s.
        Intent next = AppRun.nextStarted(5000);
        assertNotNull("no screen was opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return (T) AppRun.follow(next);
    }

    /** The row view at an adapter position, after the list has laid it out. */
    static View row(RecyclerView list, int position) {
        // A holder exists only for rows the list has laid out, so scroll only when the row is off
        // screen.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
        }
        AppRun.waitUntil("row " + position, 3000, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the list down, as the finger does, to load older messages. */
    static void pull(SwipeRefreshLayout refreshLayout) throws Exception {
        // The refresh listener is only held in this private field, so it is read by reflection.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // setRefreshing(true) does not call the listener, so the spinner is set and the listener
        // is called by hand, as a real pull does.
        refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refreshLayout)).onRefresh();
    }

    /** The view with this id in the popup the screen shows (a window of its own), or null. */
    static View popupView(Activity activity, int id) {
        // Popups are added to the window manager as separate windows; the shadow lists every view
        // added there.
        WindowManager wm = activity.getWindowManager();
        ShadowWindowManagerImpl shadow = Shadow.extract(wm);
        for (View root : shadow.getViews()) {
            View view = root.findViewById(id);
            // The activity's own window is skipped so a view with the same id on the screen itself
            // is never returned.
            if (view != null && root != activity.getWindow().getDecorView()) {
                return view;
            }
        }
        return null;
    }

    /** The other user's phone: connected to the broker with that user's private-chat login. */
    static final class Peer implements AutoCloseable {
        final User user;
        /** The name the phone's messages carry (the user's, until the user renames). */
        String name;
        private final MqttClient client;
        private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

        Peer(StandInServers servers, User user) throws Exception {
            // By default the phone's client id is the user's uid.
            this(servers, user, user.getUid());
        }

        /** A connection with the user's login under another client id. */
        Peer(StandInServers servers, User user, String clientId) throws Exception {
            this.user = user;
            name = user.getNickname();
            // MemoryPersistence keeps the client's in-flight state in memory only.
            client = new MqttClient(servers.brokerUri(), clientId, new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // This runs on the Paho thread, so payloads are handed over through the queue.
                    received.add(new String(message.getPayload(), StandardCharsets.UTF_8));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            // a phone's session, kept by the broker like the app's
            options.setCleanSession(false);
            options.setUserName(user.getMqusername());
            options.setPassword(user.getMqpassword().toCharArray());
            client.connect(options);
        }

        /** Sends a private message the way the app's sender does (envelope on the receiver's p2p topic). */
        void send(String toUid, int contentType, Object content) throws Exception {
            MqtMessage<Object> message = new MqtMessage<>();
            message.setMessageId(UUID.randomUUID().toString());
            message.setSenderUserId(user.getUid());
            message.setReceiverUserId(toUid);
            message.setMessageType(0);
            message.setContentType(contentType);
            message.setContent(content);
            MqtUser sender = new MqtUser();
            sender.setUserId(user.getUid());
            sender.setUserName(name);
            message.setSender(sender);
            // QoS 1, not retained.
            client.publish(MqttBroker.p2pTopic(toUid), JsonConverter.toJson(message).getBytes(StandardCharsets.UTF_8), 1, false);
        }

        /** The next message this phone receives, waiting with the app's main looper running. */
        String next(long timeoutMs) {
            // Polls in 10 ms slices, so the main looper keeps running while waiting. Returns null
            // when nothing arrives before the deadline.
            long end = System.currentTimeMillis() + timeoutMs;
            while (System.currentTimeMillis() < end) {
                AppRun.idle();
                try {
                    String json = received.poll(10, TimeUnit.MILLISECONDS);
                    if (json != null) {
                        return json;
                    }
                } catch (InterruptedException e) {
                    // Interruption ends the test with an unchecked exception.
                    throw new IllegalStateException(e);
                }
            }
            return null;
        }

        String expectNext() {
            String json = next(5000);
            if (json == null) {
                fail(user.getUid() + " received nothing");
            }
            return json;
        }

        @Override
        public void close() throws Exception {
            // Paho throws if disconnect is called on a client that is not connected.
            if (client.isConnected()) {
                client.disconnect();
            }
            // After close, this client cannot connect again.
            client.close();
        }
    }
}
