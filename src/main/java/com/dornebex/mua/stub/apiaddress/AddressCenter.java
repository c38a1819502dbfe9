package com.dornebex.mua.stub.apiaddress;

import com.dornebex.mua.stub.utils.SPUtils;

/**
 * Server addresses by host type. The host type ("release", "debug" or "local") is chosen on the
 * login screen and kept in preferences. "local" is this machine: its address comes from the Java
 * system property mua.local.host (default http://127.0.0.1:8080/), which is how runs and tests
 * reach the stand-in server. The release and debug hosts are placeholders.
 */
public class AddressCenter {

    public static final String HOST_RELEASE = "release";
    public static final String HOST_DEBUG = "debug";
    public static final String HOST_LOCAL = "local";

    private static final String KEY_HOST_TYPE = "host_type";
    private static final String LOCAL_HOST_PROPERTY = "mua.local.host";
    private static final String LOCAL_HOST_DEFAULT = "http://127.0.0.1:8080/";
    private static final String RELEASE_HOST = "https://api.mua-release.example/";
    private static final String DEBUG_HOST = "https://api.mua-debug.example/";

    /**
     * Built eagerly and holds no state of its own; the host type is read from preferences on every
     * call.
     */
    private static final AddressCenter sAddress = new AddressCenter();

    private AddressCenter() {
    }

    public static AddressCenter getAddress() {
        return sAddress;
    }

    /**
     * With no choice saved yet the local host is used, since the other two are placeholders.
     */
    public String getHostType() {
        return SPUtils.getString(KEY_HOST_TYPE, HOST_LOCAL);
    }

    public void setHostType(String hostType) {
        // Any string is stored as given; in getApiUrl every value other than release and debug
        // falls through to the local host.
        SPUtils.put(KEY_HOST_TYPE, hostType);
    }

    /**
     * Base address of the HTTP API for the current host type, ending with "/". The API paths
     * carry the version themselves (api/v1/...).
     */
    public String getApiUrl() {
        switch (getHostType()) {
            case HOST_RELEASE:
                return RELEASE_HOST;
            case HOST_DEBUG:
                return DEBUG_HOST;
            default:
                // The property is read on every call, so changing it at run time affects the next
                // URL built.
                String host = System.getProperty(LOCAL_HOST_PROPERTY, LOCAL_HOST_DEFAULT);
                // Adds the trailing slash so paths like h5/share.html join onto a property value
                // written without one.
                return host.endsWith("/") ? host : host + "/";
        }
    }

    /**
     * 用户协议
     */
    public String getRegisterProtocol() {
        // Built from getApiUrl on each call, so these links follow a host type changed after
        // start.
        return getApiUrl() + "h5/register_protocol.html";
    }

    /**
     * 隐私协议
     */
    public String getPrivicyProtocol() {
        return getApiUrl() + "h5/privacy_protocol.html";
    }

    /**
     * 未成年人保护
     */
    public String getMinor() {
        return getApiUrl() + "h5/minor_protocol.html";
    }

    /**
     * 发布动态规范
     */
    public String getReleaseDynamic() {
        return getApiUrl() + "h5/release_dynamic.html";
    }

    /**
     * Share link of a room; it carries the pageName and roomId the app's deep link reads.
     */
    public String getShcemeRoomUrl(String roomId) {
        return getApiUrl() + "h5/share.html?pageName=room&roomId=" + roomId;
    }
}
