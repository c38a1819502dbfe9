package com.dornebex.mua.mqtt;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.dornebex.mua.mqtt";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    // Fields from build type: release
    public static final String MQTT_SERVERURI = System.getProperty("mua.mqtt.uri", "tcp://127.0.0.1:1883");
    public static final String MQTT_TOPIC = "muatest/";
}
