/*
 * Ends the signed-in session. It signs out of the customer-service SDK, destroys the room mini
 * controller, clears the OSS config, stops the MQTT ping and clears the stored user. It ends the
 * analytics profile, detaches the Agora and websocket listeners, stops the websocket and logs out
 * of MQTT. It then routes to the login screen. Every step sits in one try block, so a throw skips
 * the remaining steps and is only printed.
 */
package com.dornebex.mua.stub.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.dornebex.mua.core.websocket.WsocketManager;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.stub.app.ActivityCache;
import com.dornebex.mua.stub.client.agora.AgoraClient;
import com.dornebex.mua.stub.controller.MqttPing;
import com.dornebex.mua.stub.controller.OssConfigController;
import com.dornebex.mua.stub.controller.RoomMiniController;
import com.umeng.analytics.MobclickAgent;

public class LogoutUtils {

  public static void logout(){

    try {

      UnicornUtils.logout();
      RoomMiniController.getInstance().destroy();
      OssConfigController.getInstance().clear();
      MqttPing.getInstance().stopObservable();
      UserUtils.clearUser();
      MobclickAgent.onProfileSignOff();


      // Listeners are detached before the websocket connection is stopped and the MQTT client logs
      // out.
      AgoraClient.create().clearAgoraEventHandler();
      WsocketManager.create().clearWsocketListener();
      WsocketManager.create().stopConnect();
      MQClient.getInstance().logout();

      // Cached activities are finished in onFound, once the login route has been resolved, and not
      // on arrival.
      ArouterUtils.build("/main/login").navigation(null, new NavCallback() {
        @Override
        public void onFound(Postcard postcard) {
          ActivityCache.getInstance().finishAll();
        }

        @Override
        public void onArrival(Postcard postcard) {

        }
      });

    }catch (Exception e){
      e.printStackTrace();
    }

  }

}
