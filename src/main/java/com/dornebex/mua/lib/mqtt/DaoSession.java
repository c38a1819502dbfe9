/*
 * Holds one unit of work over the database. It copies each DAO's config, gives each copy an
 * identity scope of the requested type, builds the three DAOs on those copies and registers them
 * by entity class. That registration lets the base session's generic entity methods route to the
 * right DAO.
 */
package com.dornebex.mua.lib.mqtt;

import com.dornebex.mua.mqtt.msg.MQTConversation;
import com.dornebex.mua.mqtt.msg.MQTMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig mqtUserDaoConfig;
    private final DaoConfig mQTConversationDaoConfig;
    private final DaoConfig mQTMessageDaoConfig;

    private final MqtUserDao mqtUserDao;
    private final MQTConversationDao mQTConversationDao;
    private final MQTMessageDao mQTMessageDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the master's shared config and
        // from other sessions. If DaoMaster did not register this DAO class, the get returns null
        // and the clone throws.
        mqtUserDaoConfig = daoConfigMap.get(MqtUserDao.class).clone();
        mqtUserDaoConfig.initIdentityScope(type);

        mQTConversationDaoConfig = daoConfigMap.get(MQTConversationDao.class).clone();
        mQTConversationDaoConfig.initIdentityScope(type);

        mQTMessageDaoConfig = daoConfigMap.get(MQTMessageDao.class).clone();
        mQTMessageDaoConfig.initIdentityScope(type);

        mqtUserDao = new MqtUserDao(mqtUserDaoConfig, this);
        mQTConversationDao = new MQTConversationDao(mQTConversationDaoConfig, this);
        mQTMessageDao = new MQTMessageDao(mQTMessageDaoConfig, this);

        registerDao(MqtUser.class, mqtUserDao);
        registerDao(MQTConversation.class, mQTConversationDao);
        registerDao(MQTMessage.class, mQTMessageDao);
    }
    
    /**
     * Empties the entity caches of all three DAOs, so later loads read fresh rows from the
     * database instead of returning instances held by this session.
     */
    public void clear() {
        mqtUserDaoConfig.clearIdentityScope();
        mQTConversationDaoConfig.clearIdentityScope();
        mQTMessageDaoConfig.clearIdentityScope();
    }

    public MQTConversationDao getMQTConversationDao() {
        return mQTConversationDao;
    }

    public MQTMessageDao getMQTMessageDao() {
        return mQTMessageDao;
    }

    public MqtUserDao getMqtUserDao() {
        return mqtUserDao;
    }

}
