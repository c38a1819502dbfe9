/*
 * Holds two string values behind accessors; the fields are capitalized while the accessors use
 * ordinary bean naming.
 */
package com.dornebex.mua.stub.entity;

public class AuditBean {
    private String DurationSeconds;
    private String Token;

    public String getDurationSeconds() {
        return DurationSeconds;
    }

    public String getToken() {
        return Token;
    }

    public void setDurationSeconds(String durationSeconds) {
        DurationSeconds = durationSeconds;
    }

    public void setToken(String token) {
        Token = token;
    }
}
