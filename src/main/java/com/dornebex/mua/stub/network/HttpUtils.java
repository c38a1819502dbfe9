package com.dornebex.mua.stub.network;

import com.dornebex.mua.core.utils.NetWorkUtils;

/**
 * The same network check as core's NetWorkUtils, under the name RoomController uses:
 * HttpUtils.IsNetWorkEnable(Context).
 */
public class HttpUtils extends NetWorkUtils {
}
