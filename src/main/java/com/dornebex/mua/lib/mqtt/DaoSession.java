package com.dornebex.mua.lib.mqtt;

import com.dornebex.mua.mqtt.msg.MQTConversation;
import com.dornebex.mua.mqtt.msg.MQTMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;

import java.util.Map;

import org.greenrobot.a.c.d_2;
import org.greenrobot.a.c_2;
import org.greenrobot.a.d.a_2;

public class DaoSession extends c_2 {

    private final a_2 mqtUserDaoConfig;
    private final a_2 mQTConversationDaoConfig;
    private final a_2 mQTMessageDaoConfig;

    private final MqtUserDao mqtUserDao;
    private final MQTConversationDao mQTConversationDao;
    private final MQTMessageDao mQTMessageDao;

    public DaoSession(org.greenrobot.a.b.a_2 db, d_2 type, Map<Class<? extends org.greenrobot.a.a_2<?, ?>>, a_2>
            daoConfigMap) {
        super(db);

        // Each config is copied from the master's shared map, so a session's identity scope stays
        // separate from other sessions.
        mqtUserDaoConfig = daoConfigMap.get(MqtUserDao.class).a();
        // The session type passed in is applied to each copied config.
        mqtUserDaoConfig.a(type);

        mQTConversationDaoConfig = daoConfigMap.get(MQTConversationDao.class).a();
        mQTConversationDaoConfig.a(type);

        mQTMessageDaoConfig = daoConfigMap.get(MQTMessageDao.class).a();
        mQTMessageDaoConfig.a(type);

        mqtUserDao = new MqtUserDao(mqtUserDaoConfig, this);
        mQTConversationDao = new MQTConversationDao(mQTConversationDaoConfig, this);
        mQTMessageDao = new MQTMessageDao(mQTMessageDaoConfig, this);

        // Registering by entity class lets the generic session operations find the DAO for an
        // entity.
        registerDao(MqtUser.class, mqtUserDao);
        registerDao(MQTConversation.class, mQTConversationDao);
        registerDao(MQTMessage.class, mQTMessageDao);
    }
    
    public void clear() {
        // Clears the per-DAO state held in each config for this session only; rows in the database
        // are untouched.
        mqtUserDaoConfig.c();
        mQTConversationDaoConfig.c();
        mQTMessageDaoConfig.c();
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
