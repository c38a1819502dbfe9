/*
 * Pairs a message id and success code with a list of RankBean entries, all set and read through
 * plain accessors with no validation.
 */
package com.dornebex.mua.stub.entity.socket;

import com.dornebex.mua.stub.entity.RankBean;

import java.util.List;

public class RoomRank {
    private int MsgId;
    /**
     * Null until setRankDatas stores the caller's list by reference.
     */
    private List<RankBean> RankDatas;
    private int Success;

    public int getMsgId() {
        return MsgId;
    }

    public List<RankBean> getRankDatas() {
        return RankDatas;
    }

    public int getSuccess() {
        return Success;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    public void setRankDatas(List<RankBean> rankDatas) {
        RankDatas = rankDatas;
    }

    public void setSuccess(int success) {
        Success = success;
    }
}
