// Entry point of the stand-in servers: the app's backend HTTP API and its OSS storage (ApiServer on
// one free localhost port), the MQTT broker (Moquette on another) and the room WebSocket server
// (RoomServer, reached through the API's getgateway), sharing one ApiState. Start
// them with StandInServers.start(); it also points the app at them through the settings the app
// reads (see the *_PROPERTY constants). `main` keeps them running until the process is stopped.
package com.dornebex.mua.server;

import java.io.IOException;
import java.util.Map;

public final class StandInServers implements AutoCloseable {

    /** Read by stub.apiaddress.AddressCenter for the "local" host type: the API base address. */
    public static final String API_PROPERTY = "mua.local.host";
    /** The MQTT broker URI the app's MQTT clients connect to (mqtt/BuildConfig names a fixed host). */
    public static final String MQTT_PROPERTY = "mua.mqtt.uri";

    private final ApiState state;
    private final OssStore oss;
    private final MqttBroker broker;
    private final ApiServer api;
    private final RoomServer rooms;

    private StandInServers() throws IOException {
        state = new ApiState();
        oss = new OssStore();
        broker = new MqttBroker(state);
        ApiServer server;
        try {
            server = new ApiServer(state, oss, new ApiHandlers(state, broker, oss));
        } catch (IOException | RuntimeException e) {
            broker.stop();
            throw e;
        }
        api = server;
        try {
            rooms = new RoomServer(state);
        } catch (IOException | RuntimeException e) {
            api.stop();
            broker.stop();
            throw e;
        }
        state.roomServer = rooms;
        state.setPublicBaseUrl(api.baseUrl());
        for (Map.Entry<String, byte[]> e : state.seedObjects.entrySet()) {
            oss.put(state.bucket(), e.getKey(), e.getValue(), "image/png");
        }
    }

    private static StandInServers running;

    /**
     * Starts all stand-ins on free localhost ports and sets the app's address settings to them.
     * Later calls return the running ones: the app reads its addresses once per process.
     */
    public static synchronized StandInServers start() throws IOException {
        if (running == null) {
            running = new StandInServers();
            System.setProperty(API_PROPERTY, running.apiUrl());
            System.setProperty(MQTT_PROPERTY, running.brokerUri());
        }
        return running;
    }

    /** Base address of the HTTP API, ending with "/" (the app appends api/v1/...). */
    public String apiUrl() {
        return api.baseUrl();
    }

    /** The OSS endpoint the getossconfig answer names (this same server, as localhost). */
    public String ossEndpoint() {
        return state.ossEndpoint();
    }

    public String bucket() {
        return state.bucket();
    }

    public String brokerUri() {
        return broker.uri();
    }

    public int brokerPort() {
        return broker.port();
    }

    /** The shared in-memory data (seed data, SMS codes, payment confirmation for tests). */
    public ApiState state() {
        return state;
    }

    public OssStore oss() {
        return oss;
    }

    public MqttBroker broker() {
        return broker;
    }

    /** The room WebSocket server (its address is what the API's getgateway answers). */
    public RoomServer rooms() {
        return rooms;
    }

    public synchronized void stop() {
        running = null;
        api.stop();
        rooms.stop();
        broker.stop();
    }

    @Override
    public void close() {
        stop();
    }

    public static void main(String[] args) throws Exception {
        StandInServers s = start();
        System.out.println("API " + s.apiUrl());
        System.out.println("OSS " + s.ossEndpoint() + " bucket " + s.bucket());
        System.out.println("MQTT " + s.brokerUri());
        System.out.println("ROOM ws://" + s.rooms().gateway());
        Thread.currentThread().join();
    }
}
