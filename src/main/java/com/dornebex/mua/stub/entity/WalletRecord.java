/*
 * Plain data holder for one wallet record, with six private String fields covering a coin amount,
 * content text, a type, an action, an add time and a user id, reached through getters and setters.
 */
package com.dornebex.mua.stub.entity;

public class WalletRecord {

    private String coin;
    private String content;
    private String type;
    private String action;
    /**
     * addtime is kept as a String, so ordering records by it compares text unless it is parsed
     * first.
     */
    private String addtime;
    private String userid;

    public String getAction() {
        return action;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getCoin() {
        return coin;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
