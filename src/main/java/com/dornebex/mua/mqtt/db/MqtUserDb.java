/*
 * Gives lazy, process-wide access to stored user records by binding DBApiImpl's generic operations
 * to the user DAO from the inherited mDaoSession. close drops the cached instance, so a later
 * getInstance creates a new one.
 */
package com.dornebex.mua.mqtt.db;

import com.dornebex.mua.mqtt.db.impl.DBApiImpl;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;

import org.greenrobot.greendao.AbstractDao;

public class MqtUserDb extends DBApiImpl<MqtUser, Long> {

    private static volatile MqtUserDb mInstance = null;

    private MqtUserDb() {
        super();
    }

    public static MqtUserDb getInstance() {
        if (mInstance == null) {
            synchronized (MqtUserDb.class) {
                if (mInstance == null) {
                    mInstance = new MqtUserDb();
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
    public AbstractDao<MqtUser, Long> getAbstractDao() {
        return mDaoSession.getMqtUserDao();
    }
}
