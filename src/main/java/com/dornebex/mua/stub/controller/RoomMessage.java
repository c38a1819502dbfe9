/*
 * Routes incoming JSON socket messages to handler methods in this class, chosen by message id.
 * initAnnotation must run first: it maps each SocketMsg method's msgId to that method.
 * onMessageArrived reads the id through BaseMsg, re-parses the whole message as the annotation's
 * class, and invokes the handler reflectively on the singleton.
 */
package com.dornebex.mua.stub.controller;

import android.annotation.SuppressLint;
import android.util.Log;

import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.stub.entity.socket.BaseMsg;
import com.dornebex.mua.stub.entity.socket.JoinUser;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class RoomMessage {

    private static final String TAG = "RoomMessage";

    /**
     * Keyed by msgId; if two methods share an id, whichever is scanned last wins.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Method> mMethodMap = new HashMap<>();

    private RoomMessage() {
    }

    public static RoomMessage getInstance() {
        return RoomMessageHolder.sInstance;
    }

    /**
     * Holder idiom: the instance is built once, on the first getInstance call.
     */
    private static class RoomMessageHolder {
        private static RoomMessage sInstance = new RoomMessage();
    }

    /**
     * Called only reflectively, for messages whose msgId is 4.
     */
    @SocketMsg(value = JoinUser.class, msgId = 4)
    private void joinRoom(JoinUser user) {
        if (user != null) {
            Log.d(TAG, "joinRoom: " + user.toString());
        }
    }

    public void initAnnotation() {
        mMethodMap.clear();
        //获取类中所有的方法
        Method[] methods = getClass().getDeclaredMethods();
        for (Method method : methods) {
            //判断方法是否带有SocketMsg注解
            if (method.isAnnotationPresent(SocketMsg.class)) {
                //获取声明的注解
                SocketMsg annotation = method.getAnnotation(SocketMsg.class);
                //以注解中msgId的值为键保存该方法
                mMethodMap.put(annotation.msgId(), method);
            }
        }
    }

    public void onMessageArrived(String message) {
        BaseMsg baseMsg = JsonConverter.fromJson(message, BaseMsg.class);
        try {
            // An unknown id, or an empty map before initAnnotation, gives null, so the message is
            // dropped; parse and handler exceptions are printed, not rethrown.
            Method method = mMethodMap.get(baseMsg.getMsgId());
            if (method != null) {
                SocketMsg socketMsg = method.getAnnotation(SocketMsg.class);
                Class<?> value = socketMsg.value();
                Object o = JsonConverter.fromJson(message, value);
                method.invoke(getInstance(), o);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
