/*
 * Keeps user profiles in an in-memory map keyed by user id, backed by the MqtUserDb table. init
 * fills the map on a background thread, getUser reads the map first and falls back to the
 * database, and saveUser writes both and tells listeners when a stored profile changes. Listeners
 * are kept as keys of a concurrent map, so adding the same one twice keeps one entry.
 */
package com.dornebex.mua.mqtt.msg;

import android.text.TextUtils;

import com.dornebex.mua.lib.mqtt.MqtUserDao;
import com.dornebex.mua.mqtt.db.MqtUserDb;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;
import com.dornebex.mua.mqtt.utils.CollectionUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class MQUserManager {

    private ConcurrentHashMap<String, MqtUser> mMap = new ConcurrentHashMap<>();

    /**
     * Used as a concurrent set: the value is always 0.
     */
    private ConcurrentHashMap<MqUserUpdateListener, Integer> mListeners = new ConcurrentHashMap<>();

    public void addMqUserListener(MqUserUpdateListener listener) {
        mListeners.put(listener, 0);
    }

    /**
     * Empties memory only; the user table keeps its rows.
     */
    public void clear() {
        mMap.clear();
        mListeners.clear();
    }

    public void deleteUser(String userId) {
        // where(userId == ...).buildDelete().execute
        MqtUserDb.getInstance().queryBuilder().where(MqtUserDao.Properties.UserId.eq(userId)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        mMap.remove(userId);
    }

    public List<MqtUser> getAllMqtUser() {
        return MqtUserDb.getInstance().loadAll();
    }

    public MqtUser getCurrentUser() {
        String currentUser = MQClient.getInstance().getCurrentUser();
        return getUser(currentUser);
    }

    /**
     * Null or empty ids give null. A user found only in the database is returned but not put in
     * the map.
     */
    public MqtUser getUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return mMap.containsKey(userId) ? mMap.get(userId) : MqtUserDb.getInstance().queryBuilder().where
                (MqtUserDao.Properties.UserId.eq(userId)).unique();
    }

    /**
     * Returns at once; until the thread finishes, getUser goes to the database for users not yet
     * mapped.
     */
    public void init() {
        new Thread(() -> {
            List<MqtUser> allMqtUser = getAllMqtUser();
            if (!CollectionUtils.isEmpty(allMqtUser)) {
                for (MqtUser user : allMqtUser) {
                    mMap.put(user.getUserId(), user);
                }
            }
        }).start();
    }

    public void removeMqUserListener(MqUserUpdateListener listener) {
        mListeners.remove(listener);
    }

    /**
     * The fixed conversations' users are saved on the disk thread while a profile answer saves on
     * the main thread: one at a time, so that a user is stored once.
     */
    public synchronized void saveUser(MqtUser user) {
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            user.setId(null);
            MqtUser unique = MqtUserDb.getInstance().queryBuilder().where(MqtUserDao.Properties.UserId.eq(user
                    .getUserId())).unique();
            if (unique == null) {
                MqtUserDb.getInstance().insertOrReplace(user);
            }else if(!unique.equals(user)){
                unique.setUserAvatar(user.getUserAvatar());
                unique.setUserName(user.getUserName());
                MqtUserDb.getInstance().update(unique);
                for (MqUserUpdateListener listener : mListeners.keySet()) {
                    listener.onUserUpdate(unique);
                }
            }
            mMap.put(user.getUserId(), user);
        }
    }
}
