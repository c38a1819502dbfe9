// Stand-in for the app's MQTT service (private chat, notices and room chat; mqtt/BuildConfig names
// its host): a real broker, Moquette, run in-process on a free localhost port. It accepts the
// user name/password pairs the stand-in API hands out (login answer, setptoken, getmqtttoken) and,
// like the hosted MQTT service the app was built for, routes "<prefix>p2p/<clientId>" messages to
// that client without a subscription of its own.
package com.dornebex.mua.server;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.moquette.broker.subscriptions.ISubscriptionsDirectory;
import io.moquette.broker.subscriptions.Subscription;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.InterceptHandler;
import io.moquette.interception.messages.InterceptConnectMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttFixedHeader;
import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttPublishVariableHeader;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

public final class MqttBroker {

    /** The topic prefix of the app (mqtt/BuildConfig.MQTT_TOPIC). */
    public static final String TOPIC_PREFIX = "muatest/";

    private final Server server = new Server();
    private final ApiState state;
    private final int port;
    private final AtomicInteger messageIds = new AtomicInteger(1);

    MqttBroker(ApiState state) throws IOException {
        this.state = state;
        // A restart in the same process listens where the app was pointed: the app reads the
        // broker address once per process.
        String uri = System.getProperty(StandInServers.MQTT_PROPERTY);
        this.port = uri == null ? freePort() : Integer.parseInt(uri.substring(uri.lastIndexOf(':') + 1));
        // Moquette logs through slf4j to reload4j: warnings and errors only, on stderr.
        org.apache.log4j.Logger root = org.apache.log4j.Logger.getRootLogger();
        if (!root.getAllAppenders().hasMoreElements()) {
            root.addAppender(new org.apache.log4j.ConsoleAppender(new org.apache.log4j.PatternLayout("%p %c{1}: %m%n"), "System.err"));
            root.setLevel(org.apache.log4j.Level.WARN);
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        p.setProperty("immediate_buffer_flush", "true");
        IAuthenticator auth = (clientId, username, password) ->
                username != null && password != null
                        && state.mqttLoginValid(username, new String(password, StandardCharsets.UTF_8));
        InterceptHandler p2p = new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "p2p";
            }

            @Override
            public void onConnect(InterceptConnectMessage msg) {
                addP2pSubscription(msg.getClientID());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }
        };
        server.startServer(new MemoryConfig(p), Collections.singletonList(p2p), null, auth, new PermitAllAuthorizatorPolicy());
    }

    public int port() {
        return port;
    }

    public String uri() {
        return "tcp://127.0.0.1:" + port;
    }

    /** The point-to-point topic that reaches the client with this id. */
    public static String p2pTopic(String clientId) {
        return TOPIC_PREFIX + "p2p/" + clientId;
    }

    /** Publishes a message from the server side (room chat relay, notices, control messages). */
    public void publish(String topic, String payload, int qos) {
        MqttFixedHeader fixed = new MqttFixedHeader(MqttMessageType.PUBLISH, false, MqttQoS.valueOf(qos), false, 0);
        MqttPublishVariableHeader var = new MqttPublishVariableHeader(topic, qos == 0 ? 0 : messageIds.getAndIncrement() & 0xffff);
        MqttPublishMessage msg = new MqttPublishMessage(fixed, var, Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8));
        server.internalPublish(msg, "stand-in-api");
    }

    void stop() {
        server.stopServer();
    }

    /**
     * Moquette has no point-to-point delivery; the stand-in gives each connecting client a
     * server-side subscription to its own p2p topic (Moquette 0.17 keeps it in
     * PostOffice.subscriptions, reached here by reflection).
     */
    private void addP2pSubscription(String clientId) {
        try {
            Field dispatcher = Server.class.getDeclaredField("dispatcher");
            dispatcher.setAccessible(true);
            Object postOffice = dispatcher.get(server);
            Field subs = postOffice.getClass().getDeclaredField("subscriptions");
            subs.setAccessible(true);
            ISubscriptionsDirectory dir = (ISubscriptionsDirectory) subs.get(postOffice);
            dir.add(new Subscription(clientId, Topic.asTopic(p2pTopic(clientId)), MqttQoS.AT_LEAST_ONCE));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Moquette internals changed", e);
        }
    }

    static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }
}
