/*
 * Tracks the app session as a status code in the inherited mAppStatus and, on login, hands the
 * user's credentials and profile to the MQTT client and other helpers. The status becomes 82 on
 * login, 81 when logout starts and 83 once release runs, and isRunning is true only for 82 with a
 * stored user.
 */
package com.dornebex.mua.stub.client.app;

import android.content.Context;
import android.text.TextUtils;

import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;
import com.dornebex.mua.stub.controller.RoomMessage;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.utils.Function;
import com.dornebex.mua.stub.utils.UnicornUtils;
import com.dornebex.mua.stub.utils.UserUtils;

public class AppClient extends IAppClient {

    /**
     * volatile so that the unlocked read in getInstance sees a fully built instance.
     */
    private static volatile IAppClient mClient;

    private AppClient() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static IAppClient getInstance() {
        if (mClient == null) {
            synchronized (AppClient.class) {
                if (mClient == null) {
                    mClient = new AppClient();
                }
            }
        }
        return mClient;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isRunning() {
        // 82: logged in
        return
                mAppStatus == 82
                        && UserUtils.getUser() != null;
    }

    @Override
    public void login(User user) {
        // The status is set before the MQTT login, so isRunning can report true as soon as a
        // stored user exists, whatever the login outcome.
        mAppStatus = 82;
        MqtUser pUser = new MqtUser();
        pUser.setUserId(user.getUid());
        pUser.setUserName(user.getNickname());
        pUser.setUserAvatar(user.getAvatar());

        // A null or empty sex leaves the field unset, and a non-numeric value makes parseInt throw
        // before the MQTT login runs.
        if (!TextUtils.isEmpty(user.getSex())) {
            pUser.setUserSex(Integer.parseInt(user.getSex()));
        }

        MQClient.getInstance().login(user.getMqusername(), user.getMqpassword(), user.getUid());

        MQClient.getInstance().setCurrentUser(pUser);
        UnicornUtils.setUserInfo(user.getUid());
        RoomMessage.getInstance().initAnnotation();
    }

    @Override
    public void logout(Function function) {
        // 81: logging out
        mAppStatus = 81;
        // release runs only when the given Function invokes the callback it receives, and until
        // then the status stays 81.
        function.apply(() -> {
            release();
        });
    }

    @Override
    public void release() {
        // 83: released
        mAppStatus = 83;
    }
}
