/*
 * Gives lazy, process-wide access to chat message records by binding DBApiImpl's generic
 * operations to the message DAO from the inherited mDaoSession. close resets the cached instance,
 * so the next caller gets a fresh object.
 */
package com.dornebex.mua.mqtt.db;

import com.dornebex.mua.mqtt.db.impl.DBApiImpl;
import com.dornebex.mua.mqtt.msg.MQTMessage;

import org.greenrobot.greendao.AbstractDao;

public class MessageDb extends DBApiImpl<MQTMessage, Long> {

    private static volatile MessageDb mInstance = null;

    private MessageDb() {
        super();
    }

    public static MessageDb getInstance() {
        if (mInstance == null) {
            synchronized (MessageDb.class) {
                if (mInstance == null) {
                    mInstance = new MessageDb();
                }
            }
        }
        return mInstance;
    }

    @Override
    public boolean close() {
        mInstance = null;
        return super.close();
    }

    @Override
    public AbstractDao<MQTMessage, Long> getAbstractDao() {
        return mDaoSession.getMQTMessageDao();
    }
}
