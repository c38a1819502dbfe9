/*
 * Carries a username, password, token and an integer ttl behind plain getters and setters, and
 * derives a refresh check from ttl.
 */
package com.dornebex.mua.stub.entity;

public class MqttTokenBean {

    private String password;
    private String token;
    private int ttl;
    private String username;

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public int getTtl() {
        return ttl;
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * True only when ttl is strictly positive. A ttl of 300 gives true, while 0 (also the default
     * when unset) or -1 gives false. The result is autoboxed to Boolean.
     */
    public Boolean toRefresh(){
        return ttl>0;
    }

    @Override
    public String toString() {
        return "MqttTokenBean{" +
                "token='" + token + '\'' +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", ttl=" + ttl +
                '}';
    }
}
