/*
 * Adds an operation result code to BaseMsg; a fresh instance holds 0, which the field's own rule
 * counts as failure.
 */
package com.dornebex.mua.stub.entity.socket.receive;

import com.dornebex.mua.stub.entity.socket.BaseMsg;

public class BaseReMsg extends BaseMsg {
    /**
     * 操作结果(1为成功 其他为失败)
     */
    private int Success;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int success) {
        Success = success;
    }
}
