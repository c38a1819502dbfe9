/*
 * Gives lazy, process-wide access to conversation records by binding the generic DBApiImpl
 * operations to the conversation DAO from the inherited mDaoSession. Closing clears the cached
 * instance, so the next getInstance call builds a new one.
 */
package com.dornebex.mua.mqtt.db;

import com.dornebex.mua.mqtt.db.impl.DBApiImpl;
import com.dornebex.mua.mqtt.msg.MQTConversation;

import org.greenrobot.greendao.AbstractDao;

public class ConversationDb extends DBApiImpl<MQTConversation, Long> {

    private static volatile ConversationDb mInstance = null;

    private ConversationDb() {
        super();
    }

    public static ConversationDb getInstance() {
        if (mInstance == null) {
            synchronized (ConversationDb.class) {
                if (mInstance == null) {
                    mInstance = new ConversationDb();
                }
            }
        }
        return mInstance;
    }

    @Override
    public boolean close() {
        // The reference is cleared before the parent closes, so a later getInstance never returns
        // this closed object.
        mInstance = null;
        return super.close();
    }

    @Override
    public AbstractDao<MQTConversation, Long> getAbstractDao() {
        return mDaoSession.getMQTConversationDao();
    }
}
