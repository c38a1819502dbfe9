/*
 * Holds the process-wide MQTT chat client: the application context, a lazily built chat manager
 * and user manager, and a set of connection listeners. login installs the connection fan-out and
 * the message callback on PrivateChatContrller before it calls init(host) and login. logout tears
 * down in reverse: it clears and drops the managers, closes the three tables and the open helper,
 * closes the controller and blanks the stored user name. init(context) must run before getContext.
 */
package com.dornebex.mua.mqtt.msg;

import android.content.Context;

import com.dornebex.mua.mqtt.PrivateChatContrller;
import com.dornebex.mua.mqtt.db.ConversationDb;
import com.dornebex.mua.mqtt.db.MQSPreferences;
import com.dornebex.mua.mqtt.db.MessageDb;
import com.dornebex.mua.mqtt.db.MqtUserDb;
import com.dornebex.mua.mqtt.db.MuaOpenHelper;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class MQClient {

    private Context mContext;

    private MQUserManager mUserManager;

    private MQChatManager mChatManager;

    private MQClient() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily and the JVM's class initialisation makes creation thread-safe.
     */
    private static class QMClientHolder {
        private static MQClient instance = new MQClient();
    }

    public static MQClient getInstance() {
        return QMClientHolder.instance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        MQSPreferences.getInstance().init(mContext);
    }

    /**
     * Forwards each connection event to every listener in mConnListeners.
     */
    private MQConnectionListener mMQConnectionListener = new MQConnectionListener() {

        @Override
        public void connectionLost(Throwable cause) {
            Iterator<MQConnectionListener> listeners =  mConnListeners.keySet().iterator();
            while(listeners.hasNext()){
                listeners.next().connectionLost(cause);
            }

        }

        @Override
        public void onSuccess(boolean isConnected, String msg) {
            Iterator<MQConnectionListener> listeners =  mConnListeners.keySet().iterator();
            while(listeners.hasNext()){
                listeners.next().onSuccess(isConnected,msg);
            }
        }
    };

    /**
     * Used as a set, with the value always 0; duplicate adds keep one entry.
     */
    private ConcurrentHashMap<MQConnectionListener,Integer> mConnListeners = new ConcurrentHashMap<>();

    public void addConnectionListener(MQConnectionListener listener) {
        mConnListeners.put(listener,0);
    }

    public void removeConnectionListener(MQConnectionListener listener) {
        mConnListeners.remove(listener);
    }
    /**
     * registerMessageListener also recreates the chat manager if logout dropped it, so the
     * callback comes from the current manager.
     */
    public void login(String userId, String psw,String host) {

        PrivateChatContrller.getInstance().setMQConnectionListener(mMQConnectionListener);
        chatManager().registerMessageListener();
        PrivateChatContrller.getInstance().init(host);
        PrivateChatContrller.getInstance().login(userId,psw);
    }
    /**
     * Nulling the managers makes the next chatManager or userManager call build fresh ones with
     * empty state.
     */
    public void logout() {
        if(mChatManager != null) {
            mChatManager.clear();
            mChatManager = null;
        }
        if(mUserManager != null) {
            mUserManager.clear();
            mUserManager = null;
        }
        ConversationDb.getInstance().close();
        MessageDb.getInstance().close();
        MqtUserDb.getInstance().close();
        // Runs after the tables are closed.
        MuaOpenHelper.clearOpenHelper();
        PrivateChatContrller.getInstance().close();
        MQSPreferences.getInstance().setCurrentUserName("");


    }
    /**
     * Stores the user id before initialising the user manager and saving the user; a null user
     * throws.
     */
    public void setCurrentUser(MqtUser mqtUser) {
        MQSPreferences.getInstance().setCurrentUserName(mqtUser.getUserId());
        userManager().init();
        userManager().saveUser(mqtUser);
    }

    public String getCurrentUser() {
        return MQSPreferences.getInstance().getCurrentUserName();
    }

    /**
     * Throws until init has stored a context.
     */
    public Context getContext() {
        if (mContext == null) {
            throw new RuntimeException("please invoke MQClient.init(context) " +
                    "on Application#onCreate()");
        }
        return mContext;
    }

    public MQChatManager chatManager() {
        if (mChatManager == null) {
            mChatManager = new MQChatManager();
        }
        return mChatManager;
    }

    public MQUserManager userManager() {
        if (mUserManager == null) {
            mUserManager = new MQUserManager();
        }
        return mUserManager;
    }
}
