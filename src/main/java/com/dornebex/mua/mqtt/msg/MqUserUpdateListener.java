/*
 * Receives the stored user after saveUser changes its name or avatar.
 */
package com.dornebex.mua.mqtt.msg;

import com.dornebex.mua.mqtt.msg.mode.MqtUser;

public interface MqUserUpdateListener {
    void onUserUpdate(MqtUser user);
}
