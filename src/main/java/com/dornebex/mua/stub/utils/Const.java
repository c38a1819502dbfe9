package com.dornebex.mua.stub.utils;

public interface Const {
    //点击事件间隔 防抖
    int VIEW_THROTTLE_TIME = 500;

    //房间类型 2单人
    int ROOM_A_SINGLE = 2;
}
