/*
 * Holds a message id, a success code and a list of Admin entries, each carrying a head image,
 * nickname, permission level and user id, all through plain getters and setters.
 */
package com.dornebex.mua.stub.entity.socket;

import java.util.List;

public class RoomMIInfoBean {

    /**
     * Null until set; the setter keeps the caller's own list, so later changes to it show through
     * the getter.
     */
    private List<Admin> Administrators;
    private int MsgId;
    private int Success;

    public List<Admin> getAdministrators() {
        return Administrators;
    }

    public int getMsgId() {
        return MsgId;
    }

    public int getSuccess() {
        return Success;
    }

    public void setAdministrators(List<Admin> administrators) {
        Administrators = administrators;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    public void setSuccess(int success) {
        Success = success;
    }

    /**
     * Not static, so each Admin instance needs an enclosing RoomMIInfoBean to be created.
     */
    public class Admin{
        private String HeadImg;
        private String NickName;
        private int Permmision;
        private String UserId;

        public String getHeadImg() {
            return HeadImg;
        }

        public String getNickName() {
            return NickName;
        }

        public int getPermmision() {
            return Permmision;
        }

        public String getUserId() {
            return UserId;
        }

        public void setHeadImg(String headImg) {
            HeadImg = headImg;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public void setPermmision(int permmision) {
            Permmision = permmision;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }
    }

}
