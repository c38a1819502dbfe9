/*
 * Outgoing message that identifies the client: user token, id, platform, channel, device, version
 * and a gateway token, all plain strings on top of BaseMsg. Setters store values exactly as given,
 * with no trimming or checks, so a field left unset stays null.
 */
package com.dornebex.mua.stub.entity.socket.send;

import com.dornebex.mua.stub.entity.socket.BaseMsg;

/**
 * 发送Token
 */
public class SendTokenMsg extends BaseMsg {
    /**
     * 用户身份令牌
     */
    private String UserToken;
    /**
     * Id(同Token)
     */
    private String Id;
    /**
     * 平台(Android iOS wxapplet)
     */
    private String Platform;
    /**
     * 渠道(官方 Vivo应用商店，官方)
     */
    private String Channel;
    /**
     * 设备标识
     */
    private String Device;
    /**
     * 版本号
     */
    private String Version;
    /**
     * 业务网关令牌
     */
    private String GetGateToken;

    public String getChannel() {
        return Channel;
    }

    public String getDevice() {
        return Device;
    }

    /**
     * The getter repeats "Get" because the field itself is named GetGateToken.
     */
    public String getGetGateToken() {
        return GetGateToken;
    }

    /**
     * Stored apart from UserToken, and nothing here keeps the two equal, so callers must set both.
     */
    public String getId() {
        return Id;
    }

    public String getPlatform() {
        return Platform;
    }

    public String getUserToken() {
        return UserToken;
    }

    public String getVersion() {
        return Version;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public void setGetGateToken(String getGateToken) {
        GetGateToken = getGateToken;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public void setUserToken(String userToken) {
        UserToken = userToken;
    }

    public void setVersion(String version) {
        Version = version;
    }
}
