/*
 * Gathers what is known about one room: the seats, the seat queue, the top three rank avatars, the
 * nested room settings, and the current user's identity, heat, balance, mute state, follow state
 * and egg-smashing counts. The outer class has setters for Ranks and for most of its scalar
 * fields, but none for MicroInfos, MicroOrders, Tips or the nested RoomDataBean, so this class
 * offers no way to replace those. MicroInfosBean describes one seat and is reused by UpMicroMsg
 * and RoomModel; MicroOrder wraps only a WsUser.
 */
package com.dornebex.mua.stub.entity.socket;

import java.util.List;

/**
 * 房间信息(MsgId 200 推送,房间详情接口)
 */
public class RoomData {

    /**
     * 麦位
     */
    private List<MicroInfosBean> MicroInfos;
    /**
     * 排麦
     */
    private List<MicroOrder> MicroOrders;
    /**
     * 排行榜前三头像
     */
    private List<String> Ranks;
    /**
     * The field shares its name with the class, so inside RoomData a bare RoomData in an
     * expression means this field, while its type is RoomDataBean.
     */
    private RoomDataBean RoomData;
    /**
     * 身份 0 普通用户 1 主持 2 管理员 3 房主
     */
    private int UserIdentity;
    /**
     * 热度
     */
    private long VisitorNum;
    /**
     * 余额
     */
    private String Balance;
    /**
     * 是否被禁言
     */
    private boolean DisableMsg;
    private String ModeName;
    /**
     * 公告
     */
    private String Tips;
    /**
     * The owner's avatar and nickname live here at the top level; RoomDataBean holds only the
     * owner's id.
     */
    private String RoomOwnerHeadUrl;
    private String RoomOwnerNickName;
    /**
     * 是否关注房间 1 已关注
     */
    private int IsAttentionRoom;
    private int FansCount;
    /**
     * 能否砸蛋
     */
    private boolean CanBreakEgg;
    /**
     * 锤子数
     */
    private int Hammers;
    /**
     * 彩锤数
     */
    private int ColoredHammers;

    public List<MicroInfosBean> getMicroInfos() {
        return MicroInfos;
    }

    public List<MicroOrder> getMicroOrders() {
        return MicroOrders;
    }

    public List<String> getRanks() {
        return Ranks;
    }

    public RoomDataBean getRoomData() {
        return RoomData;
    }

    public int getUserIdentity() {
        return UserIdentity;
    }

    public long getVisitorNum() {
        return VisitorNum;
    }

    /**
     * Balance is a string, not a number, so callers must parse it before doing any arithmetic;
     * this class does none.
     */
    public String getBalance() {
        return Balance;
    }

    public boolean isDisableMsg() {
        return DisableMsg;
    }

    public String getModeName() {
        return ModeName;
    }

    /**
     * Tips has no setter, unlike the other texts at this level, so it is read-only through this
     * class.
     */
    public String getTips() {
        return Tips;
    }

    public String getRoomOwnerHeadUrl() {
        return RoomOwnerHeadUrl;
    }

    public String getRoomOwnerNickName() {
        return RoomOwnerNickName;
    }

    /**
     * An int rather than a boolean; only the value 1 means followed, and an unset field reads as
     * the default 0.
     */
    public int getIsAttentionRoom() {
        return IsAttentionRoom;
    }

    public int getFansCount() {
        return FansCount;
    }

    /**
     * Nothing here ties this flag to the hammer counts, so it can be true while both Hammers and
     * ColoredHammers are 0.
     */
    public boolean isCanBreakEgg() {
        return CanBreakEgg;
    }

    /**
     * Plain and colored hammers are kept as separate counters; no total is derived from them.
     */
    public int getHammers() {
        return Hammers;
    }

    public int getColoredHammers() {
        return ColoredHammers;
    }

    /**
     * Replaces the list reference; nothing here checks its size, so a list longer or shorter than
     * three is accepted.
     */
    public void setRanks(List<String> ranks) {
        Ranks = ranks;
    }

    public void setUserIdentity(int userIdentity) {
        UserIdentity = userIdentity;
    }

    public void setVisitorNum(long visitorNum) {
        VisitorNum = visitorNum;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public void setDisableMsg(boolean disableMsg) {
        DisableMsg = disableMsg;
    }

    public void setModeName(String modeName) {
        ModeName = modeName;
    }

    public void setRoomOwnerHeadUrl(String roomOwnerHeadUrl) {
        RoomOwnerHeadUrl = roomOwnerHeadUrl;
    }

    public void setRoomOwnerNickName(String roomOwnerNickName) {
        RoomOwnerNickName = roomOwnerNickName;
    }

    public void setIsAttentionRoom(int isAttentionRoom) {
        IsAttentionRoom = isAttentionRoom;
    }

    public void setFansCount(int fansCount) {
        FansCount = fansCount;
    }

    public void setCanBreakEgg(boolean canBreakEgg) {
        CanBreakEgg = canBreakEgg;
    }

    public void setHammers(int hammers) {
        Hammers = hammers;
    }

    public void setColoredHammers(int coloredHammers) {
        ColoredHammers = coloredHammers;
    }

    /**
     * Room settings nested in RoomData; its id, owner id, pretty id and mode have getters only,
     * while the name, description, welcome text, lock flag and password can be set.
     */
    public static class RoomDataBean {
        /**
         * 房间Id
         */
        private String Id;
        private String OwnerUserId;
        /**
         * 靓号
         */
        private String PrettyId;
        private String RoomName;
        /**
         * 房间简介(玩法介绍)
         */
        private String RoomDesc;
        /**
         * 欢迎语
         */
        private String RoomWelcomes;
        /**
         * 房间模式 2 为电台
         */
        private int RoomMode;
        /**
         * RoomLock and LockPassword have separate setters and nothing here links them, so the
         * password stays as it is when the lock flag changes unless both are set.
         */
        private boolean RoomLock;
        private String LockPassword;

        public String getId() {
            return Id;
        }

        public String getOwnerUserId() {
            return OwnerUserId;
        }

        public String getPrettyId() {
            return PrettyId;
        }

        public String getRoomName() {
            return RoomName;
        }

        public String getRoomDesc() {
            return RoomDesc;
        }

        public String getRoomWelcomes() {
            return RoomWelcomes;
        }

        /**
         * Only the value 2 has a meaning given in this file; any other mode is passed on as a bare
         * number.
         */
        public int getRoomMode() {
            return RoomMode;
        }

        public boolean isRoomLock() {
            return RoomLock;
        }

        public String getLockPassword() {
            return LockPassword;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public void setRoomDesc(String roomDesc) {
            RoomDesc = roomDesc;
        }

        public void setRoomWelcomes(String roomWelcomes) {
            RoomWelcomes = roomWelcomes;
        }

        public void setRoomLock(boolean roomLock) {
            RoomLock = roomLock;
        }

        public void setLockPassword(String lockPassword) {
            LockPassword = lockPassword;
        }
    }

    /**
     * One seat with its type and number, the user on it, lock and disabled flags, a countdown
     * start and length, and a heart value. Every field except Type and Number has a setter, so a
     * seat's occupant and state can change while its place stays the same.
     */
    public static class MicroInfosBean {
        /**
         * 麦位类型 0 房主 1 主持 2 普通
         */
        private int Type;
        /**
         * 麦序位置
         */
        private int Number;
        private WsUser User;
        private boolean IsLocked;
        private boolean IsDisabled;
        /**
         * 倒计时开始时间
         */
        private String DaojishiShijiandian;
        /**
         * 倒计时时长:单位秒
         */
        private int DaojishiShichang;
        /**
         * 心动值
         */
        private int XinDongZhi;

        public int getType() {
            return Type;
        }

        public int getNumber() {
            return Number;
        }

        public WsUser getUser() {
            return User;
        }

        /**
         * The getter names keep the Is prefix of the fields, giving isIsLocked and isIsDisabled.
         */
        public boolean isIsLocked() {
            return IsLocked;
        }

        public boolean isIsDisabled() {
            return IsDisabled;
        }

        /**
         * The start is kept as a string and never parsed here; the caller works out the end from
         * it and DaojishiShichang, so a 60-second countdown ends 60 seconds after this start.
         */
        public String getDaojishiShijiandian() {
            return DaojishiShijiandian;
        }

        public int getDaojishiShichang() {
            return DaojishiShichang;
        }

        public int getXinDongZhi() {
            return XinDongZhi;
        }

        public void setUser(WsUser user) {
            User = user;
        }

        public void setIsLocked(boolean isLocked) {
            IsLocked = isLocked;
        }

        public void setIsDisabled(boolean isDisabled) {
            IsDisabled = isDisabled;
        }

        public void setDaojishiShijiandian(String daojishiShijiandian) {
            DaojishiShijiandian = daojishiShijiandian;
        }

        public void setDaojishiShichang(int daojishiShichang) {
            DaojishiShichang = daojishiShichang;
        }

        public void setXinDongZhi(int xinDongZhi) {
            XinDongZhi = xinDongZhi;
        }
    }

    /**
     * One entry in the seat queue, holding only the queued user; it has no setter, so the entries
     * are read-only here.
     */
    public static class MicroOrder {
        private WsUser User;

        public WsUser getUser() {
            return User;
        }
    }
}
